// Stand-in for RongCloud IM (not served by any registry here): media use is blocked only during an
// audio/video call, and calls are no part of this build, so it is always permitted.
package io.rong.imkit.utils;

import android.content.Context;

public class RongOperationPermissionUtils {
    public static boolean isMediaOperationPermit(Context context) {
        return true;
    }
}
