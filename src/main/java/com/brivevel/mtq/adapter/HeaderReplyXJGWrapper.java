/*
 * Shows a list of reply comments (PingLunBean) in a RecyclerView, with an optional header, footer
 * and empty-state view around the rows. getItemCount, getItemViewType and getRealItemPosition
 * together map adapter positions to list indexes, assuming one header at position 0 and one footer
 * at the end. Each bound row shows the author's avatar, name and age badge, the like and dislike
 * icons and counts, the reply text and a relative time. Like and dislike taps go by list index to
 * listeners the host sets. The delete link on the current user's own replies asks for
 * confirmation, calls the server, and on success removes the row and posts an RxBus message.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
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
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.ArrayList;
import java.util.List;

public class HeaderReplyXJGWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private BaseActivity mContext;
    /**
     * Backing list for the normal rows; a row's index here is its adapter position minus one when
     * a header is set.
     */
    private List<PingLunBean> mDatas = new ArrayList<>();

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder,
     * onBindViewHolder and the grid span lookup.
     */
    private int ITEM_TYPE_NORMAL = 0x0;
    private int ITEM_TYPE_HEADER = 0x1;
    private int ITEM_TYPE_FOOTER = 0x2;
    private int ITEM_TYPE_EMPTY = 0x3;

    /**
     * Each extra row is one stored View instance; a null view means that row is left out of
     * getItemCount.
     */
    private View mHeaderView, mFooterView, mEmptyView;

    private BuyClickListener buyClickListener;

    public void setDianzhanListener(dianzhanListener dianzhanListener) {
        this.dianzhanListener = dianzhanListener;
    }

    public void setDiancaiListener(diancaiListener diancaiListener) {
        this.diancaiListener = diancaiListener;
    }

    private dianzhanListener dianzhanListener;
    private diancaiListener diancaiListener;

    public HeaderReplyXJGWrapper(BaseActivity mContext) {
        this.mContext = mContext;
    }


    //刷新列表
    public void setDatas(List<PingLunBean> arrayList) {
        // Copies into the existing list instead of keeping the caller's list, so later changes to
        // the argument don't reach the adapter; a null argument throws in addAll.
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(arrayList);
        } else {
            mDatas = arrayList;
        }
        notifyDataSetChanged();
    }

    //添加更多列表
    public void addList(List<PingLunBean> arrayList) {
        // A null list adds nothing, but the whole list is still redrawn rather than only the
        // appended range.
        if (arrayList != null) {
            mDatas.addAll(arrayList);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header, empty and footer types reuse the stored View, and the ViewHolder constructor
        // skips binding for it.
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView);
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }

        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it to the parent yet.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View root = inflater.inflate(R.layout.item_pinglun_layout, parent, false);
        return new ViewHolder(root);
    }

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order: the header takes position 0, the footer takes the last
        // position, and the empty type covers any other position while the list is empty. Example
        // with a header, footer and empty view and no data: the count is 3, so 0 is the header, 2
        // is the footer and 1 is the empty row.
        if (null != mHeaderView && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (null != mFooterView && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }
        if (null != mEmptyView && mDatas.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    //////////////////操作view
    public void setItemViewVisible(View view, int visibleType) {
        // A null view, or any value other than the three visibility constants, leaves nothing
        // changed.
        if (null != view) {
            switch (visibleType) {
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
    }

    ///////////////////////////////////////////操作view
    public void setItemText(View view, String desc) {
        // Views that are not TextViews are left unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setText(desc);
        }
    }

    public void setItemImageCircle_gidle(View view, String path) {
        // The cast is unchecked, so the view must be a MyRoundImageView; with a null context
        // nothing is loaded.
        if (null != mContext) {
            MyRoundImageView imageView = (MyRoundImageView) view;
            LoadImage.getInstance().load_animor(mContext, imageView, path);
        }
    }

    public void setItemImage_gidle(View view, String path) {
        if (null != mContext) {
            ImageView imageView = (ImageView) view;
            LoadImage.getInstance().load_animor(mContext, imageView, path);
        }
    }

    public void setItemImageResid(View view, int resid) {
        if (null != mContext) {
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(resid);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header, footer and empty rows keep whatever content their stored View already has.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_FOOTER || viewType == ITEM_TYPE_EMPTY) {
            return;
        }

        // Made final for the click listeners below, which pass this list index rather than the
        // adapter position.
        final int realPos = getRealItemPosition(position);

        ViewHolder h = (ViewHolder) holder;

        PingLunBean pingLunBean = mDatas.get(realPos);


        //头像
        LoadImage.loadCircleHeadr(mContext, mDatas.get(realPos).getUserheads(), pingLunBean.getSex(), h.civHeader);
        setItemText(h.tvName, pingLunBean.getNick());

        //性别
        if (pingLunBean.getSex() == 1) {
            setItemViewVisible(h.tvAgeBoy, View.VISIBLE);
            setItemViewVisible(h.tvAge, View.GONE);
            setItemText(h.tvAgeBoy, "" + pingLunBean.getAge());
        } else {
            setItemViewVisible(h.tvAgeBoy, View.GONE);
            setItemViewVisible(h.tvAge, View.VISIBLE);
            setItemText(h.tvAge, "" + pingLunBean.getAge());
        }

        int action = pingLunBean.getAction();
        // Action 1 shows dianzan1_pl with diancai1_pl, 2 shows dianzan_pl with diancai_pl, and any
        // other value shows dianzan_pl with diancai1_pl; each branch sets both icons, so a
        // recycled row keeps none of its old state.
        if (action == 1) {
            h.ivDianzanIcon.setImageResource(R.mipmap.dianzan1_pl);
            h.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        } else if (action == 2) {
            h.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            h.ivDiancaiIcon.setImageResource(R.mipmap.diancai_pl);
        } else {
            h.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            h.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        }

        //点赞数，点踩数
        h.tvDianzanNum.setText(pingLunBean.getLaudCount() + "");
        h.tvDiancaiNum.setText(pingLunBean.getStampCount() + "");


        final PingLunBean data = pingLunBean;
        // The tvHuifu view serves as the delete link and appears only when the signed-in user's id
        // equals the reply's userId; it is recoloured each time it is shown.
        if (UserUtil.getInstance().getMyUserInfo().getAppUser().getId().equals(data.getUserId())) {
            setItemViewVisible(h.tvHuifu, View.VISIBLE);
            setItemText(h.tvHuifu, "删除");
            h.tvHuifu.setTextColor(Color.parseColor("#E22B60"));
        } else {
            setItemViewVisible(h.tvHuifu, View.GONE);
        }

        //回复哪个人
        if (TextUtils.isEmpty(data.getReplyNick())) {
            setItemText(h.tvContent, data.getContent());
        } else {

            String mm = "回复 <font color=\"#FF83FA\">" + data.getReplyNick() + "</font>:<font color=\"#999999\">" + data.getContent() + "</font>";
            h.tvContent.setText(Html.fromHtml(mm));
        }

        //时间
        if (null != pingLunBean.getCreateTime()) {
            String ftime = pingLunBean.getCreateTime();
            String f = "" + Long.parseLong(ftime) / 1000;
            f = TimeUtil.getTimeRange(f);
            setItemText(h.tvAddTime, "" + f);
        }


        //回复的人头像的点击事件

        h.civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the avatar opens OtherInfoActivity with the reply's userId under the
                // targeId extra, except on the current user's own replies.
                if (!data.getUserId().equals(UserUtil.getInstance().getMyUserInfo().getAppUser().getId())) {

                    mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId", data.getUserId()));
                }

            }
        });

        //点踩
        h.ivDiancaiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case the tap does nothing.
                if (HeaderReplyXJGWrapper.this.diancaiListener != null) {
                    HeaderReplyXJGWrapper.this.diancaiListener.diancai(realPos);
                }
            }
        });

        //点赞
        h.ivDianzanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HeaderReplyXJGWrapper.this.dianzhanListener != null) {
                    HeaderReplyXJGWrapper.this.dianzhanListener.dianzan(realPos);
                }
            }
        });

        //点击删除：提示→删除回复
        h.tvHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.showTwoButtonDialogNo(mContext, true, "温馨提示", "您确定要删除该条回复么？", "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After confirmation, a progress dialog is shown before the request goes
                        // out; onComplete or onError closes it.
                        ViewUtils.showprogress(mContext, "正在删除...");
                        delete(data.getId(), data.getBistroId(), new ApiCallBack<BaseEntity1>() {
                            @Override
                            public void onSuccess(BaseEntity1 baseEntity) {
                                super.onSuccess(baseEntity);
                                // Status 200 means success: the reply is removed by equality, the
                                // list is redrawn, and the message "delete_reply_xjg|" plus
                                // parentId is posted on RxBus for subscribers. Any other status
                                // shows the server's message.
                                if (baseEntity.getStatus() == 200) {
                                    mDatas.remove(data);
                                    notifyDataSetChanged();
                                    Utils.showToast("删除成功");
                                    RxMsg rxMsg = new RxMsg();
                                    rxMsg.setT("delete_reply_xjg|" + data.getParentId());
                                    RxBus.getInstance().post(rxMsg);

                                } else {
                                    Utils.showToast(baseEntity.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {

                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // The progress dialog is dismissed here and also in onComplete.
                                ViewUtils.dismissdialog();
                                Utils.showToast("删除失败:服务器繁忙");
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

    //删除点评
    private void delete(String parentid, String bistroId, ApiCallBack apiCallBack) {

        // Builds the request: the reply id goes in commontId, sign is the MD5 of the current user
        // id, mobile is fixed at "2", and the app version code is sent as text.
        BaseModel baseModel = new BaseModel();
        baseModel.setCommontId(parentid);
        baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        baseModel.setBistroId(bistroId);
        baseModel.setAppVersion(Utils.getVersionCode(mContext) + "");
        baseModel.setMobile("2");
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());

        ApiRequstNew.deleteXJGPinglun(baseModel, apiCallBack);
    }

    //头view
    public View getmHeaderView() {
        // Both branches return the field's value, so the result is the header view or null.
        if (mHeaderView != null) {
            return mHeaderView;
        } else {
            return null;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        // With a grid layout, the header spans the full row while every other type, footer and
        // empty included, takes one span; the layout manager must already be set when the adapter
        // is attached.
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

    private int getRealItemPosition(int position) {
        // Subtracts one when a header takes position 0; for example, with a header, adapter
        // position 3 maps to list index 2.
        return null != mHeaderView ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // Equals the list size, plus one empty row only when the list is empty and an empty view
        // is set, plus one each for header and footer; for example, 5 replies with a header and
        // footer give 7.
        int itemCount = mDatas.size();
        if (null != mEmptyView && itemCount == 0) {
            itemCount++;
        }
        if (null != mHeaderView) {
            itemCount++;
        }

        if (null != mFooterView) {
            itemCount++;
        }

        return itemCount;
    }

    public void addHeaderView(View headerView) {
        this.mHeaderView = headerView;
        // Position 0 is where getItemViewType places the header.
        notifyItemInserted(0);
    }

    public void addFooterView(View footerView) {
        this.mFooterView = footerView;
        // The footer is assigned first, so getItemCount already counts it and the last index is
        // the footer's position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View emptyView) {

        this.mEmptyView = emptyView;
        // A full refresh is used because whether an empty row exists depends on the list size.
        notifyDataSetChanged();

    }


    public interface BuyClickListener {
        void onBuyClick(int position);
    }

    //点评
    public interface dianzhanListener {
        void dianzan(int position);
    }

    public interface diancaiListener {
        void diancai(int position);
    }


    //投诉评论
    private void comaint(String id) {
        // Sends a complaint about the given comment id, signed with the MD5 of the user id
        // followed by the comment id; a status of 200 shows a thank-you dialog.
        final String uid = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        ApiRequest.companit(Md5Util.md5(uid + id), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(), id, uid, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity) {
                super.onSuccess(baseEntity);
                if (baseEntity != null && baseEntity.getStatus() == 200) {
                    DialogUtils.getInstance().showDialogOneButton(mContext, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });

    }


    /**
     * An inner class, so the constructor can compare the item view with the adapter's header,
     * footer and empty views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView civHeader;
        @BindView(R.id.tv_user_name)
        TextView tvName;
        @BindView(R.id.tv_user_sex_gril)
        TextView tvAge;
        @BindView(R.id.tv_user_sex_boy)
        TextView tvAgeBoy;
        @BindView(R.id.tv_time)
        TextView tvAddTime;
        @BindView(R.id.tv_huifu)
        TextView tvHuifu;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_diancai_icon)
        ImageView ivDiancaiIcon;
        @BindView(R.id.iv_dianzan_icon)
        ImageView ivDianzanIcon;
        @BindView(R.id.tv_diancai_num)
        TextView tvDiancaiNum;
        @BindView(R.id.tv_dianzan_num)
        TextView tvDianzanNum;

        ViewHolder(View itemView) {
            super(itemView);

            // The header, footer and empty layouts are not bound, so their fields stay null.
            // onBindViewHolder returns early for header, footer and empty rows.
            if (itemView == mHeaderView || itemView == mFooterView || itemView == mEmptyView) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }

    }
}
