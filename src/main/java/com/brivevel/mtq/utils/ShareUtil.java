/*
 * Shares a link either through the WeChat open SDK or as plain text sent to a QQ app with a system
 * ACTION_SEND intent. shareWx checks that WeChat is installed, loads and shrinks a thumbnail on
 * the I/O scheduler, then builds and sends a webpage message on the main thread. The QQ paths
 * check the target package through LoactionUtil and put title, summary and link in one text body.
 * An empty target link falls back to the download page on both paths.
 */
package com.brivevel.mtq.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.pay.PayUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 分享：微信好友/朋友圈（微信 SDK），QQ/QQ空间（系统分享给 QQ）
 */
public class ShareUtil {

    //App 下载页
    public static final String SHAREURL = "https://www.service-web.example/xiangjiaoh5/download";
    //名片分享页，后接用户 id
    public static final String SHARE_CARD_URL = "https://www.service-web.example/xiangjiaoh5/shareCard?userId=";
    //动态分享页，后接动态 id
    public static final String SHARE_DYNAMIC_URL = "https://www.service-web.example/xiangjiaoh5/shareTrends?trendsId=";

    /**
     * These package names serve both to test installation and to pin the share intent to one app.
     */
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String QZONE_PACKAGE = "com.qzone";

    private static ShareUtil instance;

    /**
     * Lazily created shared instance; synchronized so concurrent first calls still create only
     * one.
     */
    public static synchronized ShareUtil getInstance() {
        if (instance == null) {
            instance = new ShareUtil();
        }
        return instance;
    }

    /**
     * @param scene 0 微信好友，1 朋友圈
     */
    public void shareWx(BaseActivity activity, int scene, String title, String summary, String targetUrl, String imageUrl) {
        // Uses the API object held by PayUtil, so sharing and payment go through the same
        // instance.
        IWXAPI api = PayUtil.getInstance().getIwxapi();
        if (!api.isWXAppInstalled()) {
            Utils.showToast("您还没有安装微信");
            return;
        }
        String url = TextUtils.isEmpty(targetUrl) ? SHAREURL : targetUrl;
        // 缩略图在后台下载
        Observable.<byte[]>create(e -> {
            // Starts empty so that a missing URL or a failed load still emits, and the share goes
            // out without a thumbnail.
            byte[] thumb = new byte[0];
            if (!TextUtils.isEmpty(imageUrl)) {
                Bitmap bitmap = Utils.GetLocalOrNetBitmap(imageUrl);
                if (bitmap != null) {
                    // Scaled to 120×120 and compressed as JPEG at quality 80 to keep thumbData
                    // small.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    thumb = out.toByteArray();
                }
            }
            e.onNext(thumb);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(thumb -> {
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = url;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = summary;
                    if (thumb.length > 0) {
                        msg.thumbData = thumb;
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // A time-based transaction string tags this request so a later response can be
                    // matched to it.
                    req.transaction = "webpage" + System.currentTimeMillis();
                    req.message = msg;
                    // Scene 1 posts to Moments; any other value, not only 0, sends to a chat.
                    req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                }, throwable -> ViewUtils.showLog("shareWx==>" + throwable.getMessage()));
    }

    public void shareQQ(BaseActivity activity, String title, String summary, String targetUrl, String imageUrl) {
        shareText(activity, QQ_PACKAGE, title, summary, targetUrl);
    }

    public void shareQzone(BaseActivity activity, String title, String summary, String targetUrl, String imageUrl) {
        // Prefers the standalone Qzone app when installed, otherwise falls back to QQ itself.
        shareText(activity, LoactionUtil.getInstance().isInstalled(QZONE_PACKAGE) ? QZONE_PACKAGE : QQ_PACKAGE, title, summary, targetUrl);
    }

    private void shareText(BaseActivity activity, String packageName, String title, String summary, String targetUrl) {
        // For shareQzone this fails only when QQ is also missing, since the Qzone package is
        // passed only when it is installed.
        if (!LoactionUtil.getInstance().isInstalled(packageName)) {
            Utils.showToast("您还没有安装QQ");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // setPackage skips the chooser and targets that one app; the install check above is what
        // keeps the target present.
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The body is title, summary and link on three lines, e.g. "Title\nSummary\n" followed by
        // the link.
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + summary + "\n" + (TextUtils.isEmpty(targetUrl) ? SHAREURL : targetUrl));
        activity.startActivity(intent);
    }
}
