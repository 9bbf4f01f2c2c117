/*
 * Lets the current user apply to join the group passed in by jump. The screen shows an optional
 * message box and, depending on the group's join settings and the user's sex value, either a
 * diamond-cost panel or a photo-upload panel. The send button routes to one of three join
 * requests; each builds a GroupModle signed with an MD5 of the user id and group id, then handles
 * the server reply. A photo taken through TakePhotoActivity is uploaded first, and its URL in
 * imageStr gates the photo path and is later posted to the group. On a paid join the returned data
 * is posted to the group as a red-paper message before the group chat opens.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.GroupInfoBean;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.ui.activity.user.gift.GiftListActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class AddGroupActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.et_group_desc)
    TextInputEditText etGroupDesc;
    @BindView(R.id.tl_qunzhu_contentlayout)
    TextInputLayout tlQunzhuContentlayout;
    @BindView(R.id.iv_add_iamge)
    ImageView ivAddIamge;
    @BindView(R.id.ll_pic_add_group)
    LinearLayout llPicAddGroup;
    @BindView(R.id.tv_add_dia_num)
    TextView tvAddDiaNum;
    @BindView(R.id.ll_redpaper_add_group)
    LinearLayout llRedpaperAddGroup;

    /**
     * Created in initView and used only when the add-image tile is tapped.
     */
    private RxPermissions rxPermissions;

    /**
     * Local path of the last picked photo; starts empty and is replaced on each successful pick
     * with request code 10.
     */
    private String dataPath = "";
    /**
     * Remote URL of the uploaded photo. It is null until an upload finishes and is reset to null
     * on each new pick, so the photo join path and sendImageMsg only ever see a completed upload.
     */
    private String imageStr;

    /**
     * Current user, read in initEvent and read again in onResume; the send handler does nothing
     * while it is null.
     */
    private UserInfoBean userInfoBean;
    /**
     * Group to join, read from the "groupinfo" extra in initEvent.
     */
    private GroupInfoBean groupInfo;

    /**
     * Puts the group under the "groupinfo" key, the same key initEvent reads back with
     * getSerializableExtra.
     */
    public static void jump(Context context, GroupInfoBean groupInfoBean) {
        context.startActivity(new Intent(context, AddGroupActivity.class).putExtra("groupinfo", groupInfoBean));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.avtivity_addgroup;
    }

    @Override
    protected void initView() {
        tvRight.setText("发送");
        tvTab.setText("申请加群");
        // RxPermissions is bound to this activity here, before any click can reach onViewClicked.
        rxPermissions = new RxPermissions(this);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        groupInfo = (GroupInfoBean) getIntent().getSerializableExtra("groupinfo");

        // At most one panel shows for a given user: the diamond panel needs sex value 1 with
        // diaJoin 2, and the photo panel needs sex value 2 with photoJoin 2.
        if (groupInfo != null && userInfoBean != null) {
            if (groupInfo.getRongMinGroup().getDiaJoin() == 2 && userInfoBean.getAppUser().getSex() == 1) {//收费
                llRedpaperAddGroup.setVisibility(View.VISIBLE);
                // For example, a diaNum of 100 shows the amount label followed by 100 and the
                // diamond unit.
                tvAddDiaNum.setText("总金额：         " + groupInfo.getRongMinGroup().getDiaNum() + "  钻石");

            }
            if (groupInfo.getRongMinGroup().getPhotoJoin() == 2 && userInfoBean.getAppUser().getSex() == 2) {
                llPicAddGroup.setVisibility(View.VISIBLE);

            }
        }

        // Video verification wins outright; otherwise voice gives "1" and a real photo overrides
        // it with "3". For example, authVideo 0, authVoice 1 and authRealPhoto 1 end as "3", and
        // with none set the value stays "0".
        if (userInfoBean != null) {
            if (userInfoBean.getUserDesc().getAuthVideo() == 1) {
                isRengzheng = "2";//视频
            } else {
                if (userInfoBean.getUserDesc().getAuthVoice() == 1) {
                    isRengzheng = "1";//语音
                }

                if (userInfoBean.getUserDesc().getAuthRealPhoto() == 1) {
                    isRengzheng = "3";
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the stored user again each time the screen returns, for instance after the
        // recharge screen opened from the balance dialog, so the diamond check on send uses the
        // latest stored balance.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.iv_add_iamge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // None of the join requests can be built without both beans, so the tap does
                // nothing.
                if (userInfoBean == null || groupInfo == null) {
                    break;
                }

                // These are the same conditions that chose the panel in initEvent, so the request
                // type matches what the user saw.
                if (userInfoBean.getAppUser().getSex() == 1 && groupInfo.getRongMinGroup().getDiaJoin() == 2) {
                    // A balance below the price, for example 50 against a diaNum of 100, offers
                    // recharge instead of sending; a balance of 100 or more goes straight to the
                    // paid join.
                    if (userInfoBean.getAppUser().getDiamondNum() < groupInfo.getRongMinGroup().getDiaNum()) {

                        ViewUtils.showTwoButtonDialogNo(this, true, "温馨提示", "群主设置了钻石加群，您的钻石余额不足，是否去充值？", "取消", "去充值", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startNewActivity(GiftListActivity.class);
                            }
                        });

                    } else {
                        addGroup_boy();
                    }
                } else if (userInfoBean.getAppUser().getSex() == 2 && groupInfo.getRongMinGroup().getPhotoJoin() == 2) {
                    // imageStr is set only once the upload callback returns a URL, so tapping send
                    // while the upload is still running also lands here.
                    if (TextUtils.isEmpty(imageStr)) {
                        showToast("群主设置必须发送一张照片才能加群哦");
                        return;
                    }
                    addGroup_gril();
                } else {
                    // A group with no paid or photo requirement for this user takes the plain
                    // application path.
                    addGroup();
                }
                break;
            case R.id.iv_add_iamge:

                // RxPermissions emits a single boolean that is true only when all three
                // permissions are granted.
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                        .subscribe(granted -> {
                            if (granted) {
                                // Request code 10 must match the check in onActivityResult.
                                TakePhotoActivity.startActivityForSiglePhoto(this, 10, false);
                            } else {
                                showToast("请打开权限才能使用哦");
                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code or a cancelled pick leaves dataPath, imageStr and the preview unchanged.
        if (resultCode == RESULT_OK && requestCode == 10) {
            dataPath = TakePhotoActivity.getDataPath(data);
            imageStr = null;

            // If the bitmap is null the old preview stays, but the upload below still runs.
            Bitmap bitmap = Utils.GetLocalOrNetBitmap(dataPath);
            if (bitmap != null) {
                ivAddIamge.setImageBitmap(bitmap);
            }
            // The chosen photo shows locally right away, but imageStr is cleared and set again only
            // when the upload callback returns a result. An empty result list leaves it empty.
            ArrayList<String> list = new ArrayList<>();
            list.add(dataPath);
            UpLoadUtils.uploadImages(AddGroupActivity.this, QinNiuYunUtil.ICON, list, new Consumer<List<UploadFileInfo<String>>>() {
                @Override
                public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {

                    if (uploadFileInfos.size() == 0) {
                        return;
                    }
                    // Only the first result is read because exactly one path was queued.
                    UploadFileInfo<String> stringUploadFileInfo = uploadFileInfos.get(0);
                    ViewUtils.showLog("getKey==>" + stringUploadFileInfo.getKey());
                    ViewUtils.showLog("getBucket==>" + stringUploadFileInfo.getBucket());
                    ViewUtils.showLog("getUrl==>" + stringUploadFileInfo.getUrl());
                    imageStr = stringUploadFileInfo.getUrl();

                }
            });
        }
    }

    /**
     * 用户加入  申请加入
     */
    private void addGroup() {
        // The progress dialog is closed in onComplete.
        ViewUtils.showprogress(this, "申请中...");

        GroupModle groupModle = new GroupModle();
        // The sign is an MD5 over userId + groupId. All three join methods build it the same way,
        // so a change here must be mirrored in addGroup_gril and addGroup_boy.
        groupModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + groupInfo.getRongMinGroup().getId()));
        groupModle.setGroupName(groupInfo.getRongMinGroup().getMinGroupName());
        groupModle.setGroupId(groupInfo.getRongMinGroup().getId());
        groupModle.setToken(userInfoBean.getAppUser().getToken());

        // The message is optional; an empty box leaves content unset on the model.
        if (!TextUtils.isEmpty(etGroupDesc.getText())) {
            groupModle.setContent(etGroupDesc.getText().toString());
        }

        groupModle.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getJoinGroup(groupModle, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                // The binding's unbind sets tvTab to null, so null here means the views are
                // released and the reply is dropped without touching the UI.
                if (tvTab == null) {
                    return;
                }
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    // A plain application waits for approval, so the screen closes after the
                    // notice instead of opening the chat.
                    DialogUtils.getInstance().showDialogOneButton(AddGroupActivity.this, "您已成功申请加入该群，待管理员或者群主同意后即可进入", "知道了", () -> finish());
                } else {
                    // A failure reply without a message shows nothing and keeps the screen open.
                    if (baseEntity1 != null && !TextUtils.isEmpty(baseEntity1.getMsg())) {
                        DialogUtils.getInstance().showDialogOneButton(AddGroupActivity.this, baseEntity1.getMsg(), "知道了", () -> finish());
                    }
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }


    /**
     * 用户加入  申请加入  女
     */
    private void addGroup_gril() {
        ViewUtils.showprogress(this, "申请中...");
        GroupModle groupModle = new GroupModle();
        groupModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + groupInfo.getRongMinGroup().getId()));
        groupModle.setGroupName(groupInfo.getRongMinGroup().getMinGroupName());
        groupModle.setGroupId(groupInfo.getRongMinGroup().getId());
        // Carries the uploaded photo URL, which the send handler has already checked is not empty.
        groupModle.setApplyPhoto(imageStr);
        groupModle.setToken(userInfoBean.getAppUser().getToken());
        if (!TextUtils.isEmpty(etGroupDesc.getText())) {
            groupModle.setContent(etGroupDesc.getText().toString());
        }

        groupModle.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getJoinGroup_gril(groupModle, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (tvTab == null) {
                    return;
                }
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    // On success the photo is posted into the group and the chat opens at once;
                    // this screen is not finished here.
                    sendImageMsg();
                    GroupChartActivity.jump(AddGroupActivity.this, groupInfo.getRongMinGroup().getId(), groupInfo.getRongMinGroup().getMinGroupName());
                } else {
                    if (baseEntity1 != null && !TextUtils.isEmpty(baseEntity1.getMsg())) {
                        DialogUtils.getInstance().showDialogOneButton(AddGroupActivity.this, baseEntity1.getMsg(), "知道了", () -> finish());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * 用户加入  申请加入  男
     */
    private void addGroup_boy() {
        ViewUtils.showprogress(this, "申请中...");
        GroupModle groupModle = new GroupModle();
        groupModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId() + groupInfo.getRongMinGroup().getId()));
        groupModle.setGroupName(groupInfo.getRongMinGroup().getMinGroupName());
        groupModle.setGroupId(groupInfo.getRongMinGroup().getId());
        groupModle.setToken(userInfoBean.getAppUser().getToken());
        if (!TextUtils.isEmpty(etGroupDesc.getText())) {
            groupModle.setContent(etGroupDesc.getText().toString());
        }
        groupModle.setUserId(userInfoBean.getAppUser().getId());
        ApiRequest.getJoinGroup_boy(groupModle, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 baseEntity1) {
                super.onSuccess(baseEntity1);
                if (tvTab == null) {
                    return;
                }
                if (baseEntity1 != null && baseEntity1.getStatus() == 200) {
                    // The reply's data, as a string, becomes the red-paper id. With no data the
                    // chat still opens, but no red-paper message is sent.
                    if (baseEntity1.getData() != null) {
                        sendRedPaperMsg(baseEntity1.getData().toString());
                    }
                    GroupChartActivity.jump(AddGroupActivity.this, groupInfo.getRongMinGroup().getId(), groupInfo.getRongMinGroup().getMinGroupName());
                } else {
                    if (baseEntity1 != null && !TextUtils.isEmpty(baseEntity1.getMsg())) {
                        DialogUtils.getInstance().showDialogOneButton(AddGroupActivity.this, baseEntity1.getMsg(), "知道了", () -> finish());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ViewUtils.dismissdialog();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * 发送图片消息
     */
    private void sendImageMsg() {
        // Wraps the sender id and the uploaded photo URL in a DestroyAfterLookMessage, which is
        // addressed to the group id below.
        DestroyAfterLookMessage destroyAfterLookMessage = DestroyAfterLookMessage.obtain(userInfoBean.getAppUser().getId(), imageStr, "", 1);
        String content = "又有新伙伴加入哦";
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(groupInfo.getRongMinGroup().getId(), Conversation.ConversationType.GROUP, destroyAfterLookMessage);
        // In RongIM's sendMessage the second and third arguments are the push content and push
        // data for offline members; a failure here is only logged.
        RongIM.getInstance().sendMessage(message, "新人来了", content, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                ViewUtils.showLog("发送失败" + errorCode);
            }

            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {

            }

            @Override
            public void onCanceled(io.rong.imlib.model.Message message) {

            }
        });
    }


    /**
     * Verification value placed last in the red-paper extra; it stays "0" unless initEvent sets
     * "1", "2" or "3".
     */
    private String isRengzheng = "0";

    /**
     * 发送红包消息
     */
    private void sendRedPaperMsg(String redPaperId) {
        // Thirteen fields joined by |, mixing user values with fixed ones. For example, vipState
        // 1, sex 1, age 25, vipLv 3 and isRengzheng "2" give 1|1|25|0|2|0|0|0|3|0|礼物|1|2.
        String extra = userInfoBean.getAppUser().getVipState() + "|" +
                userInfoBean.getAppUser().getSex() + "|" +
                userInfoBean.getAppUser().getAge() + "|" +
                "0" + "|" +
                "2" + "|" +
                "0" + "|" +
                "0" + "|" +
                "0" + "|" +
                userInfoBean.getAppUser().getVipLv() + "|" +
                "0" + "|" +
                "礼物" + "|" +
                "1" + "|" +
                isRengzheng;

        String titlename = "大家好，新人多多关照哦";
        String content = "蜜糖圈有人发红包，快去看看";
        // Takes the sender id, the title, the red-paper id from the join reply, a fixed 2 and the
        // extra string above.
        RadPaperMessage radPaperMessage = RadPaperMessage.obtain(userInfoBean.getAppUser().getId(), titlename, redPaperId, 2, extra);


        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(groupInfo.getRongMinGroup().getId(), Conversation.ConversationType.GROUP, radPaperMessage);

        RongIM.getInstance().sendMessage(message, "红包来了", content, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ViewUtils.showLog("发送失败" + errorCode);
                // Unlike the photo message, a failed red-paper send is also reported to the user
                // with a toast.
                showToast("红包消息发送失败");
            }

            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onCanceled(Message message) {

            }
        });
    }
}
