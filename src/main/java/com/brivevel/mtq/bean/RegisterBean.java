/*
 * Gathers many fields into one plain mutable holder. They cover login data (phone number, mobile,
 * password, check code), device and origin codes, basic profile data, head, photo and voice
 * references each with a bucket and key, free-text profile fields, and WeChat data. There is no
 * validation: a caller fills whichever setters it needs and leaves the rest null or 0. It does not
 * implement Serializable.
 */
package com.brivevel.mtq.bean;

public class RegisterBean {

    /**
     * There are two separate phone fields, and nothing here keeps phoneNum and mobile equal. A
     * caller must set whichever one the consumer reads, or both.
     */
    private String phoneNum;
    private String mobile;
    private String password;
    /**
     * Because this is an int, leading zeros are lost and an unset code reads as 0. For example,
     * text "0123" parsed with Integer.parseInt becomes 123.
     */
    private int checkCode;
    private String equipmentId;
    private String sign;
    /**
     * comeFrom and sysNum are int codes that read 0 when not set, so 0 cannot be told apart from a
     * missing value.
     */
    private int comeFrom;
    private int sysNum;
    private String nick;
    /**
     * Age and sex are ints, but bodyHeight below is a String, whereas the UserDescBean classes
     * hold bodyHeight as an int. Values must be converted when copied between them.
     */
    private int age;
    private int sex;
    private String province;
    private String city;
    private String bodyHeight;
    /**
     * The head image, real photo and voice each come with their own bucket and key fields. Nothing
     * here ties a reference to its bucket and key, so updating one leaves its partners unchanged.
     */
    private String userHeads;
    private String headBucket;
    private String headKey;
    private String realPhoto;
    private String photoBucket;
    private String photoKey;
    /**
     * The fields from xiaoImg through voiceTime share names and String types with
     * UserInfoBean.UserQrCodeBean, so copying between the two is a direct field-by-field
     * assignment.
     */
    private String xiaoImg;
    private String hobby;
    private String likeType;
    private String makeFiendSkill;
    private String myType;
    private String signature;
    private String voice;
    private String voiceBucket;
    private String voiceKey;
    /**
     * The voice time is held as text; no duration parsing or range check happens here.
     */
    private String voiceTime;
    private String wechatNum;
    /**
     * wechatState is a String here but an int in UserInfoBean.AppUserBean, so a value such as "1"
     * must be parsed on the way across.
     */
    private String wechatState;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(int checkCode) {
        this.checkCode = checkCode;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getComeFrom() {
        return comeFrom;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public int getSysNum() {
        return sysNum;
    }

    public void setSysNum(int sysNum) {
        this.sysNum = sysNum;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public String getBodyHeight() {
        return bodyHeight;
    }

    public void setBodyHeight(String bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public String getUserHeads() {
        return userHeads;
    }

    public void setUserHeads(String userHeads) {
        this.userHeads = userHeads;
    }

    public String getHeadBucket() {
        return headBucket;
    }

    public void setHeadBucket(String headBucket) {
        this.headBucket = headBucket;
    }

    public String getHeadKey() {
        return headKey;
    }

    public void setHeadKey(String headKey) {
        this.headKey = headKey;
    }

    public String getRealPhoto() {
        return realPhoto;
    }

    public void setRealPhoto(String realPhoto) {
        this.realPhoto = realPhoto;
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

    public String getXiaoImg() {
        return xiaoImg;
    }

    public void setXiaoImg(String xiaoImg) {
        this.xiaoImg = xiaoImg;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getLikeType() {
        return likeType;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public String getMakeFiendSkill() {
        return makeFiendSkill;
    }

    public void setMakeFiendSkill(String makeFiendSkill) {
        this.makeFiendSkill = makeFiendSkill;
    }

    public String getMyType() {
        return myType;
    }

    public void setMyType(String myType) {
        this.myType = myType;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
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

    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    public String getWechatState() {
        return wechatState;
    }

    public void setWechatState(String wechatState) {
        this.wechatState = wechatState;
    }
}
