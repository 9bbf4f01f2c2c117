/*
 * Feeds a RecyclerView with activity rows built from ActivityBean items, optionally wrapped by one
 * header at position 0, one footer at the last position and one empty view shown in place of rows
 * while the list is empty. getItemCount and getItemViewType both derive the layout from which
 * extra views are set and from mDatas.size(), and onBindViewHolder maps an adapter position back
 * to a list index with getRealItemPosition, so these three must stay in step. onCreateViewHolder
 * wraps the extra views as they are and inflates a new row for every other type; only rows get
 * their fields bound and filled. Tapping a row opens ActivityInfoActivity with that item's id.
 */
package com.brivevel.mtq.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.ActivityBean;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.ui.activity.dates.ActivityInfoActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.utils.AppUserUtil;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 带头部、底部和空布局的约会活动列表适配器
 */
public class HeaderActivityWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Hosting screen, used as the Context for inflation and image loading and for the jump when a
     * row is clicked.
     */
    private BaseActivity mContext;

    /**
     * Null means no header; once set, every data row sits one adapter position later.
     */
    private View mHeaderView;

    private View mFooterView;
    /**
     * Counted as one extra item only while mDatas is empty.
     */
    private View mEmptyView;
    /**
     * Starts as an empty list; setDatas copies into it instead of keeping the caller's list.
     */
    private List<ActivityBean> mDatas = new ArrayList<>();

    public HeaderActivityWrapper(BaseActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the whole content by copying datas into the existing list, so later changes to the
     * caller's list do not reach the adapter; the full refresh also covers the empty view
     * appearing or disappearing.
     */
    public void setDatas(List<ActivityBean> datas) {
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(datas);
        } else {
            this.mDatas = datas;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page of items; a null list adds nothing but still triggers a full refresh, which
     * also removes the empty item once the first items arrive.
     */
    public void addList(List<ActivityBean> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }


    /**
     * Type codes returned by getItemViewType and compared in onCreateViewHolder, onBindViewHolder
     * and the grid span lookup, so each must stay distinct.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;
    private int ITEM_TYPE_EMPTY = 3;//里面加一个布局 一般为默认空布局（除了recyclerview的其他所有）

    /**
     * Any type other than the three extra codes inflates a new fg_activity_data row without
     * attaching it, since RecyclerView attaches item views itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView);
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return new ViewHolder(mFooterView); //返回底部自定义布局
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.fg_activity_data, parent, false);
        return new ViewHolder(view);
    }

    private BuyClickListener buyClickListener;

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    //判断Position类型
    @Override
    public int getItemViewType(int position) {
        // Checks run in this order: header at position 0, then footer at the last position, then
        // the empty view. With header, footer, empty view and no data the count is 3, so 0 is the
        // header, 2 the footer and 1 the empty item; with header, footer and 3 items the count is
        // 5, 0 is the header, 4 the footer and 1 to 3 are rows.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }

        if (mFooterView != null && position == (getItemCount() - 1)) {
            return ITEM_TYPE_FOOTER;
        }

        // Any position that is neither header nor footer becomes the empty item when an empty view
        // is set and the list is empty.
        if (mEmptyView != null && mDatas.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;

    }

    /**
     * 以下都是对view的状态的设置
     */
    public void setItemViewVisible(View view, int status) {
        // Only the three standard visibility constants are applied; a null view or any other
        // status value leaves the view unchanged.
        if (view == null) return;
        switch (status) {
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

    public void setItemText(View view, String text) {
        // Anything that is not a TextView, null included, is ignored.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setItemImageCircle_gidle(View view, String url) {
        // The view must be a MyRoundImageView or the cast throws; nothing is loaded while mContext
        // is null.
        if (mContext != null) {
            MyRoundImageView imageview = (MyRoundImageView) view;
            LoadImage.getInstance().load_animor(mContext, imageview, url);
        }
    }

    public void setItemImage_gidle(View view, String url) {
        // The view must be an ImageView or the cast throws; nothing is loaded while mContext is
        // null.
        if (mContext != null) {
            ImageView imageview = (ImageView) view;
            LoadImage.getInstance().load_animor(mContext, imageview, url);
        }
    }

    public void setItemImageResid(View view, int resid) {
        // Sets a drawable resource directly, with the same ImageView cast and null-context skip as
        // the loaders above.
        if (mContext != null) {
            ImageView imageview = (ImageView) view;
            imageview.setImageResource(resid);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header, footer and empty holders have no bound row fields, so they are returned from
        // untouched before any row field is read.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER) {
            return;
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return;
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return;
        }

        // With a header, adapter position 1 maps to list index 0; without one the two are equal.
        final int realItemPosition = getRealItemPosition(position);
        final ViewHolder realholder = (ViewHolder) holder;
        // Returns early instead of indexing into an empty list.
        if (mDatas == null || mDatas.size() < 1) {
            return;
        }
        final ActivityBean mData = mDatas.get(realItemPosition);
        if (mData == null) return;

        //头像
        LoadImage.loadCircleHeadr(mContext, mDatas.get(realItemPosition).getUserheads(), mData.getSex(), realholder.civHeader);
        //名字
        setItemText(realholder.tvName, mData.getNick());
        //是否是男的
        if (mData.getSex() == 1) {
            // Sex 1 shows only the tvAgeBoy badge and hides the user tag; any other value shows
            // tvAge and then chooses a tag below.
            setItemViewVisible(realholder.tvAgeBoy, View.VISIBLE);
            setItemViewVisible(realholder.tvAge, View.GONE);
            setItemViewVisible(realholder.tvUserTag, View.GONE);
            //年龄
            setItemText(realholder.tvAgeBoy, "" + mData.getAge());
        } else {
            setItemViewVisible(realholder.tvAgeBoy, View.GONE);
            setItemViewVisible(realholder.tvAge, View.VISIBLE);
            //年龄
            setItemText(realholder.tvAge, "" + mData.getAge());
            //是否是真实
            if (mData.getAuthRealPhoto() == 1) {
                // getAuthRealPhoto is checked before getAuthVideo, so an item with both flags set
                // gets this text and the violet background rather than the orange one.
                setItemViewVisible(realholder.tvUserTag, View.VISIBLE);
                realholder.tvUserTag.setText("真实");
                realholder.tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
            } else if (mData.getAuthVideo() == 1) {
                setItemViewVisible(realholder.tvUserTag, View.VISIBLE);
                realholder.tvUserTag.setText("优质");
                realholder.tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
            } else {
                setItemViewVisible(realholder.tvUserTag, View.GONE);
            }
        }
        //描述
        setItemText(realholder.tvActivityDesc, "" + mData.getContent());
        //发布时间
        if (mData.getCreateTime() != null) {
            // createTime is parsed as milliseconds and divided by 1000 before formatting, so
            // "1500000000000" is passed as 1500000000; a non-numeric string throws
            // NumberFormatException.
            String time = TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(mData.getCreateTime()) / 1000);
            setItemText(realholder.tvAddTime, "发布时间:" + time);
        }
        //期限
        if (mData.getOverTime() != null) {
            // Same millisecond-to-seconds conversion for the end time shown in tvActivityQixian.
            String overtime = TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(mData.getOverTime()) / 1000);
            setItemText(realholder.tvActivityQixian, "" + overtime);
        }
        //约会的价格
        if (mData.getTimeType() == 1) {
            // For timeType 1, activityTime is divided by 60 for the label: "120" leaves 120 % 60
            // == 0, so the whole number 2 is shown, while "90" leaves 30, so 1.5 is passed as
            // "1.5" to AppUserUtil.toYuan1 for formatting.
            if (Double.parseDouble(mData.getActivityTime()) % 60 == 0) {
                realholder.tvActivityPrice.setText(mData.getPrice() + "钻石/" + (int) (Double.parseDouble(mData.getActivityTime()) / 60) + "小时");
            } else {
                realholder.tvActivityPrice.setText(mData.getPrice() + "钻石/" + AppUserUtil.toYuan1("" + (Double.parseDouble(mData.getActivityTime()) / 60)) + "小时");
            }
        } else {
            // Any other timeType shows the price with fixed text and never reads activityTime.
            realholder.tvActivityPrice.setText(mData.getPrice() + "钻石/时长面议");
        }
        //约会的评价
        realholder.tvActivityUserStata.setText(MyDateUtils.getUserTag(mData.getReputation()));
        realholder.tvActivityType.setText(MyDateUtils.getActivityType(mData.getActivityType()));
        // Color.parseColor throws IllegalArgumentException if getUserTagColor returns a string it
        // cannot parse.
        realholder.tvActivityUserStata.setTextColor(Color.parseColor(MyDateUtils.getUserTagColor(mData.getReputation())));
        realholder.ivTag1.setImageResource(MyDateUtils.getActivityTypeRes(mData.getActivityType()));
        // Media priority is photo first, then a video with the play icon, then the Yuyin layout
        // when getVoice is non-empty, otherwise nothing; each branch sets every visibility it
        // involves because a recycled holder may still show another item's state.
        if (!TextUtils.isEmpty(mData.getPhoto())) {
            realholder.cvPicLayout.setVisibility(View.VISIBLE);
            realholder.ivPlay.setVisibility(View.GONE);
            realholder.llYuyinLayout.setVisibility(View.GONE);
            LoadImage.getInstance().load(mContext, realholder.ivPic, mData.getPhoto());
        } else if (!TextUtils.isEmpty(mData.getVideo())) {
            realholder.cvPicLayout.setVisibility(View.VISIBLE);
            realholder.ivPlay.setVisibility(View.VISIBLE);
            // For a video no frame is loaded; the fixed touxiang resource is shown beneath the
            // play icon.
            realholder.ivPic.setImageResource(R.mipmap.touxiang);
            realholder.llYuyinLayout.setVisibility(View.GONE);
        } else {
            realholder.cvPicLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mData.getVoice())) {
                realholder.cvPicLayout.setVisibility(View.GONE);
                realholder.llYuyinLayout.setVisibility(View.VISIBLE);
                final String voice = mData.getVoice();
                // Tagging the view with this voice lets the callback, which may run later, check
                // that the holder still shows the same item before writing the text.
                realholder.tvActivityYuyin.setTag(voice);
                AppUserUtil.getVoiceTimeSec2(voice).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // A result for a voice that the holder no longer shows is dropped.
                        if (voice.equals(realholder.tvActivityYuyin.getTag())) {
                            realholder.tvActivityYuyin.setText(s);
                        }
                    }
                });
            } else {
                realholder.cvPicLayout.setVisibility(View.GONE);
                realholder.llYuyinLayout.setVisibility(View.GONE);
            }
        }

        // A new listener is set on every bind, replacing the one left from the item this holder
        // showed before.
        realholder.rlItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mData is captured per bind, so a click opens the item most recently bound to
                // this holder.
                ActivityInfoActivity.jump(mContext, mData.getId());
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_header)
        MyRoundImageView civHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_age_boy)
        TextView tvAgeBoy;
        @BindView(R.id.tv_user_tag)
        TextView tvUserTag;
        @BindView(R.id.tv_add_time)
        TextView tvAddTime;
        @BindView(R.id.iv_more_icon)
        ImageView ivMoreIcon;
        @BindView(R.id.iv_tag1)
        ImageView ivTag1;
        @BindView(R.id.tv_activity_type)
        TextView tvActivityType;
        @BindView(R.id.iv_tag2)
        ImageView ivTag2;
        @BindView(R.id.tv_activity_qixian)
        TextView tvActivityQixian;
        @BindView(R.id.iv_tag3)
        ImageView ivTag3;
        @BindView(R.id.tv_activity_desc)
        TextView tvActivityDesc;
        @BindView(R.id.iv_tag4)
        ImageView ivTag4;
        @BindView(R.id.tv_activity_price)
        TextView tvActivityPrice;
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.cv_pic_layout)
        CardView cvPicLayout;
        @BindView(R.id.iv_yuyin_1)
        ImageView ivYuyin1;
        @BindView(R.id.iv_yuyin_2)
        ImageView ivYuyin2;
        @BindView(R.id.tv_activity_yuyin)
        TextView tvActivityYuyin;
        @BindView(R.id.tv_activity_user_stata)
        TextView tvActivityUserStata;
        @BindView(R.id.cv_tag)
        CardView cvTag;
        @BindView(R.id.ll_yuyin_layout)
        LinearLayout llYuyinLayout;
        @BindView(R.id.rl_item_layout)
        RelativeLayout rlItemLayout;

        ViewHolder(View itemView) {
            super(itemView);
            // No row fields are bound for the header, footer or empty view. Every other view passed
            // here goes through ButterKnife.bind, so it must contain the row ids.
            if (itemView == mHeaderView || itemView == mFooterView || itemView == mEmptyView) {
                //进入headerview布局;
                return;
            }
            //进入的绑定控件的逻辑
            ButterKnife.bind(this, itemView);
        }

    }


    public View getmHeaderView() {
        if (mHeaderView != null) {
            return mHeaderView;
        }
        return null;
    }


    //Grid布局--
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only for a GridLayoutManager: the header takes the full span count, while the footer,
        // the empty item and each row take one span.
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

    /**
     * 得到真实view position
     * 当有headerView时，数据从position为1开始，除去headerView后为0
     */
    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // Data items plus one for each extra view that is set, with the empty view counted only
        // while there is no data; header, footer and an empty view give 3 with no items and 6 with
        // 4 items.
        int count = mDatas.size();
        if (null != mEmptyView && count == 0) {
            count++;
        }
        if (null != mHeaderView) {
            count++;
        }
        if (null != mFooterView) {
            count++;
        }
        return count;
    }

    /**
     * 投诉
     */
    private void comaint(String id) {
        // Signs the request with the MD5 of the user id followed by the item id and sends the
        // user's token; the dialog appears only for status 200, and onFailure does nothing.
        String uid = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        ApiRequest.companit(Md5Util.md5(uid + id), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(), id, uid, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                if (entity != null) {
                    if (entity.getStatus() == 200) {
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
     * 自定义一些按键事件的监听接口
     */
    public interface BuyClickListener {
        /**
         * Receives a position; stored through setBuyClickListener.
         */
        void onBuyClick(int position);
    }

    public void addHeaderView(View headerView) {
        // The field is set before notifyItemInserted(0), so the count reported to the RecyclerView
        // already includes the header.
        mHeaderView = headerView;
        notifyItemInserted(0);

    }

    public void addFooterView(View headerView) {
        mFooterView = headerView;
        // Once the field is set getItemCount includes the footer, so getItemCount() - 1 is the
        // footer's own position.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View emptyView) {
        // A full refresh, because the empty item counts only while the list is empty, so the count
        // may or may not change.
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

}
