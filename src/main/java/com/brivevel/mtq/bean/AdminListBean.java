/*
 * Holds one list entry of a user id, nick and userheads string with plain getters and setters;
 * every field reads as null until set.
 */
package com.brivevel.mtq.bean;

public class AdminListBean {

    private String userId;
    private String nick;
    private String userheads;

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
}
