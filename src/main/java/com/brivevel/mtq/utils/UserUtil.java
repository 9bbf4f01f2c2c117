/*
 * Keeps the signed-in user's profile and gives the rest of the app one place to read and update
 * it, and to send the signed server calls that depend on it. Profile reads always go through
 * SharePrefenceUtils with the application context, and every setter writes the whole bean back the
 * same way. Server refreshes sign the user id with MD5, send it with the stored token, and merge
 * the reply into the stored bean. Follow, like and their cancel calls report one of three outcomes
 * through the onSuccess interface and show toasts or dialogs for non-200 statuses. Several helpers
 * assume a user is already stored and dereference it without checks.
 */
package com.brivevel.mtq.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.bean.AppUserTime;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.MineInfoBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.bean.forgetUserBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rx.RefreshUserInfoMsg;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.view.PlayAudioSuccessfulDialog;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public class UserUtil {
    /**
     * Volatile so that double-checked locking in getInstance never hands another thread a
     * reference to a partly built instance.
     */
    private static volatile UserUtil singleton;
    /**
     * Holds the device id in memory only; it starts as a fixed default string until setEquipmentId
     * replaces it.
     */
    private String equipmentId = "000000000000";//设备号（手机唯一标识）


    /**
     * This and the flag below are plain in-memory fields on the singleton, so they are not saved
     * and start as false in each new process.
     */
    private boolean isShowViewDatingDots = false;
    //是否显示个人助手查看小蓝点
    private boolean isShowViewPersonalAssistantDots = false;

    /**
     * Private so the only instance comes from getInstance.
     */
    private UserUtil() {
    }

    /**
     * Static and mutable, so every caller shares one value whatever instance it holds.
     */
    public static String SA_ZHPAGETYPE = "0";

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static UserUtil getInstance() {
        if (singleton == null) {
            synchronized (UserUtil.class) {
                if (singleton == null) {
                    singleton = new UserUtil();
                }
            }
        }
        return singleton;
    }

    /**
     * Returns -1 when no profile or no AppUser is stored, so callers can tell "unknown" apart from
     * any stored sex value.
     */
    public int getSex() {
        if (getInstance().getMyUserInfo() == null || getInstance().getMyUserInfo().getAppUser() == null) {
            return -1;
        } else {
            return getInstance().getMyUserInfo().getAppUser().getSex();
        }
    }

    /**
     * Accessors for the two in-memory dot flags; nothing here persists them.
     */
    public boolean isShowViewDatingDots() {
        return isShowViewDatingDots;
    }

    public void setShowViewDatingDots(boolean showViewDatingDots) {
        isShowViewDatingDots = showViewDatingDots;
    }

    public boolean isShowViewPersonalAssistantDots() {
        return isShowViewPersonalAssistantDots;
    }

    public void setShowViewPersonalAssistantDots(boolean showViewPersonalAssistantDots) {
        isShowViewPersonalAssistantDots = showViewPersonalAssistantDots;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    //获取个人信息id sex 等等
    public UserInfoBean getUserLoginInfo() {
        return SharePrefenceUtils.getUserInfo(MyApplication.getAppContext());
    }

    //获取个人信息id sex 等等
    public UserInfoBean getMyUserInfo() {
        return SharePrefenceUtils.getUserInfo(MyApplication.getAppContext());
    }

    /**
     * True only when a profile is stored and its user state is 1, 2 or 4; a missing profile or any
     * other state, such as 3, gives false.
     */
    public boolean getUserState() {
        if (getInstance().getMyUserInfo() == null || getInstance().getMyUserInfo().getAppUser() == null || !(getInstance().getMyUserInfo().getAppUser().getUserState() == 1
                || getInstance().getMyUserInfo().getAppUser().getUserState() == 2
                || getInstance().getMyUserInfo().getAppUser().getUserState() == 4)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Posts an empty RefreshUserInfoMsg on the RxBus; it carries no data, so subscribers must
     * reload the profile themselves.
     */
    public void sendRefreshUserInfoMsg() {
        RxMsg<RefreshUserInfoMsg> rxMsg = new RxMsg<>();
        RefreshUserInfoMsg refreshUserInfoMsg = new RefreshUserInfoMsg();

        rxMsg.setT(refreshUserInfoMsg);
        RxBus.getInstance().post(rxMsg);
    }

    //刷新个人信息
    public void refrshUserinfo() {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(getUserLoginInfo().getAppUser().getId()));
        baseModel.setToken(getUserLoginInfo().getAppUser().getToken());
        baseModel.setUserId(getUserLoginInfo().getAppUser().getId());
        ApiRequest.getMyInfo(baseModel, new ApiCallBack<BaseEntity1<MineInfoBean>>() {
            @Override
            public void onFailure(Throwable e) {
                // Failures are only logged; the stored profile stays as it was.
                ViewUtils.showLog("error==>" + e.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onSuccess(BaseEntity1<MineInfoBean> mineInfoBeanBaseEntity1) {
                super.onSuccess(mineInfoBeanBaseEntity1);
                // Merges the returned profile into the stored one rather than replacing it.
                setMyUserInfo(mineInfoBeanBaseEntity1.getData());
            }
        });
    }

    /**
     * Lets callers of refrshUserInfo learn whether the refresh finished; success runs only after
     * the merge has been written.
     */
    public interface isRefreshCallback {
        void success();

        void failure();
    }

    //刷新个人信息
    public void refrshUserInfo(String uid, String token, isRefreshCallback callback) {
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(Md5Util.md5(uid));
        baseModel.setToken(token);
        baseModel.setUserId(uid);
        ApiRequest.getMyInfo(baseModel, new ApiCallBack<BaseEntity1<MineInfoBean>>() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                // Both onFailure and onError call failure, so the caller hears back on either kind
                // of error.
                callback.failure();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("getMyInfoerror==>" + e.getMessage());
                callback.failure();
            }

            @Override
            public void onSuccess(BaseEntity1<MineInfoBean> mineInfoBeanBaseEntity1) {
                super.onSuccess(mineInfoBeanBaseEntity1);
                setMyUserInfo(mineInfoBeanBaseEntity1.getData());
                callback.success();
            }
        });
    }

    /**
     * Copies the refreshed fields onto the stored bean and saves it. Id and token are not copied,
     * so the stored login credentials are kept. Nothing happens when either the stored bean or the
     * reply is null.
     */
    public void setMyUserInfo(MineInfoBean mineInfoBean) {

        ViewUtils.showLog("setMyUserInfo================");
        UserInfoBean bean = getUserLoginInfo();
        if (bean != null && mineInfoBean != null) {
            bean.getAppUser().setVipState(mineInfoBean.getAppUser().getVipState());
            bean.getAppUser().setNick(mineInfoBean.getAppUser().getNick());
            bean.getAppUser().setAge(mineInfoBean.getAppUser().getAge());
            bean.getUserDesc().setBodyHeight(mineInfoBean.getUserDesc().getBodyHeight());
            bean.getUserDesc().setBodyWeight(mineInfoBean.getUserDesc().getBodyWeight());
            bean.getUserDesc().setEducation(mineInfoBean.getUserDesc().getEducation());
            bean.getAppUser().setProvince(mineInfoBean.getAppUser().getProvince());
            bean.getAppUser().setConstellation(mineInfoBean.getAppUser().getConstellation());
            bean.getAppUser().setUserheads(mineInfoBean.getAppUser().getUserheads());
            bean.getAppUser().setPersonalized(mineInfoBean.getAppUser().getPersonalized());
            bean.getAppUser().setCity(mineInfoBean.getAppUser().getCity());
            bean.getAppUser().setScale(mineInfoBean.getAppUser().getScale());
            bean.getAppUser().setRegisterPay(mineInfoBean.getAppUser().getRegisterPay());
            bean.getAppUser().setVipLv(mineInfoBean.getAppUser().getVipLv());
            bean.getUserDesc().setLabel(mineInfoBean.getUserDesc().getLabel());
            bean.getAppUser().setUserState(mineInfoBean.getAppUser().getUserState());
            bean.getAppUser().setDiamondNum(mineInfoBean.getAppUser().getDiamondNum());
            bean.getUserDesc().setSalary(mineInfoBean.getUserDesc().getSalary());
            // The QR code is only copied when present, so a reply without one keeps the stored
            // code.
            if (mineInfoBean.getUserQrCode() != null) {
                bean.setUserQrCode(mineInfoBean.getUserQrCode());
            }
            bean.getAppUser().setWechatNum(mineInfoBean.getAppUser().getWechatNum());
            bean.getAppUser().setWechatState(mineInfoBean.getAppUser().getWechatState());
            bean.getUserDesc().setAuthVideo(mineInfoBean.getUserDesc().getAuthVideo());
            bean.getUserDesc().setAuthVoice(mineInfoBean.getUserDesc().getAuthVoice());
            bean.getUserDesc().setAuthRealPhoto(mineInfoBean.getUserDesc().getAuthRealPhoto());
            bean.getAppUser().setBgImg(mineInfoBean.getAppUser().getBgImg());
            // Saving the whole bean is what makes the merged fields visible to later reads.
            UserUtil.getInstance().setUserLoginInfo(bean);
        }
    }

    /**
     * Builds or updates the stored profile from a forgetUserBean. Unlike the other overload it
     * also copies id and token, so it can set up a login from nothing.
     */
    public void setMyUserInfo(forgetUserBean UserBean) {

        ViewUtils.showLog("setMyUserInfo================");
        UserInfoBean bean = getUserLoginInfo();
        // A null reply is logged and nothing is saved.
        if (UserBean == null) {
            ViewUtils.showLog("数据获取失败");
            return;
        }
        // With no stored profile, creates an empty bean with both AppUser and UserDesc set,
        // because the copies below call their setters directly.
        if (bean == null) {
            bean = new UserInfoBean();
            UserInfoBean.UserDescBean userDescBean = new UserInfoBean.UserDescBean();
            bean.setAppUser(new UserInfoBean.AppUserBean());
            bean.setUserDesc(userDescBean);
        }
        bean.getAppUser().setVipState(UserBean.getAppUserVO().getVipState());
        bean.getAppUser().setId(UserBean.getAppUserVO().getId());
        bean.getAppUser().setNick(UserBean.getAppUserVO().getNick());
        bean.getAppUser().setToken(UserBean.getAppUserVO().getToken());
        bean.getAppUser().setRegisterPay(UserBean.getAppUserVO().getRegisterPay());
        bean.getAppUser().setBalance(UserBean.getAppUserVO().getBalance());
        bean.getAppUser().setAge(UserBean.getAppUserVO().getAge());
        bean.getUserDesc().setBodyHeight(UserBean.getAppUserDesc().getBodyHeight());
        bean.getUserDesc().setBodyWeight(UserBean.getAppUserDesc().getBodyWeight());
        bean.getUserDesc().setEducation(UserBean.getAppUserDesc().getEducation());
        bean.getAppUser().setProvince(UserBean.getAppUserVO().getProvince());
        bean.getAppUser().setUserheads(UserBean.getAppUserVO().getUserheads());
        bean.getAppUser().setCity(UserBean.getAppUserVO().getCity());
        bean.getAppUser().setDiamondNum(UserBean.getAppUserVO().getDiamondNum());
        bean.getUserDesc().setSalary(UserBean.getAppUserDesc().getSalary());
        bean.getAppUser().setWechatNum(UserBean.getAppUserVO().getWechatNum());
        bean.getAppUser().setWechatState(UserBean.getAppUserVO().getWechatState());
        bean.getUserDesc().setAuthVideo(UserBean.getAppUserDesc().getAuthVideo());
        bean.getUserDesc().setAuthVoice(UserBean.getAppUserDesc().getAuthVoice());
        // Also stores the RyToken from the reply's user description.
        bean.getUserDesc().setRyToken(UserBean.getAppUserDesc().getRyToken());
        UserUtil.getInstance().setUserLoginInfo(bean);
    }

    /**
     * Writes the whole bean to shared preferences; every profile change in this class ends here.
     */
    public void setUserLoginInfo(UserInfoBean bean) {
        ViewUtils.showLog("setUserLoginInfo================");
        SharePrefenceUtils.saveUserInfo(MyApplication.getAppContext(), bean);
    }

    /**
     * False when no profile, no AppUser or an empty user id is stored.
     */
    public boolean isLogin() {
        if (getUserLoginInfo() == null ||
                getUserLoginInfo().getAppUser() == null ||
                // 依据个人信息有无id 检测自动登陆
                TextUtils.isEmpty(getUserLoginInfo().getAppUser().getId()) ||
                //依据个人信息有无sex 检测自动登陆
                TextUtils.isEmpty(getUserLoginInfo().getAppUser().getSex() + "")) {
            return false;
        } else {
            return true;
        }
    }

    //判断是否是会员
    public boolean isVip() {
        // Members are users whose VIP state is above 1: state 2 gives true, state 1 gives false.
        // Any exception while reading it is logged and the method returns false.
        UserInfoBean userInfoBean = getUserLoginInfo();
        if (userInfoBean != null) {
            try {
                if (userInfoBean.getAppUser() != null &&
                        Integer.valueOf(userInfoBean.getAppUser().getVipState()) > 1) {
                    ViewUtils.showLog("是会员：");
                    return true;
                }
            } catch (Exception e) {
                ViewUtils.showLog("不是会员：");
            }
        }
        return false;

    }

    /**
     * Maps the stored VIP state to its display label. States 2 to 8 have their own labels; state
     * 1, any other value or a missing profile gives the plain-user label.
     */
    public String getVipStr() {

        UserInfoBean userInfoBean = getMyUserInfo();
        int vipState = 1;
        String vipStr = "普通用户";
        if (userInfoBean != null && userInfoBean.getAppUser() != null) {
            vipState = userInfoBean.getAppUser().getVipState();
            switch (vipState) {
                case 2:
                    vipStr = "两天会员";
                    break;
                case 3:
                    vipStr = "月会员";
                    break;
                case 4:
                    vipStr = "季会员";
                    break;
                case 5:
                    vipStr = "半年会员";
                    break;
                case 6:
                    vipStr = "年会员";
                    break;
                case 7:
                    vipStr = "女士会员";
                    break;
                case 8:
                    vipStr = "超级会员";
                    break;
                default:
                    break;
            }
        }
        return vipStr;
    }

    /**
     * Shows the higher of the stored VIP state and buyVip. With state 3 and buyVip 6, 6 wins and
     * the year label is returned; with buyVip 2 the stored 3 is used. Needs a stored profile.
     */
    public String getVipStrBuyVip(int buyVip) {
        UserInfoBean userInfoBean = getMyUserInfo();
        int vipState = 1;
        int vipS = buyVip;
        String vipStr = "普通用户";
        if (vipS <= userInfoBean.getAppUser().getVipState()) {
            vipState = userInfoBean.getAppUser().getVipState();
        } else {
            vipState = vipS;
        }
        switch (vipState) {
            case 2:
                vipStr = "两天会员";
                break;
            case 3:
                vipStr = "月会员";
                break;
            case 4:
                vipStr = "季会员";
                break;
            case 5:
                vipStr = "半年会员";
                break;
            case 6:
                vipStr = "年会员";
                break;

            case 7:
                vipStr = "女士会员";
                break;
            case 8:
                vipStr = "超级会员";
                break;
            default:
                break;
        }
        return vipStr;
    }

    /**
     * Preference keys are prefixed with the user id, so each account keeps its own saved screen
     * settings; id "123" gives "123_DateScreenSpKey". Needs a stored profile.
     */
    public String getDateScreenSpKey() {
        return getUserLoginInfo().getAppUser().getId() + "_DateScreenSpKey";
    }

    public String getDatingScreenSpKey() {
        return getUserLoginInfo().getAppUser().getId() + "_DatingScreenSpKey";
    }

    /**
     * @param vipState   VIP类型
     * @param vipLv      VIP等级，0 按 1 显示
     * @param authResult 认证状态，2 时显示“真实”
     */
    public void setVipValue(int vipState, int vipLv, int authResult, TextView tvVip) {
        // Level 0 is shown as 1, so a missing level reads "vip1" rather than "vip0".
        if (vipLv == 0) vipLv = 1;
        switch (vipState) {
            case 1:
                // State 1 hides the badge.
                tvVip.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // States 2 to 7 share one badge with the level in its text.
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText("vip" + vipLv);
                tvVip.setBackgroundResource(R.mipmap.huiyuandise);
                // A verified user (authResult 2) gets the "真实" text and background instead of the
                // level badge, and its compound drawables are cleared.
                if (authResult == 2) {
                    tvVip.setText("真实");
                    tvVip.setBackgroundResource(R.drawable.shape_violet_bg);
                    tvVip.setCompoundDrawables(null, null, null, null);
                }
                break;
            // State 8 gets the "svip" badge and its own background; authResult is not checked
            // here. Any state not listed leaves the view as it was.
            case 8:
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText("svip" + vipLv);
                tvVip.setBackgroundResource(R.mipmap.chaojihuiyuandise);
                break;
        }
    }

    /**
     * Per-user key for saved withdrawal details, built the same way as the keys above.
     */
    public String getWithdrawInfoSpKey() {
        return getUserLoginInfo().getAppUser().getId() + "_WithdrawInfoSpKey";
    }

    /**
     * Callback for follow and like calls: onSucess for status 200, onfial for the statuses each
     * call treats as already done or rejected, onError for everything else.
     */
    public interface onSuccess {
        void onSucess();

        void onfial();

        void onError();
    }

    /**
     * Builds the signed request for follow and unfollow. The sign is the MD5 of the user's own id
     * followed by the target id, so the order of the two ids matters.
     */
    private static BaseModel getfollowBaseModel(String Id) {
        UserInfoBean userInfo = getInstance().getMyUserInfo();
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + Id));
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setAttentionId(Id);
        baseModel.setId(userInfo.getAppUser().getId());
        return baseModel;
    }

    /**
     * Sends the signed times request with the caller's callback, which gets the reply directly.
     * Needs a stored profile.
     */
    public void getUsertimes(ApiCallBack<BaseEntity1<AppUserTime>> call) {
        BaseModel baseModel = new BaseModel();
        baseModel.setId(getInstance().getMyUserInfo().getAppUser().getId());
        baseModel.setSign(Md5Util.md5(getInstance().getMyUserInfo().getAppUser().getId()));
        baseModel.setToken(getInstance().getMyUserInfo().getAppUser().getToken());
        ApiRequest.getUserTimes(baseModel, call);
    }

    /**
     * Network failures and a null reply go to onError. A non-200 status is shown as a toast with
     * the server message before being sorted.
     */
    public static void follow(BaseActivity activity, String id, onSuccess success) {
        ApiRequest.follow(getfollowBaseModel(id), new ApiCallBack<BaseEntity1>() {

            @Override
            public void onFailure(Throwable e) {
                success.onError();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("follow error==>" + e.getMessage());

                success.onError();

            }

            @Override
            public void onSuccess(BaseEntity1 stringBaseEntity1) {
                super.onSuccess(stringBaseEntity1);
                if (stringBaseEntity1 == null || stringBaseEntity1.getStatus() != 200) {
                    if (stringBaseEntity1 == null) {
                        success.onError();
                        return;
                    }
                    ViewUtils.showLog("status==>" + stringBaseEntity1.getStatus());
                    Utils.showToast("" + stringBaseEntity1.getMsg());
                    // Status 405 is reported as onfial.
                    if (stringBaseEntity1.getStatus() == 405) {
                        success.onfial();
                    } else if (403 == stringBaseEntity1.getStatus()) {
                        success.onError();
                        DialogUtils.getInstance().showBecomeVip(activity, R.mipmap.focus_on_the_popover_diagram, "您还不是会员", "只能关注20位哦，" +
                                "成为会员无限关注", new OnViewClickListener() {
                            @Override
                            public void onViewClick(BindViewHolder bindViewHolder, View view, TDialog tDialog) {
                                switch (view.getId()) {
                                    case R.id.btn_dialog_sure:
                                        activity.startNewActivity(VipNewActivity.class);
                                        break;
                                    case R.id.iv_dialog_close:
                                        tDialog.dismiss();
                                        break;
                                }
                            }
                        });
                    } else {
                        //                 失败
                        success.onError();
                    }
                } else {
                    // Only status 200 counts as success.
                    success.onSucess();
                }
            }
        });

    }

    /**
     * Asks for confirmation first; the request is only sent from the click listener given to the
     * two-button dialog, so nothing is sent until that button is tapped.
     */
    public static void cancel_follow(BaseActivity activity, String Id, onSuccess success) {
        ViewUtils.showTwoButtonDialogNo(activity, true, "温馨提示", "您确认取消么", "再想想", "确定", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiRequest.cancel_follow(getfollowBaseModel(Id), new ApiCallBack<BaseEntity1>() {

                    // onFailure does nothing and onError only logs, so the caller's callback is
                    // not told about either.
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ViewUtils.showLog("cancelfollow error==>" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity1 stringBaseEntity1) {
                        super.onSuccess(stringBaseEntity1);
                        if (stringBaseEntity1 == null || stringBaseEntity1.getStatus() != 200) {
                            if (stringBaseEntity1 == null) {
                                return;
                            }
                            ViewUtils.showLog("status==>" + stringBaseEntity1.getStatus());
                            // Status 403 calls onfial and shows a cancelled toast; other non-200
                            // statuses only show the server message.
                            if (stringBaseEntity1.getStatus() == 403) {
                                success.onfial();
                                Utils.showToast("已取消");
                            } else {
                                Utils.showToast("" + stringBaseEntity1.getMsg());
                            }

                        } else {
                            success.onSucess();
                        }
                    }
                });
            }
        });

    }

    /**
     * Builds the signed request for liking. The sign is the MD5 of user id, action and trendsId
     * joined in that order, and the same fields go in the request.
     */
    private static BaseModel getDianzanBaseModel(String trendsId, String action) {
        UserInfoBean userInfo = getInstance().getMyUserInfo();
        BaseModel baseModel = new BaseModel();
        baseModel.setSign(MD5Util.getMD5Code(userInfo.getAppUser().getId() + action + trendsId));
        baseModel.setToken(userInfo.getAppUser().getToken());
        baseModel.setAction(action);
        baseModel.setTrendsId(trendsId);
        baseModel.setUserId(userInfo.getAppUser().getId());
        return baseModel;
    }

    /**
     * Shows the audio dialog under the given tag; the overload below also passes redBagOpen to the
     * dialog.
     */
    public static void playVoice(FragmentManager manager, String url, BaseActivity activity, String tag) {
        PlayAudioSuccessfulDialog.newInstance(url, activity).show(manager, tag);
    }

    public static void playVoice(FragmentManager manager, String url, BaseActivity activity, String tag, String redBagOpen) {
        PlayAudioSuccessfulDialog.newInstance(url, activity, redBagOpen).show(manager, tag);
    }

    /**
     * Same handling as follow except that any non-200 status other than 405 reports onError and no
     * membership dialog is shown.
     */
    public static void dianzan(BaseActivity activity, String trendsId, String action, onSuccess success) {
        ApiRequest.dianzan(getDianzanBaseModel(trendsId, action), new ApiCallBack<BaseEntity1>() {

            @Override
            public void onFailure(Throwable e) {
                success.onError();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("follow error==>" + e.getMessage());
                success.onError();

            }

            @Override
            public void onSuccess(BaseEntity1 stringBaseEntity1) {
                super.onSuccess(stringBaseEntity1);
                if (stringBaseEntity1 == null || stringBaseEntity1.getStatus() != 200) {
                    if (stringBaseEntity1 == null) {
                        success.onError();
                        return;
                    }
                    ViewUtils.showLog("status==>" + stringBaseEntity1.getStatus());
                    Utils.showToast("" + stringBaseEntity1.getMsg());
                    if (stringBaseEntity1.getStatus() == 405) {
                        success.onfial();
                    } else {
                        //                 失败
                        success.onError();
                    }
                } else {
                    success.onSucess();

                }
            }
        });

    }

    /**
     * Sends the cancel request at once, with no confirmation. As in cancel_follow, errors and a
     * null reply never reach the callback, and 403 calls onfial.
     */
    public static void canceldiancai(BaseActivity activity, String trendsId, String action, onSuccess success) {
        ApiRequest.canceldianzan(getDianzanBaseModel(trendsId, action), new ApiCallBack<BaseEntity1>() {

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("cancelfollow error==>" + e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity1 stringBaseEntity1) {
                super.onSuccess(stringBaseEntity1);
                if (stringBaseEntity1 == null || stringBaseEntity1.getStatus() != 200) {
                    if (stringBaseEntity1 == null) {
                        return;
                    }
                    ViewUtils.showLog("status==>" + stringBaseEntity1.getStatus());
                    if (stringBaseEntity1.getStatus() == 403) {
                        success.onfial();
                        Utils.showToast("已取消");
                    } else {
                        Utils.showToast("" + stringBaseEntity1.getMsg());
                    }

                } else {
                    success.onSucess();

                }
            }
        });

    }

    /**
     * Same mapping as getVipStr() but for a state passed in, so it also works for other users'
     * states; any value outside 2 to 8 gives the plain-user label.
     */
    public String getVipStr(int vip) {
        String vipStr = "普通用户";
        switch (vip) {
            case 2:
                vipStr = "两天会员";
                break;
            case 3:
                vipStr = "月会员";
                break;
            case 4:
                vipStr = "季会员";
                break;
            case 5:
                vipStr = "半年会员";
                break;
            case 6:
                vipStr = "年会员";
                break;
            case 7:
                vipStr = "女士会员";
                break;
            case 8:
                vipStr = "超级会员";
                break;
            default:
                break;
        }
        return vipStr;
    }
}
