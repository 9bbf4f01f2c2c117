/*
 * Shows another user's profile, identified by the "targeId" intent extra, and lets the viewer
 * follow, report, block, message or unlock that user's videos. initView reads the target id, and
 * initEvent loads the viewer's own cached user info before calling getOtherInfo, which needs both.
 * A successful profile response is stored in otherInfoBean, and message 120 is posted to the
 * handler, which runs setTitlelayout and then setContent; setContent ends with chceHelloSetTxt,
 * which may switch the greeting button to messaging. Click branches in onViewClicked mostly wait
 * for otherInfoBean, and video-access results come back through handler message 103. onDestroy
 * clears pending messages and nulls tvActivityNum, which the callbacks test before touching views.
 */
package com.brivevel.mtq.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.DateInfo;
import com.brivevel.mtq.bean.OtherInfoBean;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserGroupListBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.constent.Constant;
import com.brivevel.mtq.constent.Global;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.ChartNewActivity;
import com.brivevel.mtq.ui.activity.dates.BigImageActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.ui.activity.dates.OtherCommentActivity;
import com.brivevel.mtq.ui.activity.dates.OtherDateListActivity;
import com.brivevel.mtq.ui.activity.dynamic.UserDynamicActivity;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.ui.activity.video.OtherVideoManagerActivity;
import com.brivevel.mtq.ui.activity.video.PlayVideoActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.PriceUtils;
import com.brivevel.mtq.utils.SayHelloUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.WXUtils;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mtq.view.MyScrollView;
import com.brivevel.mtq.view.MyTextView;
import com.brivevel.mtq.view.WrapLayout;
import com.brivevel.mylibrary.image.LoadImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class OtherInfoActivity extends BaseActivity {

    @BindView(R.id.iv_album1)
    ImageView ivAlbum1;
    @BindView(R.id.iv_album2)
    ImageView ivAlbum2;
    @BindView(R.id.tv_user_tag_other)
    TextView tvUserTagOther;
    @BindView(R.id.tv_vip_num)
    TextView tvVipNum;
    @BindView(R.id.tv_age_other)
    TextView tvAgeOther;
    @BindView(R.id.tv_address_other)
    TextView tvAddressOther;
    @BindView(R.id.tv_weight_other)
    TextView tvWeightOther;
    @BindView(R.id.tv_hight_other)
    TextView tvHightOther;
    @BindView(R.id.cb_follow)
    CheckBox cbFollow;
    @BindView(R.id.civ_header)
    MyRoundImageView civHeader;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_dynamic1)
    ImageView ivDynamic1;
    @BindView(R.id.iv_dynamic2)
    ImageView ivDynamic2;
    @BindView(R.id.iv_dynamic3)
    ImageView ivDynamic3;
    @BindView(R.id.tv_dongtai_num)
    TextView tvDongtaiNum;
    @BindView(R.id.tv_activity_num)
    TextView tvActivityNum;
    @BindView(R.id.tv_activity_user_stata)
    TextView tvActivityUserStata;
    @BindView(R.id.ratb_mine_activity)
    RatingBar ratbMineActivity;
    @BindView(R.id.tv_is_no_activity)
    TextView tvIsNoActivity;
    @BindView(R.id.rl_activity_layout)
    RelativeLayout rlActivityLayout;
    @BindView(R.id.tv_look_more_activity_pj)
    TextView tvLookMoreActivityPj;
    @BindView(R.id.wl_activity_pingjia)
    WrapLayout wlActivityPingjia;
    @BindView(R.id.tv_pj_tag)
    TextView tvPjTag;
    @BindView(R.id.ll_check_group)
    LinearLayout llCheckGroup;
    @BindView(R.id.ll_check_wx)
    LinearLayout llCheckWx;
    @BindView(R.id.iv_header_bg)
    MyRoundImageView ivHeaderBg;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.iv_sex_otherinfo)
    ImageView ivSexOtherinfo;
    @BindView(R.id.btn_look_group)
    Button btnLookGroup;
    @BindView(R.id.btn_look_wx)
    Button btnLookWx;
    @BindView(R.id.tv_jieshao_ohter)
    TextView tvJieshaoOhter;
    @BindView(R.id.btn_say_hello)
    Button btnSayHello;
    @BindView(R.id.iv_add_friend_icon)
    ImageView ivAddFriendIcon;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.cl_titlebar2)
    ConstraintLayout clTitlebar2;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_go_pic)
    TextView tvGoPic;
    @BindView(R.id.tv_go_vido)
    TextView tvGoVido;
    @BindView(R.id.iv_video1)
    ImageView ivVideo1;
    @BindView(R.id.iv_video2)
    ImageView ivVideo2;
    @BindView(R.id.iv_video3)
    ImageView ivVideo3;
    @BindView(R.id.tv_isNovideo)
    TextView tvIsNovideo;
    @BindView(R.id.rl_video1)
    RelativeLayout rlVideo1;
    @BindView(R.id.rl_video2)
    RelativeLayout rlVideo2;
    @BindView(R.id.rl_video3)
    RelativeLayout rlVideo3;
    @BindView(R.id.cl_video_layout)
    ConstraintLayout clVideoLayout;
    @BindView(R.id.iv_album)
    ImageView ivAlbum;
    @BindView(R.id.tv_video_album)
    TextView tvVideoAlbum;
    @BindView(R.id.iv_video_album)
    ImageView ivVideoAlbum;
    @BindView(R.id.tv_vioce_renzheng)
    TextView tvVioceRenzheng;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.ll_other_tag)
    LinearLayout llOtherTag;
    @BindView(R.id.ll_other_userinfo)
    LinearLayout llOtherUserinfo;
    @BindView(R.id.ll_check_chart)
    LinearLayout llCheckChart;
    @BindView(R.id.v_line_video)
    View vLineVideo;
    @BindView(R.id.v_jiange)
    View vJiange;
    @BindView(R.id.cl_dynamic_layout)
    LinearLayout clDynamicLayout;
    @BindView(R.id.cv_datelist)
    LinearLayout cvDatelist;
    /**
     * Null until the first successful getOtherInfo, then replaced on each refresh; click branches
     * check it and its getAppUser() before using it and show a wait toast otherwise.
     */
    private OtherInfoBean otherInfoBean;
    /**
     * Id of the profile owner, taken from the intent; it is sent as a request parameter and also
     * concatenated into the sign hashes.
     */
    private String targeId;
    /**
     * The viewer's own user info, read once in initEvent; its app user's id and token go into
     * every request, so most methods assume it and getAppUser() are non-null.
     */
    private UserInfoBean userInfoBean;
    /**
     * Only set by its initializer, so showDialogOtherGroup always receives 0 from this class.
     */
    private int renzhengType = 0;
    /**
     * Filled asynchronously by PriceUtils once a profile load succeeds, so it can still be null
     * when the look-wx button or a 103/403 message arrives; the 103 branch checks for that.
     */
    private PriceBean newPricebean;
    /**
     * Set to true only by chceHelloSetTxt on a 200 status; when true, the greeting button opens
     * the chat directly and skips every add-friend rule.
     */
    private boolean isFriend=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen, handed to the base class.
        return R.layout.activity_otherinfo;
    }
    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
    }

    /**
     * Reads the target id, hides the title divider (the scroll listener shows it again past 430
     * px), sets the report/block icon on the right and turns off load-more, so only
     * pull-to-refresh reloads the page.
     */
    protected void initView() {
        targeId = getIntent().getStringExtra("targeId");

        ivBarLine.setVisibility(View.GONE);
        ivRight.setImageResource(R.mipmap.jubaolahei);
        refreshLayout.setEnableLoadMore(false);
        // When this flag is false, the rating bar and its label are hidden, though setContent
        // still writes a rating value into the hidden bar.
        if (Constant.isOpenStart == false) {
            tvPjTag.setVisibility(View.GONE);
            ratbMineActivity.setVisibility(View.GONE);
        }

    }

    /**
     * Static entry point; the extra key must stay "targeId" to match what initView reads.
     */
    public static void jump(Context context, String targeId) {
        context.startActivity(new Intent(context, OtherInfoActivity.class).putExtra("targeId", targeId));
    }

    /**
     * The viewer's info has to be loaded before getOtherInfo, because that request dereferences
     * userInfoBean for its sign, token and id; targeId must already be set by initView for the
     * same reason.
     */
    protected void initEvent() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        getOtherInfo();
        // A pull-to-refresh reruns the same request, and that request's onComplete calls
        // finishRefresh to stop the indicator.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOtherInfo();

            }
        });

    }

    /**
     * Puts the nickname into the title at zero alpha and installs a scroll listener that fades the
     * title bar in. It returns early when the views are not bound, and it assumes otherInfoBean is
     * loaded, which holds because only handler message 120 calls it, after a successful response.
     */
    private void setTitlelayout() {
        if (tvTab == null) {
            return;
        }
        tvTab.setText(otherInfoBean.getAppUser().getNick());
        tvTab.setTextColor(Color.argb(0, 28, 28, 28));
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // At or above the top, the bar background and the title text are fully transparent
                // and the divider is hidden.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    clTitlebar2.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    tvTab.setTextColor(Color.argb((int) 0, 28, 28, 28));
                    ivBarLine.setVisibility(View.GONE);
                } else if (scrollY > 0 && scrollY <= 430) { //滑动距离不超过430时，背景和字体颜色透明度渐变
                    double scale = scrollY / 430.0;
                    double alpha = (255.0 * scale);
                    clTitlebar2.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    tvTab.setTextColor(Color.argb((int) alpha, 28, 28, 28));
                } else {    //滑动超过430后设置不透明颜色
                    clTitlebar2.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    tvTab.setTextColor(Color.argb((int) 255, 28, 28, 28));
                    ivBarLine.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds a focusable pop-up from a two-entry layout whose entries are relabelled as complaint
     * and block. Complaint needs the loaded nickname, so it checks otherInfoBean first; block
     * dismisses the pop-up and asks for confirmation, and only the dialog's second button calls
     * addBlack.
     */
    private void showUserOperationMenu(View view) {
        View viewPop = LayoutInflater.from(this).inflate(R.layout.dialog_pop_twolayout, null);
        TextView rbAll = viewPop.findViewById(R.id.rb_all);
        TextView rbMale = viewPop.findViewById(R.id.rb_male);
        rbAll.setText("投诉");
        rbMale.setText("拉黑");
        // The final true makes the window focusable, so a back press or an outside tap can dismiss
        // it.
        PopupWindow window = new PopupWindow(viewPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rbAll.setOnClickListener(v -> {
            if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                showToast("还未获取到他的个人信息，客官别急哦！");
                window.dismiss();
                return;
            }
            ComplaintActivity.Jump(this, targeId, otherInfoBean.getAppUser().getNick());
            window.dismiss();
        });
        rbMale.setOnClickListener(v -> {
            window.dismiss();
            ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", "拉黑后就无法看对方数据了哦！\n您确认要拉黑么？", "留着吧", "再见",null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addBlack();
                        }
                    });

        });
        // The pop-up is given a background drawable because setOutsideTouchable only dismisses a
        // PopupWindow that has a background on older platform versions.
        window.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(null)));
        window.setOutsideTouchable(true);
        // Anchored directly below the view that was passed in (the right title icon), with no
        // offset.
        window.showAsDropDown(view, 0, 0);
    }

    @OnClick({R.id.iv_album1, R.id.ll_other_userinfo, R.id.civ_header, R.id.iv_album2, R.id.cl_dynamic_layout, R.id.cl_mingpian,
            R.id.iv_header_bg, R.id.iv_back, R.id.iv_right, R.id.cb_follow, R.id.btn_look_group, R.id.btn_look_wx, R.id.tv_go_pic,
            R.id.btn_say_hello, R.id.rl_video1, R.id.rl_video2, R.id.rl_video3, R.id.tv_go_vido, R.id.tv_look_more_activity_pj,R.id.cv_datelist})
    public void onViewClicked(View view) {
        // A single ButterKnife handler serves all listed ids. Most branches first require the
        // loaded profile; the comment-list, back and menu branches need only targeId or nothing at
        // all, so they work before loading finishes.
        switch (view.getId()) {
            case R.id.cv_datelist:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                OtherDateListActivity.jump(this, targeId);
                break;
            // Uses only targeId, so it works even before the profile has loaded.
            case R.id.tv_look_more_activity_pj:
                OtherCommentActivity.jump(this, targeId);
                break;
            // All three video tiles and the video link share one path: the server is asked for
            // video-list access, and its status comes back as handler message 103.
            case R.id.rl_video1:
            case R.id.rl_video2:
            case R.id.rl_video3:
            case R.id.tv_go_vido:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                // getVideoBaseModle reads the other user's id from otherInfoBean rather than from
                // targeId, which is why the guard above is required.
                goVideoList(getVideoBaseModle());

                break;
            case R.id.tv_go_pic:
            case R.id.iv_album1:
            case R.id.iv_album2:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                // Passes the loaded nickname, sex and isPay value so the photo list can decide
                // what to show; both album thumbnails and the photo link lead here.
                OtherPicListActivity.Jaump(this, targeId, otherInfoBean.getAppUser().getNick(), otherInfoBean.getAppUser().getSex(), otherInfoBean.getIsPay());
                break;
            case R.id.iv_header_bg:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                // Opens the background image URL full screen, passing the tapped view along with
                // it.
                BigImageActivity.jump(this, otherInfoBean.getAppUser().getBgImg(), ivHeaderBg);
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_other_userinfo:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                OtherUserInfoActivity.jump(this, otherInfoBean);
                break;
            case R.id.cl_mingpian:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                // cl_mingpian is not a bound field; it only appears in the @OnClick list, so the
                // view only needs to exist in the layout.
                CardByIdActivity.jump(this, otherInfoBean.getAppUser().getNick(), targeId);
                break;
            case R.id.iv_right:
                // The menu is anchored to the same icon that was tapped.
                showUserOperationMenu(ivRight);
                break;
            case R.id.civ_header:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                BigImageActivity.jump(this, otherInfoBean.getAppUser().getUserheads(), civHeader);
                break;

            case R.id.cl_dynamic_layout:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                UserDynamicActivity.jump(this, otherInfoBean.getAppUser().getNick(), targeId);
                break;
            case R.id.btn_look_wx:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                // Passes newPricebean, which may still be null if the price request has not
                // returned yet.
                WXUtils.showWXDialog(this, targeId, newPricebean);
                break;
            case R.id.btn_look_group:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                getUserGroupList();
                break;
            // The checks run in order: profile loaded, viewer info present, already a friend (go
            // straight to chat with type "0" and empty content), then the add-friend rules from
            // the global config.
            case R.id.btn_say_hello:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                if (userInfoBean == null) {
                    showToast("登录信息异常，请到个人中心去刷新或者重新登录！");
                    return;
                }
                if(isFriend){
                    ChartNewActivity.jump(this, targeId, otherInfoBean.getAppUser().getNick(), "0", "");
                    return;
                }
                // Rules apply only when the global config exists and isVipRelation is 2; otherwise
                // the else branch below opens the add-friend dialog straight away. For example,
                // config 2 with a viewer of sex 1 and vipState 1 shows the VIP prompt, while
                // vipState 2 shows the add-friend dialog.
                if (Global.getGlobalConfig() != null && Global.getGlobalConfig().getIsVipRelation() == 2) {
                    // The viewer's own sex decides the rule: sex 1 must be VIP (vipState above 1),
                    // and every other sex value must have a passed real-photo check.
                    if (userInfoBean.getAppUser().getSex() == 1) {
                        if (userInfoBean.getAppUser().getVipState() > 1) {
                            DialogUtils.getInstance().showAddFriendDialog(this, targeId, otherInfoBean.getAppUser().getUserheads(), otherInfoBean.getAppUser().getNick());
                        } else {
                            // Close dismisses the prompt; the confirm button opens the VIP screen
                            // without dismissing it, so the prompt is still there when the user
                            // returns.
                            DialogUtils.getInstance().showBecomeVip(this, R.mipmap.wechat_popover_icon, "温馨提示", "为保证用户不被恶意骚扰，只有VIP用户才能加好友哦！", new OnViewClickListener() {
                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.iv_dialog_close:
                                            tDialog.dismiss();
                                            break;
                                        case R.id.btn_dialog_sure:
                                            startNewActivity(VipNewActivity.class);
                                            break;
                                    }
                                }
                            });
                        }
                    } else {
                        // Reads the viewer's userDesc, not the target's, so it assumes the cached
                        // viewer info carries a userDesc.
                        if (userInfoBean.getUserDesc().getAuthRealPhoto() == 1) {
                            DialogUtils.getInstance().showAddFriendDialog(this, targeId, otherInfoBean.getAppUser().getUserheads(), otherInfoBean.getAppUser().getNick());
                        } else {
                            DialogUtils.getInstance().showBecomeVip_gril(this, R.mipmap.wechat_popover_icon, "温馨提示", "为保证用户不被恶意骚扰，只有真人认证通过后的用户才能加好友哦！", new OnViewClickListener() {

                                @Override
                                public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                    switch (view.getId()) {
                                        case R.id.iv_dialog_close:
                                            tDialog.dismiss();
                                            break;
                                        case R.id.btn_dialog_sure:
                                            startNewActivity(RenZhengActivity.class);
                                            break;
                                    }
                                }
                            });
                        }
                    }
                } else {//如果关闭强关联直接加好友
                    DialogUtils.getInstance().showAddFriendDialog(this, targeId, otherInfoBean.getAppUser().getUserheads(), otherInfoBean.getAppUser().getNick());
                }
                break;
            // A CheckBox toggles itself before this click runs, so each callback sets the checked
            // state explicitly to match the server result, and onError puts back the state the box
            // had before the tap.
            case R.id.cb_follow:
                if (otherInfoBean == null || otherInfoBean.getAppUser() == null) {
                    showToast("还未获取到他的个人信息，客官别急哦！");
                    return;
                }
                // hasAttention 1 means the viewer already follows this user, so the tap unfollows;
                // any other value follows.
                if (otherInfoBean.getHasAttention() == 1) {
                    //取消关注
                    UserUtil.cancel_follow(this, targeId, new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                            otherInfoBean.setHasAttention(0);
                            cbFollow.setChecked(false);
                            cbFollow.setText("关注+");
                        }

                        @Override
                        public void onError() {
                            // Restores the checked state that the tap cleared, because the
                            // unfollow request failed.
                            cbFollow.setChecked(true);
                        }

                        @Override
                        public void onfial() {
                            // onfial applies the same state as onSucess, so the model and the
                            // checkbox end up unfollowed on either path.
                            otherInfoBean.setHasAttention(0);
                            cbFollow.setChecked(false);
                            cbFollow.setText("关注+");
                        }
                    });
                } else {
                    UserUtil.follow(this, targeId, new UserUtil.onSuccess() {
                        @Override
                        public void onSucess() {
                            cbFollow.setChecked(true);
                            otherInfoBean.setHasAttention(1);
                            cbFollow.setText("已关注");
                        }

                        @Override
                        public void onError() {
                            // Clears the checked state the tap set, because the follow request
                            // failed.
                            cbFollow.setChecked(false);
                        }

                        @Override
                        public void onfial() {
                            // As with unfollowing, onfial updates the model and the UI exactly
                            // like onSucess.
                            cbFollow.setChecked(true);
                            otherInfoBean.setHasAttention(1);
                            cbFollow.setText("已关注");
                        }
                    });
                }
                break;
        }
    }

    /**
     * Builds the request model for the video calls: viewer id, viewer token, the other user's id
     * from the loaded profile, and an MD5 sign over the viewer id followed by that other id. It
     * throws if otherInfoBean is not loaded, so callers check it first.
     */
    private BaseModel getVideoBaseModle() {
        BaseModel model = new BaseModel();
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + otherInfoBean.getAppUser().getId()));
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setOtherId(otherInfoBean.getAppUser().getId());
        return model;
    }

    /**
     * MD5 of the viewer id followed by targeId; because targeId is a String, + concatenates, so
     * viewer id 12 and target "34" hash the text "1234". getOtherInfo and addBlack use this sign.
     */
    private String getSign() {
        return Md5Util.md5(userInfoBean.getAppUser().getId() + targeId);
    }

    /**
     * Shows a progress dialog and requests the target's profile. On status 200 it starts the price
     * fetch, stores the data and posts message 120, so setTitlelayout and setContent run through
     * the handler. On success the progress dialog stays up until chceHelloSetTxt, started at the
     * end of setContent, completes.
     */
    private void getOtherInfo() {
        ViewUtils.showprogress(this, "数据获取中...");
        ApiRequest.getOtherInfo(getSign(), targeId, userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // tvActivityNum is nulled in onDestroy, so this check skips UI work when the
                // response arrives after the screen has been destroyed.
                if (tvActivityNum == null) {
                    return;
                }
                ViewUtils.showLog("error==>" + e.getMessage());

                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                if (tvActivityNum == null) {
                    return;
                }
                BaseEntity1 baseEntity = (BaseEntity1) o;
                if (baseEntity != null && baseEntity.getStatus() == 200) {
                    //构建数据
                    PriceUtils.getPriceData(userInfoBean.getAppUser().getId(), new PriceUtils.getPriceListhener() {
                        @Override
                        public void getPrice(PriceBean priceBean) {
                            newPricebean = priceBean;
                        }
                    });
                    // The data is stored before the message is sent, so the handler always sees
                    // the new profile.
                    otherInfoBean = (OtherInfoBean) baseEntity.getData();
                    handler.sendEmptyMessage(120);
                } else {
                    ViewUtils.showLog("msg===>" + baseEntity.getMsg() + "code==>" + baseEntity.getStatus());
                    showToast("" + baseEntity.getMsg());

                }
            }

            // Stops the pull-to-refresh animation; refreshLayout is checked because the views may
            // already be gone.
            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Blocks the target using the same sign, token and id as getOtherInfo. Success shows a toast
     * and leaves the screen open; the progress dialog is dismissed in onError and, while
     * refreshLayout is still bound, in onComplete.
     */
    void addBlack() {
        ViewUtils.showprogress(this);
        ApiRequest.addblack(getSign(), targeId, userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), new ApiCallBack() {

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (tvActivityNum == null) {
                    return;
                }
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                if (tvActivityNum == null) {
                    return;
                }
                BaseEntity1 baseEntity = (BaseEntity1) o;
                if (baseEntity != null && baseEntity.getStatus() == 200) {
                    showToast("已将该用户拉黑");
                } else {
                    ViewUtils.showLog("msg===>" + baseEntity.getMsg() + "code==>" + baseEntity.getStatus());
                    showToast("" + baseEntity.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    ViewUtils.dismissdialog();
                }
            }
        });
    }

    /**
     * Removing all handler callbacks and messages keeps queued 120, 102, 103 or 10010 messages
     * from running against a destroyed activity; nulling tvActivityNum tells late network
     * callbacks to stop early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        tvActivityNum = null;
        ivAlbum1 = null;
        ivAlbum = null;
        ivHeaderBg = null;
    }

    /**
     * Fills every profile section from otherInfoBean and returns early if it is missing or the
     * views are unbound. It first registers the target's nickname and avatar with RongIM so chat
     * screens can show them, then sets the labels, badges, albums, trends and video tiles, and
     * finally starts chceHelloSetTxt.
     */
    private void setContent() {
        if (otherInfoBean == null || tvTab == null) {
            return;
        }
        //同步个人信息到融云
        try {
            // Any exception while building or registering the RongIM user info is only logged, so
            // the rest of the page still fills in.
            UserInfo userInfo = new UserInfo(targeId, otherInfoBean.getAppUser().getNick(), Uri.parse(otherInfoBean.getAppUser().getUserheads()));
            RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                @Override
                public UserInfo getUserInfo(String s) {
                    // The provider answers only for this target id and returns null for every
                    // other id.
                    return TextUtils.equals(s, targeId) ? userInfo : null;
                }
            }, true);
            RongIM.getInstance().refreshUserInfoCache(userInfo);

        } catch (Exception e) {
            ViewUtils.showLog("融云个人信息更新失败" + e.getMessage());
        }


        tvName.setText(otherInfoBean.getAppUser().getNick());
        MyDateUtils.setActivityLable(this, wlActivityPingjia, otherInfoBean.getLabelList());
        ratbMineActivity.setRating(otherInfoBean.getUserLevel());

        // Only sex 2 shows the video section at this point; setVideoData runs later and can still
        // hide it when the list is null or empty.
        if (otherInfoBean.getAppUser().getSex() == 2) {//女生
            ivSexOtherinfo.setImageResource(R.mipmap.sex_gril);
            clVideoLayout.setVisibility(View.VISIBLE);
            vLineVideo.setVisibility(View.VISIBLE);
        } else {
            ivSexOtherinfo.setImageResource(R.mipmap.boy_sex_icon);
            clVideoLayout.setVisibility(View.GONE);
            vLineVideo.setVisibility(View.GONE);
        }

        // Both the background and the avatar load only when the avatar URL is non-empty; the
        // background URL is not checked separately.
        if (!TextUtils.isEmpty(otherInfoBean.getAppUser().getUserheads())) {
            LoadImage.getInstance().load_otherinfo(this, ivHeaderBg, otherInfoBean.getAppUser().getBgImg());
            LoadImage.getInstance().loadCircleHeadr(this, otherInfoBean.getAppUser().getUserheads(), otherInfoBean.getAppUser().getSex(), civHeader);
        }
        tvDongtaiNum.setText("TA的动态(" + otherInfoBean.getTrendsNum() + ")");
        tvActivityNum.setText("TA的活动(" + otherInfoBean.getActivityNum() + ")");

        // vipState 1 hides the badge; 2 to 7 depend on the target's sex; 8 shows "svip" plus the
        // level on the super-member background; any other value leaves the badge as the layout
        // defines it. For example, sex 2 with a passed real photo and video check shows "优质".
        switch (otherInfoBean.getAppUser().getVipState()) {
            case 1:
                tvVipNum.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                if (otherInfoBean.getAppUser().getSex() == 1) {
                    tvVipNum.setText("vip" + otherInfoBean.getAppUser().getVipLv());
                } else {//如果是真人通过，显示真人
                    if (otherInfoBean.getUserDesc().getAuthRealPhoto() == 1) {
                        tvVipNum.setText("真实");
                        if (otherInfoBean.getUserDesc().getAuthVideo() == 1) {
                            tvVipNum.setText("优质");
                            tvVipNum.setBackgroundResource(R.mipmap.chaojihuiyuandise);
                        }
                    } else {
                        tvVipNum.setVisibility(View.GONE);
                    }
                }
                break;
            case 8:
                tvVipNum.setText("svip" + otherInfoBean.getAppUser().getVipLv());
                tvVipNum.setBackgroundResource(R.mipmap.chaojihuiyuandise);
                break;
        }
        // An album entry of type 1 loads its photo with corner value 10 and a placeholder; any
        // other type shows the pay icon instead of the photo.
        if (otherInfoBean.getAlbums() != null && otherInfoBean.getAlbums().size() > 0) {
            if (otherInfoBean.getAlbums().get(0).getType() == 1) {
                LoadImage.getInstance().load(this, ivAlbum1, otherInfoBean.getAlbums().get(0).getPhoto(), 10, R.mipmap.zhanweitu);
            } else {
                ivAlbum1.setImageResource(R.drawable.pay_pic_no_icon);
            }
        }
        // The second thumbnail is made visible only when at least two album entries exist;
        // otherwise it keeps its layout visibility.
        if (otherInfoBean.getAlbums() != null && otherInfoBean.getAlbums().size() > 1) {
            if (otherInfoBean.getAlbums().get(1).getType() == 1) {
                ivAlbum2.setVisibility(View.VISIBLE);
                LoadImage.getInstance().load(this, ivAlbum2, otherInfoBean.getAlbums().get(1).getPhoto(), 10, R.mipmap.zhanweitu);
            } else {
                ivAlbum2.setVisibility(View.VISIBLE);
                ivAlbum2.setImageResource(R.drawable.pay_pic_no_icon);
            }
        }

        // Real photo plus video shows the orange quality tag and text; real photo without video
        // leaves the tag as the layout defines it; no real photo shows the red "未认证" tag and a
        // warning.
        if (otherInfoBean.getUserDesc().getAuthRealPhoto() == 1) {//显示实名验证
            if (otherInfoBean.getUserDesc().getAuthVideo() == 1) {
                tvUserTagOther.setText("优质");
                tvUserTagOther.setBackgroundResource(R.drawable.shape_orange_bg);
                tvJieshaoOhter.setText("通过真人照和视频认证的优质用户");
            }
        } else {
            tvUserTagOther.setText("未认证");
            tvUserTagOther.setBackgroundResource(R.drawable.red2_28);
            tvJieshaoOhter.setText("注意：该用户没有通过任何认证");
        }
        if (otherInfoBean.getUserDesc().getAuthVoice() == 1) {
            tvVioceRenzheng.setVisibility(View.VISIBLE);
        }
        // The checkbox and its label are synced from the server on every load, overriding any
        // earlier local toggle.
        if (otherInfoBean.getHasAttention() == 1) {
            cbFollow.setChecked(true);
            cbFollow.setText("已关注");
        } else {
            cbFollow.setChecked(false);
            cbFollow.setText("关注+");
        }

        // A zero height or weight leaves that field with its layout text instead of showing "0cm"
        // or "0kg".
        if (otherInfoBean.getUserDesc().getBodyHeight() != 0) {
            tvHightOther.setText(otherInfoBean.getUserDesc().getBodyHeight() + "cm");
        }
        if (otherInfoBean.getUserDesc().getBodyWeight() != 0) {
            tvWeightOther.setText(otherInfoBean.getUserDesc().getBodyWeight() + "kg");
        }
        tvAgeOther.setText(otherInfoBean.getAppUser().getAge() + "岁");
        // Province and city are joined with a middle dot, and only when the city is non-null.
        if (otherInfoBean.getAppUser().getCity() != null) {
            tvAddressOther.setText(otherInfoBean.getAppUser().getProvince() + "·" + otherInfoBean.getAppUser().getCity());
        }

        // Thumbnails fill from the right: one trend goes into slot 3 with slots 1 and 2 cleared,
        // two trends go into slots 2 and 3, and three fill all slots. Any larger count matches no
        // case and leaves the thumbnails unchanged.
        if (otherInfoBean.getTrends() != null && otherInfoBean.getTrends().size() > 0) {
            switch (otherInfoBean.getTrends().size()) {
                case 1:
                    ivDynamic1.setImageResource(R.mipmap.touming);
                    ivDynamic2.setImageResource(R.mipmap.touming);
                    LoadImage.getInstance().load(this, ivDynamic3, otherInfoBean.getTrends().get(0).getImage1(), 6, R.mipmap.zhanweitu);
                    break;
                case 2:
                    ivDynamic1.setImageResource(R.mipmap.touming);
                    LoadImage.getInstance().load(this, ivDynamic2, otherInfoBean.getTrends().get(0).getImage1(), 6, R.mipmap.zhanweitu);
                    LoadImage.getInstance().load(this, ivDynamic3, otherInfoBean.getTrends().get(1).getImage1(), 6, R.mipmap.zhanweitu);
                    break;
                case 3:
                    LoadImage.getInstance().load(this, ivDynamic1, otherInfoBean.getTrends().get(0).getImage1(), 6, R.mipmap.zhanweitu);
                    LoadImage.getInstance().load(this, ivDynamic2, otherInfoBean.getTrends().get(1).getImage1(), 6, R.mipmap.zhanweitu);
                    LoadImage.getInstance().load(this, ivDynamic3, otherInfoBean.getTrends().get(2).getImage1(), 6, R.mipmap.zhanweitu);
                    break;
            }
        }

        setVideoData();
        // Same model as getVideoBaseModle; it is used here to ask whether the viewer can already
        // message the target.
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + otherInfoBean.getAppUser().getId()));
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setOtherId(otherInfoBean.getAppUser().getId());
        chceHelloSetTxt(baseModel);
    }

    /**
     * A null or empty video list hides the section and its divider. Two videos show tiles 1 and 2,
     * and three show all three; a count of 1 or more than 3 matches no case, so the tiles keep
     * their layout visibility.
     */
    private void setVideoData() {
        if (otherInfoBean.getUserVideos() == null) {
            clVideoLayout.setVisibility(View.GONE);
            vLineVideo.setVisibility(View.GONE);
            return;
        }
        switch (otherInfoBean.getUserVideos().size()) {
            case 0:
                clVideoLayout.setVisibility(View.GONE);
                vLineVideo.setVisibility(View.GONE);
                break;
            case 2:
                rlVideo1.setVisibility(View.VISIBLE);
                rlVideo2.setVisibility(View.VISIBLE);
                break;
            case 3:
                rlVideo1.setVisibility(View.VISIBLE);
                rlVideo2.setVisibility(View.VISIBLE);
                rlVideo3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Adds one text chip with white text to the wrap layout; an empty or null title adds nothing.
     */
    private void setMyTextData(WrapLayout ll, String title, int fontSize, int paddingSize, int radius) {

        if (TextUtils.isEmpty(title)) {
            return;
        }
        MyTextView txt = new MyTextView(this, title, fontSize, paddingSize, "#ffffff", radius);
        ll.addView(txt);
    }

    /**
     * Handler created on the activity's thread, so network callbacks can post here and have the UI
     * work run on the main thread. The what codes are 120 for profile loaded, 102 for a greeting
     * check, 103 for video access and 10010 for opening the chat; arg1 carries the server status
     * for 102 and 103.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 120://数据请求OK
                    // Title first, then content, because setContent is the step that starts
                    // chceHelloSetTxt.
                    setTitlelayout();
                    setContent();
                    break;
                case 102://加好友
                    // Statuses 200 and 406 open the chat directly; 403 opens the greeting
                    // composer; 407 and 408 explain the two blacklist directions; any other status
                    // does nothing.
                    switch (msg.arg1) {
                        case 200:
                        case 406:
                            ChartNewActivity.jump(OtherInfoActivity.this, otherInfoBean.getAppUser().getId(), otherInfoBean.getAppUser().getNick(), "0", "");
                            break;
                        case 403:
                            SayHelloUtil sayHelloUtil = new SayHelloUtil(OtherInfoActivity.this, true);
                            // When the user confirms a greeting, it is sent with this handler, so
                            // later results can come back as messages here.
                            sayHelloUtil.setJumpChartListhener(content -> {
                                sayHelloUtil.sayHellToserver(handler, otherInfoBean.getAppUser().getId(), content, otherInfoBean.getAppUser().getNick());
                            });
                            break;
                        case 407:

                            DialogUtils.getInstance().showDialogOneButton(OtherInfoActivity.this, "对方已被您拉黑，若想继续了解请到好友-黑名单中移除", "知道了");
                            break;
                        case 408:
                            DialogUtils.getInstance().showDialogOneButton(OtherInfoActivity.this, "您已被对方拉黑,无法继续沟通哦", "知道了");
                            break;
                    }
                    break;
                case 103://跳转到视频列表
                    // Status 200 opens the target's video manager; 403 offers to unlock; any other
                    // status is ignored.
                    switch (msg.arg1) {
                        case 200:
                            startActivity(new Intent(OtherInfoActivity.this, OtherVideoManagerActivity.class).putExtra("otherID", targeId));
                            break;
                        case 403:
                            // The unlock prompt shows prices, so it waits for the asynchronous
                            // price fetch instead of showing an incomplete dialog.
                            if (newPricebean == null) {
                                showToast("正在获取价格，请稍后再试");
                                break;
                            }
                            // vipState above 1 counts as VIP, the same threshold as the add-friend
                            // rule; VIP viewers get a single unlock button priced at the VIP rate.
                            if (userInfoBean.getAppUser().getVipState() > 1) {
                                DialogUtils.getInstance().showLookWx(OtherInfoActivity.this, R.mipmap.video_popover_icon, "您是VIP用户，只需" + newPricebean.getUserVideoVipDia() + "钻石即可解锁TA的视频相册哦", "解锁后可永久观看TA的所有视频,快去看看TA的私密视频吧！", "立即解锁", new OnViewClickListener() {
                                    @Override
                                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                        switch (view.getId()) {
                                            case R.id.btn_dialog_sure:
                                                videopay();
                                                tDialog.dismiss();
                                                break;
                                            case R.id.iv_dialog_close:
                                                tDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                            } else {
                                // Non-VIP viewers can pay directly or upgrade. Both dialogs call
                                // the same videopay, so the prices appear only in the text and the
                                // server decides the charge.
                                DialogUtils.getInstance().TowButtonDialog(OtherInfoActivity.this, R.mipmap.video_popover_icon, "普通用户解锁视频相册需" + newPricebean.getUserVideoDia() + "钻石", "VIP用户解锁只需" + newPricebean.getUserVideoVipDia() + "钻石,解锁后可永久观看TA的所有视频,快去看看TA的私密视频吧！",
                                        "直接解锁", "升级会员", new OnViewClickListener() {
                                            @Override
                                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                                switch (view.getId()) {
                                                    case R.id.btn_dialog_left:
                                                        videopay();
                                                        tDialog.dismiss();
                                                        break;
                                                    case R.id.btn_dialog_right:
                                                        startNewActivity(VipNewActivity.class);
                                                        tDialog.dismiss();
                                                        break;
                                                    case R.id.iv_dialog_close:
                                                        tDialog.dismiss();
                                                        break;
                                                }
                                            }
                                        });
                            }

                            break;
                    }
                    break;
                case 10010:
                    // Opens the chat with type "3" and passes msg.obj as the content; obj must be
                    // a String because it is cast directly.
                    ChartNewActivity.jump(OtherInfoActivity.this, otherInfoBean.getAppUser().getId(), otherInfoBean.getAppUser().getNick(), "3", (String) msg.obj);
                    break;
            }
        }
    };

    /**
     * Requests the first page, five per page, of the target's dates; the sign hashes only the
     * viewer id. The success branch reads the list size without keeping it.
     */
    private void getDateList() {
        BaseModel model = new BaseModel();
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setPage("1");
        model.setPageSize("5");
        model.setOtherId(targeId);
        ApiRequest.getdateOther(model, new ApiCallBack<BaseEntity1<List<DateInfo>>>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("getdate err ==>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1<List<DateInfo>> dateLis) {
                super.onSuccess(dateLis);
                if (dateLis != null && dateLis.getStatus() == 200 && dateLis.getData() != null) {
                    dateLis.getData().size();
                }
            }

        });
    }

    /**
     * Passive check run at the end of setContent: status 200 changes the button to send a message,
     * swaps the icon and sets isFriend. Any other status leaves the greeting button as it is.
     * onError and onComplete also close the progress dialog opened by getOtherInfo.
     */
    private void chceHelloSetTxt(BaseModel baseModel) {
        ApiRequest.checkHello(baseModel, new ApiCallBack() {

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                // The same destroyed-screen check as in getOtherInfo, because the button views may
                // be gone.
                if (tvActivityNum == null) {
                    return;
                }
                BaseEntity1 entity1 = (BaseEntity1) o;
                if (entity1.getStatus() == 200) {
                    btnSayHello.setText("发消息");
                    ivAddFriendIcon.setImageResource(R.mipmap.fasongxinxi_white);
                    isFriend=true;
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    ViewUtils.dismissdialog();

                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    ViewUtils.dismissdialog();

                }
            }
        });
    }

    /**
     * Interactive form of the greeting check: shows progress and posts message 102 with the server
     * status in arg1, so the handler can pick chat, composer or blacklist dialogs.
     */
    private void chceHello(BaseModel baseModel) {
        ViewUtils.showprogress(this);

        ApiRequest.checkHello(baseModel, new ApiCallBack() {

            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                BaseEntity1 entity1 = (BaseEntity1) o;
                if (entity1 != null) {
                    Message message = new Message();
                    message.arg1 = entity1.getStatus();
                    message.what = 102;
                    handler.sendMessage(message);
                } else {
                    ViewUtils.showLog("msg===>" + entity1.getMsg() + "code==>" + entity1.getStatus());
                    Utils.showToast(OtherInfoActivity.this, "" + entity1.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

    /**
     * Stops with a toast only when the list is present and empty; a null list still goes to the
     * server. A non-null response is posted as message 103 carrying its status, and the progress
     * dialog closes in onComplete.
     */
    private void goVideoList(BaseModel baseModel) {

        if (otherInfoBean.getUserVideos() != null) {
            if (otherInfoBean.getUserVideos().size() < 1) {
                showToast("对方还没有上传视频哦！");
                return;
            }
        }
        ViewUtils.showprogress(this);

        ApiRequest.getVideoList(baseModel, new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onError(Throwable e) {

                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                BaseEntity1 entity1 = (BaseEntity1) o;
                if (entity1 != null) {
                    ViewUtils.showLog("msg===>" + entity1.getMsg() + "code==>" + entity1.getStatus());
                    Message message = new Message();
                    message.arg1 = entity1.getStatus();
                    message.what = 103;
                    handler.sendMessage(message);

                } else {
                    ViewUtils.showLog("msg===>" + entity1.getMsg() + "code==>" + entity1.getStatus());
                    Utils.showToast(OtherInfoActivity.this, "" + entity1.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

    /**
     * Fetches a video for the target with the same sign as getSign; on status 200 the data's
     * toString() is passed to the player.
     */
    private void getVideoData() {
        ApiRequest.getVideo(Md5Util.md5(userInfoBean.getAppUser().getId() + targeId), userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), targeId, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);

                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    PlayVideoActivity.jump(OtherInfoActivity.this, baseEntity1.getData().toString());
                }
            }
        });
    }

    /**
     * Shows progress and fetches the target's voice data; on status 200 it plays the data's string
     * form through UserUtil with the fragment manager.
     */
    private void getVoiceData() {

        ViewUtils.showprogress(this, "正在获取语音数据...");
        ApiRequest.getVoice(Md5Util.md5(userInfoBean.getAppUser().getId() + targeId), userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), targeId, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);

                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    UserUtil.playVoice(getSupportFragmentManager(), baseEntity1.getData().toString(), OtherInfoActivity.this, targeId);
                }
            }

        });
    }

    /**
     * @description 获取对方群洗好
     */
    private void getUserGroupList() {
        // Unlike getSign, the sign here hashes only the viewer id. Status 200 shows the group
        // dialog with renzhengType and the returned data; any other status shows the server
        // message, and onError and onComplete close the progress dialog.
        ViewUtils.showprogress(this);
        BaseModel baseModel = new BaseModel();
        baseModel.setOtherId(otherInfoBean.getAppUser().getId());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        ViewUtils.showLog("------------------");
        ApiRequest.getUserGroupList(baseModel, new ApiCallBack<BaseEntity1<UserGroupListBean>>() {
            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("getgroup_onFailure==>" + t.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

                ViewUtils.showLog("getgroup_erro==>" + t.getMessage());
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(BaseEntity1<UserGroupListBean> groupListBean) {
                super.onSuccess(groupListBean);
                ViewUtils.showLog("getUserGroup==>" + groupListBean.getStatus());
                if (groupListBean != null) {
                    if (groupListBean.getStatus() == 200) {
                        DialogUtils.getInstance().showDialogOtherGroup(OtherInfoActivity.this, renzhengType, groupListBean.getData());
                    } else {
                        showToast("" + groupListBean.getMsg());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }

    /**
     * 看视频要花钻
     */
    private void videopay() {
        // Sends the unlock request with a fixed mobile value and the app version code. Status 200
        // opens the video manager, 403 offers to recharge diamonds by opening the gift list, and
        // any other status shows the server message.
        ViewUtils.showprogress(this);
        BaseModel baseModel = new BaseModel();
        baseModel.setOtherId(otherInfoBean.getAppUser().getId());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + targeId));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setMobile("2");
        baseModel.setAppVersion("" + Utils.getVersionCode(this));
        ApiRequest.video_pay(baseModel, new ApiCallBack<BaseEntity1>() {

            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("getgroup_onFailure==>" + t.getMessage());

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ViewUtils.showLog("getgroup_erro==>" + t.getMessage());
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(BaseEntity1 entity1) {
                super.onSuccess(entity1);
                if (entity1 != null && entity1.getStatus() == 200) {
                    // Opens the same screen as a 200 result in handler message 103, keyed by
                    // "otherID" with the target id.
                    startActivity(new Intent(OtherInfoActivity.this, OtherVideoManagerActivity.class).putExtra("otherID", targeId));
                } else if (entity1.getStatus() == 403) {
                    // Only the confirm button has a listener, and it opens the diamond purchase
                    // screen; cancel passes null and just closes the dialog.
                    ViewUtils.showTwoButtonDialogNo(OtherInfoActivity.this, true, "温馨提示", "您的钻石余额不足，是否去充值钻石", "取消", "确定",null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startNewActivity(GiftListActivity.class);
                        }
                    });
                } else {
                    showToast("" + entity1.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }
        });
    }
}
