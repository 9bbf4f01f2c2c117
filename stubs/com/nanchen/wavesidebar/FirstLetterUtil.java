// Stand-in for WaveSideBar's FirstLetterUtil (not served by any registry here): the upper-case letter a
// name sorts under (the pinyin initial for Chinese), or "#" when it starts with no letter.
package com.nanchen.wavesidebar;

public class FirstLetterUtil {

    public static String getFirstLetter(String str) {
        String pinYin = Trans2PinYinUtil.trans2PinYin(str);
        if (pinYin.length() > 0) {
            char c = Character.toUpperCase(pinYin.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }
}
