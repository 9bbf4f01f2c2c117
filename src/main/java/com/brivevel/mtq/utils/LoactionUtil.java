/*
 * Checks whether a package is installed and starts route planning in one of two map apps through
 * their URI schemes, via a lazily created shared instance. Both intents are pinned to a package
 * with setPackage, so callers should check isInstalled first, because startActivity throws when
 * the target app is absent.
 */
package com.brivevel.mtq.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.brivevel.mtq.base.MyApplication;

/**
 * 用百度/高德地图导航到某个位置
 */
public class LoactionUtil {

    private static LoactionUtil instance;

    public static synchronized LoactionUtil getInstance() {
        if (instance == null) {
            instance = new LoactionUtil();
        }
        return instance;
    }

    public boolean isInstalled(String packageName) {
        try {
            // getPackageInfo is called only for its exception: a found package means installed. It
            // uses the application context, so any caller can use it.
            MyApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图路线规划（坐标是高德/国测局坐标）
     */
    public void goToBaiduMap(Context context, String lat, String lng, String address) {
        // Latitude and longitude are inserted unescaped; only the address is URI-encoded.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination=latlng:"
                + lat + "," + lng + "|name:" + Uri.encode(address) + "&coord_type=gcj02&mode=driving"));
        intent.setPackage("com.baidu.BaiduMap");
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 高德地图路线规划
     */
    public void goToGaodeMap(Context context, String lat, String lng, String address) {
        // Same pattern as goToBaiduMap with this app's own parameter names; lat and lng again go
        // in unescaped.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng
                + "&dname=" + Uri.encode(address) + "&dev=0&t=0"));
        intent.setPackage("com.autonavi.minimap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
