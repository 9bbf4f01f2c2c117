/*
 * Feeds a RecyclerView with comment rows built from PingLunBean, plus an optional header, footer
 * and empty placeholder view supplied by the owner. Positions run as follows: the header at 0,
 * then either the comment rows or a single empty slot, then the footer last. getItemViewType,
 * getItemCount and getRealItemPosition must all agree on that layout. onBindViewHolder fills each
 * comment row and wires its clicks. The dianzan and diancai icons pass the data index to listeners
 * set by the owner. Delete asks for confirmation, sends the request through delete and, when the
 * server returns status 200, removes the row and notifies BuyClickListener.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.PingLunBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.ui.activity.dates.BigImageActivity;
import com.brivevel.mtq.ui.activity.dynamic.GSQReplyCommentActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.ArrayList;
import java.util.List;

/*评论头部包装类*/
public class HeaderGSQinfoWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The activity used to inflate rows, load images, show dialogs and start other screens.
     */
    private BaseActivity mContext;

    /**
     * Starts as an empty list, so setDatas copies the caller's items into it instead of keeping
     * the caller's list.
     */
    private List<PingLunBean> mDatas = new ArrayList<>();

    private View mHeaderView;

    private View mFooterView;

    private View mEmptyView;


    /**
     * Header, footer and empty types reuse the supplied view unchanged and are never bound. Only
     * the normal type is inflated and filled.
     */
    private int ITEM_TYPE_NORMAL = 0;

    private int ITEM_TYPE_HEADER = 1;

    private int ITEM_TYPE_FOOTER = 2;

    private int ITEM_TYPE_EMPTY = 3;

    public HeaderGSQinfoWrapper(BaseActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Both listeners receive the index into mDatas with the header offset already removed, not the
     * adapter position.
     */
    private dianzhanListener dianzhanListener;
    private diancaiListener diancaiListener;

    public void setDianzhanListener(HeaderGSQinfoWrapper.dianzhanListener dianzhanListener) {
        this.dianzhanListener = dianzhanListener;
    }


    public void setDiancaiListener(HeaderGSQinfoWrapper.diancaiListener diancaiListener) {
        this.diancaiListener = diancaiListener;
    }


    /**
     * The list passed in must not be null, because it is handed to addAll. Every call refreshes
     * the whole list.
     */
    public void setDatas(List<PingLunBean> datas) {
        if (this.mDatas != null) {
            this.mDatas.clear();
            this.mDatas.addAll(datas);
        } else {
            this.mDatas = datas;
        }

        notifyDataSetChanged();
    }

    public void addList(List<PingLunBean> datas) {

        // A null list adds nothing, but the list is still refreshed.
        if (datas != null) {

            mDatas.addAll(datas);
        }
        notifyDataSetChanged();

    }

    /*按类型创建视图*/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Placeholder types wrap the single view instance the owner supplied rather than inflating
        // a new one.
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView);
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }

        // The row layout must contain every id that ViewHolder binds.
        View pl_item = LayoutInflater.from(mContext).inflate(R.layout.item_pinglun_layout, viewGroup, false);

        return new ViewHolder(pl_item);
    }

    private BuyClickListener buyClickListener;

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    /**
     * Called only after a successful delete, with the adapter position of the removed row (header
     * included).
     */
    public interface BuyClickListener {
        void onBuyClick(int pos);
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: header at 0 wins, then the footer at the last position, then
        // the empty slot. Example with a header, a footer and no data: the count is 3, so position
        // 0 is the header, 2 is the footer and 1 is the empty slot.
        if (this.mHeaderView != null && position == 0) {
            return this.ITEM_TYPE_HEADER;
        }

        if (mFooterView != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }

        if (mEmptyView != null && mDatas.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }

        return this.ITEM_TYPE_NORMAL;
    }

    /**
     * A null view is ignored, and so is any value other than the three visibility constants.
     */
    public void setItemViewVisible(View view, int visible) {
        if (view == null) return;
        switch (visible) {
            case View.VISIBLE:
                view.setVisibility(View.VISIBLE);
                break;
            case View.INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                break;
            case View.GONE:
                view.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A view that is not a TextView is silently left unchanged.
     */
    public void setItemText(View convertView, String str) {
        if (convertView instanceof TextView) {
            ((TextView) convertView).setText(str);
        }
    }

    /**
     * The view must be a MyRoundImageView or the cast throws. Nothing is loaded while mContext is
     * null.
     */
    public void setItemImageCircle_gidle(View view, String url) {
        if (this.mContext != null) {
            MyRoundImageView image = (MyRoundImageView) view;

            LoadImage.getInstance().load_animor(mContext, image, url);
        }
    }

    public void setItemImage_gidle(View view, String url) {
        if (this.mContext != null) {
            ImageView image = (ImageView) view;

            LoadImage.getInstance().load_animor(mContext, image, url);
        }
    }

    public void setItemImageResid(View view, int resid) {
        if (this.mContext != null) {
            ImageView image = (ImageView) view;
            image.setImageResource(resid);
        }
    }


    /*视图与数据绑定*/
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so placeholder rows return here before any
        // field of the holder is touched.
        int viewType = getItemViewType(position);
        //head or foot
        if (viewType == this.ITEM_TYPE_HEADER || viewType == ITEM_TYPE_FOOTER || viewType == ITEM_TYPE_EMPTY) {
            return;
        }
        // Converts the adapter position to a data index. For example, position 3 with a header
        // maps to mDatas index 2.
        final int realPos = getRealItemPosition(position);

        final ViewHolder realholder = (ViewHolder) holder;
        final PingLunBean mData = mDatas.get(realPos);
        //头像
        LoadImage.loadCircleHeadr(mContext,mDatas.get(realPos).getUserheads(),mData.getSex(),realholder.civHeader);

        //昵称
        setItemText(realholder.tvName, mData.getNick());
        //年龄
        if (mData.getSex() == 1) {
            //男
            setItemViewVisible(realholder.tvAgeBoy, View.VISIBLE);
            setItemViewVisible(realholder.tvAge, View.GONE);
            setItemText(realholder.tvAgeBoy, mData.getAge() + "");
        } else {
            // Any sex value other than 1 lands here and shows tvAge instead, so exactly one of the
            // two age views is visible after each bind.
            setItemViewVisible(realholder.tvAgeBoy, View.GONE);
            setItemViewVisible(realholder.tvAge, View.VISIBLE);
            setItemText(realholder.tvAge, mData.getAge() + "");
        }
        //点赞 点彩痕迹
        if (mData.getAction() == 1) {//已点赞
            // Both icons are set in every branch because rows are recycled and would otherwise
            // keep a previous comment's icons. Actions 1 and 2 each choose their own pair; any
            // other value uses dianzan_pl with diancai1_pl.
            realholder.ivDianzanIcon.setImageResource(R.mipmap.dianzan1_pl);
            realholder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        } else if (mData.getAction() == 2) {//已点彩
            realholder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            realholder.ivDiancaiIcon.setImageResource(R.mipmap.diancai_pl);
        } else {
            realholder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            realholder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        }
        //是否有评论图片
        if (!TextUtils.isEmpty(mData.getImg())) {
            LoadImage.getInstance().load_animor(mContext, realholder.ivCommentImage, mData.getImg());
            realholder.ivCommentImage.setVisibility(View.VISIBLE);
        } else {
            // A null or empty image hides the view, which also resets a recycled row that showed
            // an image before.
            realholder.ivCommentImage.setVisibility(View.GONE);
        }
        //点赞数
        realholder.tvDianzanNum.setText(mData.getLaudCount() + "");
        //点彩数
        realholder.tvDiancaiNum.setText(mData.getStampCount() + "");
        //删除
        if (mData.getUserId().equals(UserUtil.getInstance().getMyUserInfo().getAppUser().getId())) {
            // The delete option appears only when the comment's user id equals the logged-in
            // user's id. getUserId must be non-null, since equals is called on it.
            setItemViewVisible(realholder.tvDelete, View.VISIBLE);
        } else {
            setItemViewVisible(realholder.tvDelete, View.GONE);
        }
        //回复
        if (mData.getReplyNum() > 0) {
            // For example, a reply count of 3 produces "查看3条回复". A count of 0 or below shows the
            // plain label instead.
            setItemText(realholder.tvHuifu, "查看" + mData.getReplyNum() + "条回复");
        } else {
            setItemText(realholder.tvHuifu, "回复");
        }
        //评论内容
        setItemText(realholder.tvContent, mData.getContent());
        //时间
        if (mData.getCreateTime() != null) {
            // createTime is a millisecond count held as a string. It is cut to seconds before
            // TimeUtil.getTimeRange, so "5000" becomes 5. A non-numeric string throws
            // NumberFormatException.
            long l1 = Long.parseLong(mData.getCreateTime()) / 1000;
            String strs = TimeUtil.getTimeRange(l1 + "");
            setItemText(realholder.tvAddTime, strs);
        }
        //头像点击监听
        realholder.civHeader.setOnClickListener(new View.OnClickListener() {
            // Each bind installs fresh listeners that capture this row's mData, realPos and
            // position, replacing those left from the row's earlier use.
            @Override
            public void onClick(View view) {
                //跳转他人信息
                mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId", mData.getUserId()));
            }
        });

        //图片点击监听
        realholder.ivCommentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image view itself is passed along with the URL to BigImageActivity.jump.
                BigImageActivity.jump(mContext, mData.getImg(), realholder.ivCommentImage);
            }
        });
        //回复点击监听
        realholder.tvHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转查看评论
                GSQReplyCommentActivity.jump(mContext, mData);
            }
        });
        //点彩点击监听
        realholder.ivDiancaiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the owner sets a listener, taps on this icon do nothing.
                if (diancaiListener != null) {
                    diancaiListener.diancai(realPos);
                }
            }
        });
        //点赞点击监听
        realholder.ivDianzanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HeaderGSQinfoWrapper.this.dianzhanListener != null) {
                    HeaderGSQinfoWrapper.this.dianzhanListener.dianzan(realPos);
                }
            }
        });
        //删除点击监听
        realholder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button gets no listener. Only the confirm button starts the deletion.
                ViewUtils.showTwoButtonDialogNo(mContext, true, "温馨提示", "您确定要删除该条评论么？", "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The progress dialog stays up until onError or onComplete dismisses it.
                        ViewUtils.showprogress(mContext, "正在删除...");
                        //删除
                        delete(mData.getId(), mData.getStoryId(), new ApiCallBack<BaseEntity1>() {
                            @Override
                            public void onFailure(Throwable e) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ViewUtils.dismissdialog();
                                Utils.showToast("删除失败：服务器繁忙");
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                ViewUtils.dismissdialog();
                            }

                            @Override
                            public void onSuccess(BaseEntity1 baseEntity) {
                                super.onSuccess(baseEntity);
                                // Status 200 means the deletion succeeded. The item at realPos is
                                // removed and the whole list refreshed. Any other status shows the
                                // server's message instead.
                                if (baseEntity.getStatus() == 200) {
                                    mDatas.remove(realPos);
                                    notifyDataSetChanged();
                                    Utils.showToast("删除成功");
                                    if (buyClickListener != null) {
                                        // This passes the adapter position (header included), not
                                        // the data index handed to the other listeners.
                                        buyClickListener.onBuyClick(position);
                                    }
                                } else {

                                    Utils.showToast(baseEntity.getMsg());
                                }
                            }
                        });

                    }
                });
            }
        });

    }

    /**
     * Builds the request from the comment id (meg), the story id (myid), the logged-in user's id
     * and token, and a sign made by Md5Util from that user id. ApiRequstNew.deleteGSQPinglun then
     * sends it, and the result reaches the callback. Login info must be present, because every
     * field is read through UserUtil.
     */
    private void delete(String meg, String myid, ApiCallBack callBack) {
        BaseModel baseModel = new BaseModel();
        baseModel.setCommontId(meg);
        baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        baseModel.setStoryId(myid);
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequstNew.deleteGSQPinglun(baseModel, callBack);
    }

    /*返回头部*/
    public View getmHeaderView() {

        // Both paths return the current value of mHeaderView, so this yields null when no header
        // is set.
        if (mHeaderView != null) return mHeaderView;

        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // attaches. The header then spans the full row, and every other type, footer and empty
        // slot included, takes one span.
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == ITEM_TYPE_HEADER) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /*返回列表子项*/
    private int getRealItemPosition(int position) {
        // Only the header shifts data indexes. The footer comes after all the data and needs no
        // adjustment.
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // Example: a header, a footer and 5 comments give 7, and the empty slot is not counted
        // because data exists. With no data and an empty view, only the header and footer add to
        // the single empty slot.
        int itemCount = mDatas.size();
        if (mEmptyView != null && itemCount == 0) {
            itemCount++;
        }

        if (mHeaderView != null) {
            itemCount++;
        }

        if (mFooterView != null) {
            itemCount++;
        }
        return itemCount;

    }

    private void comaint(String content) {
        String id = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        // The sign is the Md5Util hash of the user id joined with the content. The user id and
        // token come from UserUtil, so login info must be present.
        ApiRequest.companit(Md5Util.md5(id + content), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(), content, id, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                // A null response is ignored. The thank-you dialog appears only on status 200.
                if (baseEntity1 != null) {
                    if (baseEntity1.getStatus() == 200) {
                        DialogUtils.getInstance().showDialogOneButton(mContext, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
                    }

                }
            }
        });
    }

    /*自定view item*/
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are filled by the generated ViewBinding and stay null for placeholder
         * views.
         */
        @BindView(R.id.iv_header)
        ImageView civHeader;

        @BindView(R.id.iv_comment_image)
        ImageView ivCommentImage;

        @BindView(R.id.tv_user_name)
        TextView tvName;

        @BindView(R.id.tv_user_sex_gril)
        TextView tvAge;

        @BindView(R.id.tv_user_sex_boy)
        TextView tvAgeBoy;

        @BindView(R.id.iv_diancai_icon)
        ImageView ivDiancaiIcon;

        @BindView(R.id.iv_dianzan_icon)
        ImageView ivDianzanIcon;

        @BindView(R.id.tv_diancai_num)
        TextView tvDiancaiNum;

        @BindView(R.id.tv_dianzan_num)
        TextView tvDianzanNum;

        @BindView(R.id.tv_time)
        TextView tvAddTime;

        @BindView(R.id.tv_huifu)
        TextView tvHuifu;

        @BindView(R.id.tv_delete)
        TextView tvDelete;

        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            super(view);
            // Placeholder views lack the row ids, so binding them would fail. They are skipped,
            // which is harmless because onBindViewHolder returns before using their fields.
            if (view == mHeaderView || view == mFooterView || view == mEmptyView) return;

            ButterKnife.bind(this, view);
        }
    }

    public void addHeaderView(View header) {
        this.mHeaderView = header;
        // The view is assigned before notifying, so the count already includes the header when
        // position 0 is reported as inserted.
        notifyItemInserted(0);
    }

    public void addFooterView(View footer) {
        this.mFooterView = footer;
        // The footer is assigned first, so getItemCount() - 1 is the footer's own index. With a
        // header and 5 comments, that is 6.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View dataEmptyView) {
        this.mEmptyView = dataEmptyView;
        // A full refresh is needed because the empty slot may now appear or disappear.
        notifyDataSetChanged();
    }

    /**
     * Receives the index into mDatas for the row whose diancai icon was tapped.
     */
    public interface diancaiListener {
        void diancai(int pos);
    }

    /**
     * Receives the index into mDatas for the row whose dianzan icon was tapped.
     */
    public interface dianzhanListener {
        void dianzan(int pos);
    }
}
