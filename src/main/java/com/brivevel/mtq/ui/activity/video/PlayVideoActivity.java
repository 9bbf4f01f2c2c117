/*
 * Plays a single video URL in a loop with the Aliyun player on a SurfaceView and can offer a link
 * to a user profile or an activity detail page. The jump methods put "videoUrl" and, optionally,
 * "userId" or "dateid" into the launch intent; initView reads them, shows or hides the right-hand
 * link, and configures, attaches and prepares the player. Surface holder callbacks connect the
 * player's display to the view's surface as that surface comes and goes. onDestroy detaches and
 * releases the player, and the link click starts the matching screen and closes this one.
 */
package com.brivevel.mtq.ui.activity.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.BaseActivity;
import com.brivevel.mtq.ui.activity.dates.ActivityInfoActivity;
import com.brivevel.mtq.ui.activity.user.OtherInfoActivity;
import com.brivevel.mtq.utils.ViewUtils;

public class PlayVideoActivity extends BaseActivity {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.m_texture_iew)
    SurfaceView mTextureView;
    private AliPlayer mVideoListPlayer;
    /**
     * URL from the "videoUrl" extra; it is logged and handed to the player unchecked.
     */
    private String videoUrl;

    SurfaceTexture mSurfaceTexture = null;
    Surface mSurface = null;
    @BindView(R.id.tv_video_right)
    TextView tvVideoRight;
    /**
     * Set only when the "userId" extra is present; a non-empty value makes the link open the user
     * profile.
     */
    private String userId;
    /**
     * Set only when the "dateid" extra is present; a non-empty value makes the link open the
     * activity detail page.
     */
    private String dateid;


    @Override
    protected void initEvent() {

    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        videoUrl = getIntent().getStringExtra("videoUrl");
        ViewUtils.showLog("url==>" + videoUrl);
        // The link is hidden only when neither extra is present: userId alone keeps the layout's
        // text, dateid alone swaps in the activity-detail label, and both keep the link visible
        // with that label.
        if (getIntent().getStringExtra("userId") != null) {
            userId = getIntent().getStringExtra("userId");
        } else if (getIntent().getStringExtra("dateid") == null) {
            tvVideoRight.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("dateid") != null) {
            dateid = getIntent().getStringExtra("dateid");
            tvVideoRight.setText("进入活动详情");
        } else if (userId == null) {
            tvVideoRight.setVisibility(View.GONE);
        }

        // A new player is created for each screen and released in onDestroy.
        mVideoListPlayer = AliPlayerFactory.createAliPlayer(this);
        mVideoListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                ViewUtils.showLog("player_eorr" + errorInfo.getMsg());
            }
        });
        // The player can only draw once the surface exists, so the display is attached in
        // surfaceCreated rather than here.
        mTextureView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // 继续使用mTextureView
                mVideoListPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Redrawing after a size or format change refreshes the current frame on the
                // resized surface.
                mVideoListPlayer.redraw();
            }

            // The display is cleared when the surface goes away so the player does not keep
            // drawing into a released surface.
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // 停止使用mTextureView
                mVideoListPlayer.setDisplay(null);
            }
        });

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoUrl);
        mVideoListPlayer.setDataSource(urlSource);

        mVideoListPlayer.enableHardwareDecoder(true);
        PlayerConfig config = mVideoListPlayer.getConfig();
        // Clears the last frame when playback stops instead of leaving it on screen.
        config.mClearFrameWhenStop = true;
        mVideoListPlayer.setConfig(config);
        // With loop on, playback restarts at the end and runs until the activity is destroyed.
        mVideoListPlayer.setLoop(true);
        mVideoListPlayer.setAutoPlay(true);
        // Auto-play is on and onPrepared also calls start, so playback begins as soon as
        // preparation finishes.
        mVideoListPlayer.prepare();
        mVideoListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                mVideoListPlayer.start();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reattaches mSurface and redraws only when both the player and that surface are set.
        if (mVideoListPlayer != null && mSurface != null) {
            mVideoListPlayer.setSurface(mSurface);
            mVideoListPlayer.redraw();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_playvideo;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The surface is detached before the Surface and SurfaceTexture are released, and the
        // player itself is released last.
        mVideoListPlayer.setSurface(null);

        if (mSurface != null) {
            mSurface.release();
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
        }

        mVideoListPlayer.release();
    }

    @OnClick({R.id.iv_close, R.id.tv_video_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // The back handling already finishes the activity; the explicit finish repeats it.
                onBackPressed();
                finish();
                break;
            case R.id.tv_video_right:

                // Each non-empty id opens its screen, so with both set both screens start, and
                // this player closes either way.
                if (!TextUtils.isEmpty(userId)) {
                    startActivity(new Intent(this, OtherInfoActivity.class)
                            .putExtra("targeId", userId));
                }
                if (!TextUtils.isEmpty(dateid)) {
                    ActivityInfoActivity.jump(this, dateid);
                }
                finish();
                break;

        }
    }

    /**
     * Plain launch with only a URL; since there is neither id extra, the right-hand link is
     * hidden.
     */
    public static void jump(Context context,
                            String videoUrl) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    /**
     * Adds "userId", so the link opens that user's profile through OtherInfoActivity under the
     * "targeId" key.
     */
    public static void jump_userId(BaseActivity context,
                                   String videoUrl, String userId) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Adds "dateid", so the link shows the activity-detail label and opens ActivityInfoActivity.
     */
    public static void jump_dateId(BaseActivity context,
                                   String videoUrl, String dateid) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("dateid", dateid);
        context.startActivity(intent);
    }
}
