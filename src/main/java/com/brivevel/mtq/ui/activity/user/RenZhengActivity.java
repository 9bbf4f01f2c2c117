/*
 * Shows the user's three verification statuses (real photo, voice, video) and lets them start each
 * one. initEvent loads the cached user info, paints each status from its integer code and
 * subscribes to RxBus messages; the subscriptions post to the Handler, which repaints on the main
 * thread. A real-photo tap asks for permissions and opens TakePhotoActivity with request code 10.
 * onActivityResult then uploads the image through UpLoadUtils and submits the result with
 * ApiRequest.subRenzheng. The shared-preferences key "renzheng_tag_new" is written after a code-10
 * submit and cleared in onDestroy, and onResume reads it.
 */
package com.brivevel.mtq.ui.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.myimageselecte.TakePhotoActivity;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.ui.activity.video.TakeVideoActivity;
import com.brivevel.mtq.ui.facecollect.FaceLivenessExpActivity;
import com.brivevel.mtq.utils.DialogUtils;
import com.brivevel.mtq.utils.SharePrefenceUtils;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.RecordVoiceDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 认证中心
 */
public class RenZhengActivity extends BaseActivity {

    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.cd_header_tag)
    CardView cdHeaderTag;
    @BindView(R.id.tv_gril_tag2)
    TextView tvGrilTag2;
    @BindView(R.id.cd_header_tag1)
    CardView cdHeaderTag1;
    @BindView(R.id.tv_gril_tag1)
    TextView tvGrilTag1;
    @BindView(R.id.cd_header_tag2)
    CardView cdHeaderTag2;
    @BindView(R.id.cl_yuyin)
    ConstraintLayout clYuyin;
    @BindView(R.id.tv_renzheng_yuyin)
    TextView tvRenzhengYuyin;
    @BindView(R.id.cl_shipin)
    ConstraintLayout clShipin;
    @BindView(R.id.tv_renzheng_shipin)
    TextView tvRenzhengShipin;
    @BindView(R.id.cl_zhenren)
    ConstraintLayout clZhenren;
    @BindView(R.id.tv_renzheng_zhenren)
    TextView tvRenzhengZhenren;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tab)
    TextView tvTab;

    /**
     * Created in initEvent and reused for every permission request on this screen; onClick,
     * startRecordVoice and startVideo depend on it being set there.
     */
    private RxPermissions rxPermissions;

    /**
     * Read once in initEvent; the click handlers and the upload callbacks dereference it without a
     * null check, so they rely on a user being cached when the screen opens.
     */
    private UserInfoBean userInfoBean;
    /**
     * Created lazily on the first voice-record request and then reused, so repeated taps show the
     * same dialog instance.
     */
    private RecordVoiceDialog recordVoiceDialog;
    /**
     * Base directory for the camera-capture file. takePhoto and the request-code-200 branch both
     * build the image path from it, so the two must stay in agreement.
     */
    String realUserpath = "";
    /**
     * Holds the output Uri handed to the camera in takePhoto as EXTRA_OUTPUT.
     */
    private Uri mUri;
    /**
     * Collects the three RxBus subscriptions so onDestroy can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_renzheng_layout;
    }

    @Override
    protected void initView() {
        tvTab.setText("认证中心");
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        // Must run before the status painting and the click handlers, which all read userInfoBean.
        userInfoBean = UserUtil.getInstance().getMyUserInfo();
        rxPermissions = new RxPermissions(this);

        if (userInfoBean != null) {
            // Only a sex code of 2 reveals the two extra tag views; any other code leaves them as
            // the layout defines.
            if (userInfoBean.getAppUser().getSex() == 2) {
                tvGrilTag1.setVisibility(View.VISIBLE);
                tvGrilTag2.setVisibility(View.VISIBLE);
            }
            setRenzheng();
        }


        // Each RxBus subscription casts every event to RxMsg and keeps only those whose payload
        // has the expected type. It then hands the matching value to the Handler instead of
        // touching views directly, so the UI change runs on the thread that owns the Handler.
        disposables.add(RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(rxMsg -> {
                            if (rxMsg.getT() instanceof String) {
                                return true;
                            }
                            return false;
                        }
                ).map(rxMsg -> rxMsg.getT())
                .subscribe(t1 -> {
                    // The string payload is compared exactly; only "tijiaoshenhechenggong" leads
                    // to message 106, which marks video as under review.
                    if (t1.equals("tijiaoshenhechenggong")) {
                        handler.sendEmptyMessage(106);
                    }
                }));


        disposables.add(RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(rxMsg -> {
                            if (rxMsg.getT() instanceof String) {
                                return true;
                            }
                            return false;
                        }
                ).map(rxMsg -> rxMsg.getT())
                .subscribe(t1 -> {
                    // Only "yuyinjiexierro" leads to message 107, which shows the voice-parse
                    // error toast.
                    if (t1.equals("yuyinjiexierro")) {
                        handler.sendEmptyMessage(107);
                    }
                }));

        disposables.add(RxBus.getInstance().toObservable()
                .map(o -> (RxMsg) o)
                .filter(rxMsg -> {
                            // Integer payloads go to a separate stream; only the value 1044
                            // triggers message 108, which marks voice as under review.
                            if (rxMsg.getT() instanceof Integer) {
                                return true;
                            }
                            return false;
                        }
                ).map(rxMsg -> (Integer) rxMsg.getT())
                .subscribe(t1 -> {
                    if (t1 == 1044) {
                        handler.sendEmptyMessage(108);
                    }
                }));

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The null check must come first, because equals is called on the same stored value on the
        // next line.
        if (SharePrefenceUtils.getString(RenZhengActivity.this, "renzheng_tag_new") != null) {
            // Only the exact value "success" switches the real-photo label to verified. The values
            // written by this class ("ishome" after a submit, "" in onDestroy) leave the label as
            // setRenzheng painted it.
            if (SharePrefenceUtils.getString(RenZhengActivity.this, "renzheng_tag_new").equals("success")) {
                tvRenzhengZhenren.setText("已认证");
                tvRenzhengZhenren.setTextColor(Color.parseColor("#42e695"));
                tvRenzhengZhenren.setBackgroundResource(R.drawable.shape_yirenzheng_line20);
            }
        }
    }

    @OnClick({R.id.cl_zhenren, R.id.cl_shipin, R.id.cl_yuyin, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Needs camera, storage and phone-state permissions together; RxPermissions emits true
            // only when all are granted. Then the picker opens with request code 10, which
            // onActivityResult matches.
            case R.id.cl_zhenren:
                rxPermissions
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE)
                        .subscribe(isOk -> {
                            if (isOk) {
                                TakePhotoActivity.startActivityForSiglePhoto(this, 10, false);
                            } else {
                                showToast("请打开权限才能使用哦");
                            }
                        });
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.cl_shipin:
                // The video status code decides the action, using the same codes as setRenzheng. 0
                // (under review) shows a blocking dialog, 1 (verified) does nothing, and 2 (not
                // passed) or 3 (not verified) starts recording. Any other code is ignored.
                switch (userInfoBean.getUserDesc().getAuthVideo()) {
                    case 0:
                        DialogUtils.getInstance().showDialogOneButton(
                                RenZhengActivity.this,
                                "视频正在审核，不能进行其他操作",
                                "确定");
                        break;
                    case 1:
                        break;

                    case 2:
                        startVideo();
                        break;
                    case 3:
                        startVideo();
                        break;
                }
                break;

            case R.id.cl_yuyin:
                // Voice follows the same mapping as video: 0 shows a dialog, 1 is ignored, and 2
                // or 3 opens the record dialog.
                switch (userInfoBean.getUserDesc().getAuthVoice()) {
                    case 0:
                        DialogUtils.getInstance().showDialogOneButton(
                                RenZhengActivity.this,
                                "语音正在审核，不能进行其他操作",
                                "确定");
                        break;
                    case 1:
                        break;
                    case 2:
                        startRecordVoice();
                        break;
                    case 3:
                        startRecordVoice();
                        break;
                }
                break;
        }
    }

    private void takePhoto() {

        ViewUtils.showLog("realUserpath====>" + realUserpath);
        // The file is named lams_header.jpg inside realUserpath, and its parent directories are
        // created first so the camera app can write there.
        File imageFile = new File(realUserpath, "lams_header.jpg");
        if (!imageFile.getParentFile().exists()) {
            imageFile.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            mUri = FileProvider.getUriForFile(this, "com.brivevel.mtq.FileProvider", imageFile);

        } else {
            mUri = Uri.fromFile(imageFile);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        // Request code 200 is matched by the second branch of onActivityResult, which reads the
        // file back from realUserpath.
        startActivityForResult(intent, 200);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 is the TakePhotoActivity result. Its single chosen path is wrapped in a
        // one-element list because uploadImages takes a list.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            String dataPath = TakePhotoActivity.getDataPath(data);
            ArrayList<String> list = new ArrayList<>();
            list.add(dataPath);

            UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, list, new Consumer<List<UploadFileInfo<String>>>() {
                @Override
                public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                    // An empty result list ends the flow silently, with no submit and no message;
                    // otherwise only the first uploaded file is used.
                    if (uploadFileInfos.size() == 0) {
                        return;
                    }
                    // 图片返回结果
                    UploadFileInfo<String> stringUploadFileInfo = uploadFileInfos.get(0);

                    // The first argument is the MD5 of key, user id, bucket and url concatenated
                    // in that order. For example, key "k", id 5, bucket "b" and url "u" hash the
                    // string "k5bu". The same four values are then sent as separate arguments, so
                    // the order of the concatenation must not change.
                    ApiRequest.subRenzheng(Md5Util.md5(stringUploadFileInfo.getKey() + userInfoBean.getAppUser().getId() + stringUploadFileInfo.getBucket() + stringUploadFileInfo.getUrl()),
                            userInfoBean.getAppUser().getToken(),
                            userInfoBean.getAppUser().getId(),
                            stringUploadFileInfo.getUrl(),
                            stringUploadFileInfo.getBucket(),
                            stringUploadFileInfo.getKey(),
                            new ApiCallBack<BaseEntity1>() {
                                @Override
                                public void onSuccess(BaseEntity1 dataEntity) {
                                    super.onSuccess(dataEntity);

                                    // The callback arrives after the network call, so a null tvTab
                                    // is treated as the views no longer being available, and every
                                    // view update below is skipped.
                                    if (tvTab == null) {
                                        return;
                                    }

                                    // Status 200 is success. The label gets the under-review
                                    // colours but keeps its text, "ishome" is stored under the
                                    // preference key, and the face-liveness screen opens next. Any
                                    // other status shows the server message.
                                    if (dataEntity.getStatus() == 200) {
                                        Utils.showToast("提交成功");
                                        tvRenzhengZhenren.setBackgroundResource(R.drawable.shape_shenhezhong_line20);
                                        tvRenzhengZhenren.setTextColor(Color.parseColor("#FF7F50"));
                                        SharePrefenceUtils.putString(RenZhengActivity.this, "renzheng_tag_new", "ishome");
                                        startNewActivity(FaceLivenessExpActivity.class);
                                    } else {
                                        Utils.showToast("" + dataEntity.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    ViewUtils.showLog("11111111111111==>" + e.getMessage());
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                }
                            });
                }
            });


        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            // The path is rebuilt by string concatenation rather than reusing the File from
            // takePhoto, so realUserpath must end in a way that joins correctly with the file
            // name.
            String dataPath = realUserpath + "lams_header.jpg";
            ViewUtils.showLog("dataPath===>" + dataPath);
            ArrayList<String> list = new ArrayList<>();
            list.add(dataPath);

            UpLoadUtils.uploadImages(this, QinNiuYunUtil.ICON, list, new Consumer<List<UploadFileInfo<String>>>() {
                @Override
                public void accept(List<UploadFileInfo<String>> uploadFileInfos) throws Exception {
                    if (uploadFileInfos.size() == 0) {
                        return;
                    }
                    // 图片返回结果
                    UploadFileInfo<String> stringUploadFileInfo = uploadFileInfos.get(0);

                    ViewUtils.showLog("getKey==>" + stringUploadFileInfo.getKey());
                    ViewUtils.showLog("getBucket==>" + stringUploadFileInfo.getBucket());
                    ViewUtils.showLog("getUrl==>" + stringUploadFileInfo.getUrl());

                    ApiRequest.subRenzheng(Md5Util.md5(stringUploadFileInfo.getKey() + userInfoBean.getAppUser().getId() + stringUploadFileInfo.getBucket() + stringUploadFileInfo.getUrl()),
                            userInfoBean.getAppUser().getToken(),
                            userInfoBean.getAppUser().getId(),
                            stringUploadFileInfo.getUrl(),
                            stringUploadFileInfo.getBucket(),
                            stringUploadFileInfo.getKey(),
                            new ApiCallBack<BaseEntity1>() {
                                @Override
                                public void onSuccess(BaseEntity1 dataEntity) {
                                    super.onSuccess(dataEntity);

                                    // Unlike the code-10 branch, success here also sets the label
                                    // text to under review. It does not write the preference key
                                    // and does not open the liveness screen.
                                    if (dataEntity.getStatus() == 200) {
                                        Utils.showToast("提交成功");


                                        tvRenzhengZhenren.setText("审核中");
                                        tvRenzhengZhenren.setBackgroundResource(R.drawable.shape_shenhezhong_line20);
                                        tvRenzhengZhenren.setTextColor(Color.parseColor("#FF7F50"));

                                    } else {
                                        Utils.showToast("" + dataEntity.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    ViewUtils.showLog("11111111111111==>" + e.getMessage());
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                }
                            });
                }
            });
        }
    }


    /**
     * Each of the three switches maps a status code to a label text, colour and background. Codes
     * outside 0–3 leave that label as the layout defines it. The result depends on userInfoBean as
     * loaded in initEvent; the RxBus-driven Handler messages can override it later.
     */
    private void setRenzheng() {

        /**
         * 0 审核中
         * 1 已认证
         * 2 未通过
         * 3 未认证
         */
        switch (userInfoBean.getUserDesc().getAuthRealPhoto()) {
            case 0:
                tvRenzhengZhenren.setText("审核中");
                tvRenzhengZhenren.setTextColor(Color.parseColor("#FF8F5D"));
                tvRenzhengZhenren.setBackgroundResource(R.drawable.shape_shenhezhong_line20);
                break;

            case 1:
                tvRenzhengZhenren.setText("已认证");
                tvRenzhengZhenren.setTextColor(Color.parseColor("#42e695"));
                tvRenzhengZhenren.setBackgroundResource(R.drawable.shape_yirenzheng_line20);
                break;

            case 2:
                tvRenzhengZhenren.setText("未通过");
                tvRenzhengZhenren.setTextColor(Color.parseColor("#E22B60"));
                tvRenzhengZhenren.setBackgroundResource(R.drawable.shape_weitongguo_line20);
                break;

            case 3:
                tvRenzhengZhenren.setText("未认证");
                tvRenzhengZhenren.setTextColor(Color.parseColor("#666666"));
                tvRenzhengZhenren.setBackgroundResource(R.drawable.shape_griy_line20_selecter);
                break;
        }

        switch (userInfoBean.getUserDesc().getAuthVoice()) {
            case 0:
                tvRenzhengYuyin.setText("审核中");
                tvRenzhengYuyin.setTextColor(Color.parseColor("#FF8F5D"));
                tvRenzhengYuyin.setBackgroundResource(R.drawable.shape_shenhezhong_line20);
                break;
            case 1:
                tvRenzhengYuyin.setText("已认证");
                tvRenzhengYuyin.setTextColor(Color.parseColor("#42e695"));
                tvRenzhengYuyin.setBackgroundResource(R.drawable.shape_yirenzheng_line20);
                break;
            case 2:
                tvRenzhengYuyin.setText("未通过");
                tvRenzhengYuyin.setTextColor(Color.parseColor("#E22B60"));
                tvRenzhengYuyin.setBackgroundResource(R.drawable.shape_weitongguo_line20);
                break;
            case 3:
                tvRenzhengYuyin.setText("未认证");
                tvRenzhengYuyin.setTextColor(Color.parseColor("#666666"));
                tvRenzhengYuyin.setBackgroundResource(R.drawable.shape_griy_line20_selecter);
                break;
        }

        switch (userInfoBean.getUserDesc().getAuthVideo()) {
            case 0:
                tvRenzhengShipin.setText("审核中");
                tvRenzhengShipin.setTextColor(Color.parseColor("#FF8F5D"));
                tvRenzhengShipin.setBackgroundResource(R.drawable.shape_shenhezhong_line20);
                break;
            case 1:
                tvRenzhengShipin.setText("已认证");
                tvRenzhengShipin.setTextColor(Color.parseColor("#42e695"));
                tvRenzhengShipin.setBackgroundResource(R.drawable.shape_yirenzheng_line20);

                break;
            case 2:
                tvRenzhengShipin.setText("未通过");
                tvRenzhengShipin.setTextColor(Color.parseColor("#E22B60"));
                tvRenzhengShipin.setBackgroundResource(R.drawable.shape_weitongguo_line20);
                break;
            case 3:
                tvRenzhengShipin.setText("未认证");
                tvRenzhengShipin.setTextColor(Color.parseColor("#666666"));
                tvRenzhengShipin.setBackgroundResource(R.drawable.shape_griy_line20_selecter);
                break;
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is where the views may be touched. Messages 106 to 108 come from the RxBus streams,
     * and 105 comes from startVideo.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 105:
                    // Sent 200 ms after the video permissions are granted, so the video capture
                    // screen opens only once the permission result has been handled.
                    TakeVideoActivity.jump_attesVideo(RenZhengActivity.this);
                    break;

                case 106:
                    tvRenzhengShipin.setText("审核中");
                    tvRenzhengShipin.setTextColor(Color.parseColor("#FF8F5D"));
                    tvRenzhengShipin.setBackgroundResource(R.drawable.shape_shenhezhong_line20);

                    break;

                case 107:
                    // Checked because the toast can be requested from an RxBus event after the
                    // screen's views are gone.
                    if (tvTab != null) {
                        showToast("语音解析出错，请重新上传");
                    }
                    break;

                case 108:
                    tvRenzhengYuyin.setText("审核中");
                    tvRenzhengYuyin.setTextColor(Color.parseColor("#FF8F5D"));
                    tvRenzhengYuyin.setBackgroundResource(R.drawable.shape_shenhezhong_line20);
                    break;
            }
        }
    };

    private void startRecordVoice() {
        // Created only once and reused, so a later tap shows the existing dialog rather than
        // building a new one.
        if (recordVoiceDialog == null) {
            recordVoiceDialog = new RecordVoiceDialog();
        }

        rxPermissions
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(isOk -> {
                    // The dialog appears only if storage and audio permissions are all granted; a
                    // denial is silent, with no toast, unlike the real-photo path.
                    if (isOk) {
                        recordVoiceDialog.show(getSupportFragmentManager(), RecordVoiceDialog.class.getSimpleName());
                    }
                });
    }

    /**
     * 录视频
     */
    private void startVideo() {
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isOk) throws Exception {
                if (isOk) {
                    // Posted through the Handler as message 105 with a 200 ms delay rather than
                    // opening the video screen inside the permission callback.
                    handler.sendEmptyMessageDelayed(105, 200);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing the subscriptions first stops RxBus events from reaching the Handler and its
        // views once the activity is going away.
        disposables.clear();
        super.onDestroy();
        // Resetting the key to an empty string means a later onResume no longer sees "success"
        // from an earlier session, so the label falls back to the status that setRenzheng paints.
        SharePrefenceUtils.putString(RenZhengActivity.this, "renzheng_tag_new", "");
    }

}
