/*
 * Holds six String fields for a video request, each behind a getter that returns the last value
 * set, or null, and a setter that overwrites it. videoBucket, videoKey and video are separate
 * fields; nothing here builds one from the others or checks that they agree.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class AddVideoModel {

    private String sign;
    private String token;
    private String userId;
    private String videoBucket;
    private String videoKey;
    private String video;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoBucket() {
        return videoBucket;
    }

    public void setVideoBucket(String videoBucket) {
        this.videoBucket = videoBucket;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
