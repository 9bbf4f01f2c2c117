/*
 * Plays back a finished recording and uploads it. The path, duration text and type arrive as
 * fragment arguments. The play button toggles a single MediaPlayer between load-and-start, pause
 * and resume. The send button uploads the file and builds an AddVideoModel from the returned key,
 * bucket and URL, then passes it through a Handler. Type 2 posts the upload details on RxBus and
 * closes. Any other type saves the clip through ApiRequest.addVoice, which on status 200 posts an
 * RxMsg and closes. dismiss and onDestroy both release the player and null it, so playback stops
 * doing anything once the dialog is closed.
 */
package com.brivevel.mtq.view;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.AddVideoModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequest;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxDestroyVioceMsg;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.Utils;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import jaygoo.widget.wlv.WaveLineView;

public class RecordingAudioSuccessfulDialog extends RxDialogFragment {
    private View view;

    private WaveLineView waveLineView;

    private String time;
    private String path;

    private Button mBtnPlay;
    private TextView tv_clear;
    private TextView mTvRecordingTime;
    private MediaPlayer player;
    private boolean paused;
    private TextView mIvUpload;
    private UpLoadUtils uploadFile;
    private UserInfoBean userLoginInfo;
    private UploadFileInfo emptFileInfo;

    private int type = 1;


    /**
     * This overload stores no type, so onCreate reads 0 and the upload is later saved through
     * addVoice rather than posted on RxBus.
     */
    public static RecordingAudioSuccessfulDialog newInstance(String path, String time) {
        RecordingAudioSuccessfulDialog dialog = new RecordingAudioSuccessfulDialog();
        Bundle args = new Bundle();
        args.putString("path", path);
        args.putString("time", time);
        dialog.setArguments(args);
        return dialog;
    }

