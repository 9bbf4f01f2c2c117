/*
 * Holds one video string, which reads null until setVideo is called.
 */
package com.brivevel.mtq.bean;

public class VideoBean {

    private String video;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
