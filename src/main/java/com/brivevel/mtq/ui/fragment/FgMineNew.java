/*
 * Builds the signed-in user's own profile page, filling it from a cached profile, a fresh server
 * profile, a wallet balance and an RxBus verification event. onCreateView binds the views, and
 * initView takes a snapshot of the stored user, replays any cached MineInfoBean and subscribes to
 * the bus. Each onResume asks for the profile again and, except when sex is 1, for the balance.
 * Network and bus results are posted as messages to one Handler, which writes the views and keeps
 * mineInfoBean. Most click targets refuse to open their screen until that profile has arrived.
 */
package com.brivevel.mtq.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseFragment;
import com.brivevel.mtq.bean.AppUserTime;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MineInfoBean;
import com.brivevel.mtq.bean.PriceBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.dates.BigImageActivity;
import com.brivevel.mtq.ui.activity.dates.MyCommentActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateActivity;
import com.brivevel.mtq.ui.activity.dates.MyDateUtils;
import com.brivevel.mtq.ui.activity.dynamic.UserDynamicActivity;
import com.brivevel.mtq.ui.activity.smollgroup.MyGroupActivity;
import com.brivevel.mtq.ui.activity.user.CardByIdActivity;
import com.brivevel.mtq.ui.activity.user.EditMyInfoActivity;
import com.brivevel.mtq.ui.activity.user.MoneyPackageActivity;
import com.brivevel.mtq.ui.activity.user.PicListActivity;
import com.brivevel.mtq.ui.activity.user.RenZhengActivity;
import com.brivevel.mtq.ui.activity.user.UserSettingActivity;
import com.brivevel.mtq.ui.activity.user.WXActivity;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;
import com.brivevel.mtq.ui.activity.video.VideoManagerActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.view.WrapLayout;
import com.brivevel.mylibrary.image.LoadImage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

