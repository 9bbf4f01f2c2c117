/*
 * Image view that fits its drawable to the view, then lets the user pinch-zoom, drag, and
 * double-tap between fit and 2x. Its state is three matrices: the fit-center base, the user's
 * extra zoom and pan, and their product, which is what gets drawn. Every gesture changes the extra
 * matrix and then calls applyMatrix, which keeps the image centred or edge-bound before drawing.
 * Zoom is read from the extra matrix alone, so 1 always means fitted.
 */
package com.brivevel.mtq.myimageselecte.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的大图：图片居中适配，双指缩放、拖动，双击放大/还原，单击回调 OnViewTapListener
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Upper zoom limit relative to the fitted size; the lower limit is 1, the fitted size itself.
     */
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and pan on top of the base fit; reset means fitted and centred.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private PhotoViewAttacher.OnViewTapListener onViewTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        // The pinch factor is clamped so total zoom stays between 1 and MAX_SCALE; for example
        // scale 2.5 with factor 1.5 would give 3.75, so the factor becomes 3 / 2.5 = 1.2.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < 1f) {
                    factor = 1f / scale;
                }
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A second double-tap while zoomed returns to fit; otherwise zoom is multiplied by
                // 2 around the tap point, and applyMatrix then pulls the image back to the edges.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Returning false during a pinch stops the focus movement from also panning the
                // image.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A new picture drops any earlier zoom and pan and is refitted.
        super.setImageDrawable(drawable);
        // 父类构造时也会调到这里，此时字段还没初始化
        if (suppMatrix != null) {
            suppMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Before the first layout the width is 0 and updateBaseMatrix returns early, so the fit is
        // computed here once the view has a size, and again on every resize.
        if (changed) {
            updateBaseMatrix();
        }
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no picture, gestures are not read and normal view touch handling is used.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        // 放大后拖动时不让 ViewPager 翻页
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f || event.getPointerCount() > 1);
        }
        // Falls back to the normal handling when no detector used the event, so clicks and long
        // presses still reach the view.
        return handled || super.onTouchEvent(event);
    }

    /**
     * Only the X scale of the extra matrix is read; zoom is always uniform, so X and Y match.
     */
    private float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 图片按 FIT_CENTER 放在 View 中
     */
    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Leaves the base matrix unchanged until both the view size and the drawable's own size
        // are known and positive.
        if (d == null || viewWidth <= 0 || viewHeight <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /**
     * 限制拖动范围，使图片不离开 View，再显示
     */
    private void applyMatrix() {
        // The picture bounds are mapped through the current matrices, and the extra matrix is then
        // shifted so the picture does not leave the view.
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // On each axis, a picture no larger than the view is centred; a larger one is moved so no
        // gap shows at an edge. For example width 1080 with left at 50 and picture width 2000
        // gives dx = -50.
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        // The correction is stored in the extra matrix, so later gestures start from the bounded
        // position.
        suppMatrix.postTranslate(dx, dy);
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }
}
