/*
 * Backs a RecyclerView list of comment rows, with an optional header view, an optional footer view
 * and an optional empty view placed around the data list. getItemCount and getItemViewType decide
 * where those extra rows sit, and getRealItemPosition maps an adapter position back to a data
 * index by skipping the header. onBindViewHolder fills each comment row and wires its taps. Like
 * and dislike taps go to listeners the host sets. Deleting a comment asks for confirmation, sends
 * the delete request and removes the row on success. The header, footer and empty views must be
 * set through their setters before they are shown, because row types are computed from those
 * fields on each call.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.brivevel.mtq.ui.activity.dynamic.ReplyCommentActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.ArrayList;
import java.util.List;

public class HeaderDynamicinfoWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;


    /**
     * Optional; while it is null, taps on the like icon do nothing.
     */
    private dianzhanListener dianzhanListener;

    /**
     * Optional; while it is null, taps on the dislike icon do nothing.
     */
    private diancaiListener diancaiListener;

    private View mFooterView;
    private View mHeaderView;
    private View mEmptyView;
    /**
     * Starts as an empty list, so setDatas normally copies into it rather than replacing it.
     */
    private List<PingLunBean> mDatas = new ArrayList<>();
    /**
     * View type codes compared in onCreateViewHolder, onBindViewHolder and the grid span lookup;
     * each value must stay distinct.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;
    private int ITEM_TYPE_EMPTY = 3;

    public HeaderDynamicinfoWrapper(BaseActivity context) {
        this.mContext = context;
    }

    public void setDianzhanListener(HeaderDynamicinfoWrapper.dianzhanListener dianzhanListener) {
        this.dianzhanListener = dianzhanListener;
    }

    public void setDiancaiListener(HeaderDynamicinfoWrapper.diancaiListener diancaiListener) {
        this.diancaiListener = diancaiListener;
    }

    /**
     * Replaces the contents in place, so the caller's list is copied and later changes to it are
     * not seen here; a null argument makes addAll throw, unlike addList, which ignores null.
     */
    public void setDatas(List<PingLunBean> dataString) {
        if (mDatas != null) {
            this.mDatas.clear();
            this.mDatas.addAll(dataString);
        } else {
            this.mDatas = dataString;
        }
        notifyDataSetChanged();
    }


    /**
     * Appends to the current data; null only triggers a refresh.
     */
    public void addList(List<PingLunBean> dataString) {
        if (dataString != null) {
            mDatas.addAll(dataString);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The header, empty and footer holders wrap the single stored view instead of inflating
        // one, and the ViewHolder constructor skips binding for them.
        if (viewType == ITEM_TYPE_HEADER) {
            holder = new ViewHolder(mHeaderView);
            return holder;
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            holder = new ViewHolder(mEmptyView);
            return holder;
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            holder = new ViewHolder(mFooterView);
            return holder;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pinglun_layout, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }
    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }
    @Override
    public int getItemViewType(int position) {
        // The order of checks matters. With a header, a footer and three comments, the count is 5:
        // position 0 is the header, position 4 is the footer, and 1 to 3 are normal. With no
        // comments but an empty view, the count is 3 and position 1 becomes the empty row.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        if (mEmptyView != null && mDatas.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    public void setItemViewVisible(View item, int visi) {
        if (item != null) {
            // Only the three standard visibility constants are applied; any other int leaves the
            // view unchanged.
            switch (visi) {
                case View.INVISIBLE:
                    item.setVisibility(View.INVISIBLE);
                    break;
                case View.VISIBLE:
                    item.setVisibility(View.VISIBLE);
                    break;
                case View.GONE:
                    item.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    public void setItemText(View item, String text) {
        if (item instanceof TextView) {
            ((TextView) item).setText(text);
        }
    }

    public void setItemImageCircle_gidle(View item, String url) {
        if (mContext == null) {
            return;
        }
        // The view passed in must be a MyRoundImageView or the cast throws; the early return
        // covers a missing context.
        MyRoundImageView imageView = (MyRoundImageView) item;
        LoadImage.getInstance().load_animor(mContext, imageView, url);
    }

    public void setItemImage_gidle(View item, String url) {
        if (mContext == null) {
            return;
        }
        ImageView imageView = (ImageView) item;
        LoadImage.getInstance().load_animor(mContext, imageView, url);
    }

    public void setItemImageResid(View item, int resid) {
        if (mContext == null) {
            return;
        }
        ImageView imageView = (ImageView) item;
        imageView.setImageResource(resid);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Non-data rows keep whatever their stored view shows and get no binding.
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_HEADER || type == ITEM_TYPE_FOOTER || type == ITEM_TYPE_EMPTY)
            return;
        // Turns the adapter position into a data index; with a header, position 1 maps to index 0.
        final int realPos = getRealItemPosition(position);
        ViewHolder viewHoder = (ViewHolder) holder;

        final PingLunBean mData = mDatas.get(realPos);

        LoadImage.loadCircleHeadr(mContext, mDatas.get(realPos).getUserheads(), mData.getSex(), viewHoder.civHeader);

        setItemText(viewHoder.tvName, mData.getNick());
        // A sex value of 1 shows the tvAgeBoy label, and any other value shows the tvAge label;
        // the unused one is hidden so a recycled row does not keep both.
        if (mData.getSex() == 1) {
            setItemViewVisible(viewHoder.tvAgeBoy, View.VISIBLE);
            setItemViewVisible(viewHoder.tvAge, View.GONE);
            setItemText(viewHoder.tvAgeBoy, "" + mData.getAge());
        } else {
            setItemViewVisible(viewHoder.tvAgeBoy, View.GONE);
            setItemViewVisible(viewHoder.tvAge, View.VISIBLE);
            setItemText(viewHoder.tvAge, "" + mData.getAge());
        }
        // The two icons are chosen from getAction: 1 uses the dianzan1 and diancai1 images, 2 uses
        // the plain ones, and any other value mixes plain dianzan with diancai1.
        if(mData.getAction()==1){
            viewHoder.ivDianzanIcon.setImageResource(R.mipmap.dianzan1_pl);
            viewHoder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        }else  if(mData.getAction()==2){
            viewHoder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            viewHoder.ivDiancaiIcon.setImageResource(R.mipmap.diancai_pl);
        }else {
            viewHoder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            viewHoder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        }

        if (!TextUtils.isEmpty(mData.getImg())) {
            LoadImage.getInstance().load_animor(mContext, viewHoder.ivCommentImage, mData.getImg());
            viewHoder.ivCommentImage.setVisibility(View.VISIBLE);
        } else {
            viewHoder.ivCommentImage.setVisibility(View.GONE);
        }

        viewHoder.tvDianzanNum.setText(mData.getLaudCount() + "");
        viewHoder.tvDiancaiNum.setText(mData.getStampCount() + "");

        // The delete label shows only when the comment's user id equals the logged-in user's id,
        // which UserUtil must already hold.
        if(mData.getUserId().equals(UserUtil.getInstance().getMyUserInfo().getAppUser().getId())){
            setItemViewVisible(viewHoder.tvDelete,View.VISIBLE);
        }else {
            setItemViewVisible(viewHoder.tvDelete,View.GONE);
        }

        // With, for example, three replies the label becomes 查看3条回复, a text that embeds the count;
        // with zero replies it shows 回复 alone.
        if (mData.getReplyNum() > 0) {
            setItemText(viewHoder.tvHuifu, "查看" + mData.getReplyNum() + "条回复");
        } else {
            setItemText(viewHoder.tvHuifu, "回复");
        }

        setItemText(viewHoder.tvContent, mData.getContent());

        if (mData.getCreateTime() != null) {
            // createTime must be decimal digits or parseLong throws. The value is divided by 1000
            // before formatting, so "5000" is passed on as "5". A null time leaves the previous
            // text in the recycled view.
            long f_timer = Long.parseLong(mData.getCreateTime()) / 1000;
            String times_rang = TimeUtil.getTimeRange(f_timer + "");
            setItemText(viewHoder.tvAddTime, times_rang);
        }

        viewHoder.civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId", mData.getUserId()));
            }
        });

        viewHoder.tvHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReplyCommentActivity.jump(mContext, mData);
            }
        });


        ((ViewHolder) holder).ivDiancaiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the data index captured at bind time, not the adapter
                // position.
                if (diancaiListener != null) {
                    diancaiListener.diancai(realPos);
                }
            }
        });
        ((ViewHolder) holder).ivDianzanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dianzhanListener != null) {
                    dianzhanListener.dianzan(realPos);
                }
            }
        });


        viewHoder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion runs only after the confirm button of the two-button dialog is pressed;
                // the cancel button has no handler.
                ViewUtils.showTwoButtonDialogNo(mContext, true, "温馨提示", "您确定要删除该条评论么？", "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.showprogress(mContext, "正在删除...");
                        delete(mData.getId(), mData.getTrendsId(), new ApiCallBack<BaseEntity1>() {
                            @Override
                            public void onSuccess(BaseEntity1 t) {
                                super.onSuccess(t);
                                // Only status 200 counts as deleted; any other status shows the
                                // server's message and keeps the row.
                                if (t.getStatus() == 200) {
                                    // Subtracts one for the header slot to turn the bound adapter
                                    // position into a data index; buyClickListener then receives
                                    // the adapter position, not the data index.
                                    mDatas.remove(position - 1);
                                    notifyDataSetChanged();
                                    Utils.showToast("删除成功");
                                    if (buyClickListener != null) {
                                        buyClickListener.onBuyClick(position);
                                    }
                                } else {
                                    Utils.showToast(t.getMsg());
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The progress dialog opened before the request is closed here on
                                // error, and in onComplete on normal completion.
                                ViewUtils.dismissdialog();
                                Utils.showToast("删除失败：服务器繁忙");
                            }

                            @Override
                            public void onFailure(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                ViewUtils.dismissdialog();
                            }
                        });

                    }
                });


            }
        });

    }

    private HeaderDynamicinfoWrapper.BuyClickListener buyClickListener;

    public interface BuyClickListener {
        void onBuyClick(int pos);
    }


    /**
     * Sends the comment id, the post id, the current user id, the token and a sign equal to the
     * MD5 of the user id through ApiRequest.deletePinglun.
     */
    private void delete(String commente_id, String strends_id, ApiCallBack<BaseEntity1> callBack) {
        BaseModel model = new BaseModel();
        model.setCommontId(commente_id);
        model.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        model.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        model.setTrendsId(strends_id);
        model.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequest.deletePinglun(model, callBack);
    }


    public View getmHeaderView() {
        if (mHeaderView != null) {
            return mHeaderView;
        } else {
            return null;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView _recyclerView) {
        super.onAttachedToRecyclerView(_recyclerView);
        RecyclerView.LayoutManager manager = _recyclerView.getLayoutManager();
        // In a grid, the header spans the full row width; every other row, including the footer
        // and empty rows, takes one span.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM_TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    private int getRealItemPosition(int position) {
        // Only the header shifts indexes; the footer and empty rows come after or instead of data,
        // so they need no offset.
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // The empty row counts only when there is no data, so it never appears next to real
        // comments; header and footer each add one.
        int itemCount = mDatas.size();
        if (mEmptyView != null && itemCount == 0) itemCount++;
        if (mHeaderView != null) itemCount++;
        if (mFooterView != null) itemCount++;
        return itemCount;
    }


    private void comaint(String contentr) {
        String userid = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        // The sign is the MD5 of the user id followed by the content text, sent with the token,
        // content and user id.
        ApiRequest.companit(Md5Util.md5(userid + contentr), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(),
                contentr, userid, new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 t) {
                        super.onSuccess(t);
                        if (t != null && t.getStatus() == 200) {
                            DialogUtils.getInstance().showDialogOneButton(mContext, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    public void addHeaderView(View header) {
        mHeaderView = header;
        // mHeaderView is set first so getItemCount already includes the new row at position 0.
        notifyItemInserted(0);
    }

    public void addFooterView(View footer) {
        mFooterView = footer;
        // Called after mFooterView is set, so getItemCount() - 1 is the footer's new last
        // position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        // A full refresh is used because the empty row may appear or disappear depending on
        // whether there is data.
        notifyDataSetChanged();
    }

    public interface dianzhanListener {
        void dianzan(int position);
    }

    public interface diancaiListener {
        void diancai(int position);
    }

    /**
     * One holder class serves all four row types; its bound fields are filled only for comment
     * rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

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

            // The header, footer and empty views have none of the comment item's child views
            if (view == mHeaderView || view == mFooterView || view == mEmptyView)
                return;
            // The ButterKnife binding fails if a child id is missing, so only views inflated from
            // item_pinglun_layout reach this call.
            ButterKnife.bind(this, view);
        }
    }


}
