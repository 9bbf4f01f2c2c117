/*
 * Holds one person entry as stored values: age, sex, id, nick, head, province, join date,
 * personalized text, online description and time, distance and an attention flag, each behind a
 * getter and setter that keep the value as given. attention is a boolean, so JavaBeans tools read
 * it through isAttention as a property named attention, and it reads false until set. distance and
 * authVideo are Strings here, whereas MakeFriendsDataBean keeps both as ints, so values move
 * between the two beans only with conversion.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

public class HomePersonData implements Serializable {
    private int age;
    private boolean attention;
    private String authVideo;
    private String id;
    private String joinDate;
    private String nick;

    public String getPersonalized() {
        return personalized;
    }

    public void setPersonalized(String personalized) {
        this.personalized = personalized;
    }

    private String personalized;//个性签名

    private String province;

    public String getOnlineDesc() {
        return onlineDesc;
    }

    public void setOnlineDesc(String onlineDesc) {
        this.onlineDesc = onlineDesc;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    private String onlineDesc;
    private String onlineTime;
    private int sex;
    private String userheads;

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

    public String getAuthVideo() {
        return authVideo;
    }

    public void setAuthVideo(String authVideo) {
        this.authVideo = authVideo;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Kept as text, so it holds whatever format the source sends, needs parsing before any numeric
     * comparison, and reads null when unset.
     */
    private String distance;
}
