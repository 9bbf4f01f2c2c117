/*
 * Empties Glide's disk cache and the app's internal cache directory, plus the external one when
 * storage is mounted, then measures what is left and returns it as text. The delete and size
 * helpers both walk the tree depth-first and skip a null or missing directory. A separate method
 * clears only Glide's memory cache.
 */
package com.brivevel.mylibrary.utils;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 清除缓存
 */
public class CachUtils {

    /**
     * 删除内部和外部缓存目录里的文件（含 Glide 磁盘缓存），返回清除后的缓存大小
     */
    public static String clearCache(Context context, Context activity) {
        Glide.get(context).clearDiskCache();
        deleteDirContent(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDirContent(context.getExternalCacheDir());
        }
        // The size is taken after deleting, so it counts only files that could not be removed; for
        // example, 3000 bytes left gives "2.93KB".
        return formatSize(dirSize(context.getCacheDir())
                + (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? dirSize(context.getExternalCacheDir()) : 0));
    }

    /**
     * 清除 Glide 内存缓存（须在主线程）
     */
    public static void clear(Context context) {
        Glide.get(context).clearMemory();
    }

    private static void deleteDirContent(File dir) {
        // getExternalCacheDir can return null, which lands here and does nothing.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A directory's contents go first because File.delete does not remove a non-empty
                // directory.
                deleteDirContent(file);
            }
            // The result of delete is not checked, so a file that cannot be removed is simply left
            // and still counted by dirSize.
            file.delete();
        }
    }

    private static long dirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            // listFiles returns null for a plain file or an unreadable directory; its own length
            // is used instead.
            return dir.length();
        }
        long size = 0;
        for (File file : files) {
            size += file.isDirectory() ? dirSize(file) : file.length();
        }
        return size;
    }

    private static String formatSize(long size) {
        // Anything under 1024 bytes, including zero, is reported as "0K"; 1572864 bytes becomes
        // "1.50MB".
        if (size < 1024) {
            return "0K";
        }
        if (size < 1024 * 1024) {
            return String.format("%.2fKB", size / 1024f);
        }
        return String.format("%.2fMB", size / 1024f / 1024f);
    }
}
