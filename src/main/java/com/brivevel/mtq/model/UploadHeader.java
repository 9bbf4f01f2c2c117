/*
 * Request body for one uploaded image: user id, sign and token, plus the image address with its
 * bucket and key.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class UploadHeader {

    private String sign;
    private String token;
    private String userId;
    private String imageAddr;
    /**
     * imageBucket and imageKey go with imageAddr as one triple, the same shape DynamicModel uses
     * for each image slot; each is set separately and may be left null.
     */
    private String imageBucket;
    private String imageKey;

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

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public String getImageBucket() {
        return imageBucket;
    }

    public void setImageBucket(String imageBucket) {
        this.imageBucket = imageBucket;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }
}
