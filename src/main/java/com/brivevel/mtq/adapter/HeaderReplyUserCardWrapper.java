/*
 * A RecyclerView adapter that shows a list of PingLunBean reply rows and can add an optional
 * header view, footer view and empty-state view around them. getItemCount and getItemViewType
 * together decide the row layout: the header sits at position 0, the footer at the last position,
 * and one empty row appears only while the list is empty. onBindViewHolder subtracts the header
 * row to find the data index, fills the user, count and content views, and wires the clicks. Icon
 * taps go to the registered listeners with that data index, and an avatar tap opens
 * OtherInfoActivity. On the current user's own reply, a tap on tvHuifu asks for confirmation,
 * sends a delete request, and on a 200 status removes the row and posts an RxBus message.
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

/**
 * 添加HeaderView和FooterView
 */
public class HeaderReplyUserCardWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;
    /**
     * Holds only data rows; header, footer and empty rows are never stored here but added on top
     * of its size.
     */
    private List<PingLunBean> mDatas = new ArrayList<>();
    private int ITEM_TYPE_NORMAL = 0;//普通的条目
    private int ITEM_TYPE_HEADER = 1;//头部的条目
    private int ITEM_TYPE_FOOTER = 2;//底部的条目
    private int ITEM_TYPE_EMPTY = 3;//默认数据为空的条目

    private BuyClickListener buyClickListener;
    private dianzhanListener dianzhanListener;
    private diancaiListener diancaiListener;

    private BaseActivity mContext;

    public HeaderReplyUserCardWrapper(BaseActivity mContext) {
        this.mContext = mContext;
    }

    public void setDianzhanListener(HeaderReplyUserCardWrapper.dianzhanListener dianzhanListener) {
        this.dianzhanListener = dianzhanListener;
    }

    public void setDiancaiListener(HeaderReplyUserCardWrapper.diancaiListener diancaiListener) {
        this.diancaiListener = diancaiListener;
    }

    /**
     * Copies datas into the existing list rather than keeping the caller's reference, so later
     * changes to the caller's list do not reach the adapter.
     */
    public void setDatas(List<PingLunBean> datas) {
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(datas);
        } else {
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    public void addList(List<PingLunBean> list) {
        // A null list adds nothing but still triggers a full refresh.
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header, footer and empty views are single instances handed in by the caller; the
        // ViewHolder constructor recognises them by identity and skips ButterKnife for them.
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView);
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_pinglun_layout, parent, false);
        return new ViewHolder(layout);

    }


    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }


    /**
     * 根据position定义item的类型是属于Header，Footer，Empty，Normal
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            //头部view
            return ITEM_TYPE_HEADER;
        }
        // The footer test comes before the empty test, so with a header, an empty view, a footer
        // and no data the count is 3 and the positions map to header 0, empty 1, footer 2.
        if (mFooterView != null && position == getItemCount() - 1) {
            //底部view
            return ITEM_TYPE_FOOTER;
        }
        // Without an empty view, an empty list yields no rows besides the header and footer.
        if (mEmptyView != null && (mDatas.size() == 0)) {
            return ITEM_TYPE_EMPTY;
        }
        //列表view
        return ITEM_TYPE_NORMAL;
    }


    /**
     * Only the three View visibility constants are applied; any other value and a null view leave
     * the view unchanged.
     */
    public void setItemViewVisible(View tv, int visible) {
        if (tv != null) {
            switch (visible) {
                case View.VISIBLE:
                    tv.setVisibility(View.VISIBLE);
                    break;
                case View.INVISIBLE:
                    tv.setVisibility(View.INVISIBLE);
                    break;
                case View.GONE:
                    tv.setVisibility(View.GONE);
                    break;
            }
        }

    }

    public void setItemText(View tv, String s) {
        if (tv == null) {
            return;
        }
        if (tv instanceof TextView) {
            ((TextView) tv).setText(s);
        }
    }

    public void setItemImageCircle_gidle(View tv, String url) {
        if (mContext == null){
            return;
        }
        // The cast requires tv to be a MyRoundImageView.
        LoadImage.getInstance().load_animor(mContext, (MyRoundImageView) tv, url);
    }

    public void setItemImage_gidle(View tv, String url) {
        if (mContext == null){
            return;
        }
        LoadImage.getInstance().load_animor(mContext, (ImageView) tv, url);
    }


    public void setItemImageResid(View tv, int id) {
        if (mContext == null){
            return;
        }
        ((ImageView) tv).setImageResource(id);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int realPos) {
        int viewType = getItemViewType(realPos);
        // These rows have no bound fields, because their ViewHolder skipped ButterKnife, so there
        // is nothing to fill.
        if (viewType == ITEM_TYPE_HEADER || viewType == ITEM_TYPE_FOOTER || viewType == ITEM_TYPE_EMPTY) {
            return;
        }

        // index into mDatas, adjusted for the header row
        final int position = getRealItemPosition(realPos);

        ViewHolder h = (ViewHolder) holder;
        final PingLunBean mData = mDatas.get(position);
        LoadImage.loadCircleHeadr(mContext, mDatas.get(position).getUserheads(), mData.getSex(), h.civHeader);

        setItemText(h.tvName, mData.getNick());
        if (mData.getSex() == 1) {
            setItemViewVisible(h.tvAgeBoy, View.VISIBLE);
            setItemViewVisible(h.tvAge, View.GONE);
            setItemText(h.tvAgeBoy, mData.getAge() + "");
        } else {
            setItemViewVisible(h.tvAgeBoy, View.GONE);
            setItemViewVisible(h.tvAge, View.VISIBLE);
            setItemText(h.tvAge, mData.getAge() + "");
        }

        // An action of 1 gives the two "1" icon variants, an action of 2 gives the two plain ones,
        // and any other value mixes the plain ivDianzanIcon image with the "1" ivDiancaiIcon
        // image.
        if (mData.getAction() == 1) {
            h.ivDianzanIcon.setImageResource(R.mipmap.dianzan1_pl);
            h.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        } else if (mData.getAction() == 2) {
            h.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            h.ivDiancaiIcon.setImageResource(R.mipmap.diancai_pl);
        } else {
            h.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            h.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        }
        h.tvDianzanNum.setText(mData.getLaudCount() + "");
        h.tvDiancaiNum.setText(mData.getStampCount() + "");
        // The row shows tvHuifu with delete text only when the logged-in user's id equals the
        // reply's userId. Otherwise tvHuifu is hidden, so its click handler below can only fire on
        // the user's own replies.
        if (UserUtil.getInstance().getMyUserInfo().getAppUser().getId().equals(mData.getUserId())) {
            setItemViewVisible(h.tvHuifu, View.VISIBLE);
            setItemText(h.tvHuifu, "删除");
            h.tvHuifu.setTextColor(Color.parseColor("#E22B60"));
        } else {
            setItemViewVisible(h.tvHuifu, View.GONE);
        }

        // With a replyNick the text is built as HTML so the nick and the content get their own
        // colours; the nick and content are inserted without escaping.
        if (TextUtils.isEmpty(mData.getReplyNick())) {
            setItemText(h.tvContent, mData.getContent());
        } else {
            String s = "回复 " + "<font color=\"#FF83FA\">" + mData.getReplyNick() + "</font>" + ":" + "<font color=\"#999999\">" + mData.getContent() + "</font>";
            h.tvContent.setText(Html.fromHtml(s));
        }

        if (mData.getCreateTime() != null) {
            // createTime is parsed as a long and divided by 1000 with integer division before it
            // goes to TimeUtil; for example, "1712345678901" becomes "1712345678". A non-numeric
            // string makes Long.parseLong throw.
            String s = TimeUtil.getTimeRange(Long.parseLong(mData.getCreateTime()) / 1000 + "");
            setItemText(h.tvAddTime, s + "");
        }

        h.civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the user's own avatar does nothing.
                if (!mData.getUserId().equals(UserUtil.getInstance().getMyUserInfo().getAppUser().getId())) {
                    mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId", mData.getUserId()));
                }
            }
        });

        h.ivDiancaiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (diancaiListener != null) {
                    diancaiListener.diancai(position);
                }
            }
        });

        h.ivDianzanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dianzhanListener != null) {
                    dianzhanListener.dianzan(position);
                }

            }
        });

        h.tvHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first button passes a null listener; only the second button starts the
                // delete.
                ViewUtils.showTwoButtonDialogNo(mContext, true, "温馨提示", "您确定要删除该条回复么？", "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewUtils.showprogress(mContext, "正在删除...");
                        // The progress dialog is dismissed in onError and in onComplete; onFailure
                        // is left empty.
                        delete(mData.getId(), mData.getCardId(), new ApiCallBack<BaseEntity1>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ViewUtils.dismissdialog();
                                Utils.showToast("删除失败:服务器繁忙");
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                ViewUtils.dismissdialog();
                            }

                            @Override
                            public void onFailure(Throwable t) {

                            }

                            @Override
                            public void onSuccess(BaseEntity1 entity) {
                                super.onSuccess(entity);
                                if (entity.getStatus() == 200) {
                                    // The row is removed with List.remove(Object) on the bound
                                    // bean rather than the captured index, so it does not depend
                                    // on the index still being current.
                                    mDatas.remove(mData);
                                    notifyDataSetChanged();
                                    Utils.showToast("删除成功");
                                    RxMsg m = new RxMsg();
                                    // The message text is "delete_reply|" followed by the reply's
                                    // parentId, which lets subscribers match the parent item.
                                    m.setT("delete_reply|" + mData.getParentId());
                                    RxBus.getInstance().post(m);
                                } else {
                                    Utils.showToast(entity.getMsg());
                                }
                            }
                        });
                    }
                });

            }
        });

    }

    /**
     * Builds the request from the logged-in user: its id as userId, its token, and the MD5 of its
     * id as sign. It also adds the version code and the fixed mobile value "2", and hands the
     * callback to ApiRequstNew.deleteCardPinglun.
     */
    private void delete(String commontId, String cardId, ApiCallBack apiCallBack) {
        BaseModel baseModel = new BaseModel();
        baseModel.setCommontId(commontId);
        baseModel.setMobile("2");
        baseModel.setAppVersion(Utils.getVersionCode(mContext) + "");
        baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        baseModel.setCardId(cardId);
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequstNew.deleteCardPinglun(baseModel, apiCallBack);
    }


    /**
     * Returns mHeaderView as it is, or null when no header was added.
     */
    public View getmHeaderView() {
        if (mHeaderView != null) {
            return mHeaderView;
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // is attached.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Only the header spans the full width; footer, empty and data rows take one
                    // column each.
                    return getItemViewType(position) == ITEM_TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }


    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {

        // Example: 3 items plus a header and a footer give 5; no items with an empty view, a
        // header and a footer give 3.
        int itemCount = mDatas.size();
        if (mEmptyView != null && (itemCount == 0)) {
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

    public interface BuyClickListener {
        void onBuyClick(int position);
    }

    public interface dianzhanListener {
        void dianzan(int position);
    }

    public interface diancaiListener {
        void diancai(int position);
    }


    /**
     * 投诉
     */
    private void comaint(String c) {
        String uuid = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();

        // The sign is the MD5 of the user id joined with c, and the success dialog is shown only
        // for a non-null entity with status 200.
        ApiRequest.companit(Md5Util.md5(uuid + c + ""), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(), c, uuid, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable t) {

            }

            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity != null && entity.getStatus() == 200) {
                    DialogUtils.getInstance().showDialogOneButton(mContext, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
                }
            }
        });
    }


    /**
     * HeaderView的添加和普通RecyclerView操作一样
     */

    public void addHeaderView(View headerView) {
        // Only one header is held, so calling this again replaces the view, yet it is still
        // reported as a new insert at position 0.
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public void addFooterView(View footerView) {
        mFooterView = footerView;
        // mFooterView is assigned first, so getItemCount() already counts the footer and
        // getItemCount() - 1 is its position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        // A full refresh is used because the empty row may appear or disappear depending on the
        // current data size.
        notifyDataSetChanged();
    }

    /**
     * One holder class serves all four row types; for the header, footer and empty rows its view
     * fields stay null.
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


        ViewHolder(final View itemView) {
            super(itemView);
            // The header, footer and empty views lack the item ids, so they are not passed to ButterKnife.
            if (itemView == mHeaderView || itemView == mFooterView || itemView == mEmptyView) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }


    }

}
