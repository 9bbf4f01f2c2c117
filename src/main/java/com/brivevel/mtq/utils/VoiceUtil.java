/*
 * Records up to max_time seconds of audio to a new mp3 file through Mp3Recorder and shows elapsed
 * seconds in a TextView. On stop it either keeps the file and prepares a MediaPlayer for it, or
 * deletes it when the shown time is under five seconds. startRecording creates the recorder, so
 * setOnRecordingCallback has no effect before it. endRecording is called by the owner or
 * automatically on the timer's last tick. distroy releases the player, so the object cannot play
 * after it.
 */
package com.brivevel.mtq.utils;

import android.app.Activity;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.TextView;

import com.czt.mp3recorder.Mp3Recorder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class VoiceUtil {
    private Disposable disposable;
    private Mp3Recorder mRecorder;
    /**
     * File of the latest recording. Each startRecording replaces it, so getPath, delete and
     * playback refer only to the newest file.
     */
    private String path = "";
    private MediaPlayer player;
    /**
     * Limit in seconds, used both as the recorder's maximum duration and as the number of timer
     * ticks.
     */
    private int max_time = 20;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private Activity activity;

    public interface vCallback {
        void onRecording(double time, double voume);

        void onStop(int code);
    }

    public VoiceUtil(Activity activity
            , int max_time) {
        this.activity = activity;
        this.max_time = max_time;
        player = new MediaPlayer();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        this.onCompletionListener = l;
    }

    /**
     * 开始录音
     */
    public void startRecording(TextView tv_time) {

        if (mRecorder == null) {
            mRecorder = new Mp3Recorder();
        }
        // The file name is the current epoch milliseconds plus .mp3, in the recrod/ directory that
        // FileUtil provides.
        path = com.hdyb.recordlib.utils.FileUtil.getInstance().
                getFileDir(activity, "recrod/") + System.currentTimeMillis() + ".mp3";
        mRecorder.setOutputFile(path)
                .setMaxDuration(max_time);
        tv_time.setText("0s");
        mRecorder.start();
        //计时
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()) //每秒发射一次，同时设置上游的工作线程
                .take(max_time)//限制只发射max_time个数据
                .observeOn(AndroidSchedulers.mainThread())//下游操作在主线程
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so endRecording and distroy can stop the ticks; a later
                        // startRecording overwrites it with the new subscription.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Because of take, aLong runs from 0 to max_time - 1, so this check always
                        // passes and the label reads 1s, 2s … up to max_time s.
                        if (aLong < max_time) {
                            tv_time.setText((aLong + 1) + "s");
                        }
                        ViewUtils.showLog("" + aLong);
                        // On the last tick, e.g. aLong 19 with max_time 20, recording ends by
                        // itself; the label already reads 20s, which endRecording then parses as
                        // the duration.
                        if (aLong == max_time - 1) {
                            try {
                                endRecording(tv_time);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Forwards progress (elapsed time and volume) and the stop code to callback. Before the
     * recorder exists it returns without registering anything.
     */
    public void setOnRecordingCallback(final vCallback callback) {
        if (mRecorder == null)
            return;
        mRecorder.setCallback(new Mp3Recorder.Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onRecording(double time, double volume) {
                ViewUtils.showLog("当前分贝：" + volume);
                callback.onRecording(time, volume);
            }

            @Override
            public void onStop(int code) {
                callback.onStop(code);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onReset() {

            }

            @Override
            public void onMaxDurationReached() {

            }
        });
    }

    /**
     * 结束录音
     */
    public void endRecording(TextView tv_time) {
        // Stopping the ticks first keeps a later tick from calling endRecording a second time. Any
        // RuntimeException from the recorder's stop is ignored.
        if (disposable != null) {
            disposable.dispose();
        }
        if (mRecorder != null) {
            try {
                mRecorder.stop(3);
            } catch (RuntimeException e) {
            }
        }

        int time = 0;
        // Duration comes from the label, not the recorder: "7s" becomes 7, and a label of any
        // other form would throw NumberFormatException. Stopping at "3s" deletes the file and
        // shows the 5 to max_time range.
        String s = tv_time.getText().toString().replace("s", "");
        if (!TextUtils.isEmpty(s)) {
            time = Integer.valueOf(s);
        }
        if (time < 5) {
            delete();
            Utils.showToast("录制时长为5-" + max_time + "秒");
        } else {
            Utils.showToast("录制完成");
            try {
                // reset lets the same player load each new file, and prepare is synchronous, so
                // getVoiceTime works right after. An IOException leaves the player without a
                // prepared source and is only printed.
                player.reset();
                player.setDataSource(path);
                player.prepare();
                if (onCompletionListener != null) {
                    player.setOnCompletionListener(onCompletionListener);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Deletes the current file only when a recorder exists and its stop did not throw.
     */
    public void distroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (mRecorder != null) {
            try {
                mRecorder.stop(3);
                delete();
            } catch (RuntimeException e) {
            }
        }
        if (player != null)
            player.release();
    }

    /**
     * Pauses if playing; otherwise starts, resuming from the paused position.
     */
    public void play() {
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        }
    }

    public void delete() {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    public String getPath() {
        return path;
    }

    /**
     * Whole seconds, truncated: 7800 ms → 7.
     */
    public int getVoiceTime() {
        return player.getDuration() / 1000;
    }

    /**
     * Formats seconds as mm:ss with zero-padded fields: 5 → "00:05", 65 → "01:05", 600 → "10:00".
     * Minutes have no upper limit, so 6000 → "100:00".
     */
    public static String getTimeStr(int time) {
        String text = "00";
        if (time > 59) {
            int s = time % 60;
            //分
            int minute = time / 60;
            String minuteText = minute > 9 ? "" + minute : "0" + minute;
            if (s > 9) {
                text = minuteText + ":" + s;
            } else {
                text = minuteText + ":0" + s;
            }
        } else {
            if (time > 9) {
                text = "00:" + time;
            } else {
                text = "00:" + "0" + time;
            }
        }
        return text;
    }
}
