package com.brivevel.mtq.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 只允许输入 min-max 之间的整数
 */
public class InputFilterMinMax implements InputFilter {

    private int min;
    private int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String input = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            if (input.length() == 0) {
                return null;
            }
            int value = Integer.parseInt(input);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // 不是数字
        }
        return "";
    }
}
