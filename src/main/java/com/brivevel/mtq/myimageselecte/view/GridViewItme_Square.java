/*
 * Makes a RelativeLayout that is always square, with its height forced to equal its width.
 */
package com.brivevel.mtq.myimageselecte.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 控件宽高 相等 的 GridViewItme_Square widht = height
 */
public class GridViewItme_Square extends RelativeLayout {

	public GridViewItme_Square(Context context) {
		super(context);
	}

	public GridViewItme_Square(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Passing the width spec in both places means the parent's width limit drives the measured
		// height too.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
