/*
 * Screen that collects what is needed to create a group and submits it. Tapping a row starts a
 * picker screen for a result, and onActivityResult stores the returned name, type or size in
 * fields and shows it. The header image is chosen after a permission request, then uploaded, and
 * the upload callback stores its URL. The confirm action checks that every value is present before
 * creatGroup sends the request, and the screen closes only on a 200 status.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.GroupModle;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.ui.activity.vip.VipNewActivity;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CreatGroupActivity extends BaseActivity {

    /**
     * groupName, groupType and groupNum come only from picker results and groupIcon only from the
     * upload callback; all four must be non-empty before creatGroup runs.
     */
    private String groupName;
    private String groupType;
    private String groupNum;
    private String groupIcon;
    private RxPermissions rxPermissions;
    /**
     * creatGroup reads the user's id and token from this, so it must be set in initEvent before
     * the confirm action can succeed.
     */
    private UserInfoBean userInfoBean;


    @Override

    protected int getLayoutId() {
        return R.layout.activity_creatgroup;
    }

    @Override

    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("创建群");
        tvRight.setText("确认");
    }

    @Override
    protected void initEvent() {
        rxPermissions = new RxPermissions(this);
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_gruop_header)
    ImageView ivGruopHeader;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.rl_group_name)
    RelativeLayout rlGroupName;
    @BindView(R.id.tv_group_type)
    TextView tvGroupType;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.rl_group_type)
    RelativeLayout rlGroupType;
    @BindView(R.id.et_group_desc)
    TextInputEditText etGroupDesc;


    /**
     * rl_group_num has no bound field here; the binding attaches only this click method to it.
     */
    @OnClick({R.id.iv_back, R.id.iv_gruop_header, R.id.rl_group_name, R.id.rl_group_type, R.id.rl_group_num, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_gruop_header:
                // All three permissions must be granted; b is false if any is refused, which shows
                // a toast instead of opening the photo picker.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                        .subscribe(b -> {
                            if (b) {
                                // Request code 10 is matched in onActivityResult to receive the
                                // picked photo.
                                TakePhotoActivity.startActivityForSiglePhoto(this, 10, false);
                            } else {
                                showToast("请打开权限才能使用哦");
                            }
                        });
                break;
            case R.id.rl_group_name:
                Intent intent = new Intent();
                intent.setClass(this, CheckGroupNameActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_group_type:
                Intent intent1 = new Intent();
                intent1.setClass(this, SelectGroupTypeActivity.class);
                startActivityForResult(intent1, 101);
                break;
            case R.id.rl_group_num:
                Intent intent2 = new Intent();
                intent2.setClass(this, SelectGroupNumActivity.class);
                startActivityForResult(intent2, 102);
                break;
            // Checks run in this order and stop at the first gap with its own toast, so a missing
            // name is reported before a missing icon.
            case R.id.tv_right://创建群
                if (TextUtils.isEmpty(groupName)) {
                    showToast("请输入群名称");
                    return;
                }
                if (TextUtils.isEmpty(groupType)) {
                    showToast("请选择群分类");
                    return;
                }
                if (TextUtils.isEmpty(groupNum)) {
                    showToast("请选择群人数");
                    return;
                }
                if (TextUtils.isEmpty(etGroupDesc.getText())) {
                    showToast("请填写群介绍哦");
                    return;
                }
                // groupIcon is set only when the upload callback returns, so confirming while the
                // upload is still pending stops here.
                if (TextUtils.isEmpty(groupIcon)) {
                    showToast("请上传群头像");
                    return;
                }
                creatGroup();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any result carrying data updates the field, and a null data
        // leaves the previous value untouched.
        switch (requestCode) {
            case 100:
                if (data != null) {
                    groupName = data.getStringExtra("groupName");
                    tvGroupName.setText(groupName);
                }
                break;
            case 101:
                if (data != null) {
                    groupType = data.getStringExtra("groupType");
                    tvGroupType.setText(groupType);
                }
                break;
            case 102:
                if (data != null) {
                    groupNum = data.getStringExtra("groupNum");
                    // The raw count is kept for the request while the label gets a suffix, so 50
                    // is stored as 50 and shown as 50 followed by the suffix.
                    tvGroupNum.setText(groupNum + "人群");

                }
                break;
            case 10:
                if (data == null) {
                    return;
                }
                String dataPath = TakePhotoActivity.getDataPath(data);
                // The local photo is shown at once, before the upload finishes.
                Bitmap bitmap = Utils.GetLocalOrNetBitmap(dataPath);
                ivGruopHeader.setImageBitmap(bitmap);

                ArrayList<String> listPath = new ArrayList<>();
                listPath.add(dataPath);
                // A single path is uploaded to the ICON target; the callback receives one result
                // per file.
                UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, listPath, new Consumer<List<UploadFileInfo<String>>>() {
                    @Override
                    public void accept(List<UploadFileInfo<String>> uploadFileInfoList) throws Exception {
                        // An empty result leaves groupIcon unchanged, so the confirm action keeps
                        // asking for an image.
                        if (uploadFileInfoList.size() == 0) {
                            return;
                        }
                        UploadFileInfo<String> stringUploadFileInfo = uploadFileInfoList.get(0);
                        ViewUtils.showLog("getKey==>" + stringUploadFileInfo.getKey());
                        ViewUtils.showLog("getBucket==>" + stringUploadFileInfo.getBucket());
                        ViewUtils.showLog("getUrl==>" + stringUploadFileInfo.getUrl());
                        groupIcon = stringUploadFileInfo.getUrl();
                    }
                });

                break;
        }
    }

    /**
     * Builds the request from the stored fields and the logged-in user, shows a progress dialog
     * and sends it.
     */
    private void creatGroup() {
        ViewUtils.showprogress(this, "正在创建您的专属群聊...");
        GroupModle groupModle = new GroupModle();
        groupModle.setGroupClass(groupType);
        groupModle.setMinGroupName(groupName);
        groupModle.setGroupHeads(groupIcon);
        groupModle.setCountNum(groupNum);
        // The sign is the MD5 of the user id.
        groupModle.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        groupModle.setToken(userInfoBean.getAppUser().getToken());
        groupModle.setUserId(userInfoBean.getAppUser().getId());
        groupModle.setContent(etGroupDesc.getText().toString());
        ApiRequest.creatGroup(groupModle, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onSuccess(BaseEntity1 baseEntity) {
                super.onSuccess(baseEntity);
                // A missing body or any status other than 200 opens a dialog with the server
                // message or an empty one, and its second button opens VipNewActivity. The method
                // returns here without dismissing the progress dialog or closing the screen.
                if (baseEntity == null || baseEntity.getStatus() != 200) {
                    ViewUtils.showTwoButtonDialogNo(CreatGroupActivity.this, true, "温馨提示", (baseEntity == null ? "" : baseEntity.getMsg() + ""), "取消", "去看看", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startNewActivity(VipNewActivity.class);
                        }
                    });
                    return;
                }
                // Only a 200 status closes the screen, after a toast.
                showToast("创建成功，等待审核");
                ViewUtils.dismissdialog();
                finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Dismisses the progress dialog here as well, since the non-200 branch of
                // onSuccess returns without doing so.
                ViewUtils.dismissdialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ViewUtils.showLog("update header==>" + e.getMessage());
            }
        });
    }
}
