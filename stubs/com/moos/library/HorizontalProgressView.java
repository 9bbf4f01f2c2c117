// Stand-in for Material-ProgressView's HorizontalProgressView (not served by any registry here): a
// rounded horizontal bar, a track with a start-to-end colour gradient filled to the progress (0-100).
package com.moos.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int trackColor = Color.parseColor("#DEDEDE");
    private int startColor = Color.parseColor("#666666");
    private int endColor = Color.parseColor("#666666");
    private float progress;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
        invalidate();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        trackPaint.setColor(trackColor);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float end = left + (right - left) * progress / 100f;
        if (end > left) {
            progressPaint.setShader(new LinearGradient(left, 0, end, 0, startColor, endColor, Shader.TileMode.CLAMP));
            rect.set(left, top, end, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
