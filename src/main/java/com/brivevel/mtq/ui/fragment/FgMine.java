/*
 * Builds the user's own profile page from the user stored in UserUtil: name, avatar, VIP tier,
 * three verification states, counters, photos, videos, posts, labels and the current date
 * activity. It also routes taps to the screens that edit or buy these items. getMyInfo runs on
 * every onResume and on pull-to-refresh; its callback posts handler message 100, whose case fills
 * the views and stores the bean in mineInfoBean and UserUtil. Voice, photo and video verification
 * each branch on the auth state held in mineInfoBean. The video path runs through a permission
 * request, a choice dialog, a picker or recorder, an upload, and finally addVideo by way of
 * handler message 1001. An RxBus subscription tied to the view's lifetime turns bus value 1044
 * into the voice in-review display.
 */
package com.brivevel.mtq.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.OnItemClickListener;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.AppUserTime;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MineInfoBean;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.AddVideoModel;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.myimageselecte.utils.TimeUtil;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dates.BuyDateNumActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateActivity;
import com.brivevel.mtq.ui.activity.dynamic.MydynmicActivity;
import com.brivevel.mtq.ui.activity.smollgroup.MyGroupActivity;
import com.brivevel.mtq.ui.activity.user.EditMyInfoActivity;
import com.brivevel.mtq.ui.activity.user.MoneyPackageActivity;
import com.brivevel.mtq.ui.activity.user.PicListActivity;
import com.brivevel.mtq.ui.activity.user.UserSettingActivity;
import com.brivevel.mtq.ui.activity.user.UserSignActivity;
import com.brivevel.mtq.ui.activity.user.WXActivity;
import com.brivevel.mtq.ui.activity.user.gift.BuySayHelloNumActivity;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;
import com.brivevel.mtq.ui.activity.video.PlayVideoActivity;
import com.brivevel.mtq.ui.activity.video.TakeVideoActivity;
import com.brivevel.mtq.ui.activity.video.VideoListLoacalActivity;
import com.brivevel.mtq.ui.activity.video.VideoManagerActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mtq.view.MyScrollView;
import com.brivevel.mtq.view.MyTextView;
import com.brivevel.mtq.view.RecordVoiceDialog;
import com.brivevel.mtq.view.WrapLayout;
import com.brivevel.mylibrary.image.LoadImage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields below are filled by ButterKnife.bind in onCreateView, so nothing may touch them
 * before that call. Every later step, including the Handler cases and the network callbacks,
 * writes to them directly.
 */
