/*
 * Downloads an install package from a given URL and hands it to the system installer. goToDownload
 * copies the response body to a fixed file on the I/O scheduler, then on the main thread dismisses
 * the dialog and calls install. On any error it dismisses the dialog, shows a toast and logs the
 * message instead.
 */
package com.brivevel.mtq.update;

import android.content.Intent;
import android.net.Uri;

import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.network.ApiManager;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 版本更新：下载服务器给的安装包，下载完成后打开安装界面（进度框由调用方显示，这里关闭）
 */
public class UpdateDialog {

    public static void goToDownload(final BaseActivity activity, String url) {
        // Uses external cache when available, otherwise internal cache; the fixed name means each
        // download overwrites the previous file.
        final File apk = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "update.apk");
        ApiManager.getInstance().getApiService().downloadApk(url)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    // try-with-resources closes both streams even if the copy fails, and a thrown
                    // IOException reaches the error callback below.
                    try (InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(apk)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    }
                    return apk;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // Both callbacks dismiss the dialog, so it closes whether the download
                    // succeeds or fails.
                    ViewUtils.dismissdialog();
                    install(activity, file);
                }, throwable -> {
                    ViewUtils.dismissdialog();
                    Utils.showToast("下载失败，请稍后再试");
                    ViewUtils.showLog("download==>" + throwable.getMessage());
                });
    }

    private static void install(BaseActivity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // If no activity can handle the install intent, startActivity throws and the catch shows a
        // toast instead of crashing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Utils.showToast("安装失败，请到应用市场更新");
        }
    }
}
