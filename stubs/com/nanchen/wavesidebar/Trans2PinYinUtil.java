// Stand-in for WaveSideBar's Trans2PinYinUtil (not served by any registry here): Chinese text to
// lower-case pinyin without tones or spaces, through ICU's Han-Latin transliterator.
package com.nanchen.wavesidebar;

import android.icu.text.Transliterator;

public class Trans2PinYinUtil {

    private static Transliterator transliterator;

    public static String trans2PinYin(String str) {
        if (str == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(str).replace(" ", "");
    }
}
