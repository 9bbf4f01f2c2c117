/*
 * Gives the folders used for camera shots and for images saved to the gallery, and the two
 * Universal Image Loader display settings. The folder methods fall back to app-private storage
 * when shared storage cannot be used. They return paths ending in a slash, so callers can append a
 * file name directly.
 */
package com.brivevel.mtq.myimageselecte.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;

/**
 * 图片目录和 ImageLoader 的显示参数；目录都以 "/" 结尾
 */
public class CacheManager {

    /**
     * 拍照图片目录
     */
    public static String getImgDir(Context context) {
        // getExternalFilesDir returns null when external storage is not available, so the internal
        // files/images folder is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "images");
        }
        return mkdirs(dir);
    }

    /**
     * 保存到相册的图片（二维码、大图）目录
     */
    public static String getQrcodeDir(Context context) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mtq");
        // Falls back to the private qrcode folder only when the shared Pictures/mtq folder is
        // missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = new File(context.getFilesDir(), "qrcode");
        }
        return mkdirs(dir);
    }

    /**
     * The result of mkdirs is ignored, so the path is returned even if the folder could not be
     * made.
     */
    private static String mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 网络图片
     */
    public static DisplayImageOptions getDefaultDisplay() {
        // Network images are cached in memory and on disk; RGB_565 uses 2 bytes per pixel instead
        // of 4, with no alpha channel.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * 本地图片（文件、drawable）
     */
    public static DisplayImageOptions getLocalDisplayerOptions4Upload() {
        // Local files skip the disk cache because they are already on disk, and EXIF orientation
        // is applied so rotated camera shots display upright.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
}
