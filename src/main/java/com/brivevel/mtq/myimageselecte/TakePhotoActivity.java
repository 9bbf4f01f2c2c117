/*
 * Lets the user choose an image source in a dialog, launches the system camera or gallery, and
 * turns what comes back into absolute paths of files in the app cache directory. The static
 * starters put maxNum in the intent, and initView reads it back. onActivityResult then uses maxNum
 * both to cap how many gallery items are copied and to decide whether the result carries one path
 * under DATA_PATH or a list under DATA_PATH_ARR. Callers must read the result with the matching
 * getter, because the other one returns null.
 */
package com.brivevel.mtq.myimageselecte;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.brivevel.mtq.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 选图：拍照或从系统相册选择，复制到缓存目录后把路径返回给调用页
 * 单选结果用getDataPath取，多选结果用getDataPathArr取
 */
public class TakePhotoActivity extends BaseActivity {
    private static final String DATA_PATH = "data_path";
    private static final String DATA_PATH_ARR = "data_path_arr";
    private static final int REQ_ALBUM = 1001;
    private static final int REQ_CAMERA = 1002;

    //最多可选张数，1为单选
    private int maxNum = 1;

    /**
     * Single-choice start: maxNum is fixed at 1, so the result path comes back under DATA_PATH.
     */
    public static void startActivityForSiglePhoto(BaseActivity activity, int code, boolean crop) {
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        intent.putExtra("maxNum", 1);
        intent.putExtra("crop", crop);
        activity.startActivityForResult(intent, code);
    }

    /**
     * A maxNum of 1 or below takes the single-choice branches in openAlbum and when the result is
     * built, because each of those checks is maxNum > 1.
     */
    public static void startActivityForMorePhoto(BaseActivity activity, int code, int maxNum) {
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        intent.putExtra("maxNum", maxNum);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Returns null for a null intent, and also for a multi-choice result, which stores its paths
     * only under DATA_PATH_ARR.
     */
    public static String getDataPath(Intent data) {
        return data == null ? null : data.getStringExtra(DATA_PATH);
    }

    /**
     * Returns null for a null intent, and also for a single-choice result, which stores its path
     * only under DATA_PATH.
     */
    public static ArrayList<String> getDataPathArr(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(DATA_PATH_ARR);
    }

    @Override
    protected void initView() {
        // Falls back to 1 when the extra is missing, so starting this activity without the helpers
        // behaves as single choice.
        maxNum = getIntent().getIntExtra("maxNum", 1);
        // Cancelling the dialog finishes with no result set, so the caller receives
        // RESULT_CANCELED and a null intent.
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // which is the item index: 0 is the camera entry and 1 is the album entry.
                    if (which == 0) {
                        openCamera();
                    } else {
                        openAlbum();
                    }
                })
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    private void openAlbum() {
        Intent intent;
        // For several picks, GET_CONTENT with EXTRA_ALLOW_MULTIPLE lets the picker return multiple
        // items through ClipData; a single pick goes to the MediaStore image list.
        if (maxNum > 1) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        }
        // startActivityForResult throws when no app handles the intent; the catch shows a toast
        // and closes this screen instead of crashing it.
        try {
            startActivityForResult(intent, REQ_ALBUM);
        } catch (Exception e) {
            showToast("没有找到相册");
            finish();
        }
    }

    private void openCamera() {
        try {
            // No EXTRA_OUTPUT is given, so the only image the camera returns is the bitmap it puts
            // in the "data" extra, which is typically a reduced-size picture.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA);
        } catch (Exception e) {
            showToast("没有找到相机");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty intent closes this screen without a result, which the
        // caller sees as RESULT_CANCELED.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        // The paths are collected in order, and at the end their count decides between returning
        // success and showing the failure toast.
        ArrayList<String> paths = new ArrayList<>();
        if (requestCode == REQ_CAMERA) {
            //未指定输出文件时相机在"data"里返回照片
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap != null) {
                // The index is always 0 here because the camera returns one bitmap; the timestamp
                // in the name separates this file from files of other runs.
                File file = newFile(0);
                try {
                    OutputStream out = new FileOutputStream(file);
                    // Re-encodes the bitmap as JPEG at quality 90. If writing throws, the error is
                    // printed and no path is added, which leads to the failure toast below.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.close();
                    paths.add(file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQ_ALBUM) {
            // Multi-select pickers return their items in ClipData, while single picks usually come
            // back through getData, so the two are checked in that order.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                // Stops at maxNum even if more items were picked: 7 picks with maxNum 4 copy items
                // 0 to 3. An item that fails to copy is skipped, so fewer paths than picks can
                // come back.
                for (int i = 0; i < clipData.getItemCount() && i < maxNum; i++) {
                    // The index i goes into the file name so that copies made within the same
                    // millisecond still get distinct names.
                    String path = copyToCache(clipData.getItemAt(i).getUri(), i);
                    if (path != null) {
                        paths.add(path);
                    }
                }
            } else if (data.getData() != null) {
                String path = copyToCache(data.getData(), 0);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        // This check also catches an unknown requestCode, which leaves the list empty.
        if (paths.size() == 0) {
            showToast("获取图片失败");
            finish();
            return;
        }
        Intent intent = new Intent();
        // The result key follows maxNum, not the number of paths, so a multi-choice run with a
        // single picked image still returns a one-item list.
        if (maxNum > 1) {
            intent.putStringArrayListExtra(DATA_PATH_ARR, paths);
        } else {
            // In single choice the i < maxNum cap keeps even a multi-item ClipData down to one
            // copied path, so the first path is the only one.
            intent.putExtra(DATA_PATH, paths.get(0));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private File newFile(int index) {
        // Names follow photo_<millis>_<index>.jpg inside getCacheDir(); the .jpg suffix is used
        // even for copied gallery files, whose bytes are not re-encoded.
        return new File(getCacheDir(), "photo_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }

    /**
     * Streams the content URI into a new cache file in 8 KB chunks and returns the file's absolute
     * path, or null on any exception, such as a URI that cannot be opened.
     */
    private String copyToCache(Uri uri, int index) {
        File file = newFile(index);
        // try-with-resources closes both streams, including when the copy throws part way through.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
