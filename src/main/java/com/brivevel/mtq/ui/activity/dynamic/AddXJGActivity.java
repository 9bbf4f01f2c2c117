/*
 * Publishes a text post carrying one voice clip or one video, with an optional place. The voice
 * panel records through VoiceUtil, while the video and the place come back through
 * onActivityResult. publish checks the input and uploads the single file, then addBistro posts the
 * uploaded URL together with the text and place. Fields hold the chosen paths, the recording state
 * and the durations, and the recorder is released in onDestroy.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.bean.BaseEntity1;
import com.brivevel.mtq.bean.UserInfoBean;
import com.brivevel.mtq.model.BaseModel;
import com.brivevel.mtq.myimageselecte.utils.Md5Util;
import com.brivevel.mtq.network.ApiCallBack;
import com.brivevel.mtq.network.ApiRequstNew;
import com.brivevel.mtq.network.upload.UpLoadUtils;
import com.brivevel.mtq.network.upload.UploadFileInfo;
import com.brivevel.mtq.ui.activity.video.PlayVideoActivity;
import com.brivevel.mtq.ui.activity.video.TakeVideoActivity;
import com.brivevel.mtq.utils.GsonUtil;
import com.brivevel.mtq.utils.UserUtil;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mtq.utils.VoiceUtil;
import com.brivevel.mtq.utils.qiniu.QinNiuYunUtil;
import com.brivevel.mtq.view.VoiceAnimorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布小酒馆：文字加一段语音或一段视频，可带位置
 */
