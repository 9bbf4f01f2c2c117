/*
 * An image view that clips its drawing to a circle centered in the view, with a diameter equal to
 * the shorter side.
 */
package com.brivevel.mtq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片：头像等图片按短边为直径裁成圆形显示
 */
public class MyRoundImageView extends AppCompatImageView {

    /**
     * Reused on each draw so no Path is allocated per frame.
     */
    private final Path clipPath = new Path();

    public MyRoundImageView(Context context) {
        super(context);
    }

    public MyRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // With no size yet there is nothing to clip, so it draws normally.
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        // For a 120x80 view the circle sits at (60, 40) with radius 40.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // Saving and restoring confines the clip to this view's own image drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
