/*
 * Account and message settings screen: seven switches whose starting states come from the cached
 * user info and from string preferences, with every change handled in onCheckedChanged. Most
 * switches only store "open" or "close" under their key. The sound switch also sets the volume
 * after a permission request. The dating switch sets the notification status of up to two cached
 * groups. The WeChat and hide switches call the server through setPay and sethide. On a network
 * failure, those two restore the switch with its listener detached so that no second request is
 * sent. initEvent depends on userInfoBean, which initView loads.
 */
package com.brivevel.mtq.ui.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.rongYun.RongYunUtil;
import com.brivevel.mtq.ui.activity.user.WXActivity;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.AudioMngHelper;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 账号与消息
 */

public class SystemStingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;

    /**
     * initView replaces this text for users whose sex value is 2; for any other value the layout's
     * text stays.
     */
    @BindView(R.id.tv_wx)
    TextView tvWx;

    /**
     * Keys per switch: content uses key4, setting (sound) key1, tongzhi key3, yinshen key5, dating
     * key6 and zhendong key2. wx has no key and follows the server's WeChat state.
     */
    @BindView(R.id.switch_btn_content)
    Switch switchBtnContent;
    @BindView(R.id.switch_btn_setting)
    Switch switchBtnSetting;
    @BindView(R.id.switch_btn_tongzhi)
    Switch switchBtnTongzhi;
    @BindView(R.id.switch_btn_wx)
    Switch switchBtnWx;
    @BindView(R.id.switch_btn_yinshen)
    Switch switchBtnYinshen;

    @BindView(R.id.switch_btn_dating)
    Switch switchBtnDating;
    @BindView(R.id.switch_btn_zhendong)
    Switch switchBtnZhendong;

    /**
     * The cached profile from UserUtil. onCheckedChanged and the server callbacks change it in
     * place and persist it with saveUserInfo.
     */
    private UserInfoBean userInfoBean;

    /**
     * Each key stores "open" or "close". When read, any stored value other than "close" turns the
     * switch on, except key5, where only "open" does. A missing key leaves the layout's default
     * state, except key5, where a missing value turns the switch off.
     */
    private static final String key1 = "voiceseting";
    private static final String key2 = "zhendongseting";
    private static final String key3 = "tongzhiseting";
    private static final String key4 = "contentseting";
    private static final String key5 = "yinshenseting";
    private static final String key6 = "datingxiaoxits";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_systemseting;
    }

    /**
     * Created in initEvent and used only by the sound switch's branch in onCheckedChanged.
     */
    private RxPermissions rxPermissions;

    @Override
    protected void initView() {
        tvTab.setText("账号与消息");
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        if (userInfoBean.getAppUser().getSex() == 2) {
            tvWx.setText("微信号允许查看并开启收费功能");
        }
    }

    @Override
    protected void initEvent() {
        rxPermissions = new RxPermissions(this);

        // Listeners, except the sound switch's, are attached before the stored states are applied.
        // Every setChecked below that changes such a switch runs onCheckedChanged, which writes the
        // preference again. For the hide switch it also calls the server.
        switchBtnContent.setOnCheckedChangeListener(this);
        switchBtnTongzhi.setOnCheckedChangeListener(this);
        switchBtnWx.setOnCheckedChangeListener(this);
        switchBtnYinshen.setOnCheckedChangeListener(this);

        switchBtnDating.setOnCheckedChangeListener(this);
        switchBtnZhendong.setOnCheckedChangeListener(this);

        // A WeChat state of 0 means off, and any other value means on. The callback this may fire
        // never sends setPay, because the state it checks already matches. If the state is
        // non-zero but no WeChat number is set, the callback shows the set-WeChat dialog and
        // unchecks the switch.
        if (userInfoBean.getAppUser().getWechatState() == 0) {
            switchBtnWx.setChecked(false);
        } else {
            switchBtnWx.setChecked(true);
        }

        // If this changes the switch, the listener fires sethide("2") and stores key5 as "open",
        // so the key5 block below keeps it checked. When hide is not 2, key5 alone decides.
        if (userInfoBean.getUserDesc().getHide() == 2) {
            switchBtnYinshen.setChecked(true);
        }

        // A null value means nothing was ever stored; the value is read twice, once for the null
        // check and once for the comparison.
        if (SharePrefenceUtils.getString(this, key1) != null) {
            if (SharePrefenceUtils.getString(this, key1).equals("close")) {
                switchBtnSetting.setChecked(false);
            } else {
                switchBtnSetting.setChecked(true);
            }
        }
        // Attached only after the stored sound state is applied, so opening the screen neither
        // requests permissions nor changes the volume.
        switchBtnSetting.setOnCheckedChangeListener(this);

        if (SharePrefenceUtils.getString(this, key2) != null) {
            if (SharePrefenceUtils.getString(this, key2).equals("close")) {
                switchBtnZhendong.setChecked(false);
            } else {
                switchBtnZhendong.setChecked(true);
            }
        }

        if (SharePrefenceUtils.getString(this, key6) != null) {
            if (SharePrefenceUtils.getString(this, key6).equals("close")) {
                switchBtnDating.setChecked(false);
            } else {
                switchBtnDating.setChecked(true);
            }
        }

        if (SharePrefenceUtils.getString(this, key3) != null) {
            if (SharePrefenceUtils.getString(this, key3).equals("close")) {
                switchBtnTongzhi.setChecked(false);
            } else {
                switchBtnTongzhi.setChecked(true);
            }
        }

        if (SharePrefenceUtils.getString(this, key4) != null) {
            if (SharePrefenceUtils.getString(this, key4).equals("close")) {
                switchBtnContent.setChecked(false);
            } else {
                switchBtnContent.setChecked(true);
            }
        }

        // Checking it here fires sethide("2"), so a stored "open" re-sends the hide request each
        // time the screen opens and the switch was off.
        if (SharePrefenceUtils.getString(this, key5) != null) {
            if (SharePrefenceUtils.getString(this, key5).equals("open")) {
                switchBtnYinshen.setChecked(true);
            } else {
                switchBtnYinshen.setChecked(false);
            }
        } else {
            switchBtnYinshen.setChecked(false);
        }
    }

    @Override
    protected void onViewCreated(Bundle bundle) {

    }

    /**
     * Only the back arrow is bound; tvRight has no handler here.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each case writes its preference before any asynchronous work. The stored value reflects
        // the requested state even if a later step does not complete; for hide, onFailure rewrites
        // it.
        switch (compoundButton.getId()) {
            case R.id.switch_btn_zhendong: {
                if (isChecked) {
                    SharePrefenceUtils.putString(this, key2, "open");
                } else {
                    SharePrefenceUtils.putString(this, key2, "close");
                }
            }
            break;
            case R.id.switch_btn_dating: {
                if (isChecked) {
                    SharePrefenceUtils.putString(this, key6, "open");
                    // Applies the status built from 1 when on and from 0 when off to the cached
                    // dating groups.
                    setDatingMsgTS(Conversation.ConversationNotificationStatus.setValue(1));
                } else {
                    SharePrefenceUtils.putString(this, key6, "close");
                    setDatingMsgTS(Conversation.ConversationNotificationStatus.setValue(0));
                }
            }
            break;
            case R.id.switch_btn_setting: {
                if (isChecked) {
                    SharePrefenceUtils.putString(this, key1, "open");
                    // key1 is already stored, so a denied permission leaves the preference changed
                    // but the volume as it was. The catch covers exceptions thrown while building
                    // and subscribing the request. The lambda gets true only when all three
                    // permissions are granted.
                    try {
                        rxPermissions
                                .request(Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        silentSwitchOn();
                                    } else {
                                        showToast("请打开权限才能使用哦");
                                    }
                                });
                    } catch (Exception e) {
                        showToast("当前手机不支持，请手动关闭声音即可");
                    }
                } else {
                    SharePrefenceUtils.putString(this, key1, "close");
                    try {
                        rxPermissions
                                .request(Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        silentSwitchOff();
                                    } else {
                                        showToast("请打开权限才能使用哦");
                                    }
                                });
                    } catch (Exception e) {
                        showToast("当前手机不支持，请手动关闭声音即可");
                    }

                }
            }
            break;
            case R.id.switch_btn_tongzhi: {
                if (isChecked) {
                    // The push flag is 1 for on and 2 for off. It is saved in the cached user info
                    // alongside key3.
                    userInfoBean.getUserDesc().setPushOn(1);
                    SharePrefenceUtils.saveUserInfo(this, userInfoBean);
                    SharePrefenceUtils.putString(this, key3, "open");
                } else {
                    userInfoBean.getUserDesc().setPushOn(2);
                    SharePrefenceUtils.saveUserInfo(this, userInfoBean);
                    SharePrefenceUtils.putString(this, key3, "close");
                }
            }
            break;
            case R.id.switch_btn_content: {
                if (isChecked) {
                    SharePrefenceUtils.putString(this, key4, "open");
                } else {
                    SharePrefenceUtils.putString(this, key4, "close");
                }
            }
            break;
            case R.id.switch_btn_wx: {
                if (isChecked) {
                    // With no WeChat number set, no request is sent. The switch is unchecked
                    // again while the dialog offers to open WXActivity.
                    if (TextUtils.isEmpty(userInfoBean.getAppUser().getWechatNum())) {
                        ViewUtils.showTwoButtonDialogNo(SystemStingActivity.this, true, "提示",
                                "您还没有设置微信，立即前往设置", "取消", "确定", null, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startNewActivity(WXActivity.class);
                                    }
                                });
                        switchBtnWx.setChecked(false);
                    } else if (userInfoBean.getAppUser().getWechatState() == 0) {
                        setPay("1");
                    }

                } else {
                    if (userInfoBean.getAppUser().getWechatState() != 0) {
                        setPay("0");
                    }
                }
            }
            break;
            case R.id.switch_btn_yinshen: {
                if (isChecked) {
                    SharePrefenceUtils.putString(this, key5, "open");
                    // The value "2" means hidden and "1" means visible, the same value initEvent
                    // compares with getHide().
                    sethide("2");
                } else {
                    SharePrefenceUtils.putString(this, key5, "close");
                    sethide("1");
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Both volume methods use audio type 2; switching on passes 50 to setVoice100 and switching
     * off passes 0.
     */
    private final void silentSwitchOn() {

        AudioMngHelper audioMngHelper = new AudioMngHelper(this);
        audioMngHelper.setAudioType(2);
        audioMngHelper.setVoice100(50);
    }

    private void silentSwitchOff() {
        AudioMngHelper audioMngHelper = new AudioMngHelper(this);
        audioMngHelper.setAudioType(2);
        audioMngHelper.setVoice100(0);
    }


    /**
     * Shows the become-VIP dialog. Its sure button opens VipNewActivity and closes the dialog, the
     * close icon only closes it, and any other view id in the dialog does nothing.
     */
    private void isNoVip(int res, String title, String msg) {
        DialogUtils.getInstance().showBecomeVip(this, res, title, msg, (holder, view, dialog) -> {
            switch (view.getId()) {
                case R.id.btn_dialog_sure:
                    startActivity(new Intent(this, VipNewActivity.class));
                    dialog.dismiss();
                    break;
                case R.id.iv_dialog_close:
                    dialog.dismiss();
                    break;
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void setDatingMsgTS(Conversation.ConversationNotificationStatus notificationStatus) {
        // Nothing happens if the cached "home_dating_data" is missing or holds an empty list. Only
        // the first one or two groups receive the status; any further groups keep theirs.
        if (SharePrefenceUtils.getBaseEntityData(SystemStingActivity.this, "home_dating_data") != null) {


            List<GroupBean> data_content = (List<GroupBean>) (SharePrefenceUtils.getBaseEntityData(SystemStingActivity.this, "home_dating_data")).getData();

            if (data_content != null && data_content.size() > 0) {

                RongYunUtil.getInstance().setRongGroupTs(notificationStatus, data_content.get(0).getId());
                if (data_content.size() > 1) {
                    RongYunUtil.getInstance().setRongGroupTs(notificationStatus, data_content.get(1).getId());
                }
            }

        }


    }

    /**
     * The MD5 of the user id goes as the first argument, followed by the user's token and id.
     */
    private void setPay(final String ON_or_OFF) {
        ViewUtils.showprogress(SystemStingActivity.this);
        String ts = userInfoBean.getAppUser().getId();
        String token = Md5Util.md5(ts);
        ApiRequest.setWXPay(token, userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), ON_or_OFF, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entry) {
                super.onSuccess(entry);
                // On status 200 the local WeChat state is set to match the request and saved. On
                // any other status the message is shown and the switch is unchecked with the
                // listener attached. For a failed "1" the stored state is still 0, so that
                // callback sends nothing. For a failed "0" the switch is already off, so no
                // callback fires and the stored state stays non-zero.
                if (entry != null && entry.getStatus() == 200) {
                    if (ON_or_OFF.equals("1")) {
                        userInfoBean.getAppUser().setWechatState(1);
                        SharePrefenceUtils.saveUserInfo(SystemStingActivity.this, userInfoBean);
                    } else {
                        userInfoBean.getAppUser().setWechatState(0);
                        SharePrefenceUtils.saveUserInfo(SystemStingActivity.this, userInfoBean);
                    }
                } else {
                    showToast("" + (entry != null ? entry.getMsg() : ""));
                    switchBtnWx.setChecked(false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The listener is detached while the switch goes back to the stored state, so
                // restoring it does not call setPay again.
                switchBtnWx.setOnCheckedChangeListener(null);
                switchBtnWx.setChecked(userInfoBean.getAppUser().getWechatState() != 0);
                switchBtnWx.setOnCheckedChangeListener(SystemStingActivity.this);
            }
        });
    }


    private void sethide(String inVisible) {
        ViewUtils.showprogress(this);
        ApiRequest.setHide("", userInfoBean.getAppUser().getToken(), userInfoBean.getAppUser().getId(), inVisible
                , new ApiCallBack<BaseEntity1>() {
                    @Override
                    public void onSuccess(BaseEntity1 entry) {
                        super.onSuccess(entry);
                        // The switch is unchecked with the listener attached. After a rejected "2"
                        // this stores key5 as "close" and sends sethide("1"). After a rejected "1"
                        // the switch is already off, so nothing more happens.
                        if (entry == null || entry.getStatus() != 200) {
                            showToast("" + (entry != null ? entry.getMsg() : ""));
                            switchBtnYinshen.setChecked(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Reverts both the switch and key5 to the state before the request: a
                        // failed "2" goes back to off and "close", and a failed "1" goes back to
                        // on and "open". Detaching the listener keeps this from sending another
                        // request.
                        switchBtnYinshen.setOnCheckedChangeListener(null);
                        switchBtnYinshen.setChecked(!"2".equals(inVisible));
                        SharePrefenceUtils.putString(SystemStingActivity.this, key5, "2".equals(inVisible) ? "close" : "open");
                        switchBtnYinshen.setOnCheckedChangeListener(SystemStingActivity.this);
                    }
                });
    }
}
