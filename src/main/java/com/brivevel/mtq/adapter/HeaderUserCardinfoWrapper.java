/*
 * Shows a list of PingLunBean comments in a RecyclerView. The list can have a header view at
 * position 0, a footer view at the last position, and an empty view that fills the middle when
 * there are no comments. getItemCount and getItemViewType define that layout. onCreateViewHolder
 * wraps the supplied header, empty and footer views as they are, and inflates item_pinglun_layout
 * only for normal rows. onBindViewHolder fills only normal rows and maps each position to a list
 * index. The dianzan and diancai clicks go to listener callbacks with that index. Delete asks for
 * confirmation, sends a network request, then removes the row and calls the buy listener.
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
import com.brivevel.mtq.ui.activity.dynamic.ReplyUserCardCommentActivity;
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
 * 个人主页的评论
 * 包装类，带头部的完整适配器
 */
public class HeaderUserCardinfoWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts non-null and setDatas copies into it, so later edits to a caller's list do not reach
     * the adapter.
     */
    private List<PingLunBean> mDatas = new ArrayList<>();
    private View mHeaderView;  //头
    private View mEmptyView;  //空数据

    private BaseActivity mContext;
    /**
     * View-type codes compared in getItemViewType and onCreateViewHolder; only header, footer and
     * empty get special handling.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;
    private int ITEM_TYPE_EMPTY = 3;
    private View mFooterView;

    public HeaderUserCardinfoWrapper(BaseActivity context) {
        mContext = context;
    }

    private dianzhanListener dianzhanListener;
    private diancaiListener diancaiListener;


    public void setDianzhanListener(HeaderUserCardinfoWrapper.dianzhanListener dianzhanListener) {
        this.dianzhanListener = dianzhanListener;
    }

    public void setDiancaiListener(HeaderUserCardinfoWrapper.diancaiListener diancaiListener) {
        this.diancaiListener = diancaiListener;
    }

    /**
     * Counts data rows, plus one each for a set header and footer, plus one for the empty view
     * only when there are no comments. Example: header and footer with 3 comments gives 5; header
     * and empty view with 0 comments gives 2.
     */
    public int getItemCount() {
        int itemCount = mDatas.size();
        if (mEmptyView != null && itemCount == 0) {
            itemCount++;//empty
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
     * Replaces the contents and redraws everything; the argument must be non-null, since
     * ArrayList.addAll rejects null.
     */
    public void setDatas(List<PingLunBean> mDatas) {
        if (this.mDatas != null) {
            this.mDatas.clear();
            this.mDatas.addAll(mDatas);
        } else {
            this.mDatas = mDatas;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page of comments; a null page adds nothing but the list is still refreshed.
     */
    public void addList(List<PingLunBean> data) {
        if (data != null) {
            this.mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header, empty and footer holders reuse the single view given through the add/set
        // methods; the ViewHolder constructor skips binding for them.
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView);
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        // Inflates with parent for layout parameters but without attaching, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pinglun_layout, parent, false);
        return new ViewHolder(view);

    }

    private BuyClickListener buyClickListener;

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    /**
     * Called after a successful delete, with the adapter position of the removed row.
     */
    public interface BuyClickListener {
        void onBuyClick(int position);
    }

    /**
     * 点踩
     */
    public interface diancaiListener {
        void diancai(int position);
    }


    /**
     * 点赞
     */
    public interface dianzhanListener {
        void dianzan(int position);
    }


    /**
     * Check order matters. The header claims position 0 first and the footer claims the last
     * position. Every other position becomes the empty type while the list is empty. Example:
     * header, empty view and footer with no data gives count 3, typed header, empty, footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        } else if (mFooterView != null && position == (getItemCount() - 1)) {
            return ITEM_TYPE_FOOTER;
        } else if (mEmptyView != null && mDatas.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    /**
     * Applies only the three standard visibility constants; any other int, or a null view, leaves
     * things unchanged.
     */
    public void setItemViewVisible(View view, int type) {
        if (view == null) return;
        switch (type) {
            case View.VISIBLE:
                view.setVisibility(View.VISIBLE);
                break;
            case View.GONE:
                view.setVisibility(View.GONE);
                break;
            case View.INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Sends a complaint whose sign is the MD5 of the user id followed by the content. On status
     * 200 it shows a thank-you dialog; failures are ignored.
     */
    private void comaint(String content) {
        String idsing = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        ApiRequest.companit(Md5Util.md5(idsing + content), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(), content, idsing,
                new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 b) {
                        super.onSuccess(b);
                        if (b != null && b.getStatus() == 200) {
                            DialogUtils.getInstance().showDialogOneButton(mContext, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");

                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }

    /**
     * Views that are not TextViews are ignored.
     */
    public void setItemText(View view, String text) {
        if (view instanceof TextView)
            ((TextView) view).setText(text);
    }

    /**
     * The view must be a MyRoundImageView or the cast throws; nothing happens when mContext is
     * null.
     */
    public void setItemImageCircle_gidle(View view, String urlPath) {
        if (mContext != null) {
            MyRoundImageView p = (MyRoundImageView) view;

            LoadImage.getInstance().load_animor(mContext, p, urlPath);

        }
    }

    /**
     * @param view  目标控件
     * @param image
     */
    public void setItemImage_gidle(View view, String image) {
        if (mContext != null) {
            ImageView p = (ImageView) view;
            LoadImage.getInstance().load_animor(mContext, p, image);
        }
    }

    /**
     * @param view     目标控件
     * @param imageYes 显示图片
     */
    public void setItemImageResid(View view, int imageYes) {
        // Sets a drawable resource directly instead of loading a URL; requires an ImageView.
        if (mContext != null) {
            ImageView p = (ImageView) view;
            p.setImageResource(imageYes);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Header, footer and empty holders have no bound fields, so binding stops for them.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER) {
            return;
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return;
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return;
        }

        // With a header, adapter position 3 maps to list index 2; without one the two are equal.
        final int realPos = getRealItemPosition(position);

        final ViewHolder itemHolder = ((ViewHolder) holder);
        final PingLunBean mData = mDatas.get(realPos);

        // Passes the sex as well as the avatar URL to the round-avatar loader.
        LoadImage.loadCircleHeadr(mContext, mDatas.get(realPos).getUserheads(), mData.getSex(), itemHolder.civHeader);

        setItemText(itemHolder.tvName, mData.getNick());

        // Sex 1 shows tvAgeBoy and any other value shows tvAge. Both visibilities are set on every
        // bind because holders are recycled between rows.
        if (mData.getSex() == 1) {
            setItemViewVisible(itemHolder.tvAgeBoy, View.VISIBLE);
            setItemViewVisible(itemHolder.tvAge, View.GONE);
            setItemText(itemHolder.tvAgeBoy, mData.getAge() + "");
        } else {
            setItemViewVisible(itemHolder.tvAgeBoy, View.GONE);
            setItemViewVisible(itemHolder.tvAge, View.VISIBLE);
            setItemText(itemHolder.tvAge, mData.getAge() + "");
        }

        // Action 1 uses dianzan1_pl with diancai1_pl, action 2 uses the two plain icons, and any
        // other value uses dianzan_pl with diancai1_pl. Icons are reset every bind because holders
        // are recycled.
        if (mData.getAction() == 1) {
            itemHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan1_pl);
            itemHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        } else if (mData.getAction() == 2) {
            itemHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            itemHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai_pl);
        } else {
            itemHolder.ivDianzanIcon.setImageResource(R.mipmap.dianzan_pl);
            itemHolder.ivDiancaiIcon.setImageResource(R.mipmap.diancai1_pl);
        }


        // The comment image is hidden when the bean has no image URL, so a recycled row does not
        // keep an earlier picture.
        if (!TextUtils.isEmpty(mData.getImg())) {

            LoadImage.getInstance().load_animor(mContext, itemHolder.ivCommentImage, mData.getImg());
            itemHolder.ivCommentImage.setVisibility(View.VISIBLE);

        } else {
            itemHolder.ivCommentImage.setVisibility(View.GONE);
        }
        itemHolder.tvDianzanNum.setText(mData.getLaudCount() + "");
        itemHolder.tvDiancaiNum.setText(mData.getStampCount() + "");

        // The delete action appears only on the signed-in user's own comments; getUserId is the
        // receiver of equals and must be non-null.
        if (mData.getUserId().equals(UserUtil.getInstance().getMyUserInfo().getAppUser().getId())) {
            setItemViewVisible(itemHolder.tvDelete, View.VISIBLE);
        } else {
            setItemViewVisible(itemHolder.tvDelete, View.GONE);
        }

            /*有回复时显示回复条数*/
            if (mData.getReplyNum() > 0) {
                // With a reply count of, say, 4, the label reads 查看4条回复; with zero it reads 回复.
                setItemText(itemHolder.tvHuifu, "查看" + mData.getReplyNum() + "条回复");
            } else {
                setItemText(itemHolder.tvHuifu, "回复");
            }

        setItemText(itemHolder.tvContent, mData.getContent());
        if (mData.getCreateTime() != null){
            // createTime is a millisecond count held as a string; integer division turns it into
            // seconds for TimeUtil, for example "12345678" becomes "12345". Non-numeric text makes
            // parseLong throw.
            String time = "" + Long.parseLong(mData.getCreateTime()) / 1000;

            String s = TimeUtil.getTimeRange(time);
            setItemText(itemHolder.tvAddTime, s);
        }

        itemHolder.civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the commenter's profile, passing their user id under the extra key
                // "targeId".
                mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId", mData.getUserId()));
            }
        });


        itemHolder.tvHuifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reply screen with the whole comment bean.
                ReplyUserCardCommentActivity.jump(mContext, mData);
            }
        });


        // realPos is captured when the row is bound and is the list index, not the adapter
        // position.
        itemHolder.ivDiancaiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (diancaiListener != null)
                    diancaiListener.diancai(realPos);
            }
        });
        itemHolder.ivDianzanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dianzhanListener != null) {
                    dianzhanListener.dianzan(realPos);
                }
            }
        });
        itemHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button gets no listener; only the confirm button starts the delete.
                ViewUtils.showTwoButtonDialogNo(mContext, true, "温馨提示", "您确定要删除该条评论么？", "取消", "确定", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The progress dialog is dismissed in onError or onComplete.
                        ViewUtils.showprogress(mContext, "正在删除...");
                        delete(mData.getId(), mData.getCardId(), new ApiCallBack<BaseEntity1>() {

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
                            public void onSuccess(BaseEntity1 b) {
                                super.onSuccess(b);
                                // A non-200 status shows the server's message and keeps the row.
                                if (b.getStatus() == 200) {
                                    // Removes index position - 1, which equals the list index when
                                    // a header sits at position 0. position is the bind-time
                                    // value.
                                    mDatas.remove(position - 1);
                                    HeaderUserCardinfoWrapper.this.notifyDataSetChanged();
                                    Utils.showToast("删除成功");
                                    // Tells the host which adapter position was deleted, after the
                                    // list is already updated.
                                    if (buyClickListener != null) {
                                        buyClickListener.onBuyClick(position);
                                    }
                                } else {
                                    Utils.showToast(b.getMsg());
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
     * Builds the delete request with the comment id and card id. It adds the fixed mobile value
     * "2", the app version code, a sign that is the MD5 of the user id, the token and the user id.
     * It then hands the request and the callback to ApiRequstNew.
     */
    private void delete(String id, String cardId, ApiCallBack back) {
        BaseModel baseModel = new BaseModel();
        baseModel.setCommontId(id);
        baseModel.setMobile("2");
        baseModel.setAppVersion(Utils.getVersionCode(mContext) + "");
        baseModel.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        baseModel.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        baseModel.setCardId(cardId);
        baseModel.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        ApiRequstNew.deleteCardPinglun(baseModel, back);
    }

    /**
     * Returns the header view, or null when none was added.
     */
    public View getmHeaderView() {
        if (null != mHeaderView)
            return mHeaderView;
        return null;
    }


    /**
     * For a GridLayoutManager, makes the header span the full row width. Every other type, footer
     * and empty included, takes one span. A layout manager set after the adapter attaches gets no
     * lookup.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM_TYPE_HEADER
                            ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 有header时itemPosition需减去头部才对应数据源的索引
     *
     * @param position
     * @return
     */
    private int getRealItemPosition(int position) {
        // Subtracts the header slot: position 1 with a header is list index 0.
        return mHeaderView != null ? position - 1 : position;
    }

    /**
     * Reports an insert at 0, the slot getItemViewType reserves for the header.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    /**
     * The insert index is read after the footer is set, so it is the new last position. Example: a
     * header and 3 comments give count 5, so the notice is for position 4.
     */
    public void addFooterView(View headerView) {
        mFooterView = headerView;
        notifyItemInserted(getItemCount() - 1);
    }


    /**
     * 加载数据为空的页面
     *
     * @param emptyView
     */
    public void setEmptyView(View emptyView) {
        // Uses a full refresh because the empty view changes both the count and the middle row's
        // type when the list is empty.
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    /**
     * Holds the widgets of one comment row, found by the ids in its annotations. The fields stay
     * null for header, empty and footer holders.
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
            // Header, empty and footer views do not contain the row ids, so binding them would
            // fail. They are detected by identity and skipped.
            if (view == mHeaderView || view == mEmptyView || view == mFooterView) {
                return;
            }

            ButterKnife.bind(this, view);

        }

    }

}
