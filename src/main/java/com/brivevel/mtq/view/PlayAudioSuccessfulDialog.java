/*
 * Shows a dialog with a transparent window background that plays a voice clip from a URL as soon
 * as its view is created; one button toggles pause and resume, and a close label dismisses it. The
 * URL and an optional duration travel in the arguments bundle and are read in onCreate, where the
 * MediaPlayer is also created; its listeners are attached in onCreateView. play() handles every
 * state change: when nothing is prepared it loads the stream asynchronously, and the prepared
 * listener calls it again to start playback. The prepared flag links these steps and is cleared on
 * completion or error, so the next tap reloads.
 */
package com.brivevel.mtq.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.view.RxView;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import jaygoo.widget.wlv.WaveLineView;

/**
 * 播放语音的对话框：打开后播放网络语音，可暂停/继续，关闭时停止播放
 */
public class PlayAudioSuccessfulDialog extends RxDialogFragment {
    private View view;

    private WaveLineView waveLineView;
    private Button mBtnPlay;
    private TextView tv_clear;
    private TextView tv_send;
    private TextView mTvRecordingTime;
    private MediaPlayer player;

    private String url;
    private String time;
    private BaseActivity activity;
    // 已设置过数据源，暂停后可以直接继续
    private boolean prepared = false;

    public static PlayAudioSuccessfulDialog newInstance(String url, BaseActivity activity) {
        PlayAudioSuccessfulDialog dialog = new PlayAudioSuccessfulDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        dialog.activity = activity;
        return dialog;
    }

    /**
     * @param time 语音时长（秒），显示在对话框上
     */
    public static PlayAudioSuccessfulDialog newInstance(String url, BaseActivity activity, String time) {
        PlayAudioSuccessfulDialog dialog = newInstance(url, activity);
        // Writes into the same bundle the other overload just created, so onCreate reads url and
        // time together; without a time the label falls back to the plain caption.
        dialog.getArguments().putString("time", time);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        // Created here because onCreate runs before onCreateView, so the listeners and the first
        // play() call there find a player.
        player = new MediaPlayer();
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            time = bundle.getString("time");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own shapes show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = LayoutInflater.from(MyApplication.getAppContext()).
                inflate(R.layout.dialog_recording_audio_successful, container);
        mTvRecordingTime = view.findViewById(R.id.tv_time);
        mBtnPlay = view.findViewById(R.id.btn_start_voice);
        waveLineView = view.findViewById(R.id.waveLineView);
        tv_send = view.findViewById(R.id.tv_send);
        tv_clear = view.findViewById(R.id.tv_clear);

        // 这里只播放，没有上传
        tv_send.setVisibility(View.GONE);
        tv_clear.setText("关闭");
        if (TextUtils.isEmpty(time)) {
            mTvRecordingTime.setText("语音");
        } else {
            mTvRecordingTime.setText("语音时长：" + time + "秒");
        }

        // When playback reaches the end, the player is reset and prepared is cleared, so the next
        // tap reloads the URL from the start.
        player.setOnCompletionListener(mp -> {
            //播放结束操作
            waveLineView.stopAnim();
            mBtnPlay.setBackgroundResource(R.drawable.play2);
            if (player != null) {
                player.reset();
            }
            prepared = false;
        });
        // A loaded stream starts through play(), now as a prepared one.
        player.setOnPreparedListener(mp -> {
            prepared = true;
            play();
        });
        // A stream that fails to load reports here; returning false goes on to the
        // completion listener, which resets the player and the play icon.
        player.setOnErrorListener((mp, what, extra) -> {
            Utils.showToast("语音播放失败");
            return false;
        });

        // throttleFirst keeps only the first click in each 800 ms window, so a quick double tap
        // does not pause and resume at once.
        RxView.clicks(mBtnPlay).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                play();
            }
        });
        RxView.clicks(tv_clear).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        // 打开就开始播放
        play();
        return view;
    }

    /**
     * 播放中则暂停；暂停中则继续；否则从头加载 url 播放
     */
    private void play() {
        // player is null after dismiss() or onDestroy(), so late clicks do nothing.
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            waveLineView.stopAnim();
            mBtnPlay.setBackgroundResource(R.drawable.play2);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Utils.showToast("未找到语音文件");
            return;
        }
        try {
            // When nothing is prepared, reset returns the player to idle so setDataSource is
            // allowed; loading then runs in the background, and the prepared listener re-enters
            // this method to start. A tap while loading also lands here and begins the load again.
            if (!prepared) {
                player.reset();
                player.setDataSource(url);
                player.prepareAsync();
                return;
            }
            mBtnPlay.setBackgroundResource(R.drawable.suspended);
            waveLineView.startAnim();
            player.start();
        } catch (IOException | IllegalStateException e) {
            // setDataSource can throw IOException, and a call in the wrong player state throws
            // IllegalStateException; clearing prepared makes the next tap reload.
            ViewUtils.showLog("play voice error==>" + e.getMessage());
            Utils.showToast("语音播放失败");
            prepared = false;
        }
    }

    @Override
    public void dismiss() {
        // The wave view is released before the window goes and the player after it; the player is
        // then nulled so play() and onDestroy() skip it.
        if (waveLineView != null) {
            waveLineView.release();
        }
        super.dismiss();
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the fragment is destroyed without dismiss() having run.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
