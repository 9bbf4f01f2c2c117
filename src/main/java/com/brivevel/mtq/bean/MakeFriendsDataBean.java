/*
 * Holds one profile entry: identity, nick, head, location, age and sex, vip values, several
 * verification codes and wechat data, each behind a getter and setter that keep the value as
 * given. Most status fields are int codes listed in their notes, and every int reads 0 until set,
 * which for several of them coincides with the first listed code; for authState2 it lands on the
 * busy value. No method derives one field from another.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

public class MakeFriendsDataBean implements Serializable {
    private int age;

    public int getWechatState() {
        return wechatState;
    }

    public void setWechatState(int wechatState) {
        this.wechatState = wechatState;
    }

    public String getWechatNum() {
        return wechatNum;
    }

    public void setWechatNum(String wechatNum) {
        this.wechatNum = wechatNum;
    }

    /**
     * The state and the number live in separate fields and each setter touches only its own, so
     * the number and the state can disagree unless the caller sets both together.
     */
    private int wechatState;// 微信验证状态: 0未申请(验证条件未达成),1申请中,2已通过,3未通过
    private String wechatNum;// 微信号码

    public String getAlbumNum() {
        return albumNum;
    }

    public void setAlbumNum(String albumNum) {
        this.albumNum = albumNum;
    }

    /**
     * albumNum is a String while groupNum below is an int, so one is read as text and the other as
     * a number.
     */
    private String albumNum;
    /**
     * A boolean read through isAttention, so JavaBeans tools expose it as the property attention;
     * unset it reads false.
     */
    private boolean attention;

    public int getAuthState2() {
        return authState2;
    }

    public void setAuthState2(int authState2) {
        this.authState2 = authState2;
    }

    /**
     * Independent of authState below; setting one never changes the other, so each has to be
     * filled from its own source value.
     */
    private int authState2;// 空闲状态: 1 空闲 0 忙碌
    private int authVideo;
    /**
     * An int, so a fractional distance cannot be held, and an unset distance reads 0, the same as
     * a real distance of zero.
     */
    private int distance;
    private String id;
    private String joinDate;
    private String nick;
    private String onlineTime;
    private String otherDesc;
    private int groupNum;// 朋友群
    private String personalized;// 二级描述
    private String city;
    private String province;
    private int sex;
    private String userId;
    private String userheads;
    private int vipLv;// vip等级
    private int vipState;// vip=1
    /**
     * The default 0 coincides with the first listed status, so a bean whose authState was never
     * set reads the same as one reported with that status.
     */
    private int authState;// 详情页 实名认证审核状态: 0 未认证 1 审核中 2 已通过 3 未通过

    public int getAuthRealPhoto() {
        return authRealPhoto;
    }

    public void setAuthRealPhoto(int authRealPhoto) {
        this.authRealPhoto = authRealPhoto;
    }

    public int getAuthVoice() {
        return authVoice;
    }

    public void setAuthVoice(int authVoice) {
        this.authVoice = authVoice;
    }

    /**
     * These two list only the values 0 and 1, yet any other int received is stored as is and then
     * matches neither listed meaning.
     */
    private int authRealPhoto;// 真实照片是否认证(0=未通过,1=已通过)
    private int authVoice;// 声音是否认证(0=未通过,1=已通过)

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getVipLv() {
        return vipLv;
    }

    public void setVipLv(int vipLv) {
        this.vipLv = vipLv;
    }

    public int getVipState() {
        return vipState;
    }

    public void setVipState(int vipState) {
        this.vipState = vipState;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public int getAuthVideo() {
        return authVideo;
    }

    public void setAuthVideo(int authVideo) {
        this.authVideo = authVideo;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public String getPersonalized() {
        return personalized;
    }

    public void setPersonalized(String personalized) {
        this.personalized = personalized;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserheads() {
        return userheads;
    }

    public void setUserheads(String userheads) {
        this.userheads = userheads;
    }
}
