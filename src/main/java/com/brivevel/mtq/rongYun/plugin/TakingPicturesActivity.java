/*
 * Screen whose only job is taking a photo. On start it chooses a file name in the image cache
 * directory and opens the camera through PhotoUtil. When the camera returns, it puts that file's
 * Uri and path into its own result and finishes. openSysCamera is a separate static route that
 * starts the system capture intent from a caller's activity and returns the output path. Any other
 * outcome, including cancel, finishes without a result.
 */
package com.brivevel.mtq.rongYun.plugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.hdyb.recordlib.utils.FileUtil;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.myimageselecte.cache.CacheManager;
import com.brivevel.mtq.myimageselecte.utils.PhotoUtil;
import com.brivevel.mtq.utils.ViewUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍照
 */
public class TakingPicturesActivity extends BaseActivity {


    public static final String CAMERA_PATH = "CAMERA_PATH";

    public static final String IMAGES_PATH = "images/";
    /**
     * Request code used by camera(). The result is answered with RESULT_OK, which the plugins check.
     */
    public static final int REQUEST_PHOTO_CAMERA = 1;
    /**
     * 1001 is used by openSysCamera; onActivityResult answers either this code or 1002 with the
     * Uri-list reply, not the single-path one.
     */
    public static final int CAMERA_RESULT_CODE = 1001;
    public static final int PHOTO_RESULT_CODE = 1002;
    /**
     * Filled by initCacheDir and then read by camera(), so it must be set before the camera
     * starts.
     */
    private String IMG_DIR;
    /**
     * Full target file path, IMG_DIR followed by the generated name; read back when
     * REQUEST_PHOTO_CAMERA returns.
     */
    private String currentPhotoPath;

    /**
     * Holds what camera() returns: the generated file name alone, not joined to IMG_DIR.
     */
    String path;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taking_pictures;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // Order matters because camera() builds currentPhotoPath from IMG_DIR; if the directory
        // were not resolved first, the path would begin with "null".
        initCacheDir();
        path = camera();

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ViewUtils.showLog("requestCode=========="+requestCode);
        // Codes 1001 and 1002 get a reply with a list of Uris; REQUEST_PHOTO_CAMERA gets a single
        // Uri plus path. Both require RESULT_OK.
        if (Activity.RESULT_OK == resultCode && (requestCode ==  CAMERA_RESULT_CODE || requestCode ==  PHOTO_RESULT_CODE)) {
            Intent intent = new Intent();
            intent.putExtra("sendOrigin", true);
            ArrayList<Uri> uris = new ArrayList<Uri>();
            File file = new File(path);
            uris.add(Uri.fromFile(file));
            ViewUtils.showLog("path=========="+path);
            ViewUtils.showLog("Uri=========="+Uri.fromFile(file));

            // The key is the value of Intent.EXTRA_RETURN_RESULT. The reply also sets sendOrigin
            // to true and holds exactly one file Uri.
            intent.putExtra("android.intent.extra.RETURN_RESULT", uris);
            setResult(RESULT_OK, intent);
            finish();
        } else if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_PHOTO_CAMERA) {
            ViewUtils.showLog("path=========="+currentPhotoPath);
            Uri uri = Uri.fromFile(new File(currentPhotoPath));
            Intent intent = new Intent();
            intent.setData(uri);
            intent.putExtra("picpath", currentPhotoPath);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            // Cancel or an unknown code finishes without setResult, so the caller receives
            // RESULT_CANCELED and null data.
            finish();
        }
    }

    private void initCacheDir() {
        IMG_DIR = CacheManager.getImgDir(this);
    }

    /**
     * Records the full path in currentPhotoPath before launching, because the camera reply does
     * not name the file.
     */
    private String camera() {
        String randomName = PhotoUtil.createDefaultName();
        currentPhotoPath = IMG_DIR + randomName;
        PhotoUtil.takePhotoCustomerPath(this, IMG_DIR, randomName, REQUEST_PHOTO_CAMERA);
        return randomName;
    }


    /**
     * 调用系统相机拍照
     */
    public static String openSysCamera(AppCompatActivity activity) {
        // 创建File对象，用于存储拍照后的图片
        String path = FileUtil.getInstance().getExternalCacheDir(activity, IMAGES_PATH) + "/" + System.currentTimeMillis() + ".png";
        // The path is the external cache images directory, a slash, the current millisecond time
        // and ".png", so each call gets a new name.
        File outputImage = new File(path);
        Uri imageUri = Uri.fromFile(outputImage);
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(activity, "com.brivevel.hgsp.FileProvider", outputImage);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // "output" is the value of MediaStore.EXTRA_OUTPUT; it tells the camera app where to write
        // the full-size image.
        intent.putExtra("output", imageUri);
        // The result arrives in the caller activity's onActivityResult under code 1001; callers
        // must keep the returned path, because the reply does not repeat it.
        activity.startActivityForResult(intent, CAMERA_RESULT_CODE);
        return path;
    }


}
