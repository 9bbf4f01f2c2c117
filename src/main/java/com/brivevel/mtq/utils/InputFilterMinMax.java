/*
 * An InputFilter that accepts an edit only if the resulting text is a whole number in range, or a
 * prefix that could still grow into one. Otherwise it rejects the change by returning an empty
 * replacement.
 */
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
            // Rebuilds the text as it would read after the edit: the part before the replaced
            // range, the new characters, then the rest.
            String input = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            // Clearing the field is always allowed.
            if (input.length() == 0) {
                return null;
            }
            int value = Integer.parseInt(input);
            // canReachRange lets partial input through: with min 10 and max 99, typing "5" passes
            // because 50..59 fall in range.
            if (value >= min && value <= max || canReachRange(value)) {
                return null;
            }
        } catch (NumberFormatException e) {
            // 不是数字
        }
        // Returning "" drops the typed characters; non-numeric text, including a lone minus sign,
        // ends up here.
        return "";
    }

    private boolean canReachRange(int value) {
        if (value < 0) {
            return false;
        }
        long low = value;
        long high = value;
        // Each round appends one digit, so the span grows as v, then v*10..v*10+9, and so on,
        // until its low end exceeds max. E.g. min 100, max 500, value 7: 7 and 70..79 stay below
        // 100, then 700 is past 500, so it is rejected; longs keep the growth from overflowing.
        while (low <= max) {
            if (high >= min) {
                return true;
            }
            low = low * 10;
            high = high * 10 + 9;
        }
        return false;
    }
}
