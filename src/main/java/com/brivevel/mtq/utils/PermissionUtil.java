/*
 * Returns a device identifier: the system Android ID when present, otherwise a random
 * 16-hex-character id kept in private preferences and reused on later calls.
 */
package com.brivevel.mtq.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class PermissionUtil {

    /**
     * 设备号：Android ID；取不到时生成一个并保存，之后一直用它
     */
    public static String getAndroidID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        // The application context avoids holding on to an activity; the fixed file and key let the
        // fallback id survive restarts until app data is cleared.
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("device_id", Context.MODE_PRIVATE);
        androidId = sp.getString("android_id", "");
        if (TextUtils.isEmpty(androidId)) {
            // A UUID without dashes has 32 hex digits; the first 16 are kept, the same length as a
            // 64-bit Android ID in hex.
            androidId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            // commit writes synchronously, so the id is stored before it is returned.
            sp.edit().putString("android_id", androidId).commit();
        }
        return androidId;
    }
}
