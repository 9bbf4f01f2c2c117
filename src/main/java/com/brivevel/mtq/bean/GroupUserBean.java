/*
 * Holds one member's id, nick and head image strings, int role, state, vipState and vipLv codes,
 * and a creation time string. The ints default to 0 and are not range-checked, so 0 cannot be told
 * from an unset value.
 */
package com.brivevel.mtq.bean;

public class GroupUserBean {

    private String userId;
    private String nick;
    private String userheads;
    /**
     * role and state share names and int types with DatingUserInfo, but the two classes are
     * unrelated, so turning one into the other means copying each field.
     */
    private int role;
    private int state;
    private int vipState;
    private int vipLv;
    private String createTime;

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

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
