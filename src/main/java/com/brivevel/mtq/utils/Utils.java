/*
 * Static helpers used across the app: regex checks for phone numbers and passwords, a toast
 * wrapper, screen and navigation-bar measurements, bitmap loading from a path or URL, video cover
 * extraction as an Observable, and text formatting for distances, prices, byte sizes, durations
 * and hex. The methods work independently of each other. The one shared state is the static toast,
 * which each showToast call replaces. GetLocalOrNetBitmap blocks on the network, while
 * getVideThumb does its work on the io scheduler and delivers on the main thread.
 */
package com.brivevel.mtq.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.widget.Toast;

import com.brivevel.mtq.base.MyApplication;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Utils {

    /**
     * Holds the last toast shown so the next call can cancel it; only showToast touches it.
     */
    private static Toast toast;

    /**
     * 手机号：1开头的11位数字
     */
    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // The pattern is 1, then a digit from 3 to 9, then nine more digits, so "13912345678"
        // passes and "12912345678" fails on the second digit.
        return Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 密码：6-20位数字和字母组合
     */
    public static boolean isPassWORD(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return false;
        }
        // The two lookaheads reject strings made only of digits or only of letters, so "abc123"
        // passes while "123456" and "abcdef" fail; any symbol or non-ASCII letter fails the
        // character class.
        return Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$", pwd);
    }

    public static void showToast(String msg) {
        showToast(MyApplication.getAppContext(), msg);
    }

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Cancelling the previous toast makes rapid calls replace the message at once instead of
        // queueing one after another.
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static field from holding an Activity after it is
        // destroyed.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 版本号（versionCode）
     */
    public static String getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to "1" when the package lookup fails, so callers always receive a number
            // string and never null.
            return "1";
        }
    }

    public static int dp2px(Context context, int dp) {
        // The float result is truncated, not rounded: 10dp at density 2.75 gives 27.5 and returns
        // 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 底部虚拟导航栏是否显示
     */
    public static boolean isNavigationBarShow(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // getSize leaves out the area taken by system decorations while getRealSize does not, so
        // any height difference is read as a visible bottom bar; a bar on the side in landscape
        // changes only the width and gives false.
        return realSize.y != size.y;
    }

    /**
     * 底部虚拟导航栏高度
     */
    public static int getBottomNavigatorHeight(Activity activity) {
        // Looks up the system dimension by name; the value comes back whether or not the bar is
        // currently shown, so pair it with isNavigationBarShow. Returns 0 when the resource is
        // missing.
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            return activity.getResources().getDimensionPixelSize(id);
        }
        return 0;
    }

    /**
     * 本地路径或网络地址取图片
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Anything not starting with "http" (which also covers https) is treated as a file path;
        // decodeFile yields null if the file is missing or not an image.
        if (!url.startsWith("http")) {
            return BitmapFactory.decodeFile(url);
        }
        try {
            // This runs synchronously and must be called off the main thread; on the main thread
            // the network call throws and the catch below returns null.
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                // Closes the stream and drops the connection whether or not decoding succeeds.
                in.close();
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a connect or read timeout after 10 seconds, ends in null
            // rather than an exception.
            return null;
        }
    }

    /**
     * 取视频封面（kind 同 MediaStore.Video.Thumbnails：1=MINI_KIND, 3=MICRO_KIND）
     */
    public static Observable<Bitmap> getVideThumb(Context context, String url, int kind) {
        // The Observable emits at most one bitmap and then completes; it never signals onError,
        // because failures are only logged and produce no item. An empty url completes with no
        // item.
        return Observable.<Bitmap>create(e -> {
            if (TextUtils.isEmpty(url)) {
                e.onComplete();
                return;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap bitmap = null;
            try {
                if (url.startsWith("http")) {
                    // The overload taking a headers map is the one that accepts a network URL; an
                    // empty map adds no headers.
                    retriever.setDataSource(url, new HashMap<String, String>());
                } else {
                    retriever.setDataSource(url);
                }
                // With no time argument the retriever chooses the frame itself.
                bitmap = retriever.getFrameAtTime();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    // Releasing in finally frees the native retriever even when setDataSource or
                    // frame extraction throws.
                    retriever.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (bitmap != null) {
                if (kind == MediaStore.Video.Thumbnails.MICRO_KIND) {
                    // MICRO_KIND crops and scales to exactly 96x96; the recycle option frees the
                    // full-size frame.
                    bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                } else if (kind == MediaStore.Video.Thumbnails.MINI_KIND && bitmap.getWidth() > 512) {
                    // MINI_KIND shrinks only frames wider than 512 px, keeping the aspect ratio:
                    // 1920x1080 becomes 512 x (1080*512/1920) = 512x288, multiplying before
                    // dividing to keep integer precision. Any other kind passes the frame through
                    // unchanged.
                    bitmap = Bitmap.createScaledBitmap(bitmap, 512, bitmap.getHeight() * 512 / bitmap.getWidth(), true);
                }
                e.onNext(bitmap);
            }
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 距离（米）转文字
     */
    public static String setDistance(int distance) {
        if (distance < 0) {
            return "";
        }
        // Below 1000 metres the number is shown as is, e.g. 999 gives "999m"; negative input has
        // already given an empty string.
        if (distance < 1000) {
            return distance + "m";
        }
        // One decimal, rounded half-up: 1549 gives "1.5km", 1550 gives "1.6km", 2000 gives
        // "2.0km".
        return new BigDecimal(distance).divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toPlainString() + "km";
    }

    public static String setDistance(String distance) {
        if (TextUtils.isEmpty(distance)) {
            return "";
        }
        try {
            // The cast drops the fraction before formatting, so "1234.9" gives "1.2km"; text that
            // is not a number comes back unchanged.
            return setDistance((int) Double.parseDouble(distance));
        } catch (NumberFormatException e) {
            return distance;
        }
    }

    /**
     * 价格（分）转元
     */
    public static String setPrice(long price) {
        // Dividing by 100 is always exact, and toPlainString undoes the exponent that
        // stripTrailingZeros can produce: 1250 gives "12.5", 1000 gives "10" rather than "1E+1", 5
        // gives "0.05".
        return new BigDecimal(price).divide(new BigDecimal(100)).stripTrailingZeros().toPlainString();
    }

    public static String setPrice(double price) {
        // The cent value is first rounded half-up to a whole number, so 1999.6 becomes 2000 and
        // prints "20".
        return new BigDecimal(price).setScale(0, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal(100)).stripTrailingZeros().toPlainString();
    }

    public static String setPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            // Empty input prints "0"; unparsable text comes back unchanged.
            return "0";
        }
        try {
            return setPrice(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * 文件大小（字节）转文字
     */
    public static String setVideoSize(int size) {
        // Units step at 1024: 500 gives "500B", 1536 gives "1.5K", and 1048576 gives "1.0M"
        // because a scale of 1 keeps one decimal even when it is zero.
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return new BigDecimal(size).divide(new BigDecimal(1024), 1, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        return new BigDecimal(size).divide(new BigDecimal(1024 * 1024), 1, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
    }

    /**
     * 时长（毫秒）转 分:秒
     */
    public static String setVideoTime(int duration) {
        // Milliseconds are truncated to whole seconds and minutes are not capped at 60: 125000
        // gives "02:05", 3700000 gives "61:40".
        int second = duration / 1000;
        return String.format("%02d:%02d", second / 60, second % 60);
    }

    /**
     * 字节数组转十六进制字符串
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            // Null or empty input returns null, not an empty string.
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" instead of
            // "ffffffff"; a value such as 0x0A comes back as "a" and gets a leading zero below.
            // Output is lowercase.
            String hv = Integer.toHexString(b & 0xFF);
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv);
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转字节数组
     */
    public static byte[] StringToBytes(String data) {
        // Odd length returns null because the string must split into whole two-character pairs.
        if (data == null || data.length() % 2 != 0) {
            return null;
        }
        String hex = data.toUpperCase();
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair is parsed in base 16 and the cast wraps values above 127, so "0aFF" gives
            // {10, -1}. A pair that is not hex throws NumberFormatException, which is not caught
            // here.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
