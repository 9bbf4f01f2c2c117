/*
 * A CountDownTimer that forwards ticks and the finish to optional callbacks. It stops itself once
 * the given activity is null or finishing, so tick callbacks don't run against a closing screen.
 */
package com.brivevel.mtq.utils;

import android.app.Activity;
import android.os.CountDownTimer;

/**
 * 验证码倒计时
 */
public class MyTimeCount extends CountDownTimer {

    public interface OnTick {
        void onTick(long millisUntilFinished);
    }

    public interface OnFinish {
        void onFinish();
    }

    private Activity activity;
    private OnTick onTick;
    private OnFinish onFinish;

    public MyTimeCount(long millisInFuture, long countDownInterval, Activity activity, OnTick onTick, OnFinish onFinish) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.onTick = onTick;
        this.onFinish = onFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A null activity also stops the timer on its first tick, and cancelling here does not
        // trigger the finish callback.
        if (activity == null || activity.isFinishing()) {
            cancel();
            return;
        }
        if (onTick != null) {
            onTick.onTick(millisUntilFinished);
        }
    }

    /**
     * 计时结束；页面销毁时也可直接调用，会停止计时
     */
    @Override
    public void onFinish() {
        // Calling cancel first means a manual call stops the countdown before the finish callback
        // runs; on a normal finish it has nothing left to stop.
        cancel();
        if (onFinish != null) {
            onFinish.onFinish();
        }
    }
}
