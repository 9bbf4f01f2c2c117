// Stand-in for RongCloud IM (not served by any registry here): permission checks for the plugins.
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionCheckUtil {
    /** True when every permission is granted. */
    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A message naming the permissions that were not granted. */
    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults == null || i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                String name = permissions[i].substring(permissions[i].lastIndexOf('.') + 1);
                if (names.indexOf(name) < 0) {
                    names.append(names.length() > 0 ? ", " : "").append(name);
                }
            }
        }
        return "需要以下权限才能使用此功能: " + names;
    }
}
