/*
 * RecyclerView adapter that shows a list of BaseBeanNew entries, with an optional header view
 * first, an optional footer view last and an optional empty view when the list has no entries.
 * getItemCount adds one row for each of these extras, getItemViewType picks the row kind by
 * position, and getRealItemPosition moves past the header to index into the list. Normal rows are
 * inflated and bound from an entry: text, banner, counts, like icon and a delete button that
 * appears only for the logged-in user's own entries. A click on delete goes to the
 * Shanchulistener, and a click on the row opens GSQInfoActivity. The extra views are wrapped as
 * they are and never bound.
 */
package com.brivevel.mtq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseBeanNew;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DynamicDataBean;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dynamic.GSQInfoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HeaderGSQWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;
    /**
     * The adapter keeps its own list: setDatas replaces the contents and addList appends, so later
     * changes to a caller's list don't show here.
     */
    private List<BaseBeanNew> mDatas = new ArrayList<>();
    /**
     * These four values are returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;
    private int ITEM_TYPE_EMPTY = 3;
    private Shanchulistener shanchulistener;
    private BuyClickListener buyClickListener;

    public HeaderGSQWrapper(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * A null argument throws in addAll, unlike addList, which skips null.
     */
    public void setDatas(List<BaseBeanNew> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    public void setShanchulistener(Shanchulistener shanchulistener) {
        this.shanchulistener = shanchulistener;
    }

    /**
     * A null list appends nothing but still triggers a full refresh.
     */
    public void addList(List<BaseBeanNew> list) {
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header, empty and footer holders wrap the single stored view each, and only normal
        // rows are inflated.
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView);
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gushiqiang_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    public interface BuyClickListener {
        void onBuyClick(int postion);
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks sets the layout. Example: header, footer and 2 entries give 4 rows,
        // with 0 as header, 3 as footer and 1 and 2 as normal rows. With no entries and an empty
        // view, the count is 3, and row 1 is the empty row.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        //有底部布局
        if (mFooterView != null && (position == getItemCount() - 1)) {
            return ITEM_TYPE_FOOTER;
        }
        //有空页面展示
        if (mEmptyView != null && mDatas.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    /**
     * Only VISIBLE, INVISIBLE and GONE are applied; any other value and a null view are ignored.
     */
    public void setItemViewVisible(View view, int visibility) {
        if (view != null) {
            switch (visibility) {
                case View.VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;
                case View.INVISIBLE:
                    view.setVisibility(View.INVISIBLE);
                    break;
                case View.GONE:
                    view.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A view that is not a TextView is ignored.
     */
    public void setItemText(View view, String text) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setText(text);
        }
    }


    /**
     * The view must be a MyRoundImageView, or the cast fails; a null context skips loading.
     */
    public void setItemImageCircle_gidle(View view, String url) {
        if (mContext != null) {
            MyRoundImageView imageView = (MyRoundImageView) view;
            LoadImage.getInstance().load_animor(mContext, imageView, url);
        }
    }

    /**
     * Unlike the other image setters, this one also skips a null view before casting.
     */
    public void load_animor(View view, String url) {
        if (mContext != null && view != null) {
            ImageView mimageView = (ImageView) view;
            LoadImage.getInstance().load_animor(mContext, mimageView, url);

        }
    }

    public void setItemImage_gidle(View view, String url) {
        if (mContext != null) {
            ImageView imageView = (ImageView) view;
            LoadImage.getInstance().load_animor(mContext, imageView, url);
        }
    }

    public void setItemImageResid(View view, int residid) {
        if (mContext != null) {
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(residid);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The kind is worked out again from the position, since the holder alone doesn't carry it
        // here.
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_HEADER) {
            return;
        } else if (type == ITEM_TYPE_FOOTER) {
            return;
        } else if (type == ITEM_TYPE_EMPTY) {

        } else {
            // With a header, adapter position 1 maps to list index 0.
            int realPos = getRealItemPosition(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            final BaseBeanNew mData = mDatas.get(realPos);
            viewHolder.tvTitleGs.setText(mData.getTitle());
            viewHolder.tvGsDesc.setText(mData.getContent());
            LoadImage.getInstance().load(mContext, viewHolder.ivGsqBanner, mData.getImg());
            // Appending "" makes setText get text for the count rather than any other type.
            viewHolder.tvBrowseNum.setText(mData.getBrowseCount() + "");
            viewHolder.tvLikeNum.setText(mData.getLaudCount() + "");
            viewHolder.tvPinglunNum.setText(mData.getCommentNum() + "");
            // An action of 1 shows the liked icon, and any other value shows the plain one.
            if (mData.getAction() == 1) {
                viewHolder.ivLikeIcon.setImageResource(R.mipmap.yidianzan);
            } else {
                viewHolder.ivLikeIcon.setImageResource(R.mipmap.dianzan);
            }

            // The delete button shows only when the entry's userId equals the logged-in user's id;
            // a null userId hides it.
            if (mData.getUserId() != null && mData.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                viewHolder.tvShanchu.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvShanchu.setVisibility(View.GONE);
            }

            // Each bind subscribes to clicks on the bound view, and throttleFirst lets one click
            // through per 800 ms. The callback gets the adapter position, which includes the
            // header offset, not the list index.
            RxView.clicks(viewHolder.tvShanchu)
                    .throttleFirst(800, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (shanchulistener != null) {
                                shanchulistener.onShanchuClick(position);
                            }
                        }
                    });

            RxView.clicks(viewHolder.clGsqLayout)
                    .throttleFirst(800, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The activity gets the entry and its list index realPos, not the
                            // adapter position.
                            GSQInfoActivity.jump(mContext, mData, realPos,false);
                        }
                    });
        }
    }

    /**
     * Returns the header view, or null when none is set.
     */
    public View getmHeaderView() {
        if (mHeaderView != null) {
            return mHeaderView;
        }
        return null;
    }

    /**
     * Holds the views of one normal row, which are bound by ButterKnife from the inflated item
     * layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_gs)
        TextView tvTitleGs;
        @BindView(R.id.tv_gs_desc)
        TextView tvGsDesc;
        @BindView(R.id.tv_browse_num)
        TextView tvBrowseNum;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.iv_like_icon)
        ImageView ivLikeIcon;
        @BindView(R.id.tv_pinglun_num)
        TextView tvPinglunNum;
        @BindView(R.id.tv_shanchu)
        TextView tvShanchu;
        @BindView(R.id.iv_gsq_banner)
        ImageView ivGsqBanner;
        @BindView(R.id.ll_dashang_layout)
        LinearLayout llDashangLayout;
        @BindView(R.id.ll_dianzan)
        LinearLayout llDianzan;
        @BindView(R.id.ll_pinglun)
        LinearLayout llPinglun;
        @BindView(R.id.cl_gsq_layout)
        ConstraintLayout clGsqLayout;

        ViewHolder(View itemView) {
            super(itemView);
            // The header, footer and empty views are never bound. Every other view handed in must
            // contain all the ids the binding looks up.
            if (itemView == mHeaderView || itemView == mFooterView || itemView == mEmptyView) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps the given bean in an RxMsg and posts it on the RxBus singleton for any subscribers.
     */
    private void refreshDataForLike(DynamicDataBean dynamicDataBean) {
        RxMsg<DynamicDataBean> msg = new RxMsg();
        msg.setT(dynamicDataBean);
        RxBus.getInstance().post(msg);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // In a grid, the header takes the whole row while every other row, footer and empty
            // ones included, takes one span. For example, with span count 3 the header spans 3.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == ITEM_TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Converts an adapter position to a list index by subtracting one when a header exists.
     */
    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    public void addHeaderView(View heard) {
        this.mHeaderView = heard;
        // The header always sits at position 0, so the insert is announced there.
        notifyItemInserted(0);
    }


    public void addFooterView(View view) {
        this.mFooterView = view;
        // getItemCount already counts the new footer, so its last position is the footer's.
        // Example: header and 2 entries give 4, so the footer is at 3.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View view) {
        this.mEmptyView = view;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: no entries, an empty view and a header give 0 + 1 + 1 = 2 rows.
        int _mDatas = mDatas.size();
        if (mEmptyView != null && _mDatas == 0) {
            _mDatas++;
        }
        if (mHeaderView != null) {
            _mDatas++;
        }
        if (mFooterView != null) {
            _mDatas++;
        }
        return _mDatas;
    }


    /**
     * Sends the content to ApiRequest.companit with the user's id, token and a signature, and
     * shows a one-button dialog when the reply has status 200. A null reply, any other status and
     * a failure show nothing.
     */
    private void comaint(String content) {
        String userId = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        String myid = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        // The signature is the MD5 of the user id followed by the content; userId and myid read
        // the same value.
        String sign = Md5Util.md5(userId + content);
        String myToken = UserUtil.getInstance().getMyUserInfo().getAppUser().getToken();
        ApiRequest.companit(sign, myToken, content, myid, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity) {
                super.onSuccess(baseEntity);
                if (baseEntity != null) {
                    if (baseEntity.getStatus() == 200) {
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
     * Receives the adapter position of the row whose delete button was clicked, which includes the
     * header offset.
     */
    public interface Shanchulistener {
        void onShanchuClick(int position);
    }
}
