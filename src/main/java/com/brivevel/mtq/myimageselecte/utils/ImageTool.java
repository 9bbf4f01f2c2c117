/*
 * Saves a bitmap as a JPEG, either at a given path or in the gallery folder from CacheManager.
 * After a successful gallery save it asks the media scanner to index the file so it shows in the
 * system gallery.
 */
package com.brivevel.mtq.myimageselecte.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.brivevel.mtq.myimageselecte.cache.CacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageTool {

    /**
     * 保存到相册目录，文件名 name.jpg
     */
    public static boolean saveImg(Bitmap bitmap, String name, Context context) {
        if (bitmap == null) {
            return false;
        }
        // getQrcodeDir already ends with a slash, so the result is folder + name + .jpg; an
        // existing file with that name is overwritten.
        String path = CacheManager.getQrcodeDir(context) + name + ".jpg";
        // Stops before scanning when the write fails, so only a written file gets indexed.
        if (!saveJPGE_After(bitmap, path)) {
            return false;
        }
        scanPhotos(path, context);
        return true;
    }

    /**
     * 存为 jpg 文件
     */
    public static boolean saveJPGE_After(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        // Creates missing parent folders first, because FileOutputStream fails when the folder
        // does not exist.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 means the least JPEG compression; the boolean result from compress is
            // returned as is, and the stream is closed in finally whether or not writing succeeds.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 通知系统相册有新图片
     */
    public static void scanPhotos(String filePath, Context context) {
        // Sends the scan broadcast for one file, addressed by a file Uri.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(intent);
    }
}
