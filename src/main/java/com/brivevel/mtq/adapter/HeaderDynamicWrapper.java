/*
 * Adapts a list of DynamicDataBean feed posts to a RecyclerView, with an optional header, footer
 * and empty-placeholder view around them. getItemCount and getItemViewType decide which of four
 * kinds sits at each adapter position. onCreateViewHolder returns the stored header, footer or
 * empty view, or inflates item_dynamic_recycle. onBindViewHolder fills only normal rows, after
 * shifting the position past the header. Each row shows either the box layout (trendsType 4) or
 * the ordinary post layout. Taps start activities, call the like, follow, group-join and complaint
 * requests, or post on RxBus. Like and follow results change the bean in place and are announced
 * through refreshDataForLike, not through this adapter's notify calls.
 */
package com.brivevel.mtq.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DynamicDataBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxGifMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dynamic.CoinInBXGfoActivity;
import com.brivevel.mtq.ui.activity.dynamic.DynamicInfoNewActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupChartActivity;
import com.brivevel.mtq.ui.activity.smollgroup.GroupInfoActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.ui.activity.user.UserCardActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.ShareUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.image.LoadImage;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HeaderDynamicWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list owned by the adapter. setDatas and addList copy elements into it, so later
     * changes to the caller's list are not seen here. getRealItemPosition converts adapter
     * positions into indexes of this list.
     */
    private List<DynamicDataBean> mDatas = new ArrayList<>();
    /**
     * Header, footer and empty views are single instances handed straight to a ViewHolder by
     * onCreateViewHolder. A null field means that slot is absent and adds no position to the
     * count.
     */
    private View mHeaderView;
    private View mFooterView;
    private View mEmptyView;
    /**
     * Context for inflation, image loading, dialogs and starting activities. The image helpers
     * return early when it is null.
     */
    private BaseActivity mContext;
    /**
     * Type codes returned by getItemViewType and compared in onCreateViewHolder, onBindViewHolder
     * and the grid span lookup. They must stay distinct from each other.
     */
    private int ITEM_TYPE_NORMAL = 0;
    private int ITEM_TYPE_HEADER = 1;
    private int ITEM_TYPE_FOOTER = 2;
    private int ITEM_TYPE_EMPTY = 3;

    private BuyClickListener buyClickListener;
    private ClickGroupNameListhener groupNameListhener;
    /**
     * Called when the delete view is tapped, with the adapter position as bound, which counts the
     * header row. When it is null, the tap does nothing.
     */
    private ShanchuLislener shanchuLislener;

    public HeaderDynamicWrapper(BaseActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the whole list and redraws every row. A null argument throws from addAll, unlike
     * addList, which skips null.
     */
    public void setDatas(List<DynamicDataBean> datas)

    {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setGroupNameListhener(ClickGroupNameListhener groupNameListhener) {
        this.groupNameListhener = groupNameListhener;
    }

    /**
     * Appends a page of posts. A null page still triggers a full redraw, and notifyDataSetChanged
     * makes the existing rows rebind too.
     */
    public void addList(List<DynamicDataBean> datas) {
        if (null != datas) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void setShanchuLislener(ShanchuLislener shanchuLislener) {
        this.shanchuLislener = shanchuLislener;
    }

    /**
     * The header, empty and footer types reuse their one stored view. The ViewHolder constructor
     * recognises these views and skips ButterKnife binding, so their holders keep null fields. Any
     * other type inflates a fresh row with attachToRoot false, leaving the RecyclerView to attach
     * it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView);
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return new ViewHolder(mFooterView);
        }
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_recycle, parent, false);

        return new ViewHolder(itemView);

    }

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }


    /**
     * Header is checked first, then footer, then empty. Example with a header, a footer and 3
     * posts: the count is 5, position 0 is the header, 4 is the footer and 1 to 3 are normal. With
     * header, footer and empty view but no posts, the count is 3 and position 1 is the empty view.
     */
    @Override
    public int getItemViewType(int position) {

        if (mHeaderView != null && position == 0) {
           return ITEM_TYPE_HEADER;
        } else if (mFooterView != null && position == getItemCount() - 1) {
           return ITEM_TYPE_FOOTER;
        } else if (mEmptyView != null && mDatas.size() == 0) {
           return ITEM_TYPE_EMPTY;
        } else {
            return ITEM_TYPE_NORMAL;
        }
    }

    /**
     * A null view, or any value other than VISIBLE, INVISIBLE or GONE, leaves the view as it was.
     */
    public void setItemViewVisible(View v, int visible) {
        if (v == null) return;

        switch (visible) {
            case View.VISIBLE:
                v.setVisibility(View.VISIBLE);
                break;
            case View.INVISIBLE:
                v.setVisibility(View.INVISIBLE);
                break;
            case View.GONE:
                v.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Non-TextViews are skipped silently. CheckBox extends TextView, so the follow button's label
     * is also set through here.
     */
    public void setItemText(View view, String content) {
        if (view instanceof TextView) {
            ((TextView) view).setText(content);
        }
    }

    /**
     * The view is cast to MyRoundImageView, so passing any other view class throws
     * ClassCastException.
     */
    public void setItemImageCircle_gidle(View view, String url) {
        if (mContext == null) return;
        LoadImage.getInstance().load_animor(mContext, (MyRoundImageView) view, url);
    }

    /**
     * Same loader call as the helper below, but it also returns early for a null view. It is used
     * for the single-image row.
     */
    public void load_animor(View view, String url) {
        if (mContext == null || view == null) return;
        LoadImage.getInstance().load_animor(mContext, (ImageView) view, url);
    }

    public void setItemImage_gidle(View view, String url) {
        if (mContext == null) return;

        LoadImage.getInstance().load_animor(mContext, (ImageView) view, url);
    }

    /**
     * Requires an ImageView. The mContext check does not guard the view itself.
     */
    public void setItemImageResid(View view, int resid) {
        if (mContext == null) return;

        ((ImageView) view).setImageResource(resid);
    }

    /**
     * Header, footer and empty rows have no bound fields, so binding stops for them. For normal
     * rows, each visibility, text and listener below is set again on every bind, because holders
     * are recycled and would otherwise keep the previous post's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_HEADER) {
            return;
        } else if (viewType == ITEM_TYPE_FOOTER) {
            return;
        } else if (viewType == ITEM_TYPE_EMPTY) {
            return;
        }

        // realPos indexes mDatas, while position still counts the header. For example, with a
        // header, adapter position 3 reads mDatas.get(2).
        final int realPos = getRealItemPosition(position);
        final ViewHolder realholder = (ViewHolder) viewHolder;
        // The bean captured here is the object held in mDatas. The like and follow callbacks below
        // mutate it, so the next bind of this row shows the changed values.
        final DynamicDataBean mData = mDatas.get(realPos);

        //小组动态显示小组名
        if (mData.getTrendsType() == 2 && !TextUtils.isEmpty(mData.getGroupName())) {
            // The card is shown only for trendsType 2 with a non-empty group name. Every other
            // case hides it, and a hidden card cannot receive the group tap set up further down.
            realholder.cvGroupName.setVisibility(View.VISIBLE);
            realholder.tvGroupName.setText(mData.getGroupName());
        } else {
            realholder.cvGroupName.setVisibility(View.GONE);
        }

        //动态状态，如果等于1可以关注，其他类型不能关注
        if (mData.getTrendsType() == 1) {
            // The viewer's own post gets no follow button. If the post has no user id, or
            // getMyUserInfo returns null, the button is shown.
            if (mData.getUserId() != null && UserUtil.getInstance().getMyUserInfo() != null && mData.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                setItemViewVisible(realholder.cbFollow, View.GONE);
            } else {
                setItemViewVisible(realholder.cbFollow, View.VISIBLE);
            }

            // The checked state and the label both follow isAttention. The follow tap handler
            // reads isAttention, not the checkbox state.
            if (mData.isAttention()) {
                realholder.cbFollow.setChecked(true);
                setItemText(realholder.cbFollow, "已关注");

            } else {
                realholder.cbFollow.setChecked(false);
                setItemText(realholder.cbFollow, "关注");

            }
        } else {
            // Only trendsType 1 rows show a follow button.
            setItemViewVisible(realholder.cbFollow, View.GONE);
        }


        //判断显示宝箱布局还是普通动态布局，4为宝箱
        if (mData.getTrendsType() == 4) {
            // Box posts show llBxgLayout instead of the ordinary layout. Both visibilities are set
            // on each bind, because the recycled holder may have shown the other kind before.
            realholder.llBxgLayout.setVisibility(View.VISIBLE);
            realholder.llOldItemLayout.setVisibility(View.GONE);

            // isGet 1 and 2 pick between two icons. Any other value leaves the icon from the
            // previous bind.
            if (mData.getIsGet() == 1) {
                realholder.ivBxgIcon.setImageResource(R.mipmap.baoxiang_guanbi);
            } else if (mData.getIsGet() == 2) {
                realholder.ivBxgIcon.setImageResource(R.mipmap.baoxiang_dakai);
            }

            // Only action 1 shows the liked icon; 0, 2 or any other value shows the plain one.
            int action = mData.getAction();
            if (action != 1) {

                setItemImageResid(realholder.ivLikeIconBxg, R.mipmap.dianzan);

            } else if (action == 1) {
                setItemImageResid(realholder.ivLikeIconBxg, R.mipmap.yidianzan);
            }

            // Appending "" turns the int counts into text without any formatting.
            setItemText(realholder.tvLikeNumBxg, mData.getLaudCount() + "");
            setItemText(realholder.tvNoNumBxg, mData.getCommentNum() + "");

            // RxView.clicks installs the view's click listener, and throttleFirst(800,
            // MILLISECONDS) drops taps within 800 ms of the last accepted one. This tap only
            // publishes the box's isGet, packet id and whole bean on RxBus for a subscriber
            // elsewhere. Nothing here changes the bean.
            RxView.clicks(realholder.llBxgLayout).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    RxMsg<RxGifMsg> msg = new RxMsg<>();
                    RxGifMsg gifMsg = new RxGifMsg();
                    gifMsg.setIndex(mData.getIsGet());
                    gifMsg.setOther(mData.getPacketId());
                    gifMsg.setBaseBeanNew(mData);
                    msg.setT(gifMsg);
                    RxBus.getInstance().post(msg);
                }
            });

            // Opens CoinInBXGfoActivity for this post's id.
            RxView.clicks(realholder.llDashangLayoutBxg).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    CoinInBXGfoActivity.jump(mContext, mData.getId(), 0);
                }
            });

            // Tap handling follows action: 0 sends a like, 1 cancels it, and 2 is refused with a
            // toast. The icon changes before the request, so the tap shows at once. On the like
            // path, onError restores the plain icon, while onSucess and onfial both commit the new
            // action and count and post the bean.
            RxView.clicks(realholder.llDianzanBxg).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    //点赞了改图片，否则改成一般颜色
                    //0是没点过，1是点过，2是不能点
                    if (mData.getAction() == 0) {
                        //没点过，点上
                        setItemImageResid(realholder.ivLikeIconBxg, R.mipmap.yidianzan);

                        UserUtil.dianzan(mContext, mData.getId(), "1", new UserUtil.onSuccess() {
                            @Override
                            public void onSucess() {
                                mData.setAction(1);
                                mData.setLaudCount(mData.getLaudCount() + 1);
                                refreshDataForLike(mData);
                                Utils.showToast("操作成功");
                            }

                            @Override
                            public void onError() {
                                setItemImageResid(realholder.ivLikeIconBxg, R.mipmap.dianzan);
                            }

                            @Override
                            public void onfial() {
                                mData.setAction(1);
                                mData.setLaudCount(mData.getLaudCount() + 1);
                                refreshDataForLike(mData);
                            }
                        });
                    } else if (mData.getAction() == 1) {
                        //点过了，取消点赞
                        setItemImageResid(realholder.ivLikeIconBxg, R.mipmap.dianzan);
                        UserUtil.canceldiancai(mContext, mData.getId(), "1", new UserUtil.onSuccess() {
                            @Override
                            public void onSucess() {
                                mData.setAction(0);
                                // The count is kept at zero or above when a like is withdrawn.
                                if (mData.getLaudCount() > 0) {
                                    mData.setLaudCount(mData.getLaudCount() - 1);
                                }
                                Utils.showToast("操作成功");
                                refreshDataForLike(mData);
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onfial() {
                                mData.setAction(0);
                                if (mData.getLaudCount() > 0) {
                                    mData.setLaudCount(mData.getLaudCount() - 1);
                                }
                                refreshDataForLike(mData);
                            }
                        });
                    } else if (mData.getAction() == 2) {
                        // Value 2 is the state in which liking is not allowed, per the comment
                        // above. Any value other than 0, 1 or 2 does nothing.
                        Utils.showToast("已经点踩不能点赞");
                    }
                }

            });

            RxView.clicks(realholder.llPinglinBxg).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // Opens the post detail for this bean and list index, at image index 0.
                    DynamicInfoNewActivity.jump(mContext, mData, realPos, 0, false);
                }
            });


        } else {
            // Ordinary post layout. Every field below is rewritten on each bind for the same
            // recycling reason as the box layout.
            realholder.llBxgLayout.setVisibility(View.GONE);
            realholder.llOldItemLayout.setVisibility(View.VISIBLE);

            // mDatas.get(realPos) is the same bean as mData. The poster's sex is passed to the
            // header-image loader along with the URL.
            LoadImage.loadCircleHeadr(mContext, mDatas.get(realPos).getHeadImage(), mData.getSex(), realholder.civHeader);

            setItemText(realholder.tvName, mData.getNick());

            // sex 1 uses tvAgeBoy and always hides the tag. Any other value uses tvAge and may
            // show a tag chosen by isAuth2.
            if (mData.getSex() == 1) {
                setItemViewVisible(realholder.tvAgeBoy, View.VISIBLE);
                setItemViewVisible(realholder.tvAge, View.GONE);
                setItemViewVisible(realholder.tvUserTag, View.GONE);
                setItemText(realholder.tvAgeBoy, mData.getAge() + "");

            } else {
                setItemViewVisible(realholder.tvAgeBoy, View.GONE);
                setItemViewVisible(realholder.tvAge, View.VISIBLE);
                setItemText(realholder.tvAge, mData.getAge() + "");
                // isAuth2 values 2 and 1 set different tag text and backgrounds. Any other value
                // hides the tag.
                if (mData.getIsAuth2() == 2) {
                    setItemViewVisible(realholder.tvUserTag, View.VISIBLE);
                    realholder.tvUserTag.setText("真实");
                    realholder.tvUserTag.setBackgroundResource(R.drawable.shape_violet_bg);

                } else if (mData.getIsAuth2() == 1) {
                    setItemViewVisible(realholder.tvUserTag, View.VISIBLE);
                    realholder.tvUserTag.setText("优质");
                    realholder.tvUserTag.setBackgroundResource(R.drawable.shape_orange_bg);
                } else {
                    setItemViewVisible(realholder.tvUserTag, View.GONE);
                }
            }
            setItemText(realholder.tvContent, mData.getContent());

            // The parsed createTime is divided by 1000 before formatting, so "123456789000" is
            // passed as 123456789. A non-numeric string throws NumberFormatException from
            // parseLong.
            if (mData.getCreateTime() != null) {
                String time = TimeUtil.stampToYyyyMMddHHmm(Long.parseLong(mData.getCreateTime()) / 1000);
                setItemText(realholder.tvAddTime, "发布于：" + time);
            }


            // trendsType 3 rows show the extra text and jump icon. Their row tap opens
            // UserCardActivity instead of the detail page.
            if (mData.getTrendsType() == 3) {
                realholder.tvMoreText.setVisibility(View.VISIBLE);
                realholder.tvMoreText.setText("点击查看");
                realholder.ivJympIcon.setVisibility(View.VISIBLE);
            } else {
                realholder.tvMoreText.setVisibility(View.GONE);
                realholder.ivJympIcon.setVisibility(View.GONE);
            }

            // An empty or null site hides the address line entirely instead of showing blank text.
            if (TextUtils.isEmpty(mData.getSite())) {
                setItemViewVisible(realholder.tvAdress, View.GONE);
            } else {
                setItemViewVisible(realholder.tvAdress, View.VISIBLE);
                setItemText(realholder.tvAdress, mData.getSite());
            }

            if (mData.getTrendsType() == 4) {
                realholder.ivBowseIcon.setImageResource(R.mipmap.jinbi_icon);
                setItemText(realholder.tvBrowseNum, "投币");
            } else {
                realholder.ivBowseIcon.setImageResource(R.mipmap.liulan);
                setItemText(realholder.tvBrowseNum, mData.getBrowseCount() + "");
            }


            setItemText(realholder.tvLikeNum, mData.getLaudCount() + "");
            setItemText(realholder.tvNoNum, mData.getCommentNum() + "");

            // Removes the llDiancai listener left by a previous bind. Only the single-image case
            // below sets it again, and setting a listener makes the view clickable again.
            realholder.llDiancai.setOnClickListener(null);
            realholder.llDiancai.setClickable(false);
            // Slots are tested from the fourth down, so the highest non-empty slot picks the
            // layout. Example: image1 "a", image2 "b", image3 "" and image4 null give the two-tile
            // row. Lower slots are loaded as given, and + "" turns a null slot into the text
            // "null".
            if (!TextUtils.isEmpty(mData.getImage4())) {

                setItemViewVisible(realholder.llPicLayout1, View.GONE);
                setItemViewVisible(realholder.llPicLayout2, View.GONE);
                setItemViewVisible(realholder.llPicLayout3, View.GONE);
                setItemViewVisible(realholder.llPicLayout4, View.VISIBLE);
                setItemImageCircle_gidle(realholder.civImage41, mData.getImage1() + "");
                setItemImageCircle_gidle(realholder.civImage42, mData.getImage2() + "");
                setItemImageCircle_gidle(realholder.civImage43, mData.getImage3() + "");
                setItemImageCircle_gidle(realholder.civImage44, mData.getImage4() + "");

                // Each tile opens the detail page at its own image index, 0 to 3.
                realholder.civImage41.setOnClickListener(view -> DynamicInfoNewActivity.jump(mContext, mData, realPos, 0, false));
                realholder.civImage42.setOnClickListener(view -> DynamicInfoNewActivity.jump(mContext, mData, realPos, 1, false));
                realholder.civImage43.setOnClickListener(view -> DynamicInfoNewActivity.jump(mContext, mData, realPos, 2, false));
                realholder.civImage44.setOnClickListener(view -> DynamicInfoNewActivity.jump(mContext, mData, realPos, 3, false));

            } else if (!TextUtils.isEmpty(mData.getImage3())) {
                setItemViewVisible(realholder.llPicLayout1, View.GONE);
                setItemViewVisible(realholder.llPicLayout2, View.GONE);
                setItemViewVisible(realholder.llPicLayout3, View.VISIBLE);
                setItemViewVisible(realholder.llPicLayout4, View.GONE);

                setItemImageCircle_gidle(realholder.civImage31, mData.getImage1() + "");
                setItemImageCircle_gidle(realholder.civImage32, mData.getImage2() + "");
                setItemImageCircle_gidle(realholder.civImage33, mData.getImage3() + "");

                realholder.civImage31.setOnClickListener(view -> DynamicInfoNewActivity.jump(mContext, mData, realPos, 0, false));
                realholder.civImage32.setOnClickListener(view -> DynamicInfoNewActivity.jump(mContext, mData, realPos, 1, false));
                realholder.civImage33.setOnClickListener(view -> DynamicInfoNewActivity.jump(mContext, mData, realPos, 2, false));

            } else if (!TextUtils.isEmpty(mData.getImage2())) {
                setItemViewVisible(realholder.llPicLayout1, View.GONE);
                setItemViewVisible(realholder.llPicLayout2, View.VISIBLE);
                setItemViewVisible(realholder.llPicLayout3, View.GONE);
                setItemViewVisible(realholder.llPicLayout4, View.GONE);

                setItemImageCircle_gidle(realholder.civImage21, mData.getImage1() + "");
                setItemImageCircle_gidle(realholder.civImage22, mData.getImage2() + "");

                realholder.civImage21.setOnClickListener(view -> DynamicInfoNewActivity.jump(mContext, mData, realPos, 0, false));
                realholder.civImage22.setOnClickListener(view -> DynamicInfoNewActivity.jump(mContext, mData, realPos, 1, false));

            } else if (!TextUtils.isEmpty(mData.getImage1())) {
                // Both the whole single-image row and llDiancai open the detail page at image 0,
                // throttled like the other Rx taps.
                load_animor(realholder.civImage1, mData.getImage1() + "");
                setItemViewVisible(realholder.llPicLayout1, View.VISIBLE);
                setItemViewVisible(realholder.llPicLayout2, View.GONE);
                setItemViewVisible(realholder.llPicLayout3, View.GONE);
                setItemViewVisible(realholder.llPicLayout4, View.GONE);
                RxView.clicks(realholder.llPicLayout1).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> DynamicInfoNewActivity.jump(mContext, mData, realPos, 0, false));
                RxView.clicks(realholder.llDiancai).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> DynamicInfoNewActivity.jump(mContext, mData, realPos, 0, false));
            } else {
                // With no images, all four rows are hidden, so no tile listener from a previous
                // bind can be reached.
                setItemViewVisible(realholder.llPicLayout1, View.GONE);
                setItemViewVisible(realholder.llPicLayout2, View.GONE);
                setItemViewVisible(realholder.llPicLayout3, View.GONE);
                setItemViewVisible(realholder.llPicLayout4, View.GONE);
            }


            // Same rule as the box layout: only action 1 shows the liked icon.
            int action = mData.getAction();
            if (action != 1) {

                setItemImageResid(realholder.ivLikeIcon, R.mipmap.dianzan);

            } else if (action == 1) {
                setItemImageResid(realholder.ivLikeIcon, R.mipmap.yidianzan);
            }

            // The delete view appears only on the viewer's own posts. A post without a user id
            // hides it.
            if (mData.getUserId() != null && mData.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                realholder.tvShanchu.setVisibility(View.VISIBLE);
            } else {
                realholder.tvShanchu.setVisibility(View.GONE);
            }

            // Sends position as bound, not realPos. With a header present, the listener must
            // subtract one to index the data.
            RxView.clicks(realholder.tvShanchu).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (shanchuLislener != null)
                    shanchuLislener.onShanchuClick(position);
            });


            // Row tap: trendsType 1 and 2 open the detail page, 3 opens UserCardActivity, and any
            // other type does nothing.
            RxView.clicks(realholder.llOldItemLayout).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (mData.getTrendsType() == 1 || mData.getTrendsType() == 2) {
                    DynamicInfoNewActivity.jump(mContext, mData, realPos, 0, false);
                } else if (mData.getTrendsType() == 3) {
                    UserCardActivity.jump(mContext, mData, 0, false);
                }
            });

            // Asks the server whether the viewer may enter the group, then routes on the returned
            // status. 200 opens the group chat. 402 shows a toast asking the user to log in again.
            // 405 offers a two-button dialog whose confirm opens VipNewActivity. 406 opens the
            // group info page. Any other status shows the server message as a toast.
            RxView.clicks(realholder.cvGroupName).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    checkJoin(mData.getGroupId(), new ApiCallBack<BaseEntity1>() {
                        @Override
                        public void onSuccess(BaseEntity1 entity) {
                            super.onSuccess(entity);
                            // Returns early when there is no context, because each branch below
                            // needs it to start an activity or show a dialog.
                            if (mContext == null) return;
                            if (entity.getStatus() == 200) {
                                GroupChartActivity.jump(mContext, mData.getGroupId(), mData.getGroupName());
                            } else if (entity.getStatus() == 402) {
                                Utils.showToast("个人信息已过期，请重新登录");
                            } else if (entity.getStatus() == 405) {
                                DialogUtils.getInstance().showDialogTwoButton(mContext, entity.getMsg(), "取消", "去续费", new DialogUtils.OnclickListener() {
                                    @Override
                                    public void onClick() {
                                        mContext.startActivity(new Intent(mContext, VipNewActivity.class));
                                    }
                                });
                            } else if (entity.getStatus() == 406) {
                                GroupInfoActivity.jump(mContext, mData.getGroupId());
                            } else {
                                Utils.showToast("" + entity.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // checkJoin showed a progress dialog before the request, so it is
                            // dismissed here and in onError.
                            ViewUtils.dismissdialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Utils.showToast("服务器繁忙，请稍后再试");
                            ViewUtils.dismissdialog();
                        }
                    });
                }
            });


            // Same tri-state like handling as the box button, except that success shows no toast.
            realholder.llDianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点赞了改图片，否则改成一般颜色
                    //0是没点过，1是点过，2是不能点
                    if (mData.getAction() == 0) {
                        //没点过，点上
                        setItemImageResid(realholder.ivLikeIcon, R.mipmap.yidianzan);

                        UserUtil.dianzan(mContext, mData.getId(), "1", new UserUtil.onSuccess() {
                            @Override
                            public void onSucess() {
                                mData.setAction(1);
                                mData.setLaudCount(mData.getLaudCount() + 1);
                                refreshDataForLike(mData);
                            }

                            @Override
                            public void onError() {
                                setItemImageResid(realholder.ivLikeIcon, R.mipmap.dianzan);
                            }

                            @Override
                            public void onfial() {
                                mData.setAction(1);
                                mData.setLaudCount(mData.getLaudCount() + 1);
                                refreshDataForLike(mData);
                            }
                        });
                    } else if (mData.getAction() == 1) {
                        //点过了，取消点赞
                        setItemImageResid(realholder.ivLikeIcon, R.mipmap.dianzan);
                        UserUtil.canceldiancai(mContext, mData.getId(), "1", new UserUtil.onSuccess() {
                            @Override
                            public void onSucess() {
                                mData.setAction(0);
                                if (mData.getLaudCount() > 0) {
                                    mData.setLaudCount(mData.getLaudCount() - 1);
                                }
                                refreshDataForLike(mData);
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onfial() {
                                mData.setAction(0);
                                if (mData.getLaudCount() > 0) {
                                    mData.setLaudCount(mData.getLaudCount() - 1);
                                }
                                refreshDataForLike(mData);
                            }
                        });
                    } else if (mData.getAction() == 2) {
                        Utils.showToast("已经点踩不能点赞");
                    }
                }
            });

            // Opens OtherInfoActivity with the poster's id under the extra key "targeId". A tap on
            // one's own avatar does nothing, and a post without a user id returns early.
            realholder.civHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mData.getUserId() == null) {
                        return;
                    }
                    if (mData.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {

                    } else {
                        mContext.startActivity(new Intent(mContext, OtherInfoActivity.class).putExtra("targeId", mData.getUserId()));
                    }
                }
            });

            // The request is chosen from isAttention: a followed poster is unfollowed, otherwise
            // followed. onSucess and onfial both store the new state, while onError stores the old
            // one again. Each outcome posts the bean through refreshDataForLike, and this adapter
            // does not notify itself of the change.
            realholder.cbFollow.setOnClickListener(view -> {

                if (mData.isAttention()) {
                    //如果已经关注，则取消关注
                    UserUtil.cancel_follow(mContext, mData.getUserId(), new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                            mData.setAttention(false);
                            refreshDataForLike(mData);
                        }

                        @Override
                        public void onError() {
                            mData.setAttention(true);
                            refreshDataForLike(mData);
                        }

                        @Override
                        public void onfial() {
                            mData.setAttention(false);
                            refreshDataForLike(mData);

                        }
                    });
                } else {
                    UserUtil.follow(mContext, mData.getUserId(), new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                            mData.setAttention(true);
                            refreshDataForLike(mData);
                        }

                        @Override
                        public void onError() {
                            mData.setAttention(false);
                            refreshDataForLike(mData);
                        }

                        @Override
                        public void onfial() {
                            mData.setAttention(true);
                            refreshDataForLike(mData);
                        }
                    });
                }

            });


            // Own posts go straight to the share dialog. Other posts first get a menu where entry
            // 0 shares and entry 1 asks to confirm a complaint, which then calls comaint.
            // trendsType 3 shares the card URL with the head image; other types share the post URL
            // with the first image.
            realholder.ivMoreIcon.setOnClickListener(view -> {
                if (mData.getUserId() != null && mData.getUserId().equals(UserUtil.getInstance().getUserLoginInfo().getAppUser().getId())) {
                    if (mData.getTrendsType() == 3) {
                        DialogUtils.getInstance().showDialogType10(mContext, "找你好久啦!这是我的名片", "你可以通过我的昵称和名片ID搜索到我哦,我在虚恋馆等你哦！",
                                ShareUtil.SHARE_CARD_URL + mData.getUserId(), mData.getHeadImage());
                    } else {
                        DialogUtils.getInstance().showDialogType10(mContext, "来自" + mData.getNick() + "的虚恋馆动态", mData.getContent(), ShareUtil.SHARE_DYNAMIC_URL + mData.getId(), mData
                                        .getImage1());
                    }

                } else {
                    ViewUtils.alertDynamic(mContext, null, (dialog, which) -> {
                        switch (which) {
                            case 0:
                                if (mData.getTrendsType() == 3) {
                                    DialogUtils.getInstance().showDialogType10(mContext, "找你好久啦!这是我的名片", "你可以通过我的昵称和名片ID搜索到我哦,我在虚恋馆等你哦！",
                                            ShareUtil.SHARE_CARD_URL + mData.getUserId(), mData.getHeadImage());
                                } else {
                                    DialogUtils.getInstance().showDialogType10(mContext, "来自" + mData.getNick() + "的虚恋馆动态", mData.getContent(), ShareUtil.SHARE_DYNAMIC_URL + mData.getId(), mData
                                                    .getImage1());
                                }

                                break;
                            case 1:
                                ViewUtils.showTwoButtonDialogNo(mContext, true, "提示", "您确定要投诉这条动态么？", "算了吧", "确定", null, new View
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        comaint(mData.getId());
                                    }
                                });
                                break;
                        }
                    });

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
     * Wraps the changed bean in an RxMsg and posts it on RxBus. Whichever subscriber receives it
     * decides how to refresh; this adapter calls no notify method after a like or follow.
     */
    final void refreshDataForLike(DynamicDataBean bean) {

        RxMsg<DynamicDataBean> msg = new RxMsg<>();
        msg.setT(bean);
        RxBus.getInstance().post(msg);
    }

    /**
     * Shows a progress dialog and then sends the viewer's id, the group id, the MD5 of the
     * viewer's id as sign, and the token. The caller's callback must dismiss the dialog, as the
     * group card handler does. getMyUserInfo must be non-null here.
     */
    private void checkJoin(String groupId, ApiCallBack callBack) {
        ViewUtils.showprogress(mContext);
        BaseModel model = new BaseModel();
        model.setUserId(UserUtil.getInstance().getMyUserInfo().getAppUser().getId());
        model.setGroupId(groupId);
        model.setSign(Md5Util.md5(UserUtil.getInstance().getMyUserInfo().getAppUser().getId()));
        model.setToken(UserUtil.getInstance().getMyUserInfo().getAppUser().getToken());
        ApiRequest.getIsJoin(model, callBack);
    }

    /**
     * With a GridLayoutManager, the header spans the full width, and every other row, footer and
     * empty view included, takes one span. The lookup is installed only when the adapter is
     * attached, so a layout manager set after that gets no lookup.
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
                    return (getItemViewType(position) == ITEM_TYPE_HEADER) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Example: with a header present, position 1 maps to index 0. Only normal rows reach this
     * method, since onBindViewHolder returns first for the other types.
     */
    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }

    /**
     * The count is the data size, plus one for the empty view only while the list is empty, plus
     * one each for header and footer. Example: 5 posts with header and footer give 7; no posts
     * with all three views give 3.
     */
    @Override
    public int getItemCount() {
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
     * Sends a complaint about one post. The sign is the MD5 of the viewer id followed directly by
     * the post id. A status 200 reply shows a one-button dialog; other statuses and failures show
     * nothing.
     */
    final void comaint(String dymicId) {
        String user_id = UserUtil.getInstance().getMyUserInfo().getAppUser().getId();
        ApiRequest.companit(Md5Util.md5(user_id + dymicId), UserUtil.getInstance().getMyUserInfo().getAppUser().getToken(),
                dymicId, user_id, new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entity) {
                        super.onSuccess(entity);
                        if (entity == null) return;
                        if (entity.getStatus() == 200) {
                            DialogUtils.getInstance().showDialogOneButton(mContext, "非常感谢您的投诉，我们会尽快核实您的投诉信息", "知道了");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });

    }

    /**
     * Stores the header and reports an insertion at position 0, which moves every data row one
     * position down.
     */
    public void addHeaderView(View header) {

        mHeaderView = header;
        notifyItemInserted(0);
    }

    /**
     * The insert position is computed after the footer is stored, so getItemCount already includes
     * the footer and the last position is the footer's.
     */
    public void addFooterView(View footer) {

        mFooterView = footer;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Stores the empty view and redraws all rows. The view appears only while mDatas is empty.
     */
    public void setEmptyView(View empty) {
        mEmptyView = empty;
        notifyDataSetChanged();

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shanchu)
        TextView tvShanchu;
        @BindView(R.id.civ_header)
        MyRoundImageView civHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_age_boy)
        TextView tvAgeBoy;
        @BindView(R.id.tv_add_time)
        TextView tvAddTime;
        @BindView(R.id.iv_more_icon)
        ImageView ivMoreIcon;
        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.cb_follow)
        CheckBox cbFollow;
        @BindView(R.id.civ_image1)
        ImageView civImage1;
        @BindView(R.id.iv_jymp_icon)
        ImageView ivJympIcon;
        @BindView(R.id.ll_pic_layout1)
        LinearLayout llPicLayout1;
        @BindView(R.id.ll_dashang_layout)
        LinearLayout ll_dashang_layout;
        @BindView(R.id.civ_image2_1)
        MyRoundImageView civImage21;
        @BindView(R.id.civ_image2_2)
        MyRoundImageView civImage22;
        @BindView(R.id.ll_pic_layout2)
        LinearLayout llPicLayout2;
        @BindView(R.id.ll_bxg_layout)
        LinearLayout llBxgLayout;
        @BindView(R.id.iv_shouzhi_bxg)
        ImageView ivShouzhiBxg;
        @BindView(R.id.iv_bxg_icon)
        ImageView ivBxgIcon;
        @BindView(R.id.ll_old_item_layout)
        LinearLayout llOldItemLayout;
        @BindView(R.id.ll_dashang_layout_bxg)
        LinearLayout llDashangLayoutBxg;
        @BindView(R.id.ll_dianzan_bxg)
        LinearLayout llDianzanBxg;
        @BindView(R.id.ll_pinglin_bxg)
        LinearLayout llPinglinBxg;
        @BindView(R.id.rl_user_dynamic_layout)
        RelativeLayout rlUserDynamicLayout;
        @BindView(R.id.civ_image3_1)
        MyRoundImageView civImage31;
        @BindView(R.id.civ_image3_2)
        MyRoundImageView civImage32;
        @BindView(R.id.civ_image3_3)
        MyRoundImageView civImage33;
        @BindView(R.id.ll_pic_layout3)
        LinearLayout llPicLayout3;
        @BindView(R.id.civ_image4_1)
        MyRoundImageView civImage41;
        @BindView(R.id.civ_image4_2)
        MyRoundImageView civImage42;
        @BindView(R.id.civ_image4_3)
        MyRoundImageView civImage43;
        @BindView(R.id.civ_image4_4)
        MyRoundImageView civImage44;
        @BindView(R.id.ll_pic_layout4)
        RelativeLayout llPicLayout4;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.tv_browse_num)
        TextView tvBrowseNum;
        @BindView(R.id.iv_like_icon)
        ImageView ivLikeIcon;
        @BindView(R.id.iv_like_icon_bxg)
        ImageView ivLikeIconBxg;
        @BindView(R.id.iv_bowse_icon)
        ImageView ivBowseIcon;
        @BindView(R.id.tv_like_num)
        TextView tvLikeNum;
        @BindView(R.id.tv_like_num_bxg)
        TextView tvLikeNumBxg;
        @BindView(R.id.tv_more_text)
        TextView tvMoreText;
        @BindView(R.id.iv_no_icon)
        ImageView ivNoIcon;
        @BindView(R.id.tv_no_num)
        TextView tvNoNum;
        @BindView(R.id.tv_no_num_bxg)
        TextView tvNoNumBxg;

        @BindView(R.id.tv_user_tag)
        TextView tvUserTag;
        @BindView(R.id.ll_dianzan)
        LinearLayout llDianzan;
        @BindView(R.id.ll_diancai)
        LinearLayout llDiancai;

        @BindView(R.id.cv_group_name)
        CardView cvGroupName;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;

        ViewHolder(View itemView) {
            super(itemView);
            // The inner class compares against the adapter's view fields to tell the stored views
            // apart. Those views skip binding and keep every field null, which is why
            // onBindViewHolder must return before touching fields for those types.
            if (itemView == mHeaderView || itemView == mFooterView || itemView == mEmptyView) {
                return;
            }
            ButterKnife.bind(this, itemView);
        }
    }


    public interface BuyClickListener {
        void onBuyClick(int pos);
    }

    public interface ClickGroupNameListhener {
        void onClick(DynamicDataBean pos);
    }

    /**
     * Receives the adapter position of a tap on the delete view.
     */
    public interface ShanchuLislener {
        void onShanchuClick(int pos);
    }


}
