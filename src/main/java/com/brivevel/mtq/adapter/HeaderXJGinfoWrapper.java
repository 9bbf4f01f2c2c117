/*
 * Adapter that shows a list of PingLunBean comments in a RecyclerView, with an optional header,
 * footer and empty view around the rows. Adapter positions and list indexes differ by one when a
 * header is set, and getItemViewType, getItemCount and getRealItemPosition all apply that offset.
 * Each row shows the poster's avatar, name, age, like and dislike state and counts, reply count,
 * content and time. Avatar and reply taps open other screens, and like and dislike taps go to
 * listeners set by the owner. For the poster's own comments, delete asks for confirmation, sends a
 * request, removes the row on status 200 and then calls the BuyClickListener.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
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
import com.brivevel.mtq.ui.activity.dynamic.XJGReplyCommentActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import java.util.ArrayList;
import java.util.List;

public class HeaderXJGinfoWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private View mHeaderView;
    private View mFooterView;
    /**
     * Owned by the adapter; setDatas copies into it rather than keeping the caller's list.
     */
    private List<PingLunBean> mDatas = new ArrayList<>();
    private View mEmptyView;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;
    private int ITEM_TYPE_EMPTY = 3;
    /**
     * Used for inflating rows, loading images, starting activities, showing dialogs and reading
     * the version code.
     */
    private BaseActivity mContext;
    private dianzhanListener dianzhanListener;
    private diancaiListener diancaiListener;

    public HeaderXJGinfoWrapper(BaseActivity context) {
        this.mContext = context;
    }

    public void setDianzhanListener(HeaderXJGinfoWrapper.dianzhanListener dianzhanListener) {
        this.dianzhanListener = dianzhanListener;
    }

    public void setDiancaiListener(HeaderXJGinfoWrapper.diancaiListener diancaiListener) {
        this.diancaiListener = diancaiListener;
    }

    public interface dianzhanListener {
        void dianzan(int position);
    }

    public interface diancaiListener {
        void diancai(int position);
    }

    /**
     * The list is cleared and refilled with the caller's items, so later changes to the caller's
     * list do not reach the adapter. datas must not be null on this path, unlike addList, which
     * ignores null.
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

    /**
     * Appends to the current items; with null, nothing is added but the list is still refreshed.
     */
    public void addList(List<PingLunBean> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Header, empty and footer types wrap the single View stored in the field, so the same
     * instance is reused for that type. Normal rows are inflated with attachToRoot false, as
     * RecyclerView attaches them itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == ITEM_TYPE_HEADER)
            return new ViewHolder(mHeaderView);
        if (type == ITEM_TYPE_EMPTY)
            return new ViewHolder(mEmptyView);
        if (type == ITEM_TYPE_FOOTER)
            return new ViewHolder(mFooterView);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pinglun_xjg_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Called after a successful delete, with the adapter position of the removed row.
     */
    private BuyClickListener buyClickListener;

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    public interface BuyClickListener {
        void onBuyClick(int index);
    }

    /**
     * Order of checks matters. With a header, a footer and 2 items, getItemCount is 4: position 0
     * is the header, 3 the footer, and 1 and 2 are rows. With the same header and footer but no
     * items and an empty view, the count is 3 and position 1 is the empty view.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0)
            return ITEM_TYPE_HEADER;
        if (mFooterView != null && position == getItemCount() - 1)
            return ITEM_TYPE_FOOTER;
        if (mEmptyView != null && mDatas.size() == 0)
            return ITEM_TYPE_EMPTY;
        return ITEM_TYPE_NORMAL;
    }

    /**
     * Only View.VISIBLE, GONE and INVISIBLE are applied; any other value, or a null view, leaves
     * the view unchanged.
     */
    public void setItemViewVisible(View view, int visible) {
        if (view != null) {
            switch (visible) {
                case View.VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;
                case View.GONE:
                    view.setVisibility(View.GONE);
                    break;
                case View.INVISIBLE:
                    view.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * Does nothing for a null view or one that is not a TextView, since instanceof is false for
     * both.
     */
    public void setItemText(View view, String str) {
        if (view instanceof TextView) {
            ((TextView) view).setText(str);
        }
    }

    /**
     * Returns without loading when no context is held; otherwise the view is cast to
     * MyRoundImageView.
     */
    public void setItemImageCircle_gidle(View view, String url) {
        if (mContext == null) {
            return;
        }
        MyRoundImageView imageView = (MyRoundImageView) view;
        LoadImage.getInstance().load_animor(mContext, imageView, url);
    }

    //加载普通图片gildle
    public void setItemImage_gidle(View view, String url) {
        if (mContext == null) {
            return;
        }
        ImageView imageView = (ImageView) view;
        LoadImage.getInstance().load_animor(mContext, imageView, url);
    }

    /**
     * Sets a local drawable resource directly, with no image loader.
     */
    public void setItemImageResid(View view, int resID) {
        if (mContext == null) {
            return;
        }
        ((ImageView) view).setImageResource(resID);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holds the view type of this position; the comparisons below use the fields through this.
        int ITEM_TYPE_NORMAL = getItemViewType(position);
        if (ITEM_TYPE_NORMAL == this.ITEM_TYPE_HEADER) {
            return;
        }
        if (ITEM_TYPE_NORMAL == this.ITEM_TYPE_FOOTER) {
            return;
        }
        if (ITEM_TYPE_NORMAL == this.ITEM_TYPE_EMPTY) {
            return;
        }
        // Turns the adapter position into a list index, e.g. position 3 with a header gives index
        // 2.
        final int realPos = getRealItemPosition(position);

        final ViewHolder realHolder = (ViewHolder) holder;

        final PingLunBean mData = mDatas.get(realPos);
        LoadImage.loadCircleHeadr(mContext, mDatas.get(realPos).getUserheads(), mData.getSex(), realHolder.civHeader);
        setItemText(realHolder.tvName, mData.getNick());


        // Sex 1 shows tvAgeBoy, and every other value shows tvAge. Both views are set on each bind
        // because holders are recycled and would otherwise keep the previous row's state.
        if (mData.getSex() == 1) {
            setItemViewVisible(realHolder.tvAgeBoy, View.VISIBLE);
            setItemViewVisible(realHolder.tvAge, View.GONE);
            setItemText(realHolder.tvAgeBoy, mData.getAge() + "");
        } else {
            setItemViewVisible(realHolder.tvAgeBoy, View.GONE);
            setItemViewVisible(realHolder.tvAge, View.VISIBLE);
            setItemText(realHolder.tvAge, mData.getAge() + "");
        }

        // Both icons are set in each branch: action 1 uses dianzan1_pl and diancai1_pl, action 2
        // uses dianzan_pl and diancai_pl, and any other value uses dianzan_pl with diancai1_pl.
        if (mData.getAction() == 1) {
            realHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan1_pl);
            realHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        } else if (mData.getAction() == 2) {
            realHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            realHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai_pl);
        } else {
            realHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            realHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        }

        realHolder.tvDianzanNum.setText(mData.getLaudCount() + "");
        realHolder.tvDiancaiNum.setText(mData.getStampCount() + "");


        // The delete button appears only when the comment's user id equals the logged-in user's
        // id.
        if (mData.getUserId().equals(UserUtil.getInstance().getMyUserInfo().getAppUser().getId())) {
            setItemViewVisible(realHolder.tvDelete, View.VISIBLE);
        } else {
            setItemViewVisible(realHolder.tvDelete, View.GONE);

        }

        // A positive reply count is put into the counting text, and zero or less shows the plain
        // reply label.
        if (mData.getReplyNum() > 0) {
            setItemText(realHolder.tvHuifu, "查看" + mData.getReplyNum() + "条回复");
        } else {
            setItemText(realHolder.tvHuifu, "回复");
        }
        setItemText(realHolder.tvContent, mData.getContent());
        if (mData.getCreateTime() != null) {
            // createTime holds milliseconds as text. It is parsed, divided by 1000 and passed on
            // as a seconds string, e.g. "12345000" becomes "12345".
            String s = TimeUtil.getTimeRange(Long.parseLong(mData.getCreateTime()) / 1000 + "");
            setItemText(realHolder.tvAddTime, s);
        }

        // Opens the poster's profile, passing their user id under the extra key "targeId".
        realHolder.civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, OtherInfoActivity.class)
                        .putExtra("targeId", mData.getUserId()));
            }
        });

        realHolder.tvHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XJGReplyCommentActivity.jump(mContext, mData);
            }
        });

        // Like and dislike pass the list index, not the adapter position; with no listener set,
        // the tap does nothing.
        realHolder.ivDiancaiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (diancaiListener != null) {
                    diancaiListener.diancai(realPos);
                }
            }
        });

        realHolder.ivDianzanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dianzhanListener != null) {
                    dianzhanListener.dianzan(realPos);
                }
            }
        });

        // The first tap only shows a two-button dialog. The request runs from the confirm button's
        // listener, and the cancel button gets null.
        realHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ViewUtils.showTwoButtonDialogNo(mContext, true, "温馨提示",
                        "您确定要删除该条评论么？",
                        "取消", "确定", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A progress dialog stays up until onError or onComplete dismisses
                                // it.
                                ViewUtils.showprogress(mContext, "正在删除...");
                                delete(mData.getId(), mData.getTrendsId(), new ApiCallBack<BaseEntity1>() {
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
                                    public void onSuccess(BaseEntity1 bean) {
                                        super.onSuccess(bean);
                                        // Only status 200 counts as deleted; any other status
                                        // shows the server's message and leaves the list
                                        // unchanged.
                                        if (bean.getStatus() == 200) {
                                            // Removes by the index captured when this row was
                                            // bound, then refreshes the whole list.
                                            mDatas.remove(realPos);
                                            notifyDataSetChanged();
                                            Utils.showToast("删除成功");
                                            // The listener gets the adapter position, which
                                            // includes the header offset, unlike the index used
                                            // above.
                                            if (buyClickListener != null)
                                                buyClickListener.onBuyClick(position);
                                        } else {
                                            Utils.showToast(bean.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable e) {

                                    }
                                });

                            }
                        });
            }
        });

    }

    /**
     * Builds the delete request from the comment id and the trends id, sent as bistroId. The
     * request also carries the current user's id, its MD5 as the sign, the user's token, the app
     * version code and the fixed mobile value "2".
     */
    private void delete(String id, String hotNewsId, ApiCallBack back) {
        BaseModel ba = new BaseModel();
        ba.setCommentId(id);
        ba.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        ba.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        ba.setBistroId(hotNewsId);
        ba.setAppVersion(Utils.getVersionCode(mContext) + "");
        ba.setMobile("2");
        ba.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequstNew.deleteXJGPinglun(ba, back);
    }

    /**
     * Returns the header view, or null when none has been added.
     */
    public View getmHeaderView() {
        if (mHeaderView != null)
            return mHeaderView;
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager needs this. The header spans the full row, e.g. 3 columns with
        // span count 3, and every other type takes one column.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == ITEM_TYPE_HEADER) ? gridManager
                            .getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 获取真实的Item索引
     *
     * @param position
     * @return
     */
    private int getRealItemPosition(int position) {
        // With a header, adapter position 1 maps to list index 0; without one, the values are
        // equal.
        return mHeaderView == null ? position : position - 1;
    }


    /**
     * 若有头或尾，item数+1
     *
     * @return
     */
    public int getItemCount() {
        // The empty view counts only when there are no items. For example, no items, an empty view
        // and a header give 2, and 3 items with a header and a footer give 5.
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

    /**
     * 举报接口
     */
    private void comaint(String id) {
        // The sign is the MD5 of the user id joined with the reported id. A thank-you dialog is
        // shown only when a non-null reply has status 200.
        String userId = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        ApiRequest.companit(Md5Util.md5(userId + id), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(),
                id, userId, new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 bean) {
                        super.onSuccess(bean);
                        if (bean != null) {
                            if (bean.getStatus() == 200) {
                                DialogUtils.getInstance().showDialogOneButton(mContext, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }


    /**
     * One holder class serves every view type, but only normal rows get their fields bound. For
     * header, footer and empty holders the fields stay null, which is why onBindViewHolder returns
     * early for those types.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView civHeader;
        @BindView(R.id.iv_diancai_icon)
        ImageView ivDiancaiIcon;
        @BindView(R.id.iv_dianzan_icon)
        ImageView ivDianzanIcon;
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

        @BindView(R.id.tv_diancai_num)
        TextView tvDiancaiNum;
        @BindView(R.id.tv_dianzan_num)
        TextView tvDianzanNum;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View convertView) {
            super(convertView);
            // The header, footer and empty views have none of the row ids, so binding is skipped for them.
            if (convertView == mHeaderView || convertView == mFooterView || convertView == mEmptyView) {
                return;
            }
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * 添加头部view
     *
     * @param headerView
     */
    public void addHeaderView(View headerView) {
        // The field is set before notifying, so getItemCount already counts the header when
        // position 0 is reported as inserted.
        this.mHeaderView = headerView;
        notifyItemInserted(0);
    }


    /**
     * 添加尾部view
     *
     * @param footerView
     */
    public void addFooterView(View footerView) {
        // getItemCount runs after the field is set, so the footer's index is the last one, e.g. 2
        // items and no header give count 3 and position 2.
        this.mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 设置空布局
     *
     * @param emptyView
     */
    public void setEmptyView(View emptyView) {
        // The empty view changes the item count only when the list is empty, and a full refresh
        // covers both cases.
        this.mEmptyView = emptyView;
        notifyDataSetChanged();
    }


}
