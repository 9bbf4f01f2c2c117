/*
 * Holds one entry as plain mutable fields: the user's id, nick and head image, sex and age,
 * province and city, and a creation-time string. There is no logic here; each getter returns what
 * its setter stored, null or 0 until set.
 */
package com.brivevel.mtq.bean;

/**
 * 访客记录
 */
public class RecodeDataBean {
    private String id;
    private String userId;
    private String nick;
    private String userheads;
    private int sex;
    /**
     * Age is an int here, while several other beans in this package keep age as a String. Copying
     * between them therefore needs a conversion such as Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text.
     */
    private int age;
    private String province;
    private String city;
    private String createTime;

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

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUserheads() {
        return userheads;
    }

    public void setUserheads(String userheads) {
        this.userheads = userheads;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
