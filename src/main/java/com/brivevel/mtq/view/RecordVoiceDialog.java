/*
 * Records a voice clip of 5 to 20 seconds while a button is held, then hands the file on. Pressing
 * the button starts an MP3 recorder that writes to a new file and starts a one-second timer that
 * updates the time label. Letting go, or the timer reaching its limit, calls endRecording. That
 * call reads the length back from the label, deletes takes shorter than 5 seconds, and otherwise
 * opens RecordingAudioSuccessfulDialog with the path, label text and type before closing. The
 * mRecording flag and the timer's Disposable are shared so a take is stopped only once, including
 * when the dialog is dismissed mid-take.
 */
package com.brivevel.mtq.view;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.czt.mp3recorder.Mp3Recorder;
import com.hdyb.recordlib.utils.FileUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import jaygoo.widget.wlv.WaveLineView;

public class RecordVoiceDialog extends DialogFragment {
    /**
     * Created on the first press and reused for every later take.
     */
    Mp3Recorder mRecorder;
    /**
     * Path of the current take, replaced on each press and read by endRecording to delete the file
     * or pass it on.
     */
    String path = "";
    private View mView;
    private RelativeLayout mRlRecordingIcoView;
    //长按录制
    private Button mIvLongPressTapeView;
    //显示实时时间
    private TextView mTvRecordingTimeView;
    private WaveLineView waveLineView;
    private int type = 1;//1商城，为商城  2 为动态

    /**
     * The type goes into the arguments Bundle so onCreate can read it back, including after the
     * fragment is recreated.
     */
    public static RecordVoiceDialog newInstance(int type) {
        RecordVoiceDialog dialog = new RecordVoiceDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        Bundle bundle = getArguments();
        // Without arguments the type keeps its default of 1.
        if (bundle != null) {
            type = bundle.getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        initView();

        mIvLongPressTapeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getActionMasked makes a second finger's ACTION_POINTER_UP match as well, so
                // lifting any finger ends the take.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        waveLineView.startAnim();
                        ViewUtils.showLog("按下==================");
                        try {
                            startRecording(mTvRecordingTimeView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case MotionEvent.ACTION_UP:  //抬起操作
                    case MotionEvent.ACTION_POINTER_UP:
                        waveLineView.stopAnim();
                        try {
                            endRecording(mTvRecordingTimeView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ViewUtils.showLog("抬起==================");
                        break;
                }
                // Consuming every event, including the down, keeps the later up events coming to
                // this listener.
                return true;
            }
        });
        // A tap anywhere on the root view closes the dialog, and throttleFirst drops repeat taps
        // within 800 ms.
        RxView.clicks(mView).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        return mView;
    }

    private void startRecording(TextView time) {
        if (mRecorder == null) {
            mRecorder = new Mp3Recorder();
        }

        // The current time in milliseconds makes each take's file name new, so earlier takes are
        // not overwritten.
        path = FileUtil.getInstance().getFileDir(getContext(), "recrod/") + System.currentTimeMillis() + ".mp3";

        mRecorder.setOutputFile(path).setMaxDuration(20);
        mRecorder.start();
        mRecording = true;

        // Ticks arrive as 0, 1, …, 20, one per second, and take(21) ends the stream after the
        // 21st. Ticks 0–19 show 1s–20s on the label.
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .take(21)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so stopTake can cancel the timer when the button is released early.
                        RecordVoiceDialog.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(Long num) {
                        if (num < 20) {
                            time.setText((num + 1) + "s");
                        }
                        ViewUtils.showLog(num + "");
                        // Tick 20 arrives 21 seconds after the press and ends the take without a
                        // release.
                        if (num == 20) {
                            try {
                                endRecording(time);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    Disposable disposable;
    private boolean mRecording;

    private void endRecording(TextView time) {
        // After an automatic end, the later finger lift finds mRecording false and does nothing.
        if (!mRecording) {
            return;
        }
        stopTake();
        // The length comes from the label. For example, a release after 7.5 s has seen ticks 0–6,
        // so the label reads "7s" and size becomes 7. Text that is not a number makes
        // Integer.valueOf throw into the caller's catch, after stopTake has already run.
        String s = time.getText().toString().replace("s", "");
        int size = 0;
        if (!TextUtils.isEmpty(s)) {
            size = Integer.valueOf(s);
        }
        // A take of 3 s (label "3s") is deleted with a toast. A take of 5 s or more goes to the
        // result dialog, carrying the label text such as "7s".
        if (size < 5) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            Utils.showToast("录制时长为5-20秒");
        } else {
            RecordingAudioSuccessfulDialog dialog = RecordingAudioSuccessfulDialog.newInstance(path, time.getText().toString(), type);
            dialog.show(getFragmentManager(), RecordingAudioSuccessfulDialog.class.getSimpleName());
            // mRecording is already false here, so this dismissal's onDismiss does not stop the
            // take a second time.
            RecordVoiceDialog.this.dismiss();
        }
    }

    /** Ends the running take: its timer and the recorder stop, and it no longer counts as recording. */
    private void stopTake() {
        // The flag is cleared first, so a later endRecording or onDismiss skips this take.
        mRecording = false;
        if (disposable != null) {
            disposable.dispose();
        }

        if (mRecorder != null) {
            try {
                // A RuntimeException from stop is swallowed so endRecording's length check still runs.
                mRecorder.stop(3);
            } catch (RuntimeException e) {

            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A take still recording when the dialog goes away is stopped with its timer.
        if (mRecording) {
            stopTake();
        }
        waveLineView.release();
    }

    private void initView() {
        // Inflated with no parent because the view is returned from onCreateView as the dialog's
        // content.
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_voice, null);
        mTvRecordingTimeView = mView.findViewById(R.id.tv_time);
        mRlRecordingIcoView = mView.findViewById(R.id.rl_voice_bg);
        mIvLongPressTapeView = mView.findViewById(R.id.btn_start_voice);
        waveLineView = mView.findViewById(R.id.waveLineView);
    }
}
