/*
 * Request body for one photo, with the same shape as UploadHeader but using photo, photoBucket and
 * photoKey as keys, so the two classes produce different JSON for the same three values.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class UploadPicMode {
    private String userId;
    private String token;
    private String sign;
    private String photo;
    /**
     * photoBucket and photoKey accompany photo; this class requires none of them, and any can stay
     * null.
     */
    private String photoBucket;
    private String photoKey;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotoBucket() {
        return photoBucket;
    }

    public void setPhotoBucket(String photoBucket) {
        this.photoBucket = photoBucket;
    }

    public String getPhotoKey() {
        return photoKey;
    }

    public void setPhotoKey(String photoKey) {
        this.photoKey = photoKey;
    }
}
