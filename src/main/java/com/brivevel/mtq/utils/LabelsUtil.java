/*
 * Maps a label name to one of eight fixed colours by its hash, through a lazily created shared
 * instance.
 */
package com.brivevel.mtq.utils;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * 标签背景色：同一个标签名总是同一种颜色
 */
public class LabelsUtil {

    private static final int[] COLORS = {
            Color.parseColor("#FF8A80"), Color.parseColor("#FFB74D"), Color.parseColor("#81C784"),
            Color.parseColor("#4FC3F7"), Color.parseColor("#9575CD"), Color.parseColor("#F06292"),
            Color.parseColor("#4DB6AC"), Color.parseColor("#A1887F")};

    private static LabelsUtil instance;

    public static synchronized LabelsUtil getInstance() {
        if (instance == null) {
            instance = new LabelsUtil();
        }
        return instance;
    }

    public int getLabelsCByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return COLORS[0];
        }
        // Masking the sign bit keeps the index non-negative for negative hash codes, and
        // String.hashCode depends only on the characters, so a name gets the same colour every
        // time.
        return COLORS[(name.hashCode() & 0x7fffffff) % COLORS.length];
    }
}
