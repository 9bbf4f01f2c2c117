// Stand-in for Aliyun Player's AliPlayer (native SDK, not served by any registry here): keeps the data
// source, display and settings; prepare() reports prepared (or an error when there is no source) on the
// main thread; it decodes and renders nothing.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private UrlSource source;
    private PlayerConfig config = new PlayerConfig();
    private SurfaceHolder display;
    private Surface surface;
    private boolean hardwareDecoder;
    private boolean loop;
    private boolean autoPlay;
    private boolean prepared;
    private boolean playing;
    private boolean released;

    AliPlayer(Context context) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
        prepared = false;
    }

    public void setDisplay(SurfaceHolder holder) {
        this.display = holder;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void redraw() {
    }

    public void enableHardwareDecoder(boolean enable) {
        this.hardwareDecoder = enable;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void prepare() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released) {
                    return;
                }
                if (source == null || TextUtils.isEmpty(source.getUri())) {
                    if (onErrorListener != null) {
                        onErrorListener.onError(new ErrorInfo("no data source"));
                    }
                    return;
                }
                prepared = true;
                if (autoPlay) {
                    playing = true;
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
    }

    public void start() {
        if (prepared && !released) {
            playing = true;
        }
    }

    public void release() {
        released = true;
        playing = false;
        display = null;
        surface = null;
        handler.removeCallbacksAndMessages(null);
    }
}
