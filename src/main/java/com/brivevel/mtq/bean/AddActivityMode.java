/*
 * Carries the inputs for creating an activity as plain fields with getters and setters and no
 * validation. Nearly every field is a String, including values that ActivityBean holds as ints,
 * while mobile is the one int. Media appear as three parallel groups (photo, video and voice),
 * each with a value, a bucket and a key. Nothing here requires a group to be complete or ties the
 * groups to multimediaType.
 */
package com.brivevel.mtq.bean;

/**
 * Unlike ActivityBean, this class does not implement Serializable, so writing an instance with
 * ObjectOutputStream throws NotSerializableException.
 */
public class AddActivityMode {

    /**
     * userId, token and sign are held like any other field. Nothing in the class derives sign from
     * the other values, so whoever builds the instance must set it.
     */
    private String userId;
    private String token;
    private String sign;
    private String appVersion;
    /**
     * activityType, timeType and overType are Strings, so a value never set reads as null rather
     * than 0.
     */
    private String activityType;
    private String activityTime;
    private String timeType;
    private String overType;
    private String price;
    private String province;
    private String city;
    private String content;
    private String label;
    /**
     * mobile is the only primitive field and defaults to 0 when never set, so an unset value and
     * an explicit 0 look the same.
     */
    private int mobile;
    private String photo;
    /**
     * Each bucket and key field is independent of its media field; setting photo leaves
     * photoBucket and photoKey null unless they are set too.
     */
    private String photoBucket;
    private String photoKey;
    private String video;
    private String videoBucket;
    private String videoKey;
    private String voice;
    private String voiceBucket;
    private String voiceKey;
    /**
     * voiceTime and multimediaTime are Strings here, while BaseBeanNew holds both as ints, so a
     * value such as "15" must be parsed to move across.
     */
    private String voiceTime;
    private String multimediaType;
    private String multimediaTime;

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

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getOverType() {
        return overType;
    }

    public void setOverType(String overType) {
        this.overType = overType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getMobile() {
        return mobile;
    }

    public void setMobile(int mobile) {
        this.mobile = mobile;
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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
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

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoiceBucket() {
        return voiceBucket;
    }

    public void setVoiceBucket(String voiceBucket) {
        this.voiceBucket = voiceBucket;
    }

    public String getVoiceKey() {
        return voiceKey;
    }

    public void setVoiceKey(String voiceKey) {
        this.voiceKey = voiceKey;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getMultimediaType() {
        return multimediaType;
    }

    public void setMultimediaType(String multimediaType) {
        this.multimediaType = multimediaType;
    }

    public String getMultimediaTime() {
        return multimediaTime;
    }

    public void setMultimediaTime(String multimediaTime) {
        this.multimediaTime = multimediaTime;
    }
}
