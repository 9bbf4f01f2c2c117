/*
 * A FrameLayout holding one centered chest image, with an endless bobbing animation. The animation
 * runs only while the view is actually visible on screen, and it stops and resets when the view is
 * hidden or detached.
 */
package com.brivevel.mtq.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivevel.mtq.R;

/**
 * 宝箱怪：主页上显示的宝箱，显示时上下浮动，隐藏时停止
 */
public class BaoXiangGuaiView extends FrameLayout {

    private ImageView ivBaoxiang;
    private ObjectAnimator animator;

    public BaoXiangGuaiView(Context context) {
        this(context, null);
    }

    public BaoXiangGuaiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaoXiangGuaiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ivBaoxiang = new ImageView(context);
        ivBaoxiang.setImageResource(R.mipmap.baoxiang_guanbi);
        addView(ivBaoxiang, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        float density = context.getResources().getDisplayMetrics().density;
        // Moves up by 10dp and back in each 1200 ms cycle; at density 3 that is 30 px.
        animator = ObjectAnimator.ofFloat(ivBaoxiang, "translationY", 0f, -10 * density, 0f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The animator is null until initView has run.
        if (animator == null) {
            return;
        }
        // isShown also checks every ancestor, so hiding a parent stops the bobbing too.
        if (isShown()) {
            // Skipping start while already running keeps the image from jumping back to the start
            // of a cycle.
            if (!animator.isStarted()) {
                animator.start();
            }
        } else {
            animator.cancel();
            // Cancel leaves the image wherever it was mid-cycle, so it is put back at rest.
            ivBaoxiang.setTranslationY(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // An infinite animator would otherwise keep running after the view leaves the window.
            animator.cancel();
        }
    }
}
