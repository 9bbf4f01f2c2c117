/*
 * Sweeps a white highlight across the text again and again by giving the text paint a gradient
 * shader and shifting that shader on each redraw.
 */
package com.brivevel.mtq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 闪光文字：一道亮光从左到右不停扫过文字
 */
public class ShineTextVIew extends AppCompatTextView {

    private LinearGradient gradient;
    private final Matrix matrix = new Matrix();
    private int viewWidth;
    private int translate;

    public ShineTextVIew(Context context) {
        super(context);
    }

    public ShineTextVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShineTextVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        if (w > 0) {
            int color = getCurrentTextColor();
            // The gradient spans one view width to the left of the view, with the text color at
            // both ends and white in the middle; CLAMP keeps plain text color outside it. It takes
            // the text color current at sizing time.
            gradient = new LinearGradient(-w, 0, 0, 0,
                    new int[]{color, Color.WHITE, color}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
            getPaint().setShader(gradient);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (gradient != null) {
            // 每帧右移 1/10 宽度，移出两倍宽度后从头开始
            translate += viewWidth / 10;
            if (translate > 2 * viewWidth) {
                translate = -viewWidth;
            }
            matrix.setTranslate(translate, 0);
            gradient.setLocalMatrix(matrix);
            // Schedules the next draw 100 ms later, so the sweep keeps going while the view is
            // drawn. E.g. at width 200 the shine moves 20 px each time, and widths under 10 px do
            // not move it.
            postInvalidateDelayed(100);
        }
    }
}
