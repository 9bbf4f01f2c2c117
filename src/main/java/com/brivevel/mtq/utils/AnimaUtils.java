/*
 * Static helpers that build an ObjectAnimator or AnimatorSet on a view's translation, alpha, scale
 * or rotation and start it at once. Each call creates a new animator, so overlapping calls on the
 * same view run side by side rather than queueing. Only setAnnimorPay returns what it starts; the
 * others give the caller no handle, and some take an optional listener for end handling.
 */
package com.brivevel.mtq.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 属性动画
 */
public class AnimaUtils {

    /**
     * 纵向平移 fromY -> toY
     */
    public static void setAnimationY(View view, int duration, float fromY, float toY, Animator.AnimatorListener listener) {
        // The property name is resolved by reflection to the view's translationY setter; values
        // are in pixels, positive downward.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        animator.setDuration(duration);
        // A null listener is allowed; the animator then runs with no callbacks.
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * 淡入
     */
    public static void setAnnimorAlpha(View view, int duration, Animator.AnimatorListener listener) {
        startAlpha(view, duration, listener, 0f, 1f);
    }

    /**
     * 闪一下：淡出再淡入
     */
    public static void setAnnimorAlpha1(View view, int duration, Animator.AnimatorListener listener) {
        // Three keyframes share one duration, so alpha reaches 0.2 at the midpoint; with 300 ms
        // that is about 150 ms out and 150 ms back.
        startAlpha(view, duration, listener, 1f, 0.2f, 1f);
    }

    /**
     * 淡出
     */
    public static void setAnnimorAlpha2(View view, int duration, Animator.AnimatorListener listener) {
        startAlpha(view, duration, listener, 1f, 0f);
    }

    /**
     * Shared by the three alpha helpers; the varargs become the keyframe list, so any number of
     * alpha stops can be passed.
     */
    private static void startAlpha(View view, int duration, Animator.AnimatorListener listener, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", values);
        animator.setDuration(duration);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * 点击效果：缩小再弹回
     */
    public static void setAnnimorClickSize(View view) {
        // Keyframes 1 → 0.85 → 1 on both axes, so the view ends at its original size after 200 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.85f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.85f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.setDuration(200);
        animator.start();
    }

    /**
     * 缩放 from -> to，保持结束时的大小
     */
    public static void setAnnimorSize(View view, float from, float to, int duration) {
        // There is no return keyframe, so the view stays at scale to once the animation ends.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", from, to);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", from, to);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Same as the four-argument form with a 200 ms duration.
     */
    public static void setAnnimorSize(View view, float from, float to) {
        setAnnimorSize(view, from, to, 200);
    }

    /**
     * 跳一下：向上 from*10dp，再向下 to*10dp，回到原位
     */
    public static void setAnnimorY(View view, int from, int to, int duration) {
        // One unit is 10 dp in pixels; with density 3.0 and from = -2 the view moves to -60 px
        // (up, since translationY grows downward), then to to × 30 px, then back to 0.
        float unit = 10 * view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, from * unit, to * unit, 0f);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * 面板收起/展开：纵向平移 fromY -> toY
     */
    public static void setSoftAnimation(View view, int fromY, int toY) {
        // Fixed 300 ms, int pixel positions and no listener.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * 横向平移 fromX -> toX
     */
    public static void startAnimation_X(View view, int fromX, int toX, Animator.AnimatorListener listener) {
        // Defaults the duration to 500 ms.
        startAnimation_X(view, 500, fromX, toX, listener);
    }

    public static void startAnimation_X(View view, int duration, int fromX, int toX, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", fromX, toX);
        animator.setDuration(duration);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * 聊天页按钮出现时弹出
     */
    public static void startAnimation_chart(View view) {
        // Starting at scale 0 hides the view at first; OvershootInterpolator lets it grow slightly
        // past full size before settling at 1.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.setDuration(400);
        animator.setInterpolator(new OvershootInterpolator());
        animator.start();
    }

    /**
     * 支付引导：外圈转、内圈呼吸、手指点按，提示文字显示；返回的动画组可再次 start 或 cancel
     */
    public static AnimatorSet setAnnimorPay(ImageView waiquan, ImageView neiquan, ImageView shou, TextView tvOmit) {
        // The hint text is made visible here and never hidden by this method, so a caller that
        // cancels the set must hide it itself.
        tvOmit.setVisibility(View.VISIBLE);
        ObjectAnimator rotate = ObjectAnimator.ofFloat(waiquan, "rotation", 0f, 360f);
        rotate.setDuration(2000);
        rotate.setInterpolator(new LinearInterpolator());
        // All three animators repeat without end, so the set never finishes on its own; the
        // returned set is the only way to cancel them.
        rotate.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator breath = ObjectAnimator.ofPropertyValuesHolder(neiquan,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.85f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.85f, 1f));
        breath.setDuration(1000);
        breath.setRepeatCount(ValueAnimator.INFINITE);

        // Both translations share keyframes, so the hand moves 20 px up and left and back once per
        // second.
        ObjectAnimator press = ObjectAnimator.ofPropertyValuesHolder(shou,
                PropertyValuesHolder.ofFloat("translationY", 0f, -20f, 0f),
                PropertyValuesHolder.ofFloat("translationX", 0f, -20f, 0f));
        press.setDuration(1000);
        press.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether starts all three at once; their periods (2000 ms and 1000 ms) run
        // independently.
        animatorSet.playTogether(rotate, breath, press);
        animatorSet.start();
        return animatorSet;
    }
}