public class FgMine extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wx_stata)
    TextView tvWxStata;
    @BindView(R.id.cl_wechat)
    ConstraintLayout clWechat;
    @BindView(R.id.tv_vip_value)
    TextView tvVipValue;
    @BindView(R.id.tv_vip_stata)
    TextView tvVipStata;
    @BindView(R.id.cl_vip)
    ConstraintLayout clVip;
    @BindView(R.id.tv_graph)
    TextView tvGraph;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_loadmore_dynamic)
    TextView tvLoadmoreDynamic;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.src_mine)
    MyScrollView srcMine;
    @BindView(R.id.view_0)
    View view0;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.iv_album)
    ImageView ivAlbum;
    @BindView(R.id.tv_go_pic)
    TextView tvGoPic;
    @BindView(R.id.iv_album1)
    ImageView ivAlbum1;
    @BindView(R.id.iv_album2)
    ImageView ivAlbum2;
    @BindView(R.id.cv_photo)
    CardView cvPhoto;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.iv_video_album)
    ImageView ivVideoAlbum;
    @BindView(R.id.tv_go_vido)
    TextView tvGoVido;
    @BindView(R.id.rl_video1)
    RelativeLayout rlVideo1;
    @BindView(R.id.iv_video1)
    ImageView ivVideo1;
    @BindView(R.id.iv_video_play_2)
    ImageView ivVideoPlay2;
    @BindView(R.id.rl_video2)
    RelativeLayout rlVideo2;
    @BindView(R.id.iv_video2)
    ImageView ivVideo2;
    @BindView(R.id.iv_video_play_3)
    ImageView ivVideoPlay3;
    @BindView(R.id.rl_video3)
    RelativeLayout rlVideo3;
    @BindView(R.id.iv_video3)
    ImageView ivVideo3;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.cv_video)
    CardView cvVideo;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    /**
     * Shows the video auth state. upLoadVideo overwrites it with an uploading text, which addVideo
     * or the next profile message then replaces.
     */
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_video_album)
    TextView tvVideoAlbum;
    /**
     * Pull-to-refresh is the only gesture wired on it, because initView disables load-more.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_dynamic1)
    ImageView ivDynamic1;
    @BindView(R.id.iv_dynamic2)
    ImageView ivDynamic2;
    @BindView(R.id.iv_dynamic3)
    ImageView ivDynamic3;
    @BindView(R.id.cv_dynamic)
    CardView cvDynamic;
    @BindView(R.id.wraplayot_tag)
    WrapLayout wraplayot_tag;
    /**
     * Filled by the say-hello block of message 100, and then overwritten there for VIP states
     * above 1.
     */
    @BindView(R.id.tv_hello_frequency)
    TextView tvHelloFrequency;
    @BindView(R.id.cl_hello)
    ConstraintLayout clHello;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Shows the voice auth state. It is set by message 100 and again by handler message 1007,
     * which the RxBus subscription posts.
     */
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    /**
     * Loaded with the profile's bgImg through Universal Image Loader, unlike the avatar, which
     * goes through LoadImage.
     */
    @BindView(R.id.iv_all_head)
    MyRoundImageView ivAllHead;
    /**
     * Shows the real-photo auth state. It is set by message 100 and again after a photo submission
     * succeeds in onActivityResult.
     */
    @BindView(R.id.tv_zhenren)
    TextView tv_zhenren;
    @BindView(R.id.iv_vip_type_icon)
    ImageView ivVipTypeIcon;
    @BindView(R.id.tv_diamond_num)
    TextView tv_diamond_num;
    @BindView(R.id.rl_header_bg)
    RelativeLayout rl_header_bg;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_mine_line)
    View ivMineLine;
    @BindView(R.id.rl_title_mine)
    RelativeLayout rlTitleMine;
    @BindView(R.id.cd_money_layout)
    CardView cdMoneyLayout;
    /**
     * Only getBalance writes it, and only for users whose sex is not 1. In every other case it
     * keeps the layout's text.
     */
    @BindView(R.id.tv_mine_money)
    TextView tvMineMoney;
    @BindView(R.id.ll_nodate_data)
    LinearLayout llNodateData;
    @BindView(R.id.rl_mine_date_layout)
    RelativeLayout rlMineDateLayout;
    @BindView(R.id.iv_shenhe_icon)
    ImageView ivShenheIcon;
    @BindView(R.id.iv_date_type_icon)
    ImageView ivDateTypeIcon;
    @BindView(R.id.tv_date_type_name)
    TextView tvDateTypeName;
    @BindView(R.id.tv_isNovideo)
    TextView tvIsNovideo;
    @BindView(R.id.iv_edit_ss)
    ImageView ivEditSs;
    @BindView(R.id.cl_gift)
    ConstraintLayout clGift;
    @BindView(R.id.tv_date_count)
    TextView tvDateCount;
    @BindView(R.id.tv_date_adress)
    TextView tvDateAdress;
    @BindView(R.id.tv_date_end_time)
    TextView tvDateEndTime;
    @BindView(R.id.iv_user_setting)
    ImageView ivUserSetting;
    @BindView(R.id.cv_examine)
    CardView cvExamine;
    @BindView(R.id.cv_function)
    CardView cvFunction;
    @BindView(R.id.card_header)
    CardView card_header;
    @BindView(R.id.cv_datelist)
    CardView cvDatelist;
    @BindView(R.id.iv_image_vip)
    ImageView iv_image_vip;
    /**
     * initView saves this view's original background in vipNum1Bg, because the svip branch
     * replaces it and each later profile message restores it first.
     */
    @BindView(R.id.tv_vip_num1)
    TextView tv_vip_num1;

    /**
     * Root of the inflated layout; ButterKnife binds the fields above against it.
     */
    private View mView;
    /**
     * Created in initView from the host activity, before initView's early return, so
     * startRecordVoice and startVideo can always use it once the view exists.
     */
    private RxPermissions rxPermissions;
    /**
     * Read once in initView from UserUtil. Every request's sign, token and user id come from it.
     * The profile response does not replace it, and when it or its appUser is null, getMyInfo and
     * getBalance do nothing.
     */
    private UserInfoBean userInfoBean;
    /**
     * Created lazily on the first voice recording and reused for later ones.
     */
    private RecordVoiceDialog recordVoiceDialog;
    private UpLoadUtils uploadFile;
    /**
     * Stays null until the first message 100 arrives, which is why many click cases check it
     * first. addVideo also changes its video auth state locally.
     */
    private MineInfoBean mineInfoBean;
    /**
     * Starts at 1 and becomes 2 on the first onResume; it is read nowhere else.
     */
    private int isFrsit = 1;
    /**
     * Subscription made by initView, disposed in onDestroyView.
     */
    private Disposable busDisposable;
    /**
     * Original background of tv_vip_num1, restored before each VIP state switch.
     */
    private Drawable vipNum1Bg;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout attributes are not resolved against
        // container here.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_mine, null);
        // Binding must come before initView, which reads several of the bound views at once.
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    /**
     * Reloads the profile on every resume, so changes made in the screens opened from this page
     * show when the user returns. The balance is reloaded too.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFrsit == 1) {
            isFrsit = 2;
            getMyInfo(false);
        } else {
            getMyInfo(false);
        }
        // getBalance returns without a request when there is no user or the user's sex is 1.
        getBalance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView subscribes again on every onCreateView. Disposing here keeps subscriptions from
        // piling up and stops bus events from reaching the handler once the view is gone.
        if (busDisposable != null) {
            busDisposable.dispose();
        }
    }

    private void initView() {
        // RxPermissions needs the host activity, so this runs after the fragment is attached.
        rxPermissions = new RxPermissions(getActivity());
        uploadFile = new UpLoadUtils();
        // Must be read before any profile message, since the svip case replaces this background.
        vipNum1Bg = tv_vip_num1.getBackground();
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // Only pull-to-refresh is used; load-more stays off, and over-scroll drag lets the list
        // bounce past its ends.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // With no stored user, this return skips the scroll listener, the refresh listener and the
        // bus subscription as well as the header fill.
        if (userInfoBean == null || userInfoBean.getAppUser() == null) {
            return;
        } else {
            tvName.setText(userInfoBean.getAppUser().getNick());
            LoadImage.getInstance().loadeHeadr(getActivity(), userInfoBean.getAppUser().getUserheads(), userInfoBean.getAppUser().getSex(), ivHead);
            // A sex value of 1 hides the video card; any other value shows it.
            if (userInfoBean.getAppUser().getSex() == 1) {
                cvVideo.setVisibility(View.GONE);
            } else {
                cvVideo.setVisibility(View.VISIBLE);
            }

            if (userInfoBean.getAppUser().getSex() == 1) {
                cdMoneyLayout.setVisibility(View.VISIBLE);
            } else {
                cdMoneyLayout.setVisibility(View.VISIBLE);
            }
        }
        // Fade the title bar in over the first 430px of scrolling
        srcMine.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // At the top, the bar and title are fully transparent and the divider is hidden.
                if (scrollY <= 0) {
                    rlTitleMine.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tvTitleName.setTextColor(Color.argb(0, 28, 28, 28));
                    ivMineLine.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= 430) {
                    // Alpha grows linearly with scroll. For example, scrollY 215 gives scale 0.5
                    // and alpha 127.5, which the cast makes 127. In this range the divider keeps
                    // whatever visibility the last end case set.
                    double scale = scrollY / 430.0;
                    double alpha = 255 * scale;
                    rlTitleMine.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    tvTitleName.setTextColor(Color.argb((int) alpha, 28, 28, 28));
                } else {
                    // Past 430 px, the bar and title are fully opaque and the divider shows.
                    rlTitleMine.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    tvTitleName.setTextColor(Color.argb((int) 255, 28, 28, 28));
                    ivMineLine.setVisibility(View.VISIBLE);
                }
            }
        });

        // A pull reloads the profile with the progress dialog shown.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getMyInfo(true);
            // Schedules the refresh to end 800 ms later whatever the request does; getMyInfo's
            // onComplete also finishes it.
            if (refreshLayout != null)
                refreshLayout.finishRefresh(800);
        });

        // Only Integer payloads pass the filter, and only 1044 acts. It posts handler message 1007
        // instead of touching tvVoice itself, so the view update runs on the handler's thread
        // whatever thread emitted the event.
        busDisposable = RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(rxMsg -> {
                    if (rxMsg.getT() instanceof Integer) {
                        return true;
                    } else return false;
                }).map(rxMsg -> (Integer) rxMsg.getT())
                .subscribe(o -> {
                    if (o == 1044) {
                        handler.sendEmptyMessage(1007);
                    }
                });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment. Network,
     * upload and bus callbacks post here by code: 100 profile, 103 to 105 and 109 video steps,
     * 1001 add video, 1007 voice in review.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A message 100 with a null obj changes nothing.
                case 100:
                    if (msg.obj != null) {
                        mineInfoBean = (MineInfoBean) msg.obj;
                        // getDateList reads mineInfoBean, so this call must come after the
                        // assignment above.
                        getDateList();
                        tvName.setText(mineInfoBean.getAppUser().getNick());
                        tvTitleName.setText(mineInfoBean.getAppUser().getNick());
                        ImageLoader.getInstance().displayImage(mineInfoBean.getAppUser().getBgImg(), ivAllHead);
                        // An empty personalized text leaves the previous signature on screen.
                        if (!TextUtils.isEmpty(mineInfoBean.getAppUser().getPersonalized()))
                            tvGraph.setText(mineInfoBean.getAppUser().getPersonalized());
                        // A null or empty WeChat number gets one status text; any other value gets
                        // the other.
                        if (TextUtils.isEmpty(mineInfoBean.getAppUser().getWechatNum()))
                            tvWxStata.setText("\u672a\u8bbe\u7f6e");
                        else
                            tvWxStata.setText("\u5df2\u8bbe\u7f6e");
                        // userState 0 shows the review icon; any other value hides it.
                        if (mineInfoBean.getAppUser().getUserState() == 0) {
                            ivShenheIcon.setVisibility(View.VISIBLE);
                        } else {
                            ivShenheIcon.setVisibility(View.GONE);
                        }
                        // The stored count is paid plus free dates. For example, dateTime 3 and
                        // freeDateTime 2 store 5 and show 5 with the unit suffix.
                        SharePrefenceUtils.putInt(getActivity(), "SP_CALLDATE_NUM", mineInfoBean.getAppUserTime().getDateTime() + mineInfoBean.getAppUserTime().getFreeDateTime());
                        tvDateCount.setText((mineInfoBean.getAppUserTime().getDateTime() + mineInfoBean.getAppUserTime().getFreeDateTime()) + "\u628a");

                        LoadImage.getInstance().loadeHeadr(getActivity(), mineInfoBean.getAppUser().getUserheads(), mineInfoBean.getAppUser().getSex(), ivHead);

                        // 6666 means unlimited say-hello count
                        if (mineInfoBean.getAppUserTime().getSayHelloTime() != 0) {
                            if (mineInfoBean.getAppUserTime().getSayHelloTime() == 6666) {
                                tvHelloFrequency.setText("\u4e0d\u9650\u6b21\u6570");
                            } else {
                                // Only finite counts are stored, so when the count is 6666
                                // SP_SAYHELLO_NUM keeps whatever value it held before.
                                SharePrefenceUtils.putInt(getActivity(), "SP_SAYHELLO_NUM", mineInfoBean.getAppUserTime().getSayHelloTime());
                                tvHelloFrequency.setText(mineInfoBean.getAppUserTime().getSayHelloTime() + "\u6b21");
                            }
                        } else {
                            // A count of 0 is stored and shown as 0.
                            SharePrefenceUtils.putInt(getActivity(), "SP_SAYHELLO_NUM", 0);
                            tvHelloFrequency.setText(0 + "\u6b21");
                        }
                        // Both branches print the number, so 0 and non-zero values look alike.
                        if (mineInfoBean.getAppUser().getDiamondNum() != 0) {
                            tv_diamond_num.setText(mineInfoBean.getAppUser().getDiamondNum() + "");
                        } else {
                            tv_diamond_num.setText("0");
                        }

                        // Clears the labels first, so a refresh does not add a second copy of
                        // every tag.
                        if (wraplayot_tag != null) {
                            wraplayot_tag.removeAllViews();
                        }
                        // Labels are comma-separated. For example, "a,,b" splits into "a", "" and
                        // "b"; setMyTextData skips the empty one, so two tags appear.
                        if (!TextUtils.isEmpty(mineInfoBean.getUserDesc().getLabel())) {
                            String[] ss = mineInfoBean.getUserDesc().getLabel().split(",");
                            for (int i = 0; i < ss.length; i++) {
                                // The tag drawable depends on sex: one for 1, another for any
                                // other value.
                                if (mineInfoBean.getAppUser().getSex() == 1) {
                                    setMyTextData(wraplayot_tag, ss[i], R.drawable.shape_mine_biaoqian_boy_bg, 4, 0, "#ffffff");
                                } else {
                                    setMyTextData(wraplayot_tag, ss[i], R.drawable.shape_mine_biaoqian_gril_bg, 4, 0, "#ffffff");
                                }
                            }
                        }

                        // Auth states: 0 in review, 1 verified, 2 rejected, 3 not verified
                        switch (mineInfoBean.getUserDesc().getAuthRealPhoto()) {
                            case 0:
                                tv_zhenren.setText("\u5ba1\u6838\u4e2d");
                                tv_zhenren.setTextColor(Color.parseColor("#FF7F50"));
                                break;
                            case 1:
                                tv_zhenren.setText("\u5df2\u8ba4\u8bc1");
                                tv_zhenren.setTextColor(Color.parseColor("#14C8B3"));
                                break;
                            case 2:
                                tv_zhenren.setText("\u672a\u901a\u8fc7");
                                tv_zhenren.setTextColor(Color.parseColor("#E22C61"));
                                break;
                            case 3:
                                tv_zhenren.setText("\u672a\u8ba4\u8bc1");
                                tv_zhenren.setTextColor(Color.parseColor("#666666"));
                                break;
                            // Values outside 0 to 3 leave the previous text and color.
                            default:
                                break;
                        }

                        // This runs after the say-hello block, so for VIP states above 1 the
                        // unlimited text replaces any count shown there; the stored count is left
                        // as written.
                        if (mineInfoBean.getAppUser().getVipState() > 1) {
                            tvHelloFrequency.setText("\u4e0d\u9650\u6b21\u6570");
                        }

                        // Same state-to-text mapping as the real-photo switch; values outside 0 to
                        // 3 leave the previous text.
                        switch (mineInfoBean.getUserDesc().getAuthVoice()) {
                            case  0:
                                tvVoice.setText("\u5ba1\u6838\u4e2d");
                                tvVoice.setTextColor(Color.parseColor("#FF7F50"));
                                break;
                            case  1:
                                tvVoice.setText("\u5df2\u8ba4\u8bc1");
                                tvVoice.setTextColor(Color.parseColor("#14C8B3"));
                                break;
                            case 2:
                                tvVoice.setText("\u672a\u901a\u8fc7");
                                tvVoice.setTextColor(Color.parseColor("#E22C61"));
                                break;
                            case 3:
                                tvVoice.setText("\u672a\u8ba4\u8bc1");
                                tvVoice.setTextColor(Color.parseColor("#666666"));
                                break;
                        }
                        // Video auth state, with the same mapping; this replaces any uploading
                        // text set by upLoadVideo.
                        switch (mineInfoBean.getUserDesc().getAuthVideo()) {
                            case  0:
                                tvVideo.setText("\u5ba1\u6838\u4e2d");
                                tvVideo.setTextColor(Color.parseColor("#FF7F50"));
                                break;
                            case  1:
                                tvVideo.setText("\u5df2\u8ba4\u8bc1");
                                tvVideo.setTextColor(Color.parseColor("#14C8B3"));
                                break;
                            case 2:
                                tvVideo.setText("\u672a\u901a\u8fc7");
                                tvVideo.setTextColor(Color.parseColor("#E22C61"));
                                break;
                            case 3:
                                tvVideo.setTextColor(Color.parseColor("#666666"));
                                tvVideo.setText("\u672a\u8ba4\u8bc1");
                                break;
                        }
                        // These three fill methods read mineInfoBean directly and rely on its
                        // assignment above.
                        setVideoData();
                        setPicData();
                        setDynamicData();

                        // The fresh bean is handed to UserUtil before getVipStr is read on the
                        // next line.
                        UserUtil.getInstance().setMyUserInfo(mineInfoBean);

                        tvVipStata.setText(UserUtil.getInstance().getVipStr());
                        // Restores the original background first, so a user who drops from state 8
                        // loses the svip background set below.
                        tv_vip_num1.setBackground(vipNum1Bg);
                        // Picks the header color, icon and badge by VIP state. States outside 1 to
                        // 8 change nothing after the background reset.
                        switch (mineInfoBean.getAppUser().getVipState()) {
                            // State 1 hides the badge and VIP image and clears the value text.
                            case 1:
                                iv_image_vip.setVisibility(View.GONE);
                                tv_vip_num1.setVisibility(View.GONE);
                                rl_header_bg.setBackgroundColor(Color.WHITE);
                                ivVipTypeIcon.setImageResource(R.mipmap.touming);
                                tvVipValue.setText("");
                                break;

                            case 2:
                                rl_header_bg.setBackgroundColor(Color.parseColor("#ED7DE9"));
                                ivVipTypeIcon.setImageResource(R.mipmap.touming);
                                tv_vip_num1.setVisibility(View.VISIBLE);
                                // The badge shows the VIP level, with level 0 shown as 1. For
                                // example, vipLv 0 gives "vip1" and vipLv 3 gives "vip3".
                                tv_vip_num1.setText("vip" + (mineInfoBean.getAppUser().getVipLv() != 0 ? mineInfoBean.getAppUser().getVipLv() : 1));
                                break;

                            case 3:
                                rl_header_bg.setBackgroundColor(Color.parseColor("#5ADFFC"));
                                ivVipTypeIcon.setImageResource(R.mipmap.touming);
                                tv_vip_num1.setVisibility(View.VISIBLE);
                                tv_vip_num1.setText("vip" + (mineInfoBean.getAppUser().getVipLv() != 0 ? mineInfoBean.getAppUser().getVipLv() : 1));
                                break;
                            case 4:
                                rl_header_bg.setBackgroundColor(Color.parseColor("#E6B32D"));
                                ivVipTypeIcon.setImageResource(R.mipmap.touming);
                                tv_vip_num1.setVisibility(View.VISIBLE);
                                tv_vip_num1.setText("vip" + (mineInfoBean.getAppUser().getVipLv() != 0 ? mineInfoBean.getAppUser().getVipLv() : 1));
                                break;
                            case 5:
                                rl_header_bg.setBackgroundColor(Color.parseColor("#E6B32D"));
                                ivVipTypeIcon.setImageResource(R.mipmap.touming);
                                tv_vip_num1.setVisibility(View.VISIBLE);
                                tv_vip_num1.setText("vip" + (mineInfoBean.getAppUser().getVipLv() != 0 ? mineInfoBean.getAppUser().getVipLv() : 1));
                                break;
                            case 6:
                                rl_header_bg.setBackgroundColor(Color.parseColor("#E6B32D"));
                                tv_vip_num1.setVisibility(View.VISIBLE);
                                tv_vip_num1.setText("vip" + (mineInfoBean.getAppUser().getVipLv() != 0 ? mineInfoBean.getAppUser().getVipLv() : 1));
                                break;
                            case 7:
                                ivVipTypeIcon.setImageResource(R.mipmap.touming);
                                tv_vip_num1.setVisibility(View.VISIBLE);
                                tv_vip_num1.setText("vip" + (mineInfoBean.getAppUser().getVipLv() != 0 ? mineInfoBean.getAppUser().getVipLv() : 1));
                                break;
                            case 8://svip
                                ivVipTypeIcon.setImageResource(R.mipmap.touming);
                                tv_vip_num1.setVisibility(View.VISIBLE);
                                tv_vip_num1.setBackgroundResource(R.mipmap.chaojihuiyuandise);
                                tv_vip_num1.setText("svip" + (mineInfoBean.getAppUser().getVipLv() != 0 ? mineInfoBean.getAppUser().getVipLv() : 1));

                                break;
                        }

                    }
                    break;
                case 103: // pick a local video
                    // Request code 102 matches the check in onActivityResult, which also needs
                    // result code 102 and a video_url extra.
                    startActivityForResult(new Intent(getActivity(), VideoListLoacalActivity.class), 102);
                    break;
                case 104: // record a video
                    // Starts the recording screen with this fragment as the caller.
                    TakeVideoActivity.jump_attesVideo(FgMine.this);
                    break;
                // Posted by startVideo 500 ms after every permission has been granted.
                case 105:
                    showSelectVide();
                    break;
                // Posted by the first-time video tip's button. It repeats the auth-state switch
                // that onViewClicked runs when the tip was already shown.
                case 109:
                    // mineInfoBean is set here, since ll_renzheng3 returns early when it is null
                    // and only posts 109 after that check.
                    switch (mineInfoBean.getUserDesc().getAuthVideo()) {
                        case  0:
                            DialogUtils.getInstance().showDialogOneButton((BaseActivity) getActivity(), "\u89c6\u9891\u6b63\u5728\u5ba1\u6838\uff0c\u4e0d\u80fd\u8fdb\u884c\u5176\u4ed6\u64cd\u4f5c", "\u786e\u5b9a");
                            break;
                        case  1:
                            showPlayorUpload();
                            break;
                        case 2:
                            startVideo();
                            break;
                        case 3:
                            startVideo();
                            break;
                    }
                    break;
                // Posted by upLoadVideo once the file has been uploaded.
                case 1001:
                    AddVideoModel addVideoModel = (AddVideoModel) msg.obj;
                    addVideo(addVideoModel);
                    break;
                case 1007: // voice submitted, show it as in review
                    tvVoice.setText("\u5ba1\u6838\u4e2d");
                    tvVoice.setTextColor(Color.parseColor("#FF7F50"));
                    break;

            }
        }
    };

    /**
     * Fetches the user's date counters. On status 200 it posts handler message 1006 with
     * freeDateTime in arg1 and dateTime in arg2; failures are only logged or ignored.
     */
    private void getUserTimes() {
        UserUtil.getInstance().getUsertimes(new ApiCallBack<BaseEntity1<AppUserTime>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("times==>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1<AppUserTime> appUserTimeEntity) {
                super.onSuccess(appUserTimeEntity);
                if (appUserTimeEntity.getStatus() == 200) {
                    Message message = new Message();
                    message.arg1 = appUserTimeEntity.getData().getFreeDateTime();
                    message.arg2 = appUserTimeEntity.getData().getDateTime();
                    message.what = 1006;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * ButterKnife sends taps on every listed id here. Cases that need the profile first check
     * mineInfoBean and, when it is null, show a toast and return.
     */
    @OnClick({R.id.cl_wechat, R.id.tv_go_vido, R.id.cv_photo, R.id.cv_datelist,R.id.cl_group_layout, R.id.cv_video
            , R.id.rl_video1, R.id.rl_video2, R.id.rl_video3, R.id.ll_renzheng3
            , R.id.tv_loadmore_dynamic, R.id.tv_go_pic, R.id.iv_album, R.id.iv_album1, R.id.iv_album2
            , R.id.iv_dynamic1, R.id.iv_dynamic2, R.id.iv_dynamic3, R.id.cl_hello, R.id.ll_renzheng2, R.id.ll_renzheng1, R.id.cl_vip
            , R.id.iv_head, R.id.cl_gift, R.id.iv_edit_ss, R.id.cl_date, R.id.iv_user_setting, R.id.cd_money_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cd_money_layout:
                // The profile must be loaded before opening the wallet.
                if(mineInfoBean == null){
                    Utils.showToast("\u6ca1\u6709\u83b7\u53d6\u5230\u4e2a\u4eba\u4fe1\u606f,\u8bf7\u7a0d\u540e...");
                    return;
                }
                startActivity(new Intent(getActivity(), MoneyPackageActivity.class));
                break;
            case R.id.cl_date:
                if(mineInfoBean == null){
                    Utils.showToast("\u6ca1\u6709\u83b7\u53d6\u5230\u4e2a\u4eba\u4fe1\u606f,\u8bf7\u7a0d\u540e...");
                    return;
                }
                startActivity(new Intent(getActivity(), BuyDateNumActivity.class));
                break;
            case R.id.cl_group_layout:
                if(mineInfoBean == null){
                    Utils.showToast("\u6ca1\u6709\u83b7\u53d6\u5230\u4e2a\u4eba\u4fe1\u606f,\u8bf7\u7a0d\u540e...");
                    return;
                }
                startActivity(new Intent(getActivity(), MyGroupActivity.class));

                break;
            case R.id.iv_user_setting:
                startActivity(new Intent(getActivity(), UserSettingActivity.class));
                break;
            case R.id.iv_edit_ss:
                if(mineInfoBean == null){
                    Utils.showToast("\u6ca1\u6709\u83b7\u53d6\u5230\u4e2a\u4eba\u4fe1\u606f,\u8bf7\u7a0d\u540e...");
                    return;
                }
                startActivity(new Intent(getActivity(), UserSignActivity.class));
                break;
            case R.id.cl_gift:
                startActivity(new Intent(getActivity(), GiftListActivity.class));
                break;
            case R.id.iv_head:
                if(mineInfoBean == null){
                    Utils.showToast("\u6ca1\u6709\u83b7\u53d6\u5230\u4e2a\u4eba\u4fe1\u606f,\u8bf7\u7a0d\u540e...");
                    return;
                }
                startActivity(new Intent(getActivity(), EditMyInfoActivity.class));
                break;
            case R.id.cl_wechat:
                startActivity(new Intent(getActivity(), WXActivity.class));
                break;
            case R.id.cl_vip:
                startActivity(new Intent(getActivity(), VipNewActivity.class));
                break;
            case R.id.cv_video:
                // The video entries pass mineInfoBean under "videolist" without a null check, so
                // the extra is null if tapped before the first profile message.
                startActivity(new Intent(getActivity(), VideoManagerActivity.class).putExtra("videolist", mineInfoBean));
                break;
            case R.id.cv_datelist:
                if(mineInfoBean == null){
                    Utils.showToast("\u6ca1\u6709\u83b7\u53d6\u5230\u4e2a\u4eba\u4fe1\u606f,\u8bf7\u7a0d\u540e...");
                    return;
                }
                startActivity(new Intent(getActivity(), MyDateActivity.class));
                break;
            case R.id.rl_video1:
                startActivity(new Intent(getActivity(), VideoManagerActivity.class).putExtra("videolist", mineInfoBean));
                break;
            case R.id.rl_video2:
                startActivity(new Intent(getActivity(), VideoManagerActivity.class).putExtra("videolist", mineInfoBean));
                break;
            case R.id.rl_video3:
                startActivity(new Intent(getActivity(), VideoManagerActivity.class).putExtra("videolist", mineInfoBean));
                break;
            case R.id.iv_dynamic1:
                startActivity(new Intent(getActivity(), MydynmicActivity.class));
                break;
            case R.id.iv_dynamic2:
                startActivity(new Intent(getActivity(), MydynmicActivity.class));
                break;
            case R.id.iv_dynamic3:
                startActivity(new Intent(getActivity(), MydynmicActivity.class));
                break;
            case R.id.tv_loadmore_dynamic:
                startActivity(new Intent(getActivity(), MydynmicActivity.class));
                break;
            case R.id.iv_album1:
                startActivity(new Intent(getActivity(), PicListActivity.class));
                break;
            case R.id.iv_album2:
                startActivity(new Intent(getActivity(), PicListActivity.class));
                break;
            case R.id.tv_go_vido:
                startActivity(new Intent(getActivity(), VideoManagerActivity.class).putExtra("videolist", mineInfoBean));
                break;
            case R.id.tv_go_pic:
                startActivity(new Intent(getActivity(), PicListActivity.class));
                break;
            case R.id.cv_photo:
                startActivity(new Intent(getActivity(), PicListActivity.class));
                break;
            case R.id.cl_hello:
                if(mineInfoBean == null){
                    Utils.showToast("\u6ca1\u6709\u83b7\u53d6\u5230\u4e2a\u4eba\u4fe1\u606f,\u8bf7\u7a0d\u540e...");
                    return;
                }
                // With an unlimited count (6666) the tap does nothing; otherwise it opens the
                // purchase screen.
                if (mineInfoBean.getAppUserTime().getSayHelloTime() == 6666) {
                    return;
                } else {
                    startActivity(new Intent(getActivity(), BuySayHelloNumActivity.class));
                }
                break;
            case R.id.ll_renzheng1: // real-person photo verification
                if(mineInfoBean == null){
                    Utils.showToast("\u6ca1\u6709\u83b7\u53d6\u5230\u4e2a\u4eba\u4fe1\u606f,\u8bf7\u7a0d\u540e...");
                    return;
                }
                // Only states 2, 3 and any unknown value open the camera; states 0 and 1 just
                // toast.
                switch (mineInfoBean.getUserDesc().getAuthRealPhoto()) {
                    case 0:
                        Utils.showToast("\u5ba1\u6838\u4e2d\u65e0\u6cd5\u64cd\u4f5c\uff01");
                        break;
                    case 1:
                        Utils.showToast("\u60a8\u5df2\u901a\u8fc7\u771f\u4eba\u8ba4\u8bc1");
                        break;
                    case 2:
                    case 3:
                    default:
                        // take a photo with the front camera
                        Intent intent = new Intent();
                        // With no output URI given, the capture result carries a small bitmap in
                        // the "data" extra, which onActivityResult reads under request code 200.
                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra("android.intent.extras.CAMERA_FACING_FRONT", 1);
                        intent.putExtra("autofocus", true);
                        startActivityForResult(intent, 200);
                        break;

                }
                break;
            case R.id.ll_renzheng2: // voice verification
                if(mineInfoBean == null){
                    Utils.showToast("\u6ca1\u6709\u83b7\u53d6\u5230\u4e2a\u4eba\u4fe1\u606f,\u8bf7\u7a0d\u540e...");
                    return;
                }
                // Voice states 0 and 1 open dialogs, and 2 and 3 go to recording; values outside 0
                // to 3 do nothing.
                switch (mineInfoBean.getUserDesc().getAuthVoice()) {
                    case  0:
                        DialogUtils.getInstance().showDialogOneButton((BaseActivity) getActivity(), "\u8bed\u97f3\u6b63\u5728\u5ba1\u6838\uff0c\u4e0d\u80fd\u8fdb\u884c\u5176\u4ed6\u64cd\u4f5c", "\u786e\u5b9a");
                        break;
                    case 1:
                        showPlayorUpload_voice();
                        break;
                    case 2:
                        startRecordVoice();
                        break;
                    case 3:
                        startRecordVoice();
                        break;
                }
                break;
            case R.id.ll_renzheng3: // video verification
                if(mineInfoBean == null){
                    Utils.showToast("\u6ca1\u6709\u83b7\u53d6\u5230\u4e2a\u4eba\u4fe1\u606f,\u8bf7\u7a0d\u540e...");
                    return;
                }
                // When the stored flag reads false, the tip dialog runs first and the auth-state
                // handling runs later through handler case 109.
                boolean firstVideo = SharePrefenceUtils.getBoolean(getActivity(), "fist_video");
                if (!firstVideo) {  // first time: show the tips dialog first
                    // The flag is written before the dialog shows, so later taps skip the tip
                    // whatever the user does with it.
                    SharePrefenceUtils.putBoolean(getActivity(), "fist_video", true);
                    ViewUtils.showOneButtonDialog_video(getActivity(), true, "\u6e29\u99a8\u63d0\u793a", "\u8be5\u89c6\u9891\u5c06\u4f5c\u4e3a\u60a8\u4e2a\u4eba\u7684\u5ba3\u4f20\u89c6\u9891\uff0c\u6240\u4ee5\u5efa\u8bae\u60a8\u4e0a\u4f20\u60a8\u6700\u7f8e/\u6700\u5e05\u65f6\u523b\u7684\u89c6\u9891\u54e6\uff01\u60a8\u53ef\u4ee5\u5bf9\u81ea\u5df1\u505a\u4e00\u4e2a\u7b80\u5355\u7684\u4ecb\u7ecd,\u6216\u8005\u63cf\u8ff0\u4e00\u4e0b\u60a8\u671f\u671b\u7684TA\u6709\u54ea\u4e9b\u8981\u6c42\uff0c\u5ba1\u6838\u901a\u8fc7\u540e\u5373\u53ef\u5c55\u793a\u7ed9\u4ed6\u4eba\u89c2\u770b\uff0c\u5982\u679c\u60a8\u9700\u8981\u66f4\u6362,\u70b9\u51fb\u201c\u5df2\u8ba4\u8bc1\u201d\u5373\u53ef\u4fee\u6539", "\u77e5\u9053\u4e86", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The 100 ms delay posts case 109 after the click has been handled, so
                            // the next dialog does not open inside this click callback.
                            handler.sendEmptyMessageDelayed(109, 100);
                        }
                    });
                } else {
                    // Same mapping as handler case 109: 0 blocks with a dialog, 1 offers play or
                    // replace, and 2 and 3 start a new video.
                    switch (mineInfoBean.getUserDesc().getAuthVideo()) {
                        case  0:
                            DialogUtils.getInstance().showDialogOneButton((BaseActivity) getActivity(), "\u89c6\u9891\u6b63\u5728\u5ba1\u6838\uff0c\u4e0d\u80fd\u8fdb\u884c\u5176\u4ed6\u64cd\u4f5c", "\u786e\u5b9a");
                            break;
                        case  1:
                            showPlayorUpload();
                            break;
                        case 2:
                            startVideo();
                            break;
                        case 3:
                            startVideo();
                            break;
                    }

                }

                break;
        }
    }

    // Requests permissions, then shows the voice recording dialog
    private void startRecordVoice() {
        // The dialog is kept between uses, so each recording reuses one instance.
        if (recordVoiceDialog == null) {
            recordVoiceDialog = new RecordVoiceDialog();
        }
        // RxPermissions emits a single true only when all three permissions are granted; a false
        // means nothing is shown.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        recordVoiceDialog.show(getFragmentManager(),
                                RecordVoiceDialog.class.getSimpleName());
                    }
                });
    }

    // Lets the user choose between uploading a local video and recording one
    private void showSelectVide() {
        // The first lambda fills the dialog's texts; the second handles its buttons.
        DialogUtils.getInstance().showDialogVideo((BaseActivity) getActivity(), holder -> {
            TextView tv_hint = holder.getView(R.id.tv_hint);
            TextView tv_item_1 = holder.getView(R.id.tv_item_1);
            TextView tv_item_2 = holder.getView(R.id.tv_item_2);
            tv_hint.setText("\u4e0a\u4f20\u597d\u770b\u7684\u89c6\u9891\u4f1a\u6709\u66f4\u591a\u4eba\u5173\u6ce8\u54e6\uff5e");
            tv_hint.setTextColor(Color.parseColor("#E22B60"));
            tv_item_1.setText("\u4e0a\u4f20\u89c6\u9891");
            tv_item_2.setText("\u62cd\u6444\u89c6\u9891");
        }, (holder, v, dialog) -> {
            switch (v.getId()) {
                case R.id.tv_item_1:
                    // Message 103 opens the local video picker.
                    handler.sendEmptyMessage(103);
                    dialog.dismiss();
                    break;
                case R.id.tv_item_2:
                    // Message 104 opens the recorder.
                    handler.sendEmptyMessage(104);
                    dialog.dismiss();
                    break;
                case R.id.tv_cancel:
                    dialog.dismiss();
                    break;
            }
        });
    }

    /**
     * Position 0 plays the current video from mineInfoBean; position 1 restarts the upload path
     * through startVideo.
     */
    private void showPlayorUpload() {
        ViewUtils.alertplayorupload(getActivity(), new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        PlayVideoActivity.jump(getActivity(), mineInfoBean.getVideo());
                        break;
                    case 1:
                        startVideo();
                        break;

                }
            }
        });
    }

    /**
     * Position 0 plays the stored voice for this user's id; position 1 records a new one.
     */
    private void showPlayorUpload_voice() {
        ViewUtils.alertplayorupload_voice(getActivity(), new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        // The user id comes from userInfoBean, read at initView, while the voice
                        // comes from the latest profile.
                        UserUtil.playVoice(getFragmentManager(), mineInfoBean.getVoice(), (BaseActivity) getActivity(), userInfoBean.getAppUser().getId());
                        break;
                    case 1:
                        startRecordVoice();
                        break;

                }
            }
        });
    }

    // Uploads the video file, then submits it for review
    private void upLoadVideo(String filepath) {
        // Starts the video path after a local pick; the label change below shows until addVideo or
        // a refresh replaces it.
        ViewUtils.showLog("\u4e0a\u4f20\u7684\u89c6\u9891=================" + filepath);
        Utils.showToast("\u89c6\u9891\u5df2\u5f00\u59cb\u4e0a\u4f20");
        tvVideo.setText("\u89c6\u9891\u4e0a\u4f20\u4e2d..");
        // Nothing uploads until subscribe at the end of the chain. The empty error consumer there
        // keeps errors, already toasted in doOnError, from going to RxJava's global error handler.
        uploadFile.upLoadFile((BaseActivity) getActivity(), filepath
                , QinNiuYunUtil.VIDEO).doOnNext(uploadFileInfo -> {
            ViewUtils.showLog("voide_key" + uploadFileInfo.getKey());
            ViewUtils.showLog("video_bk" + uploadFileInfo.getBucket());
            ViewUtils.showLog("video_url" + uploadFileInfo.getUrl());
            AddVideoModel addVideoModel = new AddVideoModel();
            // The sign is the MD5 of key, user id, bucket and URL joined in that order. For
            // example, key "k", id "7", bucket "b" and URL "u" hash "k7bu".
            addVideoModel.setSign(Md5Util.md5(uploadFileInfo.getKey() + userInfoBean.getAppUser().getId() + uploadFileInfo.getBucket() + uploadFileInfo.getUrl()));
            addVideoModel.setToken(userInfoBean.getAppUser().getToken());
            addVideoModel.setUserId(userInfoBean.getAppUser().getId());
            addVideoModel.setVideoBucket(uploadFileInfo.getBucket());
            addVideoModel.setVideoKey(uploadFileInfo.getKey());
            addVideoModel.setVideo(uploadFileInfo.getUrl());

            // Posting message 1001 makes addVideo run on the handler's thread, whatever thread the
            // upload emits on.
            Message message = new Message();
            message.what = 1001;
            message.obj = addVideoModel;
            handler.sendMessage(message);
        }).doOnError(throwable -> {
            Utils.showToast("\u4e0a\u4f20\u5931\u8d25");
        }).subscribe(uploadFileInfo -> {
        }, throwable -> {
        });
    }

    /**
     * Handles two results, and only when data is not null: a picked video (request and result 102)
     * and a camera photo for verification (request 200).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (null != data) {
            // local video picked
            if (requestCode == 102 && resultCode == 102) {
                // The picker returns the file path in "video_url", which goes straight to
                // upLoadVideo.
                String filepath = data.getStringExtra("video_url");
                ViewUtils.showLog("filepath==>" + filepath);
                upLoadVideo(filepath);
            }


            // -1 is Activity.RESULT_OK.
            if (requestCode == 200 && resultCode == -1) { // photo taken for verification
                // The thumbnail bitmap from the camera; with no bitmap, nothing is uploaded.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                if (null != bitmap) {
                    Uri uri = null;
                    // When the camera gives no URI, the bitmap is inserted into MediaStore and the
                    // returned URI string is parsed instead.
                    if (data.getData() != null) {
                        uri = data.getData();
                    } else {
                        uri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null));
                    }
                    // The file path is read from the DATA column of the first row; it stays "" if
                    // the query returns no row.
                    Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                    String imgPath = "";
                    if (null != cursor && cursor.moveToFirst()) {
                        imgPath = cursor
                                .getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                    if (null != cursor) {
                        cursor.close();
                    }
                    // uploadImages takes a list, so the single path is wrapped in a one-element
                    // list.
                    ArrayList<String> tempList = new ArrayList<>();
                    tempList.add(imgPath);

                    UpLoadUtils.uploadImages((BaseActivity) getActivity(), QinNiuYunUtil.ICON, tempList, new Consumer<List<UploadFileInfo<String>>>() {
                        @Override
                        public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                            // An empty result list ends the flow without submitting.
                            if (uploadFileInfos.size() == 0) {
                                return;
                            }
                            UploadFileInfo<String> info = uploadFileInfos.get(0);
                            ViewUtils.showLog("getKey==>" + info.getKey());
                            ViewUtils.showLog("getBucket==>" + info.getBucket());
                            ViewUtils.showLog("getUrl==>" + info.getUrl());
                            // The sign is built the same way as in upLoadVideo: MD5 of key, user
                            // id, bucket and URL joined.
                            String sign = Md5Util.md5(info.getKey() + userInfoBean.getAppUser().getId() + info.getBucket() + info.getUrl());
                            ApiRequest.subRenzheng(sign, userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId()
                                    , info.getUrl()
                                    , info.getBucket(), info.getKey(), new ApiCallBack<BaseEntity1>() {
                                        @Override
                                        public void onSuccess(BaseEntity1 baseEntity) {
                                            super.onSuccess(baseEntity);
                                            // Only the label changes, to the status-0 text and
                                            // color. mineInfoBean keeps its old authRealPhoto
                                            // until the next profile message, so ll_renzheng1
                                            // still branches on the old state.
                                            if (baseEntity.getStatus() == 200) {
                                                Utils.showToast("\u63d0\u4ea4\u6210\u529f");
                                                tv_zhenren.setText("\u5ba1\u6838\u4e2d");
                                                tv_zhenren.setTextColor(Color.parseColor("#FF7F50"));
                                            } else {
                                                // A non-200 reply shows the server's message as a
                                                // toast.
                                                Utils.showToast("" + baseEntity.getMsg());
                                            }
                                        }

                                        @Override
                                        public void onFailure(Throwable e) {

                                        }
                                    });
                        }
                    });
                }
            }
        }

    }

    // Requests permissions, then offers to upload or record a video
    private void startVideo() {
        // All four permissions must be granted before the choice dialog opens.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Message 105 opens showSelectVide after a 500 ms delay.
                            handler.sendEmptyMessageDelayed(105, 500);
                        }
                    }
                });
    }

    /**
     * Builds the common request body: the sign is the MD5 of the user id alone. userInfoBean and
     * its appUser must not be null.
     */
    private BaseModel getModel() {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        return baseModel;
    }

    // Loads the profile data; showPd shows a progress dialog
    private void getMyInfo(boolean showPd) {
        // With no stored user, nothing is requested and no dialog is shown.
        if (userInfoBean == null || userInfoBean.getAppUser() == null) {
        } else {
            // Only pull-to-refresh asks for the progress dialog; onResume loads quietly.
            if (showPd)
                ViewUtils.showprogress(getActivity(), "\u4e2a\u4eba\u6570\u636e\u66f4\u65b0\u4e2d...");
            ApiRequest.getMyInfo(getModel(), new ApiCallBack() {
                @Override
                public void onFailure(Throwable e) {
                    ViewUtils.showLog("error==>" + e.getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ViewUtils.showLog("getMyInfoerror==>" + e.getMessage());
                }

                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    // The untyped callback gets the response as Object, and the cast assumes a
                    // BaseEntity1 holding a MineInfoBean.
                    BaseEntity1<MineInfoBean> entity = (BaseEntity1) o;
                    ViewUtils.showLog("time==>" + entity.getTimestamps());
                    if (entity != null && entity.getStatus() == 200) {
                        Message message = new Message();
                        message.obj = entity.getData();
                        message.what = 100;
                        // The view update goes to handler case 100 with a 200 ms delay rather than
                        // running in this callback.
                        handler.sendMessageDelayed(message, 200);
                    } else {
                        // A non-200 reply logs and shows the server's message.
                        ViewUtils.showLog("msg===>" + entity.getMsg() + "code==>" + entity.getStatus());
                        Utils.showToast(getActivity(), entity.getMsg() + "");
                    }

                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    // Runs after the request completes: it closes the dialog and ends any refresh
                    // or load-more in progress.
                    ViewUtils.dismissdialog();
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }
            });
        }
    }


    /**
     * Fetches the wallet balance for users whose sex is not 1 and writes it into tvMineMoney.
     */
    private void getBalance() {
        if (userInfoBean == null || userInfoBean.getAppUser() == null) {
            return;
        }
        if (userInfoBean == null || userInfoBean.getAppUser() == null) {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            // For sex 1 no request is made, and the money text keeps the layout's value.
            if (userInfoBean.getAppUser().getSex() == 1) {
                return;
            }
            ApiRequest.getBalance(Md5Util.md5(userInfoBean.getAppUser().getId()), userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), new ApiCallBack<BaseEntity1<PriceBean>>() {
                @Override
                public void onFailure(Throwable e) {
                    ViewUtils.showLog("error==>" + e.getMessage());
                }

                @Override
                public void onSuccess(BaseEntity1<PriceBean> mailPriceBeanBaseList) {
                    super.onSuccess(mailPriceBeanBaseList);
                    if (mailPriceBeanBaseList.getStatus() == 200) {
                        PriceBean priceBean = mailPriceBeanBaseList.getData();
                        // A null data object or money value shows "0" with the unit suffix;
                        // otherwise the money value is shown with the same suffix.
                        if (priceBean != null && null != priceBean.getMoney()) {
                            tvMineMoney.setText(priceBean.getMoney() + "\u5143");
                        } else {
                            tvMineMoney.setText("0\u5143");
                        }
                    }
                }
            });
        }

    }

    /**
     * Loads the first image of up to three posts into the three slots. For example, 5 posts fill
     * all three; 1 post fills only the first, and the other slots keep their earlier images.
     */
    private void setDynamicData() {
        if (mineInfoBean.getTrends() != null && mineInfoBean.getTrends().size() > 0) {
            switch (mineInfoBean.getTrends().size()) {
                case 0:
                    break;
                case 1:
                    LoadImage.getInstance().load(getActivity(), ivDynamic1, mineInfoBean.getTrends().get(0).getImage1(), 18, R.mipmap.zhanweitu);
                    break;
                case 2:
                    LoadImage.getInstance().load(getActivity(), ivDynamic1, mineInfoBean.getTrends().get(0).getImage1(), 18, R.mipmap.zhanweitu);
                    LoadImage.getInstance().load(getActivity(), ivDynamic2, mineInfoBean.getTrends().get(1).getImage1(), 18, R.mipmap.zhanweitu);
                    break;
                case 3:
                default:
                    LoadImage.getInstance().load(getActivity(), ivDynamic1, mineInfoBean.getTrends().get(0).getImage1(), 18, R.mipmap.zhanweitu);
                    LoadImage.getInstance().load(getActivity(), ivDynamic2, mineInfoBean.getTrends().get(1).getImage1(), 18, R.mipmap.zhanweitu);
                    LoadImage.getInstance().load(getActivity(), ivDynamic3, mineInfoBean.getTrends().get(2).getImage1(), 18, R.mipmap.zhanweitu);
                    break;
            }
        }
    }

    /**
     * Only sets visibility and icons; no thumbnails are loaded here. The second and third play
     * icons follow the slot count, and with more than three videos no case matches, so the views
     * keep their earlier state.
     */
    private void setVideoData() {
        if (mineInfoBean.getUserVideos() != null && mineInfoBean.getUserVideos().size() > 0) {
            switch (mineInfoBean.getUserVideos().size()) {
                case 0:
                    ivVideo1.setVisibility(View.GONE);
                    ivVideo2.setVisibility(View.GONE);
                    ivVideo3.setVisibility(View.GONE);
                    ivAddVideo.setImageResource(R.drawable.wihte_add_icon);
                    tvIsNovideo.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    ivVideo1.setVisibility(View.VISIBLE);
                    ivVideo2.setVisibility(View.GONE);
                    ivVideo3.setVisibility(View.GONE);
                    ivVideoPlay2.setVisibility(View.GONE);
                    ivVideoPlay3.setVisibility(View.GONE);
                    ivAddVideo.setImageResource(R.drawable.play_small_icons);
                    tvIsNovideo.setVisibility(View.GONE);
                    break;
                case 2:
                    ivVideo1.setVisibility(View.VISIBLE);
                    ivVideo2.setVisibility(View.VISIBLE);
                    ivVideo3.setVisibility(View.GONE);
                    ivVideoPlay2.setVisibility(View.VISIBLE);
                    ivVideoPlay3.setVisibility(View.GONE);
                    ivAddVideo.setImageResource(R.drawable.play_small_icons);
                    tvIsNovideo.setVisibility(View.GONE);
                    break;
                case 3:
                    ivVideo1.setVisibility(View.VISIBLE);
                    ivVideo2.setVisibility(View.VISIBLE);
                    ivVideo3.setVisibility(View.VISIBLE);
                    ivVideoPlay2.setVisibility(View.VISIBLE);
                    ivVideoPlay3.setVisibility(View.VISIBLE);
                    ivAddVideo.setImageResource(R.drawable.play_small_icons);
                    tvIsNovideo.setVisibility(View.GONE);
                    break;
            }
        } else { // no videos
            // A null or empty list hides every slot, shows the add icon and shows the no-video
            // text.
            ivVideo1.setVisibility(View.GONE);
            ivVideo2.setVisibility(View.GONE);
            ivVideo3.setVisibility(View.GONE);
            ivAddVideo.setImageResource(R.drawable.wihte_add_icon);
            tvIsNovideo.setVisibility(View.VISIBLE);

        }
    }

    // Adds one label view to the tag layout
    private void setMyTextData(WrapLayout wraplayot_tag, String mbeanstr, int color, int radius, int strock, String tvcolor) {
        // Empty labels are skipped. The drawable id arrives in the parameter named color and goes
        // to MyTextView together with radius, text color and stroke.
        if (TextUtils.isEmpty(mbeanstr)) {
            return;
        } else {
            MyTextView myTextView = new MyTextView(getActivity(), mbeanstr, color, radius, tvcolor, strock);
            wraplayot_tag.addView(myTextView);
        }
    }

    /**
     * Shows up to two album photos. One photo fills the first slot and sets the second to the
     * transparent image; no photos set the first slot to the empty-album image and leave the
     * second as it was.
     */
    private void setPicData() {
        if (mineInfoBean.getAlbums() != null && mineInfoBean.getAlbums().size() > 0) {
            ViewUtils.showLog("not null pic");
            if (mineInfoBean.getAlbums().size() > 0) {
                LoadImage.getInstance().load(getActivity(), ivAlbum1, mineInfoBean.getAlbums().get(0).getPhoto(), 18, R.mipmap.zhanweitu);
            }
            if (mineInfoBean.getAlbums().size() > 1) {
                LoadImage.getInstance().load(getActivity(), ivAlbum2, mineInfoBean.getAlbums().get(1).getPhoto(), 18, R.mipmap.zhanweitu);
            } else {
                ivAlbum2.setImageResource(R.mipmap.touming);
            }
        } else {  // no photos
            ivAlbum1.setImageResource(R.drawable.fangwen_no_photos);
        }
    }


    /**
     * Shows the become-VIP dialog with the given type, name and text. Its confirm button opens
     * VipNewActivity and closes the dialog; the close icon only dismisses it.
     */
    private void isNoVip(int vipType, String vipName, String vipStr) {
        DialogUtils.getInstance().showBecomeVip((BaseActivity) getActivity(), vipType, vipName, vipStr,
                (holder, v, dialog) -> {
                    switch (v.getId()) {
                        case R.id.btn_dialog_sure:
                            startActivity(new Intent(getActivity(), VipNewActivity.class));
                            dialog.dismiss();
                            break;
                        case R.id.iv_dialog_close:
                            dialog.dismiss();
                            break;
                    }
                });
    }

    // Submits the uploaded video for review
    private void addVideo(AddVideoModel addVideoModel) {
        // Submits the uploaded video's data from message 1001; the untyped callback's result is
        // cast to BaseEntity1.
        ApiRequest.addUserVideo(addVideoModel, new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                // On failure the reason is logged and any progress dialog is closed.
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                BaseEntity1 baseEntity1 = (BaseEntity1) o;
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    Utils.showToast("\u89c6\u9891\u63d0\u4ea4\u6210\u529f");
                    // Setting authVideo to 0 locally makes the next tap on video verification show
                    // the in-review dialog, even before the profile reloads.
                    mineInfoBean.getUserDesc().setAuthVideo(0);
                    tvVideo.setText("\u5ba1\u6838\u4e2d");
                    tvVideo.setTextColor(Color.parseColor("#FF7F50"));
                } else {
                    Utils.showToast("" + baseEntity1.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    // Shows the user's current date activity, if any
    private void getDateList() {
        // A null activity shows the empty state; otherwise the title, place and start time fill
        // the date card.
        if (mineInfoBean.getActivity() != null) {
            rlMineDateLayout.setVisibility(View.VISIBLE);
            llNodateData.setVisibility(View.GONE);
            tvDateTypeName.setText(mineInfoBean.getActivity().getTitle());

            // A null or empty content shows a placeholder text instead of the place.
            if (TextUtils.isEmpty(mineInfoBean.getActivity().getContent())) {
                tvDateAdress.setText("\u5f85\u5b9a");
            } else {
                tvDateAdress.setText(mineInfoBean.getActivity().getContent());
            }

            // createTime must be a decimal number string; Long.parseLong throws on null or any
            // other text.
            tvDateEndTime.setText("\u53d1\u8d77\u65f6\u95f4\uff1a" + TimeUtil.stampToYyyyMMddHHmm000(Long.parseLong(mineInfoBean.getActivity().getCreateTime())));
        } else {
            rlMineDateLayout.setVisibility(View.GONE);
            llNodateData.setVisibility(View.VISIBLE);
        }
    }


}
