/*
 * Builds a single-line, centered, 13sp tag label from its constructor arguments: text, a drawable
 * background, a dp padding, a color string and an optional border. When a border is asked for, it
 * is drawn in the text color as a pill-shaped outline over the background.
 */
package com.brivevel.mtq.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * 标签文字：放在 WrapLayout 里的一个标签（打招呼语、个人标签）
 */
public class MyTextView extends AppCompatTextView {

    private String textStr;

    /**
     * @param text      标签文字
     * @param bgResId   背景（drawable 资源，一般是圆角 shape）
     * @param padding   文字四周的内边距（dp，左右为它的两倍）
     * @param textColor 文字颜色，如 "#ffffff"
     * @param stroke    边框宽度（dp，文字颜色），0 为无边框
     */
    public MyTextView(Context context, String text, int bgResId, int padding, String textColor, int stroke) {
        super(context);
        this.textStr = text;
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to px with rounding, e.g. 4 dp at density 3 gives 12.5, truncated to 12; the
        // horizontal padding is twice this.
        int pad = (int) (padding * density + 0.5f);
        int color = Color.parseColor(textColor);

        setText(text);
        setTextColor(color);
        setTextSize(13);
        setGravity(Gravity.CENTER);
        setSingleLine(true);

        Drawable bg = ContextCompat.getDrawable(context, bgResId);
        if (stroke > 0) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.TRANSPARENT);
            border.setStroke((int) (stroke * density + 0.5f), color);
            border.setCornerRadius(100 * density);
            // With no background drawable the border stands alone; otherwise a LayerDrawable draws
            // the border above the background.
            bg = bg == null ? border : new LayerDrawable(new Drawable[]{bg, border});
        }
        setBackground(bg);
        setPadding(pad * 2, pad, pad * 2, pad);
    }

    public String getTextStr() {
        return textStr;
    }
}
