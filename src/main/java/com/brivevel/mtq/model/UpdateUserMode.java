/*
 * Request body for updating a user profile. Every field is a String and starts null, so a caller
 * can set only the fields being changed. With Gson's default settings null fields are left out of
 * the JSON, so the request then lists only those fields. Numeric values such as age, height,
 * weight and voice length travel as strings.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class UpdateUserMode {

    private String sign;
    private String token;
    private String userId;
    /**
     * age, bodyHeight and bodyWeight are text, so a value such as "175" is sent quoted, and no
     * range or unit check happens here.
     */
    private String age;
    private String bodyHeight;
    private String bodyWeight;
    private String city;
    private String constellation;
    private String education;
    private String hobby;
    /**
     * img and xiaoImg are two separate image fields; setting one leaves the other unchanged.
     */
    private String img;
    /**
     * label and hobby hold one string each, so a caller with several values has to combine them
     * into that single string first.
     */
    private String label;
    private String likeType;
    /**
     * The JSON key is the field name as spelled, so renaming makeFiendSkill changes the key the
     * request sends.
     */
    private String makeFiendSkill;
    private String myType;
    private String nick;
    private String province;
    private String signature;
    /**
     * voice, voiceBucket and voiceKey form one triple like the image triples in DynamicModel.
     * Nothing ties them or voiceTime together, so updating one leaves the others as they were in
     * this object.
     */
    private String voice;
    private String voiceBucket;
    private String voiceKey;
    /**
     * voiceTime is text, so a duration such as "12" is sent quoted; this class does not fix its
     * unit.
     */
    private String voiceTime;
    private String xiaoImg;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBodyHeight() {
        return bodyHeight;
    }

    public void setBodyHeight(String bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public String getBodyWeight() {
        return bodyWeight;
    }

    public void setBodyWeight(String bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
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

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getXiaoImg() {
        return xiaoImg;
    }

    public void setXiaoImg(String xiaoImg) {
        this.xiaoImg = xiaoImg;
    }
}
