/*
 * Central place for upload settings: bucket names, the public URL prefix of each bucket, one
 * lazily built UploadManager, and upload tokens signed on the device. SERVER is read once when the
 * class loads. When it is set, every *_DNAME field holds the same {server}/files/ prefix and the
 * UploadManager sends form uploads to that host. getInstance and uploadManager are synchronized,
 * so concurrent first calls build a single object.
 */
package com.brivevel.mtq.utils.qiniu;

import android.text.TextUtils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.UrlSafeBase64;

import org.json.JSONObject;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 七牛云上传：空间名、各空间的访问域名（UpLoadUtils 按 空间名去掉"love"再大写 + "_DNAME" 取域名）、上传凭证
 * 设置了系统属性 mtq.server（如 http://127.0.0.1:8089）时，上传和访问都走这台服务器：
 * 上传 POST {mtq.server}/ ，文件地址 {mtq.server}/files/{key}
 */
public class QinNiuYunUtil {

    /**
     * Must stay above the *_DNAME fields: they call dname during static initialization, and a
     * SERVER declared later would still be null then, so the default domains would always be used.
     */
    private static final String SERVER = System.getProperty("mtq.server");

    //空间名
    public static final String ICON = "loveimg";
    public static final String VIDEO = "lovevideo";
    public static final String AUDIO = "loveaudio";
    public static final String DYNAMIC = "lovedynamic";
    public static final String DESTROYMSG = "lovedestroymsg";

    //空间访问域名
    public static final String IMG_DNAME = dname(ICON, "https://img.dating-service.example/");
    public static final String VIDEO_DNAME = dname(VIDEO, "https://video.dating-service.example/");
    public static final String AUDIO_DNAME = dname(AUDIO, "https://audio.dating-service.example/");
    public static final String DYNAMIC_DNAME = dname(DYNAMIC, "https://dynamic.dating-service.example/");
    public static final String DESTROYMSG_DNAME = dname(DESTROYMSG, "https://destroymsg.dating-service.example/");

    private static final String ACCESS_KEY = "mtq-qiniu-access-key";
    private static final String SECRET_KEY = "mtq-qiniu-secret-key";
    //凭证有效期（秒）
    private static final long EXPIRES = 3600;

    private static QinNiuYunUtil instance;
    private UploadManager uploadManager;

    private QinNiuYunUtil() {
    }

    public static synchronized QinNiuYunUtil getInstance() {
        if (instance == null) {
            instance = new QinNiuYunUtil();
        }
        return instance;
    }

    public synchronized UploadManager uploadManager() {
        if (uploadManager == null) {
            if (TextUtils.isEmpty(SERVER)) {
                uploadManager = new UploadManager();
            } else {
                // 上传地址固定为 mtq.server，一律表单上传
                Configuration config = new Configuration.Builder()
                        .zone(new FixedZone(new String[]{SERVER.replaceFirst("^https?://", "").replaceAll("/+$", "")}))
                        .useHttps(SERVER.startsWith("https"))
                        .putThreshhold(Integer.MAX_VALUE)
                        .build();
                uploadManager = new UploadManager(config);
            }
        }
        return uploadManager;
    }

    /**
     * 上传凭证：AccessKey:urlsafe_base64(hmac_sha1(SecretKey, 编码后的上传策略)):编码后的上传策略
     */
    public String getToken(String bucket) {
        try {
            JSONObject policy = new JSONObject();
            policy.put("scope", bucket);
            // The deadline is Unix time in seconds, EXPIRES after the moment the token is made, so
            // each token is good for one hour.
            policy.put("deadline", System.currentTimeMillis() / 1000 + EXPIRES);
            // The HMAC is computed over this encoded text rather than the raw JSON, matching the
            // token layout described above.
            String encodedPolicy = UrlSafeBase64.encodeToString(policy.toString());
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(Charset.forName("UTF-8")), "HmacSHA1"));
            byte[] sign = mac.doFinal(encodedPolicy.getBytes(Charset.forName("UTF-8")));
            return ACCESS_KEY + ":" + UrlSafeBase64.encodeToString(sign) + ":" + encodedPolicy;
        } catch (Exception e) {
            // JSON or crypto failures are rethrown unchecked, so callers get an exception instead
            // of a partial token.
            throw new RuntimeException(e);
        }
    }

    private static String dname(String bucket, String domain) {
        if (TextUtils.isEmpty(SERVER)) {
            return domain;
        }
        return SERVER.replaceAll("/+$", "") + "/files/";
    }
}
