/*
 * Lets a GridView sit inside a scrolling parent by measuring it at the full height of all its
 * rows, so it never scrolls by itself.
 */
package com.brivevel.mtq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的GridView：高度按全部条目展开，放在ScrollView里使用
 */
public class MyNoScorollGridView extends GridView {

    public MyNoScorollGridView(Context context) {
        super(context);
    }

    public MyNoScorollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNoScorollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The mode takes the top two bits of a measure spec, so Integer.MAX_VALUE >> 2 is the
        // largest size that fits; under AT_MOST the grid measures the height of all rows rather
        // than one.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
