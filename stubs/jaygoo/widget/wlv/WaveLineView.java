// Stand-in for WaveLineView (not served by any registry here): a horizontal line that moves as a wave
// while animating and lies flat when stopped.
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean animating;
    private float phase;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // The line is always white and no XML attributes are read, whereas the library's
        // WaveLineView takes its line and background colours from attributes.
        paint.setColor(Color.WHITE);
    }

    public void startAnim() {
        animating = true;
        invalidate();
    }

    public void stopAnim() {
        animating = false;
        phase = 0;
        invalidate();
    }

    public void release() {
        animating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float centerY = getHeight() / 2f;
        float amplitude = animating ? getHeight() / 4f : 0;
        path.reset();
        path.moveTo(0, centerY);
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * 2 * x / Math.max(width, 1) + phase;
            path.lineTo(x, centerY + (float) (amplitude * Math.sin(angle)));
        }
        canvas.drawPath(path, paint);
        if (animating) {
            phase += 0.3f;
            postInvalidateDelayed(30);
        }
    }
}
