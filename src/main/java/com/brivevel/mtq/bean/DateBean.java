/*
 * Serializable holder for one listing record that mixes user details, text, place and time strings
 * with several int flags and levels. Each getter returns the stored value unchanged. Strings start
 * as null and ints as 0, so an unset flag reads the same as an explicit 0. The class has no logic
 * that links id to dateId or any field to another.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, any field change here alters the derived one and breaks
 * reading instances serialized before it.
 */
public class DateBean implements Serializable {

    private String id;
    private String userId;
    /**
     * id and dateId are separate strings; nothing here requires them to match or to differ.
     */
    private String dateId;
    private String nick;
    /**
     * age is a String here, so numeric use needs a parse by the caller.
     */
    private String age;
    private int sex;
    private String userheads;
    private String headImage;
    private String title;
    private String content;
    private String type;
    private String address;
    /**
     * createTime, endTime and onlineTime are plain text with no ordering check, so an end time
     * earlier than the create time is accepted as given.
     */
    private String createTime;
    private String endTime;
    private String onlineTime;
    /**
     * distance is an int, so a fractional distance must be converted by whoever calls the setter;
     * a cast such as (int) 2.7 stores 2.
     */
    private int distance;
    private int activityType;
    /**
     * dateOrAvtivity is an int that defaults to 0, and the class does not restrict it to any set
     * of values.
     */
    private int dateOrAvtivity;
    private int isAuth;
    private int isAuth2;
    /**
     * vip, vipState and vipLv are independent ints; setting vipLv to 3 leaves vip and vipState
     * unchanged.
     */
    private int vip;
    private int vipState;
    private int vipLv;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDateId() {
        return dateId;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public int getDateOrAvtivity() {
        return dateOrAvtivity;
    }

    public void setDateOrAvtivity(int dateOrAvtivity) {
        this.dateOrAvtivity = dateOrAvtivity;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public int getIsAuth2() {
        return isAuth2;
    }

    public void setIsAuth2(int isAuth2) {
        this.isAuth2 = isAuth2;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVipState() {
        return vipState;
    }

    public void setVipState(int vipState) {
        this.vipState = vipState;
    }

    public int getVipLv() {
        return vipLv;
    }

    public void setVipLv(int vipLv) {
        this.vipLv = vipLv;
    }
}
