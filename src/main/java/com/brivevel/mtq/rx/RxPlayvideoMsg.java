/*
 * Holds one url string for playback; getUrl returns null until setUrl is called.
 */
package com.brivevel.mtq.rx;

/**
 * 播放语音/视频：url 为播放地址
 */
public class RxPlayvideoMsg {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
