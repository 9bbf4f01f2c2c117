/*
 * Describes one menu button by its background and text colors, a label and a size, which
 * SwipeMenuLayout reads when it builds the button. Each setter returns the same item, so calls can
 * be chained.
 */
package com.brivevel.mylibrary.swrececycleview;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

/**
 * 侧滑菜单里的一个按钮
 */
public class SwipeMenuItem {

    private int backgroundColor = Color.TRANSPARENT;
    private String text;
    private int textColor = Color.BLACK;
    /**
     * Width and height default to WRAP_CONTENT and become the button's LinearLayout size, so
     * either pixel values or MATCH_PARENT work.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public SwipeMenuItem(Context context) {
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
