/*
 * Plays a frame animation on an ImageView by posting one Runnable that sets the next drawable as
 * the background and reposts itself after mDuration milliseconds. mIndex, mStarted and mIsReleased
 * are shared between that Runnable and the control methods; release stops it for good, while
 * pauseAnimation only removes the pending post.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.widget.ImageView;

/**
 * 逐帧动画：按顺序把图片设为ImageView的背景，每帧duration毫秒，创建后即开始
 */
public class FrameAnimation {
    private ImageView mImageView;
    private int[] mFrameRes;
    private int mDuration;
    private boolean mIsRepeat;
    private int mIndex = 0;
    private boolean mIsReleased = false;
    private AnimationListener mAnimationListener;

    /**
     * Each run shows mFrameRes[mIndex] and advances; past the last frame it either reports the end
     * and stops, or wraps to 0 and reports a repeat. With three frames and repeat on, the order is
     * 0, 1, 2, 0, and so on.
     */
    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            if (mIsReleased) {
                return;
            }
            if (mIndex >= mFrameRes.length) {
                if (!mIsRepeat) {
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationEnd();
                    }
                    return;
                }
                mIndex = 0;
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationRepeat();
                }
            }
            // mStarted limits the start callback to the first pass; a wrapped index 0 gets a
            // repeat callback instead.
            if (mIndex == 0 && !mStarted) {
                mStarted = true;
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationStart();
                }
            }
            mImageView.setBackgroundResource(mFrameRes[mIndex]);
            mIndex++;
            mImageView.postDelayed(this, mDuration);
        }
    };
    private boolean mStarted = false;

    public FrameAnimation(ImageView iv, int[] frameRes, int duration, boolean isRepeat) {
        this.mImageView = iv;
        this.mFrameRes = frameRes;
        this.mDuration = duration;
        this.mIsRepeat = isRepeat;
        //放到下一帧开始，调用方可以先设置监听
        mImageView.post(mNextFrame);
    }

    public void setAnimationListener(AnimationListener listener) {
        this.mAnimationListener = listener;
    }

    /**
     * 暂停在当前帧
     */
    public void pauseAnimation() {
        mImageView.removeCallbacks(mNextFrame);
        if (mAnimationListener != null) {
            mAnimationListener.onAnimationPause();
        }
    }

    /**
     * 停止并释放
     */
    public void release() {
        // The flag makes an already running Runnable return at once, and removeCallbacks drops any
        // queued post.
        mIsReleased = true;
        mImageView.removeCallbacks(mNextFrame);
        mAnimationListener = null;
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();

        void onAnimationPause();
    }
}
