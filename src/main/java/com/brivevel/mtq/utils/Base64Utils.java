/*
 * Thin wrappers over android.util.Base64: encode always uses NO_WRAP, so output has no line
 * breaks, while decode lets the caller choose the flags.
 */
package com.brivevel.mtq.utils;

import android.util.Base64;

public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * @param flags 同 android.util.Base64 的 flags，如 2 = NO_WRAP
     */
    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
