/*
 * Feeds a RecyclerView with a list of posts, which can be framed by one header view at the top,
 * one footer view at the end, and an empty view shown while the list has no data. getItemCount
 * adds one row for each of these extra views that is present. getItemViewType decides a row's kind
 * from its position, and getRealItemPosition turns an adapter position into a list index by
 * removing the header offset. onCreateViewHolder wraps the stored extra view or inflates the post
 * layout. onBindViewHolder fills a post row and wires its clicks to other screens, dialogs, a
 * complaint request, and the like and delete listeners. Each setter for the extra views calls a
 * notify method so the list redraws.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dynamic.CoinInfoActivity;
import com.brivevel.mtq.ui.activity.dynamic.XJGInfoActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.video.PlayVideoActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.ShareUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.VoiceUtil;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Position layout with a header and a footer and N posts: position 0 is the header, positions 1..N
 * are posts, and position N+1 is the footer. With no posts and an empty view set, position 1 holds
 * the empty view instead.
 */
public class HeaderXJGWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;
    /**
     * The adapter owns this list. setDatas and addList copy elements into it and never keep the
     * caller's list.
     */
    private List<BaseBeanNew> mDatas = new ArrayList<>();
    /**
     * View type codes. They are only compared with each other, so each one just has to be
     * distinct.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;
    private int ITEM_TYPE_EMPTY = 3;
    /**
     * Used both as the Context for inflating views and loading images, and to start activities
     * from click handlers.
     */
    private BaseActivity mContext;
    private LikeClickListener likeClickListener;
    private ShanchuLislener shanchuLislener;

    public HeaderXJGWrapper(BaseActivity activity) {
        this.mContext = activity;
    }

    /**
     * Replaces all rows and redraws everything. Unlike addList, it has no null check:
     * ArrayList.addAll throws NullPointerException when given null.
     */
    public void setDatas(List<BaseBeanNew> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows. A null list adds nothing, but the full redraw still happens.
     */
    public void addList(List<BaseBeanNew> mDatas) {
        if (mDatas != null) {
            this.mDatas.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

    /**
     * One holder class serves all four row kinds. For header, footer and empty rows the bound
     * fields stay null, so only post rows may touch them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_header_bxg)
        CardView cvHeaderBxg;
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
        @BindView(R.id.cv_video_layout)
        CardView cvVideoLayout;
        @BindView(R.id.tv_add_time)
        TextView tvAddTime;
        @BindView(R.id.ll_bxg_layout)
        LinearLayout llBxgLayout;
        @BindView(R.id.iv_more_icon)
        ImageView ivMoreIcon;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_more_text)
        TextView tvMoreText;
        @BindView(R.id.iv_video_banner)
        ImageView ivVideoBanner;
        @BindView(R.id.iv_yuyin_1)
        ImageView ivYuyin1;
        @BindView(R.id.iv_yuyin_2)
        ImageView ivYuyin2;
        @BindView(R.id.tv_yuyin_time)
        TextView tvYuyinTime;
        @BindView(R.id.ll_yuyin_layout)
        LinearLayout llYuyinLayout;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.iv_bxg_icon)
        ImageView ivBxgIcon;
        @BindView(R.id.iv_shouzhi_bxg)
        ImageView ivShouzhiBxg;
        @BindView(R.id.tv_browse_num)
        TextView tvBrowseNum;
        @BindView(R.id.ll_dashang_layout)
        LinearLayout llDashangLayout;
        @BindView(R.id.iv_like_icon)
        ImageView ivLikeIcon;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.ll_dianzan)
        LinearLayout llDianzan;
        @BindView(R.id.iv_no_icon)
        ImageView ivNoIcon;
        @BindView(R.id.tv_no_num)
        TextView tvNoNum;
        @BindView(R.id.tv_pinglun_num)
        TextView tvPinglunNum;
        @BindView(R.id.ll_diancai)
        LinearLayout llDiancai;
        @BindView(R.id.iv_header_bxg)
        ImageView ivHeaderBxg;
        @BindView(R.id.ll_old_item_layout)
        LinearLayout llOldItemLayout;
        @BindView(R.id.tv_shanchu)
        TextView tvShanchu;
        @BindView(R.id.ll_nomorl)
        LinearLayout llNomorl;

        ViewHolder(View itemView) {
            super(itemView);
            // The header, footer and empty views skip binding. Any other view passed here must
            // contain every id bound in the holder, or binding fails.
            if (itemView == mHeaderView || itemView == mFooterView || itemView == mEmptyView) {
                return;
            }

            ButterKnife.bind(this, itemView);

        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The header, empty and footer holders each wrap the one stored view instead of a fresh
        // one. Each of those views therefore appears in at most one row at a time.
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        } else if (viewType == ITEM_TYPE_EMPTY) {  //空布局
            return new ViewHolder(mEmptyView);
        } else if (viewType == ITEM_TYPE_FOOTER) {  //尾部布局
            return new ViewHolder(mFooterView);
        } else {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            // The parent is still passed so the layout params from the XML take effect.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_xjg_recycle, parent, false);
            return new ViewHolder(view);
        }

    }

    public void setLikeClickListener(LikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    public interface LikeClickListener {
        void onLikeClick(int p);
    }

    public interface ShanchuLislener {
        void onShanchuClick(int p);
    }

    public void setShanchuLislener(ShanchuLislener shanchuLislener) {
        this.shanchuLislener = shanchuLislener;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;  //第一个位置显示顶布局
        }
        if (mFooterView != null && position == getItemCount() - 1) {  //最后一个位置显示尾布局
            return ITEM_TYPE_FOOTER;
        }

        if (mEmptyView != null && mDatas.size() == 0) {
            return ITEM_TYPE_EMPTY;
        }


        return ITEM_TYPE_NORMAL;
    }

    //设置控件可见性
    public void setItemViewVisible(View view, int visibility) {
        if (view == null) {
            return;
        }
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
        }
    }

    public void setItemText(View view, String content) {
        // Views that are not TextViews are skipped, and so is null, because instanceof is false
        // for null.
        if (view instanceof TextView) {
            ((TextView) view).setText(content);
        }
    }

    public void setItemImageCircle_gidle(View view, String url) {//设置网络图片
        // Returns early when there is no context. The view is cast to MyRoundImageView without a
        // check, so passing any other view type throws ClassCastException.
        if (mContext == null) {
            return;
        }
        MyRoundImageView myRoundImageView = (MyRoundImageView) view;

        LoadImage.getInstance().load_animor(mContext, myRoundImageView, url);
    }

    public void load_animor(View view, String url) {//设置网络图片
        // Unlike the sibling loaders, this one also skips a null view before the ImageView cast.
        if (mContext == null || view == null) {
            return;
        }

        LoadImage.getInstance().load_animor(mContext, (ImageView) view, url);
    }

    public void setItemImage_gidle(View view, String url) {//设置网络图片
        if (mContext == null) {
            return;
        }
        LoadImage.getInstance().load_animor(mContext, (ImageView) view, url);

    }

    public void setItemImageResid(View view, int picId) {//设置本地图片
        // Returns early when there is no context, even though setImageResource itself does not
        // need it.
        if (mContext == null) {
            return;
        }
        ImageView iv = (ImageView) view;
        iv.setImageResource(picId);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the position rather than taken from the holder. Header and
        // footer rows have nothing to fill, and the empty row is left as is.
        int type = getItemViewType(position);
        if (type == ITEM_TYPE_HEADER) {
            return;
        } else if (type == ITEM_TYPE_FOOTER) {
            return;
        } else if (type == ITEM_TYPE_EMPTY) {
        } else {
            // Converts to a list index, for example adapter position 3 with a header reads
            // mDatas.get(2).
            int realPosition = getRealItemPosition(position);
            ViewHolder realholder = (ViewHolder) holder;
            BaseBeanNew bbn = mDatas.get(realPosition);
            // Holders are reused, so every visibility below is set explicitly in each branch.
            // Otherwise a row would keep the state of the post it showed before.
            realholder.tvMoreText.setVisibility(View.GONE);

            // A multimedia type of 1 shows the video card. Any other value shows the voice row
            // with its duration.
            if (bbn.getMultimediaType() == 1) {
                realholder.cvVideoLayout.setVisibility(View.VISIBLE);
                realholder.llYuyinLayout.setVisibility(View.GONE);
            } else {
                realholder.cvVideoLayout.setVisibility(View.GONE);
                realholder.llYuyinLayout.setVisibility(View.VISIBLE);
                realholder.tvYuyinTime.setText(VoiceUtil.getTimeStr(bbn.getMultimediaTime()));
            }

            // Both image fields are tried in turn. When both are non-empty, the second load runs
            // last, so getUserheads decides the final avatar.
            if (!TextUtils.isEmpty(mDatas.get(realPosition).getHeadImage())) {
                LoadImage.loadCircleHeadr(mContext, mDatas.get(realPosition).getHeadImage(), bbn.getSex(), realholder.civHeader);
            }

//        设置头像
            if (!TextUtils.isEmpty(mDatas.get(realPosition).getUserheads())) {
                LoadImage.loadCircleHeadr(mContext, mDatas.get(realPosition).getUserheads(), bbn.getSex(), realholder.civHeader);
            }

            setItemText(realholder.tvName, bbn.getNick());

            // A sex value of 1 shows the tvAgeBoy badge and always hides the tag. Any other value
            // shows tvAge plus a tag chosen by getIsAuth2: 2 and 1 each set their own text and
            // background, and any other value hides the tag.
            if (bbn.getSex() == 1) {
                setItemViewVisible(realholder.tvAgeBoy, View.VISIBLE);
                setItemViewVisible(realholder.tvAge, View.GONE);
                setItemViewVisible(realholder.tvUserTag, View.GONE);
                setItemText(realholder.tvAgeBoy, bbn.getAge() + "");
            } else {
                setItemViewVisible(realholder.tvAgeBoy, View.GONE);
                setItemViewVisible(realholder.tvAge, View.VISIBLE);
                setItemText(realholder.tvAge, bbn.getAge() + "");
                if (bbn.getIsAuth2() == 2) {
                    setItemViewVisible(realholder.tvUserTag, View.VISIBLE);
                    realholder.tvUserTag.setText("真实");
                    realholder.tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);
                } else if (bbn.getIsAuth2() == 1) {
                    setItemViewVisible(realholder.tvUserTag, View.VISIBLE);
                    realholder.tvUserTag.setText("优质");
                    realholder.tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
                } else {
                    setItemViewVisible(realholder.tvUserTag, View.GONE);
                }
            }

            setItemText(realholder.tvContent, bbn.getContent());

            String time;
            if (bbn.getCreateTime() != null) {
                // createTime is a string of milliseconds and is divided by 1000 before formatting,
                // for example "1500000000000" becomes 1500000000 seconds. A non-numeric string
                // makes Long.parseLong throw NumberFormatException during binding.
                time = TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(bbn.getCreateTime()) / 1000);
                setItemText(realholder.tvAddTime, "发布于：" + time);
            } else {
                setItemText(realholder.tvAddTime, "");
            }

            //地址
            if (TextUtils.isEmpty(bbn.getSite())) {
                setItemViewVisible(realholder.tvAdress, View.GONE);
            } else {
                setItemViewVisible(realholder.tvAdress, View.VISIBLE);
                setItemText(realholder.tvAdress, bbn.getSite() + "");
            }

            // The delete label is shown only for the current user's own posts. The listener check
            // further down can still hide it.
            if (bbn.getUserId() != null && bbn.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                realholder.tvShanchu.setVisibility(View.VISIBLE);
            } else {
                realholder.tvShanchu.setVisibility(View.GONE);
            }

            //设置视频封面
            Utils.getVideThumb(mContext, bbn.getVideo(), 1)
                    .doOnNext(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            // The bitmap is set on the holder captured at bind time, whenever the
                            // thumbnail stream delivers it.
                            realholder.ivVideoBanner.setImageBitmap(bitmap);
                        }
                    })
                    .subscribe();

            setItemText(realholder.tvLikeNum, bbn.getLaudCount() + "");
            setItemText(realholder.tvNoNum, bbn.getCommentNum() + "");

            // Only actions 0 and 1 set the like icon. Any other value leaves whatever icon the
            // reused holder already had.
            switch (bbn.getAction()) {
                case 0:

                    setItemImageResid(realholder.ivLikeIcon, R.mipmap.dianzan);
                    break;
                case 1:
                    setItemImageResid(realholder.ivLikeIcon, R.mipmap.yidianzan);
                    break;
            }

            //视频播放
            RxView.clicks(realholder.cvVideoLayout).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> PlayVideoActivity.jump(mContext, bbn.getVideo()));
            // The detail screen receives realPosition, the index into mDatas. The like and delete
            // callbacks below receive the raw adapter position, which is one higher when a header
            // is present.
            RxView.clicks(realholder.llNomorl).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> XJGInfoActivity.jump(mContext, bbn, realPosition, false));
            RxView.clicks(realholder.llDashangLayout).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> {
                    CoinInfoActivity.jump(mContext, bbn.getId(), bbn.getCoinCount());
            });
            RxView.clicks(realholder.civHeader).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> {
                //跳转到个人资料
                if(bbn.getUserId()!=null && !bbn.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())){
                    mContext.startActivity(new Intent(mContext, OtherInfoActivity.class)
                            .putExtra("targeId", bbn.getUserId()));
                }
            });

            RxView.clicks(realholder.ivLikeIcon).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> {
                // The like listener is called without a null check, so it must be set before any
                // like icon can be tapped.
                likeClickListener.onLikeClick(position);
            });

            // This check runs after the ownership check above, so with no delete listener the
            // label is hidden even on the user's own posts.
            if (shanchuLislener == null) {
                realholder.tvShanchu.setVisibility(View.GONE);
            } else {
                RxView.clicks(realholder.tvShanchu).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> {
                    if (shanchuLislener != null) {
                        shanchuLislener.onShanchuClick(position);
                    }
                });
            }

            // The more icon is hidden here, so its click handler runs only if something makes the
            // view visible again.
            setItemViewVisible(realholder.ivMoreIcon, View.GONE);
            RxView.clicks(realholder.ivMoreIcon).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> {
                // For your own post the share dialog opens directly. For anyone else's post, an
                // options list opens where choice 0 shares the post and choice 1 asks to confirm a
                // complaint.
                if (bbn.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                    DialogUtils.getInstance().showDialogType10(mContext, "来自" + bbn.getNick() + "的虚恋馆小酒馆",
                            bbn.getContent(), ShareUtil.SHARE_DYNAMIC_URL + bbn.getId(), "");
                } else {
                    ViewUtils.alertDynamic(mContext, null, (dialog, which) -> {
                        switch (which) {
                            case 0:
                                DialogUtils.getInstance().showDialogType10(mContext, "来自" + bbn.getNick() + "的虚恋馆小酒馆",
                                        bbn.getContent(), ShareUtil.SHARE_DYNAMIC_URL + bbn.getId(), "");
                                break;
                            case 1:
                                ViewUtils.showTwoButtonDialogNo(mContext, true, "提示", "您确定要投诉这条动态么？", "算了吧",
                                        "确定", null, v -> {
                                            //投诉接口
                                            comaint(bbn.getId());
                                        });
                                break;
                        }
                    });
                }
            });

        }
    }

    public View getmHeaderView() {
        // Returns the same value as the field, null when no header has been added.
        if (mHeaderView != null) {
            return mHeaderView;
        }
        return null;
    }

    /**
     * Wraps the given bean in an RxMsg and posts it on the shared RxBus, where any subscriber to
     * that bus receives it.
     */
    private void refreshDataForLike(DynamicDataBean dynamicDataBean) {
        RxMsg msg = new RxMsg();
        msg.setT(dynamicDataBean);
        RxBus.getInstance().post(msg);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // In a grid, the header row takes the full span count and every other row, footer and
        // empty row included, takes one span. With a span count of 3, the header fills a row by
        // itself and posts sit three to a row.
        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == ITEM_TYPE_HEADER) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    private int getRealItemPosition(int position) {
        // The footer needs no adjustment because it always comes after the last post.
        return hasHeaderView() ? position - 1 : position;
    }

    private boolean hasEmptyView() {
        return mEmptyView != null;
    }

    private boolean hasHeaderView() {
        return mHeaderView != null;
    }

    @Override
    public int getItemCount() {
        // Worked example: 5 posts with a header and a footer give 7 rows. No posts with an empty
        // view and a header give 2 rows. No posts without an empty view give only the header and
        // footer rows.
        int count = mDatas.size();
        if (hasEmptyView() && count == 0) {
            count++;
        }

        if (mHeaderView != null) {
            count++;
        }
        if (mFooterView != null) {
            count++;
        }
        return count;
    }


    //投诉接口
    final void comaint(String id) {
        String userId = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        ApiRequest.companit(Md5Util.md5(userId + id), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(), id, userId, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 data) {
                super.onSuccess(data);
                if (data != null && data.getStatus() == 200) {
                    DialogUtils.getInstance().showDialogOneButton(mContext, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
                }
            }

            @Override
            public void onFailure(Throwable error) {
            }

        });
    }

    public void addHeaderView(View headerView) {
        // The header takes position 0 and every post moves down by one, so the insert is reported
        // at 0.
        this.mHeaderView = headerView;
        notifyItemInserted(0);
    }


    public void addFooterView(View footerView) {
        // The field is set before getItemCount runs, so the reported index is the footer's new
        // last position. For example, 4 rows with no footer become 5, and the insert is reported
        // at 4.
        this.mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    public void setEmptyView(View emptyView) {
        // Whether the empty row shows depends on the data size, so the whole list is redrawn
        // rather than a single row.
        this.mEmptyView = emptyView;
        notifyDataSetChanged();
    }


}
