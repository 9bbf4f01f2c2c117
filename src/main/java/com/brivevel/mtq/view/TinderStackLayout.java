/*
 * A plain FrameLayout: its three constructors only pass their arguments to the superclass and add
 * no behaviour, so children stack with the last one added drawn on top.
 */
package com.brivevel.mtq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 放 TinderCardView 的卡片堆：卡片叠放，最后添加的在最上面，只有最上面的一张可以拖动
 */
public class TinderStackLayout extends FrameLayout {

    public TinderStackLayout(Context context) {
        super(context);
    }

    public TinderStackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TinderStackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
