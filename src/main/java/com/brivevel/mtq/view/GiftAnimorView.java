/*
 * A self-timed banner announcing a gift. initView builds, entirely in code, a rounded bar with the
 * sender's head image, the nick, the "to" line and the gift image. Attaching the view to a window
 * starts the sequence: slide in from the left over ANIM_TIME, wait, fade out over ANIM_TIME, then
 * call the removeView callback. The view never removes itself, so the host must set the callback
 * and detach the banner there; detaching early cancels the pending fade.
 */
package com.brivevel.mtq.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivevel.mylibrary.image.LoadImage;

/**
 * 送礼物的动画条：显示 谁 送给 谁 什么礼物，从左边滑入，停留几秒后淡出，然后通过 removeView 通知移除
 */
public class GiftAnimorView extends FrameLayout {

    // 停留时长（ms）
    private static final int SHOW_TIME = 3000;
    /**
     * Length in ms of both the slide-in and the fade-out.
     */
    private static final int ANIM_TIME = 300;

    private Activity activity;
    /**
     * Optional; without it the faded banner stays attached at zero alpha.
     */
    private removeView removeView;

    /**
     * @param head      送礼人头像
     * @param nick      送礼人昵称
     * @param toName    收礼人昵称
     * @param giftImage 礼物图片
     */
    public GiftAnimorView(Activity activity, String head, String nick, String toName, String giftImage) {
        super(activity);
        this.activity = activity;
        initView(head, nick, toName, giftImage);
    }

    public void setRemoveView(removeView removeView) {
        this.removeView = removeView;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 12dp at density 2.625 is 31.5 and becomes 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initView(String head, String nick, String toName, String giftImage) {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(dp(4), dp(4), dp(12), dp(4));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#99000000"));
        bg.setCornerRadius(dp(24));
        content.setBackground(bg);

        MyRoundImageView ivHead = new MyRoundImageView(activity);
        ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
        content.addView(ivHead, new LinearLayout.LayoutParams(dp(36), dp(36)));
        LoadImage.getInstance().load(activity, ivHead, head);

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView tvNick = new TextView(activity);
        tvNick.setText(nick);
        tvNick.setTextColor(Color.WHITE);
        tvNick.setTextSize(13);
        tvNick.setSingleLine(true);
        texts.addView(tvNick);
        TextView tvTo = new TextView(activity);
        tvTo.setText("送给 " + toName);
        tvTo.setTextColor(Color.parseColor("#FFD75E"));
        tvTo.setTextSize(12);
        tvTo.setSingleLine(true);
        texts.addView(tvTo);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(6);
        textParams.rightMargin = dp(8);
        content.addView(texts, textParams);

        ImageView ivGift = new ImageView(activity);
        ivGift.setScaleType(ImageView.ScaleType.FIT_CENTER);
        content.addView(ivGift, new LinearLayout.LayoutParams(dp(40), dp(40)));
        LoadImage.getInstance().load_fit(activity, ivGift, giftImage);

        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setPadding(0, dp(4), 0, dp(4));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 从左边滑入
        setTranslationX(-getResources().getDisplayMetrics().widthPixels);
        // A ViewPropertyAnimator keeps its last listener, so clearing it here stops the end of the
        // slide-in from running the fade's remove callback.
        animate().translationX(0).setDuration(ANIM_TIME).setListener(null).start();
        // The hide timer starts together with the slide, so the banner rests fully in place for
        // SHOW_TIME minus ANIM_TIME, about 2700 ms.
        postDelayed(hideRunnable, SHOW_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the pending runnable and cancelling the animation keeps a detached banner from
        // starting its fade later.
        removeCallbacks(hideRunnable);
        animate().cancel();
    }

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // 淡出后通知移除
            animate().alpha(0f).setDuration(ANIM_TIME).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (removeView != null) {
                        removeView.remove();
                    }
                }
            }).start();
        }
    };

    /**
     * Implemented by the host to take the banner out of its parent once the fade ends.
     */
    public interface removeView {
        void remove();
    }
}
