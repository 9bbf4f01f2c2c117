// Stand-in for recordlib's FileUtil (not served by any registry here): app folders for recordings and
// pictures, created when asked for.
package com.hdyb.recordlib.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The folder dirName under the app's files folder, with a trailing "/" so a file name can follow.
     */
    public String getFileDir(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * The folder dirName under the app's cache folder, without a trailing "/".
     */
    public String getExternalCacheDir(Context context, String dirName) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
