/*
 * Holds one record with user identity fields, profile display strings, int status codes, place and
 * time strings, and a list of nested photo entries. It only stores and returns values, with no
 * parsing, validation or conversion. Every field keeps its Java default (null for references, 0
 * for ints) until its setter runs, so callers must handle null strings and a null album list.
 */
package com.brivevel.mtq.bean;

import java.util.List;

public class DateInfo {

    private String userId;
    private String dateUserId;
    private String nick;
    /**
     * age is kept as a String, so any numeric comparison needs parsing by the caller.
     */
    private String age;
    /**
     * sex, vipState and vipLv are primitive ints, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int sex;
    private String userheads;
    private int vipState;
    private int vipLv;
    private String type;
    private String place;
    private String outTime;
    private String createTime;
    private String enrollId;
    private String enrollState;
    /**
     * getAlbums returns this same list reference and setAlbums stores the caller's list without
     * copying, so changes made through either side are seen by both; the field stays null, not
     * empty, until set.
     */
    private List<AlbumsBean> albums;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDateUserId() {
        return dateUserId;
    }

    public void setDateUserId(String dateUserId) {
        this.dateUserId = dateUserId;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(String enrollId) {
        this.enrollId = enrollId;
    }

    public String getEnrollState() {
        return enrollState;
    }

    public void setEnrollState(String enrollState) {
        this.enrollState = enrollState;
    }

    public List<AlbumsBean> getAlbums() {
        return albums;
    }

    public void setAlbums(List<AlbumsBean> albums) {
        this.albums = albums;
    }

    /**
     * Static nested type holding a single photo string; it is a distinct class from
     * MineInfoBean.AlbumsBean despite the same shape, so instances of one cannot go into a list of
     * the other, and unlike that one it does not implement Serializable.
     */
    public static class AlbumsBean {

        private String photo;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
