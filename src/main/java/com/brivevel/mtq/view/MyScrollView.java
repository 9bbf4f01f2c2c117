/*
 * A ScrollView that reports its vertical scroll offset to one listener each time the offset
 * changes.
 */
package com.brivevel.mtq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以监听滚动距离的ScrollView
 */
public class MyScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops reporting.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only the new vertical offset t is passed; the horizontal position and the previous
            // values are dropped.
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        /**
         * @param scrollY 竖直方向已滚动的距离（px）
         */
        void onScroll(int scrollY);
    }
}
