/*
 * Animates the displayed number from the last shown value to a new target over frames × 16 ms,
 * formatting each step with a DecimalFormat. The current field carries the shown value between
 * calls, so each roll begins where the previous one stopped, even in the middle of an animation.
 */
package com.brivevel.mtq.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * 数字滚动的TextView：playNumber 把显示的数字从上一次的值逐帧滚动到新值，按 setFormat 的格式显示
 */
public class RunningTextView extends AppCompatTextView {

    // 每帧的时长（ms）
    private static final int FRAME_TIME = 16;

    private DecimalFormat format = new DecimalFormat("0.00");
    // 滚动的帧数
    private int frames = 25;
    // 当前显示的值，下次从这里开始滚动
    private double current = 0;
    private ValueAnimator animator;

    public RunningTextView(Context context) {
        super(context);
    }

    public RunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 数字格式，DecimalFormat 的写法，如 "0"、"0.00"
     */
    public void setFormat(String pattern) {
        format = new DecimalFormat(pattern);
    }

    public void setFrames(int frames) {
        this.frames = frames;
    }

    public void playNumber(int number) {
        play(number);
    }

    /**
     * 不是数字的文本直接显示
     */
    public void playNumber(String number) {
        double value;
        try {
            // Text that does not parse, null included, is shown as it is and leaves current
            // unchanged, so the next number rolls from the last numeric value.
            value = Double.parseDouble(number);
        } catch (Exception e) {
            setText(number);
            return;
        }
        play(value);
    }

    private void play(final double target) {
        // Listeners are removed first because cancelling a started animator also runs its end
        // callback, which would snap current and the text to the old target.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        final double start = current;
        animator = ValueAnimator.ofFloat(0f, 1f);
        // A frame count below 1 counts as 1; the default 25 frames give 400 ms.
        animator.setDuration(Math.max(frames, 1) * FRAME_TIME);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            // Blends linearly between start and target, e.g. start 0 and target 100 at fraction
            // 0.5 show 50.00 with the default format.
            current = start + (target - start) * f;
            setText(format.format(current));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                current = target;
                setText(format.format(target));
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
