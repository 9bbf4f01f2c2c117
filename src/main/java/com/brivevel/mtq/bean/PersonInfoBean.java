/*
 * Carries one person's profile as a serializable bean of plain fields with getters and setters and
 * no logic, and callers set values one at a time and read them back unchanged. Unset int fields
 * read 0 and unset String fields read null, so for isCheck and isMutual an unset value reads the
 * same as the 0 case.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

public class PersonInfoBean implements Serializable{

    private int isCheck;//0没有审核通过 1审核通过
    private String id;
    /**
     * Kept as text, not a number, so any arithmetic or range check on it needs the caller to parse
     * it first.
     */
    private String bodyHeight;//身高
    private int connect;
    private int isMutual;//0 未交换联系方式 1 已交换联系方式
    private int age;
    private String city;
    private String nick;
    private String province;
    /**
     * Any int is accepted, and this class defines no range or meaning for the values.
     */
    private int sex;
    private String userHand;
    private String userId;
    private String headImage;
    private String minuteAgo;

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getConnect() {
        return connect;
    }

    public void setConnect(int connect) {
        this.connect = connect;
    }

    public int getIsMutual() {
        return isMutual;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Placement after getId has no effect, because the members of a Java class may appear in any
     * order.
     */
    public void setIsMutual(int isMutual) {
        this.isMutual = isMutual;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getUserHand() {
        return userHand;
    }

    public void setUserHand(String userHand) {
        this.userHand = userHand;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBodyHeight() {
        return bodyHeight;
    }

    public void setBodyHeight(String bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getMinuteAgo() {
        return minuteAgo;
    }

    public void setMinuteAgo(String minuteAgo) {
        this.minuteAgo = minuteAgo;
    }
}
