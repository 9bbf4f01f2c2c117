// Stand-in for RongCloud IM (not served by any registry here): emoji helpers. Emoji stay Unicode text
// here and the platform font draws them, so ensure and replaceEmojiWithText keep the text as it is.
package io.rong.imkit.emoticon;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.List;

public class AndroidEmoji {
    public static void init(Context context) {
    }

    public static boolean isEmojiCodePoint(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF);
    }

    /** True when the text holds an emoji. */
    public static boolean isEmoji(String input) {
        if (input == null) {
            return false;
        }
        for (int i = 0; i < input.length(); ) {
            int cp = input.codePointAt(i);
            if (isEmojiCodePoint(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    public static CharSequence ensure(String input) {
        return input == null ? null : new SpannableString(input);
    }

    public static void ensure(Spannable spannable) {
    }

    public static String replaceEmojiWithText(String input) {
        return input;
    }

    /** The emoji the emoji tab offers (the Unicode emoticons block). */
    public static List<String> getEmojiList() {
        List<String> list = new ArrayList<>();
        for (int cp = 0x1F600; cp <= 0x1F64F; cp++) {
            list.add(new String(Character.toChars(cp)));
        }
        return list;
    }
}