public class AddXJGActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_bar_line)
    ImageView ivBarLine;
    @BindView(R.id.iv_add_voice)
    ImageView ivAddVoice;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.ll_add_adress)
    LinearLayout llAddAdress;
    @BindView(R.id.iv_voice_icon)
    ImageView ivVoiceIcon;
    @BindView(R.id.voice_anmor)
    VoiceAnimorView voiceAnmor;
    @BindView(R.id.cv_yuandian)
    CardView cvYuandian;
    @BindView(R.id.tv_voice_stata)
    TextView tvVoiceStata;
    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.iv_dekete)
    ImageView ivDekete;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cv_paly_layout)
    ConstraintLayout cvPalyLayout;
    @BindView(R.id.iv_delete_video)
    ImageView ivDeleteVideo;
    @BindView(R.id.rl_video_play)
    RelativeLayout rlVideoPlay;
    @BindView(R.id.iv_yuyin_1)
    ImageView ivYuyin1;
    @BindView(R.id.iv_yuyin_2)
    ImageView ivYuyin2;
    @BindView(R.id.tv_yuyin_time)
    TextView tvYuyinTime;
    @BindView(R.id.tv_add_adress)
    TextView tvAddAdress;
    @BindView(R.id.ll_yuyin_layout)
    LinearLayout llYuyinLayout;
    @BindView(R.id.iv_delete_voice)
    ImageView ivDeleteVoice;
    @BindView(R.id.rl_yuyin_layout_yes)
    RelativeLayout rlYuyinLayoutYes;
    @BindView(R.id.iv_close_luyin)
    ImageView ivCloseLuyin;

    /**
     * Created in initView and released in onDestroy; it owns the file currently being recorded or
     * replayed.
     */
    private VoiceUtil voiceUtil;
    /**
     * Set when recording starts and cleared only by stopRecording. The confirm, discard and close
     * actions check it first, so a running recording is ended before its file is used or dropped.
     */
    private boolean isRecording;
    /**
     * Whole seconds reported by the recording callback. It is also sent as the voice duration when
     * the post is published.
     */
    private int recordTime;
    /**
     * An empty string means nothing chosen. voicePath is set only when a take is confirmed, and
     * videoPath only from the video result.
     */
    private String voicePath = "";
    private String videoPath = "";
    /**
     * Duration of the chosen video, taken from the "timeCount" extra and sent as the media time.
     */
    private int videoTime;
    /**
     * Province, city and place name of the chosen location. They stay empty until a place is
     * picked, and the empty values are sent as they are.
     */
    private String province = "";
    private String city = "";
    private String site = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_xjg;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        tvTab.setText("发布小酒馆");
        tvRight.setText("发布");
        // Hides the recording panel, the confirmed-voice row and the video preview; each one
        // becomes visible only after its step is done.
        llYuyinLayout.setVisibility(View.GONE);
        rlYuyinLayoutYes.setVisibility(View.GONE);
        cvPalyLayout.setVisibility(View.GONE);
        voiceUtil = new VoiceUtil(this, 60);
    }

    //录音时长回调：VoiceUtil 只在 startRecording 建好录音器之后才接收
    private final VoiceUtil.vCallback recordingCallback = new VoiceUtil.vCallback() {
        @Override
        public void onRecording(double time, double voume) {
            // Dividing by 1000 and truncating turns 2500 into 2 and anything below 1000 into 0.
            // The confirm action rejects a 0 as too short.
            recordTime = (int) (time / 1000);
        }

        @Override
        public void onStop(int code) {

        }
    };

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                publish();
                break;
            case R.id.iv_add_voice:
                // Voice is refused while a video is chosen; the video button below makes the
                // opposite check.
                if (!TextUtils.isEmpty(videoPath)) {
                    showToast("语音和视频只能选一个哦");
                    return;
                }
                // This only opens the recording panel; recording starts when the voice icon is
                // tapped.
                llYuyinLayout.setVisibility(View.VISIBLE);
                tvVoiceStata.setText("点击开始录音");
                tvVoiceTime.setText("");
                break;
            case R.id.iv_add_video:
                if (!TextUtils.isEmpty(voicePath)) {
                    showToast("语音和视频只能选一个哦");
                    return;
                }
                TakeVideoActivity.jump(this);
                break;
            case R.id.ll_add_adress:
                ChooseLocationActivity.jump(this);
                break;
            case R.id.iv_voice_icon:
                // recordTime is reset before a new take so a value from an earlier take cannot
                // pass the length check.
                if (!isRecording) {
                    isRecording = true;
                    recordTime = 0;
                    tvVoiceStata.setText("录音中，点击停止");
                    voiceAnmor.start();
                    voiceUtil.startRecording(tvVoiceTime);
                    voiceUtil.setOnRecordingCallback(recordingCallback);
                } else {
                    stopRecording();
                }
                break;
            case R.id.iv_ok:
                if (isRecording) {
                    stopRecording();
                }
                // Example: a take stopped at 0.8 units of the callback's time gives recordTime 0
                // and is rejected, as is a recorder that has no file path.
                if (TextUtils.isEmpty(voiceUtil.getPath()) || recordTime < 1) {
                    showToast("请先录音");
                    return;
                }
                // The take is confirmed by copying the recorder's path, then the panel is swapped
                // for the playable voice row showing the formatted length.
                voicePath = voiceUtil.getPath();
                llYuyinLayout.setVisibility(View.GONE);
                rlYuyinLayoutYes.setVisibility(View.VISIBLE);
                tvYuyinTime.setText(VoiceUtil.getTimeStr(recordTime));
                break;
            case R.id.iv_dekete:
                if (isRecording) {
                    stopRecording();
                }
                // Discards the take on the recorder and resets the panel text so the user can
                // record again without closing the panel.
                voiceUtil.delete();
                tvVoiceStata.setText("点击开始录音");
                tvVoiceTime.setText("");
                break;
            case R.id.iv_close_luyin:
                if (isRecording) {
                    stopRecording();
                }
                llYuyinLayout.setVisibility(View.GONE);
                break;
            case R.id.rl_yuyin_layout_yes:
                // Tapping the confirmed voice row replays the recording through the same
                // VoiceUtil.
                voiceUtil.play();
                break;
            case R.id.iv_delete_voice:
                // Deleting the confirmed voice removes the recorder's file and clears voicePath,
                // which unlocks the video button.
                voiceUtil.delete();
                voicePath = "";
                rlYuyinLayoutYes.setVisibility(View.GONE);
                break;
            case R.id.rl_video_play:
                PlayVideoActivity.jump(this, videoPath);
                break;
            case R.id.iv_delete_video:
                // Removing the video only clears the path and hides the preview; the file itself
                // is left alone.
                videoPath = "";
                cvPalyLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The flag is cleared first, then the animation and the recorder are stopped and the status
     * text is updated.
     */
    private void stopRecording() {
        isRecording = false;
        voiceAnmor.cancel();
        voiceUtil.endRecording(tvVoiceTime);
        tvVoiceStata.setText("录音完成");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The video result is accepted whatever the result code, as long as data is present; an
        // empty path is ignored and keeps any earlier choice.
        if (requestCode == 100 && data != null) {
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                videoPath = path;
                videoTime = (int) (data.getLongExtra("timeCount", 0L));
                cvPalyLayout.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data == null) {
                province = "";
                city = "";
                site = "";
                tvAddAdress.setText("添加位置");
            } else {
                // The picker sends the PoiItem as json in "poiItem", and it is read back into an
                // object here.
                PoiItem poiItem = GsonUtil.fromJson(data.getStringExtra("poiItem"), PoiItem.class);
                province = poiItem.getProvinceName();
                city = poiItem.getCityName();
                site = poiItem.getTitle();
                tvAddAdress.setText(site);
            }
        }
    }

    private void publish() {
        // Content is trimmed, so text made only of whitespace counts as empty and is rejected.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(voicePath) && TextUtils.isEmpty(videoPath)) {
            showToast("请添加一段语音或视频");
            return;
        }
        // When videoPath is set the video is sent; otherwise the voice is sent. Exactly one file
        // is uploaded either way.
        boolean isVideo = !TextUtils.isEmpty(videoPath);
        List<String> files = new ArrayList<>();
        files.add(isVideo ? videoPath : voicePath);
        // The upload callback gets a list of uploaded files. An empty list is treated as a failed
        // upload, and otherwise the first entry is used.
        UpLoadUtils.uploadImages(this, isVideo ? QinNiuYunUtil.VIDEO : QinNiuYunUtil.AUDIO, files, list -> {
            if (list.size() == 0) {
                showToast("上传失败，请重试");
                return;
            }
            addBistro(content, isVideo, list.get(0));
        });
    }

    private void addBistro(String content, boolean isVideo, UploadFileInfo<String> file) {
        // Id and token come from the stored user info, and the sign is the MD5 of the user id.
        UserInfoBean userInfoBean = UserUtil.getInstance().getMyUserInfo();
        BaseModel model = new BaseModel();
        model.setUserId(userInfoBean.getAppUser().getId());
        model.setToken(userInfoBean.getAppUser().getToken());
        model.setSign(Md5Util.md5(userInfoBean.getAppUser().getId()));
        model.setContent(content);
        model.setProvince(province);
        model.setCity(city);
        model.setSite(site);
        // The media type code is "1" for video and "2" for voice. A voice post sends recordTime
        // both as the media time and as voiceTime.
        if (isVideo) {
            model.setMultimediaType("1");
            model.setMultimediaTime("" + videoTime);
            model.setVideo(file.getUrl());
        } else {
            model.setMultimediaType("2");
            model.setMultimediaTime("" + recordTime);
            model.setVoice(file.getUrl());
            model.setVoiceTime("" + recordTime);
        }
        // The progress dialog is dismissed in both the success and the failure callback.
        ViewUtils.showprogress(this, "正在发布，请稍后....");
        ApiRequstNew.addBistro(model, new ApiCallBack<BaseEntity1>() {
            @Override
            public void onSuccess(BaseEntity1 entity) {
                super.onSuccess(entity);
                ViewUtils.dismissdialog();
                // Only status 200 counts as success and closes the page; any other status shows
                // the server's message and keeps the page open for another try.
                if (entity.getStatus() == 200) {
                    showToast("发布成功");
                    finish();
                } else {
                    showToast("" + entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A request failure only closes the dialog. The page stays open with its input
                // intact, so the user can publish again.
                ViewUtils.dismissdialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView created the recorder.
        if (voiceUtil != null) {
            voiceUtil.distroy();
        }
    }
}
