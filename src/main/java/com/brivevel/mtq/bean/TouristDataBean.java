/*
 * Holds eight fields describing one displayed user: nick, age, sex, head image, province, a
 * personalized text, an online description and a video reference. Only sex is numeric; age is a
 * string, so any numeric use must parse it first.
 */
package com.brivevel.mtq.bean;

public class TouristDataBean {

    private String nick;
    private String age;
    /**
     * An int that reads 0 when never set, so a stored 0 cannot be told apart from a missing value.
     */
    private int sex;
    private String userheads;
    private String province;
    private String personalized;
    private String onlineDesc;
    private String video;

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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPersonalized() {
        return personalized;
    }

    public void setPersonalized(String personalized) {
        this.personalized = personalized;
    }

    public String getOnlineDesc() {
        return onlineDesc;
    }

    public void setOnlineDesc(String onlineDesc) {
        this.onlineDesc = onlineDesc;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
