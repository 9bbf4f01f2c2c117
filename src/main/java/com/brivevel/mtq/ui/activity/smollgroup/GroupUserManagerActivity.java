/*
 * Lets a group admin act on one other member of a group: mute them for a chosen number of minutes,
 * remove them, or, when the viewer's role value is 3, grant or revoke admin through a switch. jump
 * packs the group id, both role values, the target's id and nick into the Intent, and initView
 * reads them back to decide whether the admin row shows. Each server action builds a BaseModel
 * from the signed-in user's token and id plus an Md5Util sign. Successful mute and grant calls
 * post a group notification through sendMsg. The restoringSwitch flag lets code move the switch
 * without re-running its change listener.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;

public class GroupUserManagerActivity extends BaseActivity {


    private String groupId;
    private String targeId;
    private String targeNick;
    private int roles;
    private int myroles;
    private UserInfoBean userInfoBean;
    /**
     * True only while setSwitchSilently is changing the switch, so the listener in initEvent can
     * tell a programmatic change from a user toggle.
     */
    private boolean restoringSwitch;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.switch_guanli_btn)
    Switch switchGuanliBtn;
    @BindView(R.id.ll_jinyan)
    LinearLayout llJinyan;
    @BindView(R.id.tv_yichubenqun)
    TextView tvYichubenqun;
    @BindView(R.id.ll_setguanliyuan)
    LinearLayout llSetguanliyuan;

    /**
     * Starts this screen. The extra keys used here must match the ones initView reads.
     */
    public static void jump(Context context,
                            String groupId,
                            String targeId,
                            int roles,
                            int myroles,
                            String targeNick) {
        context.startActivity(new Intent(context, GroupUserManagerActivity.class)
                .putExtra("group_id", groupId)
                .putExtra("group_roles", roles)
                .putExtra("myroles", myroles)
                .putExtra("targe_id", targeId)
                .putExtra("targe_nick", targeNick));

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("设置");
        groupId = getIntent().getStringExtra("group_id");
        targeId = getIntent().getStringExtra("targe_id");
        targeNick = getIntent().getStringExtra("targe_nick");
        // When the extras are absent, roles defaults to 2 and myroles to 1. With myroles 1 the
        // admin row stays hidden.
        roles = getIntent().getIntExtra("group_roles", 2);
        myroles = getIntent().getIntExtra("myroles", 1);
        // Read once here; every request method below takes its token and id from it.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        // Only myroles 3 can see the admin row. The target's roles then picks the switch state: 1
        // gives unchecked, 2 gives checked, and any other value hides the row.
        if (myroles == 3) {  //我是群主
            if (roles == 1) { //我是群主  被操作的是成员
                llSetguanliyuan.setVisibility(View.VISIBLE);
                switchGuanliBtn.setChecked(false);
            } else if (roles == 2) {
                llSetguanliyuan.setVisibility(View.VISIBLE);
                switchGuanliBtn.setChecked(true);
            } else {
                llSetguanliyuan.setVisibility(View.GONE);
            }
        } else {
            llSetguanliyuan.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupuser_manager;
    }

    @Override
    protected void initEvent() {

        // Switching on grants admin at once, with no confirmation. Switching off asks first; the
        // user has already seen the switch go off, so cancelling must put it back.
        switchGuanliBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Ignore changes made by setSwitchSilently; otherwise restoring the switch would start
            // a grant or open another revoke dialog.
            if (restoringSwitch) {
                return;
            }
            if (isChecked) {
                shezhiguanliyuan();
            } else {
                ViewUtils.showTwoButtonDialogNo(GroupUserManagerActivity.this,
                        true
                        , "温馨提示", "确定取消该成员的管理员权限吗",
                        "取消",
                        "确认",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The revoke is abandoned, so the checked state is restored
                                // without re-entering this listener.
                                setSwitchSilently(true);
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quxiaoguanliyuan();
                            }
                        });
            }
        });
    }


    /**
     * setChecked calls the change listener synchronously, so raising the flag around it is enough
     * to silence that one callback. Like any view call, this must run on the UI thread.
     */
    private void setSwitchSilently(boolean checked) {
        restoringSwitch = true;
        switchGuanliBtn.setChecked(checked);
        restoringSwitch = false;
    }

    @OnClick({R.id.iv_back, R.id.ll_jinyan, R.id.tv_yichubenqun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_jinyan:
                // A target with roles 3 is refused locally, and no request is sent.
                if (roles == 3) {
                    showToast("不能禁言群主哦");
                } else {
                    jinyan();
                }
                break;
            case R.id.tv_yichubenqun:
                // The cancel button gets a null listener, so it only closes the dialog; only
                // confirming calls yichu.
                ViewUtils.showTwoButtonDialogNo(GroupUserManagerActivity.this, true, "温馨提示",
                        "确定要将他移除群聊吗",
                        "取消",
                        "确认",
                        null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                yichu();
                            }
                        });
                break;
        }
    }

    /**
     * Shows the mute dialog. Any button closes it, but only the confirm button maps the checked
     * radio button to minutes and calls jingyan. The options give 3, 10, 30 and 60 minutes, 1440
     * (24 × 60), 10080 (1440 × 7), and 0 for rb_jingyan_all.
     */
    private void jinyan() {
        DialogUtils.getInstance().showJinyan(this, new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder holder, View view, TDialog tDialog) {
                tDialog.dismiss();
                if (view.getId() == R.id.btn_dialog_sure) {
                    // Stays -1 if no radio button is checked, and that -1 is still passed to
                    // jingyan.
                    int time = -1;
                    if (((RadioButton) holder.getView(R.id.rb_jingyan_3)).isChecked()) {
                        time = 3;
                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_10)).isChecked()) {
                        time = 10;
                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_30)).isChecked()) {
                        time = 30;
                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_60)).isChecked()) {
                        time = 60;
                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_24)).isChecked()) {
                        time = 1440;
                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_1z)).isChecked()) {
                        time = 1440 * 7;
                    } else if (((RadioButton) holder.getView(R.id.rb_jingyan_all)).isChecked()) {
                        time = 0;
                    }
                    ViewUtils.showLog("禁言==》" + time + "分钟 ");
                    jingyan(time);
                }
            }
        });
    }

    /**
     * Sends the mute request with the signed-in user's id as adminId and the target as userId; the
     * sign is Md5Util over that id followed by targeId. On status 200 the group gets a
     * notification. Only time > 0 names minutes, so 10 yields a ten-minute text, while 0 and -1
     * both get the permanent-mute wording. Other statuses toast the server's msg.
     */
    private void jingyan(int time) {
        BaseModel baseModel = new BaseModel();
        baseModel.setGroupId(groupId);
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(targeId);
        baseModel.setTime(time + "");
        baseModel.setAdminId(userInfoBean.getAppUser().getId());
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + targeId));
        ApiRequest.jinyanMsg(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 t) {
                super.onSuccess(t);
                // A null response shows nothing, and a network failure below is ignored.
                if (t != null && t.getStatus() == 200) {
                    Utils.showToast("禁言成功");
                    sendMsg(groupId, targeNick + "被" + (time > 0 ? "禁言" + time + "分钟" : "永久禁言"));
                } else if (t != null) {
                    Utils.showToast(t.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


    /**
     * Removes the target from the group. Here userId is the signed-in user and otherId is the
     * target. Unlike the other requests, the sign hashes the user id followed by groupId rather
     * than targeId. Status 200 toasts and finishes this activity. Any other status toasts the
     * server message, and a network failure does nothing.
     */
    private void yichu() {
        BaseModel baseModel = new BaseModel();
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setOtherId(targeId);
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + groupId));
        baseModel.setGroupId(groupId);
        ApiRequest.yiychubenqun(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 t) {
                super.onSuccess(t);
                if (t.getStatus() == 200) {
                    showToast("移出成功");
                    finish();
                } else {
                    showToast("" + t.getMsg());
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Grants admin to the target with the same fields and sign as quxiaoguanliyuan. Status 200
     * posts a group notification naming targeNick and then toasts. A network failure silently
     * turns the switch back off, returning it to its state before the toggle.
     */
    private void shezhiguanliyuan() {
        BaseModel baseModel = new BaseModel();
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setOtherId(targeId);
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + targeId));
        baseModel.setGroupId(groupId);
        ApiRequest.shezhiguanliyuan(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 t) {
                super.onSuccess(t);
                if (t.getStatus() == 200) {
                    sendMsg(groupId, targeNick + "被设为管理员");
                    showToast("设置成功");
                }

            }

            @Override
            public void onFailure(Throwable e) {
                setSwitchSilently(false);
            }
        });
    }

    /**
     * Wraps msg in an InformationNotificationMessage addressed to the group conversation whose id
     * is groupid, and sends it through RongIM with null push content and push data. Every send
     * callback is empty, so nothing reacts to a send's progress or failure.
     */
    private void sendMsg(String groupid, String msg) {
        InformationNotificationMessage notificationMessage =
                InformationNotificationMessage.obtain(msg);
        Message rongMessage = Message.obtain(groupid, Conversation.ConversationType.GROUP, notificationMessage);
        RongIM.getInstance().sendMessage(rongMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {

            }
        });

    }

    /**
     * Revokes admin after the user confirms. The switch is already unchecked at this point; a
     * failed request puts it back.
     */
    final void quxiaoguanliyuan() {
        BaseModel baseModel = new BaseModel();
        baseModel.setToken(userInfoBean.getAppUser().getToken());
        baseModel.setUserId(userInfoBean.getAppUser().getId());
        baseModel.setOtherId(targeId);
        baseModel.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + targeId));
        baseModel.setGroupId(groupId);
        ApiRequest.quxiaoguanliyuan(baseModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 t) {
                super.onSuccess(t);

                // Success only toasts; unlike a grant, no group notification is sent.
                if (t.getStatus() == 200) {
                    showToast("取消成功");
                }

            }

            @Override
            public void onFailure(Throwable e) {
                setSwitchSilently(true);
            }
        });
    }
}