public class FgMineNew extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right_txt)
    TextView tvRightTxt;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.cl_titlebar2)
    ConstraintLayout clTitlebar2;
    @BindView(R.id.iv_header_bg)
    ImageView ivHeaderBg;
    @BindView(R.id.iv_image_header)
    ImageView ivImageHeader;
    @BindView(R.id.tv_user_tag)
    TextView tvUserTag;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_user_sex)
    ImageView ivUserSex;
    @BindView(R.id.tv_user_age)
    TextView tvUserAge;
    @BindView(R.id.cv_header_tag)
    CardView cvHeaderTag;
    @BindView(R.id.tv_shenhe_header)
    TextView tvShenheHeader;
    @BindView(R.id.tv_user_height)
    TextView tvUserHeight;
    @BindView(R.id.v_zhanghao_tag)
    View vZhangHaotag;
    @BindView(R.id.tv_user_weight)
    TextView tvUserWeight;
    @BindView(R.id.tv_user_adress)
    TextView tvUserAdress;
    @BindView(R.id.tv_shejiao_num)
    TextView tvShejiaoNum;
    @BindView(R.id.rl_activity_layout)
    RelativeLayout rlActivityLayout;
    @BindView(R.id.ratb_mine_activity)
    RatingBar ratbMineActivity;
    @BindView(R.id.wl_activity_pingjia)
    WrapLayout wlActivityPingjia;
    @BindView(R.id.tv_is_no_activity)
    TextView tvIsNoActivity;
    @BindView(R.id.tv_look_more_activity_pj)
    TextView tvLookMoreActivityPj;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_activity_user_stata)
    TextView tvActivityUserStata;
    @BindView(R.id.tv_myactivity_count)
    TextView tvMyactivityCount;
    @BindView(R.id.cl_activity_list)
    ConstraintLayout clActivityList;
    @BindView(R.id.tv_mydynameic_cunt)
    TextView tvMydynameicCunt;
    @BindView(R.id.cl_dynamic_list)
    ConstraintLayout clDynamicList;
    @BindView(R.id.tv_pj_tag)
    TextView tvPjTag;
    @BindView(R.id.cl_gift_list)
    ConstraintLayout clGiftList;
    @BindView(R.id.v_renzheng_tag)
    View vRenzhengTag;
    @BindView(R.id.iv_tixing_icon)
    ImageView ivTixingIcon;
    @BindView(R.id.tv_diamand_num)
    TextView tvDiamandNum;
    @BindView(R.id.cl_video_list)
    ConstraintLayout clVideoList;
    @BindView(R.id.tv_vip_value)
    TextView tvVipValue;
    @BindView(R.id.cl_qianbao)
    ConstraintLayout clQianbao;
    @BindView(R.id.cl_vip_list)
    ConstraintLayout clVipList;
    @BindView(R.id.cl_renzheng)
    ConstraintLayout clRenzheng;
    @BindView(R.id.cl_pic_list)
    ConstraintLayout clPicList;
    @BindView(R.id.cl_group_list)
    ConstraintLayout clGroupList;
    @BindView(R.id.cl_userinfo_layout)
    ConstraintLayout clUserinfoLayout;
    @BindView(R.id.tv_money_value)
    TextView tvMoneyValue;

    /**
     * Latest profile, assigned only in handler case 100. It stays null until the first such
     * message, and most click branches show a toast and return while it is null.
     */
    private MineInfoBean mineInfoBean;
    private View mView;
    /**
     * Starts at 1 and becomes 2 on the first onResume; both branches of onResume make the same
     * getMyInfo(false) request.
     */
    private int isFrsit = 1;
    /**
     * Snapshot read once in initView and not reassigned in this class. The user id and token for
     * every request, and the ids passed to the card and dynamic screens, come from it, even after
     * case 100 pushes a newer profile into UserUtil.
     */
    private UserInfoBean userInfoBean;
    /**
     * The layout's own background for the vip label, captured in initView. The ordinary vip states
     * put it back after the svip state has replaced it with a mipmap.
     */
    private Drawable vipValueBg;
    /**
     * Created only when the snapshot has an AppUser, so it may still be null when onDestroyView
     * runs.
     */
    private Disposable busDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container is not used and the root is null, so the layout's root params are not
        // resolved against a parent.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fg_mine_new, null);
        // Binding must come before initView, which reads the bound views straight away.
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null-checked because initView skips the subscription when no user is stored.
        if (busDisposable != null) {
            busDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Whichever branch runs, every resume refreshes the profile without a progress dialog.
        if (isFrsit == 1) {
            isFrsit = 2;
            getMyInfo(false);
        } else {
            getMyInfo(false);//刷新数据
        }
        // Runs on every resume; getBalance itself returns early when there is no user or when sex
        // is 1.
        getBalance();
    }

    private void initView() {
        // If this snapshot is null or has no AppUser, getMyInfo and getBalance do nothing, and
        // neither the video-row visibility nor the bus subscription below is set up.
        this.userInfoBean = UserUtil.getInstance().getMyUserInfo();
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）

        tvTab.setText("我的");
        ivBack.setVisibility(View.INVISIBLE);
        ivRight.setImageResource(R.mipmap.setting_black);
        // Must be read before any case-100 message is handled. The message queued below is only
        // processed after initView returns, so the capture comes first.
        vipValueBg = tvVipValue.getBackground();
        // A pull calls getMyInfo(true), which shows the progress dialog. finishRefresh(300) ends
        // the pull animation after 300 ms whether or not the request is done, and onComplete calls
        // finishRefresh again later.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            getMyInfo(true);// 获取数据
            if (refreshLayout1 != null)
                refreshLayout1.finishRefresh(300);
        });
        // 拿到个人信息
        if (SharePrefenceUtils.getMineInfo() != null) {
            // The cached profile goes through the handler as a what=100 message, so cached and
            // fresh data use the same rendering code.
            Message message = new Message();
            message.obj = SharePrefenceUtils.getMineInfo();
            message.what = 100;
            handler.sendMessage(message);
        }
        // The video-management row is hidden for sex 1 and shown for any other value.
        if (userInfoBean != null && userInfoBean.getAppUser() != null) {
            if (userInfoBean.getAppUser().getSex() == 1) {
                clVideoList.setVisibility(View.GONE);
            } else {
                clVideoList.setVisibility(View.VISIBLE);
            }
            //接收认证的信息
            busDisposable = RxBus.getInstance().toObservable()
                    .map(o -> (RxMsg) o)
                    .filter(rxMsg -> rxMsg.getT() instanceof String)
                    .map(rxMsg -> rxMsg.getT())
                    .compose(applySchedulers())
                    .subscribe(obj -> {
                        // Every String payload on the bus is forwarded as what=107 without looking
                        // at its text; the only effect is the verification red dot.
                        if (obj != null) {
                            Message mss = new Message();
                            mss.obj = obj;
                            mss.what = 107;
                            handler.sendMessage(mss);
                        }
                    });
        }
    }


    /**
     * Built when the fragment object is constructed. The no-argument Handler uses the constructing
     * thread's Looper, so messages posted from network callbacks are handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Case 100 renders the profile, 107 shows the verification dot and 1006 is received
            // but changes nothing.
            switch (msg.what) {
                case 100: //更新个人信息的状态
                    if (msg.obj != null) {
                        // The payload is expected to carry a non-null AppUser and UserDesc,
                        // because both are read below without checks.
                        mineInfoBean = (MineInfoBean) msg.obj;
                        // Saving here is what lets the next initView show this profile before the
                        // network answers.
                        SharePrefenceUtils.saveMineInfo(mineInfoBean);
                        tvUserName.setText(mineInfoBean.getAppUser().getNick());
                        tvUserAge.setText(mineInfoBean.getAppUser().getAge() + "岁");
                        MyDateUtils.setActivityLable(getActivity(), wlActivityPingjia, mineInfoBean.getLabelList());
                        // The user level is cast straight to a float rating, so a level of 3 shows
                        // three stars.
                        ratbMineActivity.setRating((float) mineInfoBean.getUserLevel());
                        // The city is written only when it is not empty.
                        if (!TextUtils.isEmpty(mineInfoBean.getAppUser().getCity())) {
                            // An empty city leaves whatever text the view already has.
                            tvUserAdress.setText(mineInfoBean.getAppUser().getCity());
                        }

                        // Zero means unset and leaves the previous text; a height of 170 shows as
                        // "170cm" and a weight of 55 as "55kg".
                        if (mineInfoBean.getUserDesc().getBodyHeight() != 0) {
                            tvUserHeight.setText(mineInfoBean.getUserDesc().getBodyHeight() + "cm");
                        }
                        if (mineInfoBean.getUserDesc().getBodyWeight() != 0) {
                            tvUserWeight.setText(mineInfoBean.getUserDesc().getBodyWeight() + "kg");
                        }
                        // 性别
                        if (mineInfoBean.getAppUser().getSex() == 1) {// 1表示男
                            // Only sex 1 changes the icon; any other value keeps the icon the view
                            // already has.
                            ivUserSex.setImageResource(R.mipmap.boy_sex_icon);
                        }
                        //更新个人信息
                        if (!TextUtils.isEmpty(mineInfoBean.getActivityNum())) {
                            // An activity count of "3" shows as "我的活动(3)"; an empty string leaves
                            // the label unchanged, and the dynamic count works the same way.
                            tvMyactivityCount.setText("我的活动" + "(" + mineInfoBean.getActivityNum() + ")");
                        }
                        if (!TextUtils.isEmpty(mineInfoBean.getTrendsNum())) {
                            tvMydynameicCunt.setText("我的动态" + "(" + mineInfoBean.getTrendsNum() + ")");
                        }
                        //认证的状态
                        if (mineInfoBean.getUserDesc().getAuthRealPhoto() == 1) {//真实认证
                            // The tag appears only with real-photo verification. A verified video
                            // on top of that changes it to "优质" with an orange background, and
                            // nothing here hides the tag again.
                            tvUserTag.setText("真实");
                            tvUserTag.setVisibility(View.VISIBLE);
                            if (mineInfoBean.getUserDesc().getAuthVideo() == 1) {
                                tvUserTag.setText("优质");
                                tvUserTag.setBackgroundResource(R.drawable.shape_orange20_bg);
                            }
                        }
                        // The background image URL is handed to Universal Image Loader, which
                        // loads it into the header.
                        ImageLoader.getInstance().displayImage(mineInfoBean.getAppUser().getBgImg(), ivHeaderBg);
                        // 没有微信号时显示红点
                        if (TextUtils.isEmpty(mineInfoBean.getAppUser().getWechatNum())) {
                            // The red dot on the account row is shown exactly when no WeChat
                            // number is set.
                            vZhangHaotag.setVisibility(View.VISIBLE);
                        } else {
                            vZhangHaotag.setVisibility(View.GONE);
                        }
                        //审核中
                        if (mineInfoBean.getAppUser().getUserState() == 0) {//审核
                            // A userState of 0 shows the under-review banner; any other value
                            // hides it.
                            tvShenheHeader.setVisibility(View.VISIBLE);
                        } else {
                            tvShenheHeader.setVisibility(View.GONE);
                        }

                        // Sex is passed along with the head image URL so the loader can choose a
                        // default by sex.
                        LoadImage.getInstance().loadeHeadr(getActivity(), mineInfoBean.getAppUser().getUserheads(), mineInfoBean.getAppUser().getSex(), ivImageHeader);
                        //更新钻石数量
                        if (mineInfoBean.getAppUser().getDiamondNum() != 0) {
                            // Both branches give the same text for zero; a count of 25 shows as
                            // "25".
                            tvDiamandNum.setText(mineInfoBean.getAppUser().getDiamondNum() + "");
                        } else {
                            tvDiamandNum.setText("0");
                        }
                        // Pushes the new profile into UserUtil, but the userInfoBean field used
                        // for requests keeps its old snapshot.
                        UserUtil.getInstance().setMyUserInfo(mineInfoBean);
                        //更新会员信息
                        switch (mineInfoBean.getAppUser().getVipState()) {
                            // States 1 and 6 hide the label, 8 shows svip, and 2–5 and 7 show vip.
                            // Any other state leaves the label as it was. A vipLv of 0 displays as
                            // 1, so state 8 with level 0 gives "svip1" and with level 3 gives
                            // "svip3".
                            case 1:
                                tvVipValue.setVisibility(View.GONE);
                                break;
                            case 6:
                                tvVipValue.setVisibility(View.GONE);
                                break;
                            case 8://超级
                                tvVipValue.setVisibility(View.VISIBLE);
                                tvVipValue.setText("svip" + (mineInfoBean.getAppUser().getVipLv() == 0 ? 1 : mineInfoBean.getAppUser().getVipLv()));
                                tvVipValue.setBackgroundResource(R.mipmap.chaojihuiyuandise);
                                break;
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 7:
                                // The background is restored to the layout's original one here.
                                tvVipValue.setBackground(vipValueBg);
                                tvVipValue.setVisibility(View.VISIBLE);
                                // Same level rule as svip, so state 4 with vipLv 2 shows "vip2".
                                tvVipValue.setText("vip" + (mineInfoBean.getAppUser().getVipLv() == 0 ? 1 : mineInfoBean.getAppUser().getVipLv()));
                                break;
                        }
                    }
                    break;
                case 107://认证
                    if (msg.obj != null) {
                        // The dot shown here is hidden again when the verification center row is
                        // tapped.
                        vRenzhengTag.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1006://到期时间
                    break;
            }
        }
    };

    @OnClick({R.id.cl_vip_list, R.id.cl_renzheng, R.id.cl_group_list, R.id.cl_dynamic_list, R.id.iv_image_header,
            R.id.iv_header_bg, R.id.tv_shejiao_num, R.id.iv_right
            , R.id.rl_activity_layout, R.id.cl_userinfo_layout, R.id.cl_activity_list
            , R.id.cl_video_list, R.id.cl_gift_list, R.id.cl_pic_list,R.id.cl_mingpian,R.id.cl_qianbao})
    public void onViewClicked(View view) {
        // The vip, picture, gift, social account, comment and settings targets open without any
        // check. The other targets first require mineInfoBean, or the user snapshot, to be
        // present.
        switch (view.getId()) {
            case R.id.cl_qianbao:
                if (mineInfoBean == null) {
                    Utils.showToast("没有获取到个人信息,请稍后...");
                    return;
                }
               startActivity(new Intent(getActivity(), MoneyPackageActivity.class));
                break;
            case R.id.cl_mingpian:
                // The card screen needs both the fetched profile and the snapshot, because the id
                // it passes comes from the snapshot.
                if (mineInfoBean == null || userInfoBean == null || userInfoBean.getAppUser() == null) {
                    Utils.showToast("没有获取到个人信息,请稍后...");
                    return;
                }
                // The id comes from the userInfoBean snapshot.
                CardByIdActivity.jump(getActivity(),"我",userInfoBean.getAppUser().getId());
                break;
            case R.id.cl_vip_list://会员
                startActivity(new Intent(getActivity(), VipNewActivity.class));
                break;
            case R.id.cl_renzheng://认证中心
                if (mineInfoBean == null) {
                    Utils.showToast("没有获取到个人信息,请稍后...");
                    return;
                }
                // The dot is cleared before the screen opens, so returning from it does not show
                // the dot again unless a new bus event arrives.
                vRenzhengTag.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), RenZhengActivity.class));
                break;
            case R.id.cl_pic_list:
                startActivity(new Intent(getActivity(), PicListActivity.class));
                break;
            case R.id.cl_group_list:
                if (mineInfoBean == null) {
                    Utils.showToast("没有获取到个人信息,请稍后...");
                    return;
                }
                startActivity(new Intent(getActivity(), MyGroupActivity.class));
                break;
            case R.id.cl_video_list:
                if (mineInfoBean == null) {
                    Utils.showToast("没有获取到个人信息,请稍后...");
                    return;
                }
                // The whole profile goes along under the key "videolist", so MineInfoBean must be
                // a type that an Intent extra accepts.
                startActivity(new Intent(getActivity(), VideoManagerActivity.class).putExtra("videolist", mineInfoBean));
                break;
            case R.id.cl_dynamic_list:// 进入我的动态
                // This entry checks the snapshot instead of mineInfoBean, so it works before the
                // first profile arrives.
                if (userInfoBean == null || userInfoBean.getAppUser() == null) {
                    Utils.showToast("没有获取到个人信息,请稍后...");
                    return;
                }
                UserDynamicActivity.jump(getActivity(), "我", userInfoBean.getAppUser().getId());
                break;
            case R.id.cl_gift_list:
                startActivity(new Intent(getActivity(), GiftListActivity.class));
                break;
            case R.id.iv_header_bg: //壁纸
                if (mineInfoBean == null) {
                    Utils.showToast("没有获取到个人信息,请稍后...");
                    return;
                }
                // Passes the wallpaper URL together with the header view, and the avatar branch
                // below does the same with the head image.
                BigImageActivity.jump(getActivity(), mineInfoBean.getAppUser().getBgImg(), ivHeaderBg);
                break;
            case R.id.tv_shejiao_num: //社交账号
                startActivity(new Intent(getActivity(), WXActivity.class));
                break;
            case R.id.rl_activity_layout: // 活动评价
                startActivity(new Intent(getActivity(), MyCommentActivity.class));
                break;
            case R.id.iv_right: // 设置
                startActivity(new Intent(getActivity(), UserSettingActivity.class));
                break;
            case R.id.iv_image_header: //查看头像
                if (mineInfoBean == null) {
                    Utils.showToast("没有获取到个人信息,请稍后...");
                    return;
                }
                BigImageActivity.jump(getActivity(), mineInfoBean.getAppUser().getUserheads(), ivImageHeader);
                break;
            case R.id.cl_activity_list: //活动信息
                if (mineInfoBean == null) {
                    Utils.showToast("没有获取到个人信息,请稍后...");
                    return;
                }
                startActivity(new Intent(getActivity(), MyDateActivity.class));
                break;
            case R.id.cl_userinfo_layout: //个人信息
                if (mineInfoBean == null) {
                    Utils.showToast("没有获取到个人信息,请稍后...");
                    return;
                }

                startActivity(new Intent(getActivity(), EditMyInfoActivity.class));
                break;
        }
    }

    /**
     * Signs a request with the MD5 of the user id, plus the token and the id. The caller must
     * ensure the snapshot and its AppUser are non-null, which getMyInfo's guard does.
     */
    private BaseModel getModel() {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        return baseModel;
    }

    /**
     * 获取个人信息
     *
     * @param visable 是否显示加载框
     */
    private void getMyInfo(boolean visable) {
        // Without a stored user there is nothing to sign, so no request is made.
        if (userInfoBean == null || userInfoBean.getAppUser() == null)
            return;
        if (visable) {
            // Only the pull-to-refresh path shows the dialog; onComplete dismisses it on every
            // path.
            ViewUtils.showprogress(getActivity(), "个人数据更新中...");
        }
        ApiRequest.getMyInfo(getModel(), new ApiCallBack() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                // The untyped callback's result is cast to the profile envelope without checking
                // its type.
                BaseEntity1<MineInfoBean> mineInfoBeanBaseEntity1 = (BaseEntity1<MineInfoBean>) result;
                ViewUtils.showLog("time==>" + mineInfoBeanBaseEntity1.getTimestamps());
                if (mineInfoBeanBaseEntity1 != null && mineInfoBeanBaseEntity1.getStatus() == 200) {
                    Message message = new Message();
                    message.obj = mineInfoBeanBaseEntity1.getData();
                    message.what = 100;
                    // A status of 200 posts the data as what=100 after 200 ms, and the handler
                    // then renders and caches it. Any other status shows the server message as a
                    // toast.
                    handler.sendMessageDelayed(message, 200);
                } else {
                    ViewUtils.showLog("msg===>" + mineInfoBeanBaseEntity1.getMsg() + "code==>" + mineInfoBeanBaseEntity1.getStatus());
                    Utils.showToast(getActivity(), mineInfoBeanBaseEntity1.getMsg() + "");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                ViewUtils.showLog("error==>" + t.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ViewUtils.showLog("getMyInfoerror==>" + t.getMessage());
            }


            @Override
            public void onComplete() {
                super.onComplete();

                // Ends both the dialog and the refresh animation; refreshLayout is checked for
                // null before use.
                ViewUtils.dismissdialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Fetches the free and today's date counts and posts them as arg1 and arg2 of a what=1006
     * message, which the handler receives but does not act on.
     */
    private void getUserTimes() {
        UserUtil.getInstance().getUsertimes(new ApiCallBack<BaseEntity1<AppUserTime>>() {
            @Override
            public void onSuccess(BaseEntity1<AppUserTime> result) {
                super.onSuccess(result);
                if (result.getStatus() == 200) {
                    Message mss = new Message();
                    mss.arg1 = result.getData().getFreeDateTime();//免费
                    mss.arg2 = result.getData().getDateTime();//今日
                    mss.what = 1006;
                    handler.sendMessage(mss);
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ViewUtils.showLog("times==>" + t.getMessage());
            }
        });
    }

    /**
     * Reads the wallet balance; without a stored user it returns quietly.
     */
    private void getBalance() {
        if (userInfoBean == null || userInfoBean.getAppUser() == null) {
            return;
        }
        UserInfoBean userInfoBean = this.userInfoBean;
        if (userInfoBean == null || userInfoBean.getAppUser() == null) {
            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // No request is made for sex 1, so the money label keeps the text it already has.
        if (this.userInfoBean.getAppUser().getSex() == 1) {//男
            return;
        }
        // Sends the same MD5 signature, token and user id that getModel builds, but as separate
        // arguments.
        ApiRequest.getBalance(Md5Util.md5(this.userInfoBean.getAppUser().getId()), this.userInfoBean.getAppUser().getToken(),
                this.userInfoBean.getAppUser().getId(), new ApiCallBack<BaseEntity1<PriceBean>>() {
                    @Override
                    public void onSuccess(BaseEntity1<PriceBean> result) {
                        super.onSuccess(result);
                        // A null tvTab is used as the sign that the views are no longer bound, and
                        // nothing is written then.
                        if (tvTab == null) {
                            return;
                        }
                        if (result.getStatus() == 200) {
                            PriceBean priceBean = result.getData();
                            // A money value of 12.5 shows as "12.5元", and a missing bean or money
                            // shows "0元". A status other than 200 leaves the label unchanged.
                            if (priceBean != null && priceBean.getMoney() != null) {
                                tvMoneyValue.setText(priceBean.getMoney() + "元");
                            } else {
                                tvMoneyValue.setText("0元");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ViewUtils.showLog("error==>" + t.getMessage());
                    }
                });
    }
}
