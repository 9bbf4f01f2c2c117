/*
 * Makes time-stamped photo file names and starts the system camera so it writes its picture
 * straight into a chosen file. The caller should keep dir and name, because that file is where the
 * result is read after the activity returns with requestCode.
 */
package com.brivevel.mtq.myimageselecte.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoUtil {

    /**
     * 拍照文件名，如 IMG_20200101_120000.jpg
     */
    public static String createDefaultName() {
        // The name changes only once per second, so two shots in the same second get the same
        // name.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /**
     * 调用系统相机，照片存到 dir + name
     */
    public static void takePhotoCustomerPath(Activity activity, String dir, String name, int requestCode) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, name);
        Uri uri;
        // From Android 7, passing a file Uri to another app throws an exception, so a content Uri
        // from FileProvider is used instead; its authority string must match the provider the app
        // declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.brivevel.mtq.FileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write to, and read from, the Uri it was given.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }
}