    public static RecordingAudioSuccessfulDialog newInstance(String path, String time, int type) {
        RecordingAudioSuccessfulDialog dialog = new RecordingAudioSuccessfulDialog();
        Bundle args = new Bundle();
        args.putString("path", path);
        args.putString("time", time);
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        // The player and upload helper are created once per fragment, and the logged-in user is
        // read once here for the later upload signature.
        player = new MediaPlayer();
        uploadFile = new UpLoadUtils();
        userLoginInfo = UserUtil.getInstance().getUserLoginInfo();
        Bundle bundle = getArguments();
        if (bundle != null) {
            path = bundle.getString("path");
            time = bundle.getString("time");
            // getInt returns 0 when the key is absent.
            type = bundle.getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        view = LayoutInflater.from(MyApplication.getAppContext()).
                inflate(R.layout.dialog_recording_audio_successful, container);
        initView(view);

        // Resetting returns the player to the idle state, so the next click goes down play()'s
        // load branch and sets the data source again. paused is false at this point because
        // resuming cleared it.
        player.setOnCompletionListener(mp -> {
            //播放结束操作
            waveLineView.stopAnim();
            mBtnPlay.setBackgroundResource(R.drawable.play2);
            if (player != null) {
                player.reset();
            }
        });
        mTvRecordingTime.setText("录音时长：" + time);

        // Each click starts the wave animation and then toggles playback through play().
        RxView.clicks(mBtnPlay).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                waveLineView.startAnim();
                play();
            }
        });

        RxView.clicks(mIvUpload).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                uploadFile();
            }
        });
        RxView.clicks(tv_clear).throttleFirst(800, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        return view;
    }

    private void initView(View view) {
        mTvRecordingTime = view.findViewById(R.id.tv_time);
        mBtnPlay = view.findViewById(R.id.btn_start_voice);
        waveLineView = view.findViewById(R.id.waveLineView);
        mIvUpload = view.findViewById(R.id.tv_send);
        tv_clear = view.findViewById(R.id.tv_clear);
    }


    private void uploadFile() {
        // An empty or null path stops here before any progress dialog is shown.
        if (TextUtils.isEmpty(path)) {
            Utils.showToast("未解析到音频文件，请重试！");
            return;
        }
        ViewUtils.showprogress(getContext(), "正在上传数据...");
        // Upload results arrive in doOnNext and failures in doOnError. The empty consumers passed
        // to subscribe only start the chain, and the error consumer keeps a failure from being
        // reported as unhandled.
        uploadFile.upLoadFile((BaseActivity) getActivity(), path, QinNiuYunUtil.AUDIO).doOnNext(emptFileInfo -> {
            this.emptFileInfo = emptFileInfo;
            ViewUtils.showLog("vc_key" + emptFileInfo.getKey());
            ViewUtils.showLog("vc_bk" + emptFileInfo.getBucket());
            ViewUtils.showLog("vc_url" + emptFileInfo.getUrl());

            AddVideoModel model = new AddVideoModel();
            // The signature is the MD5 of key, user id, bucket and URL, concatenated in that order
            // with no separator.
            model.setSign(Md5Util.md5(emptFileInfo.getKey() + userLoginInfo.getAppUser().getId() + emptFileInfo.getBucket() + emptFileInfo.getUrl()));
            model.setToken(userLoginInfo.getAppUser().getToken());
            model.setUserId(userLoginInfo.getAppUser().getId());

            model.setVideoBucket(emptFileInfo.getBucket());
            model.setVideoKey(emptFileInfo.getKey());
            model.setVideo(emptFileInfo.getUrl());
            // Message 10 hands the model to the handler field, which runs it on that handler's
            // looper whatever thread emitted the upload result.
            Message message = new Message();
            message.what = 10;
            message.obj = model;
            handler.sendMessage(message);
        }).doOnError(throwable -> {
            // The failure toast goes through a new Handler created on the thread that reported the
            // error, and message 100 is removed once it is shown.
            Handler handler2 = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 100) {
                        Utils.showToast("上传失败,请重新上传");
                        removeMessages(100);
                    }
                }
            };
            handler2.sendEmptyMessage(100);
            ViewUtils.dismissdialog();
        }).subscribe(info -> {
        }, throwable -> {
        });
    }

    //把录音保存到个人中心
    private void addVoice(AddVideoModel model) {
        // Saves the uploaded clip through ApiRequest. Failure only logs and hides the progress
        // dialog.
        ApiRequest.addVoice(model, new ApiCallBack() {
            @Override
            public void onFailure(Throwable e) {
                ViewUtils.showLog("error==>" + e.getMessage());
                ViewUtils.dismissdialog();
            }

            @Override
            public void onSuccess(Object T) {
                super.onSuccess(T);
                BaseEntity1 model = (BaseEntity1) T;
                if (model != null) {
                    // Status 200 posts an RxMsg carrying 1044 and closes this dialog. Any other
                    // status shows the server's message and leaves the dialog open.
                    if (model.getStatus() == 200) {
                        Utils.showToast("提交成功");
                        RxMsg msg = new RxMsg();
                        msg.setT(1044);
                        RxBus.getInstance().post(msg);
                        RecordingAudioSuccessfulDialog.this.dismiss();
                    } else {
                        Utils.showToast("" + model.getMsg());
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Created without a Looper argument, so it is bound to the looper of the thread that
     * constructs this fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                // Type 2 sends the URL, bucket and key on RxBus and closes without calling the
                // API. Every other type, including 0 from the two-argument newInstance, goes to
                // addVoice.
                if (type == 2) {
                    //说明是动态那边进入的
                    RxMsg msg1 = new RxMsg();
                    RxDestroyVioceMsg voiceMsg = new RxDestroyVioceMsg();
                    voiceMsg.setUrl(((AddVideoModel) msg.obj).getVideo());
                    voiceMsg.setBilek(((AddVideoModel) msg.obj).getVideoBucket());
                    voiceMsg.setKey(((AddVideoModel) msg.obj).getVideoKey());
                    msg1.setT(voiceMsg);
                    RxBus.getInstance().post(msg1);
                    ViewUtils.dismissdialog();
                    RecordingAudioSuccessfulDialog.this.dismiss();
                } else {
                    //如果是商城那边进去的
                    addVoice(((AddVideoModel) msg.obj));
                }
            }
        }
    };

    @Override
    public void dismiss() {
        // waveLineView is only set once onCreateView has run.
        if (waveLineView != null) {
            waveLineView.release();
        }
        super.dismiss();
        // Nulling the player after releasing it makes later play() calls do nothing and lets
        // onDestroy skip a second release.
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player when the fragment is destroyed without this class's dismiss() having
        // run.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }


    /**
     * Toggles playback. A playing file is paused and the play icon is restored, and a paused file
     * resumes. Otherwise the file at path is loaded and prepared synchronously, then started, with
     * the pause icon set first.
     */
    private void play() {
        // Once the dialog is dismissed the player is null, so clicks do nothing.
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
                paused = true;
                mBtnPlay.setBackgroundResource(R.drawable.play2);
            } else if (paused) {
                mBtnPlay.setBackgroundResource(R.drawable.suspended);
                player.start();
                paused = false;
            } else {
                try {
                    mBtnPlay.setBackgroundResource(R.drawable.suspended);
                    // setDataSource is only valid in the idle state, which a new player or the
                    // completion listener's reset provides.
                    player.setDataSource(path);
                    player.prepare();
                    player.start();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
