/*
 * Launches the system camera to record one video of up to 15 seconds, then resolves the returned
 * URI to a file path and a duration in whole seconds. In plain mode the caller receives these as
 * an activity result. In verification mode (the "attes" extra) the file is uploaded through
 * UpLoadUtils, a signed AddVideoModel is built from the upload info, and ApiRequest.addUserVideo
 * submits it. isAttes is read from the intent at creation, and onActivityResult branches on it.
 * Cancel, a missing file, an upload failure and every addUserVideo reply, success or failure, all
 * finish the activity.
 */
package com.brivevel.mtq.ui.activity.video;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.AddVideoModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;

/**
 * 录视频：用系统相机录制
 * 普通模式（jump，请求码100）回传 "path" 和 "timeCount"（秒）
 * 认证模式（jump_attesVideo）录完直接上传并提交视频认证
 */
public class TakeVideoActivity extends BaseActivity {
    /**
     * Request code for the camera intent only; the 100 used by jump is the caller's code for this
     * activity.
     */
    private static final int REQUEST_CAPTURE = 1;
    //视频最长时间（秒）
    private static final int MAX_TIME = 15;

    /**
     * True only when started through jump_attesVideo; it decides whether the recording is returned
     * to the caller or uploaded.
     */
    private boolean isAttes;

    public static void jump(BaseActivity activity) {
        // The caller must handle request code 100 and read "path" and "timeCount" from the result
        // intent.
        activity.startActivityForResult(new Intent(activity, TakeVideoActivity.class), 100);
    }

    //视频认证
    public static void jump_attesVideo(BaseActivity activity) {
        activity.startActivity(new Intent(activity, TakeVideoActivity.class).putExtra("attes", true));
    }

    //视频认证
    public static void jump_attesVideo(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getActivity(), TakeVideoActivity.class).putExtra("attes", true));
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        // Read before the saved-state check so that a recreated instance still knows its mode.
        isAttes = getIntent().getBooleanExtra("attes", false);
        // On recreation the camera was already launched and its result goes to the new instance,
        // so launching it again would start a second recording.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The duration limit is in seconds, so recording stops at 15 seconds; quality 1 requests
        // high quality.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_TIME);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // No app can handle video capture, so the screen closes instead of letting
        // startActivityForResult throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) == null) {
            showToast("未找到可以录像的相机");
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // A cancel or an empty result closes the screen; the caller of jump then gets a cancelled
        // result with no data.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        Uri uri = data.getData();
        String path = getPath(uri);
        // Computed before the path check; with an empty path, only the media store row is tried
        // for the duration.
        long timeCount = getTimeCount(uri, path);
        if (TextUtils.isEmpty(path)) {
            showToast("未解析到视频文件，请重试！");
            finish();
            return;
        }
        if (isAttes) {
            upLoadVideo(path);
        } else {
            Intent intent = new Intent();
            intent.putExtra("path", path);
            intent.putExtra("timeCount", timeCount);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    //视频文件路径
    private String getPath(Uri uri) {
        // file URIs already carry the path; content URIs are looked up in the media store's DATA
        // column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        // Returns null when the provider gives no cursor or no row.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    //视频时长（秒）
    private long getTimeCount(Uri uri, String path) {
        long duration = 0;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DURATION}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                duration = cursor.getLong(0);
            }
            cursor.close();
        }
        // Fallback when the media store gives no positive duration: the duration is read from the
        // file's own metadata.
        if (duration <= 0 && !TextUtils.isEmpty(path)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (time != null) {
                    duration = Long.parseLong(time);
                }
            } catch (Exception e) {
                ViewUtils.showLog("duration==>" + e.getMessage());
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                }
            }
        }
        // Converts milliseconds to whole seconds, truncating: 14,800 ms gives 14.
        return duration / 1000;
    }

    //上传视频，再提交视频认证
    private void upLoadVideo(String path) {
        // Login info is read once; the sign, token and user id all come from its app user.
        final UserInfoBean userInfoBean = UserUtil.getInstance().getUserLoginInfo();
        ViewUtils.showprogress(this, "视频上传中...");
        new UpLoadUtils().upLoadFile(this, path, QinNiuYunUtil.VIDEO).doOnNext(uploadFileInfo -> {
            AddVideoModel addVideoModel = new AddVideoModel();
            // The sign is the MD5 of key, user id, bucket and URL concatenated in that order.
            addVideoModel.setSign(Md5Util.md5(uploadFileInfo.getKey() + userInfoBean.getAppUser().getId() + uploadFileInfo.getBucket() + uploadFileInfo.getUrl()));
            addVideoModel.setToken(userInfoBean.getAppUser().getToken());
            addVideoModel.setUserId(userInfoBean.getAppUser().getId());
            addVideoModel.setVideoBucket(uploadFileInfo.getBucket());
            addVideoModel.setVideoKey(uploadFileInfo.getKey());
            addVideoModel.setVideo(uploadFileInfo.getUrl());
            // Hops to the UI thread before starting the submit request.
            runOnUiThread(() -> addVideo(addVideoModel));
        }).doOnError(throwable -> {
            runOnUiThread(() -> {
                ViewUtils.dismissdialog();
                Utils.showToast("上传失败");
                finish();
            });
        }).subscribe(o -> {
        }, throwable -> {
        });
    }

    private void addVideo(AddVideoModel addVideoModel) {
        ApiRequest.addUserVideo(addVideoModel, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 result) {
                super.onSuccess(result);
                // Only status 200 posts the RxBus string message that other subscribers can react
                // to; any other status shows the server's message instead.
                if (result.getStatus() == 200) {
                    Utils.showToast("视频提交成功");
                    RxMsg<String> rxMsg = new RxMsg<>();
                    rxMsg.setT("tijiaoshenhechenggong");
                    RxBus.getInstance().post(rxMsg);
                } else {
                    Utils.showToast(result.getMsg() + "");
                }
                // Finishes whatever the status, so the user never stays on the empty capture
                // screen.
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
                finish();
            }
        });
    }
}
