/*
 * Holds one group entry as a flat record: group identity and names, counts, role, read and
 * visibility flags, and nick, head and id values for an other party, each behind a getter and
 * setter that store and return the value unchanged. Several ints carry codes listed in their
 * notes, and every int reads 0 until set, so for state the default matches the first listed code
 * while for role it matches none. createTime is a long and updateTime a String, so the two cannot
 * be compared without conversion.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID; the computed identity changes if any field,
 * including the late photoJoin and groupState declarations, is added, removed or retyped.
 */
public class GroupBean implements Serializable {

    private int applyState;// 好友申请状态
    /**
     * Three codes share one int, so a plain nonzero check would treat the code listed as barred
     * from viewing the same as joined.
     */
    private int isJoin;// 是否加群 0否 1是 2禁止查看
    private int countNum;
    private String groupId;
    private String groupImg;
    private String groupName;
    private String minGroupName;

    /**
     * An unset role reads 0, outside the three listed roles, so a comparison with 1 does not match
     * a bean whose role was never filled.
     */
    private int role;//角色（1普通、2管理员、3群主）
    private String groupHeads;
    private String content;
    private String groupClass;

    private int isInvisible;// 是否隐身1是，0否（隐身后不显示头像、无法查看自己列表）

    /**
     * A long, unlike the String updateTime; a long cannot be null, so an unset createTime reads 0.
     */
    private long createTime;
    private String updateTime;
    private int myReadState;//已读是1，未读是0
    private String nick; //我的昵称
    private String otherPartyNick;// 对方昵称
    private String otherPartyHead;// 对方头像

    private String otherPartyId;// 对方用户ID
    /**
     * The note gives the same 1 and 0 codes as myReadState, but this field is a String, so it is
     * compared as text, e.g. "1".equals(getOtherReadState()), not with ==.
     */
    private String otherReadState;//对方已读是1，未读是0

    /**
     * The default 0 equals the first listed state, so a bean whose state was never set reads the
     * same as one reported in that state.
     */
    private int state;//群组状态（0正常、1被封禁、5已删除）
    private String userId;//群主
    private String id;
    private int userNum;
    private String userheads;

    private int diaJoin;

    public int getDiaJoin() {
        return diaJoin;
    }

    public void setDiaJoin(int diaJoin) {
        this.diaJoin = diaJoin;
    }

    public int getPhotoJoin() {
        return photoJoin;
    }

    public void setPhotoJoin(int photoJoin) {
        this.photoJoin = photoJoin;
    }

    private int photoJoin;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getIsInvisible() {
        return isInvisible;
    }

    public void setIsInvisible(int isInvisible) {
        this.isInvisible = isInvisible;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public int getApplyState() {
        return applyState;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }

    public int getMyReadState() {
        return myReadState;
    }

    public void setMyReadState(int myReadState) {
        this.myReadState = myReadState;
    }

    public String getOtherPartyNick() {
        return otherPartyNick;
    }

    public void setOtherPartyNick(String otherPartyNick) {
        this.otherPartyNick = otherPartyNick;
    }

    public String getOtherPartyHead() {
        return otherPartyHead;
    }

    public void setOtherPartyHead(String otherPartyHead) {
        this.otherPartyHead = otherPartyHead;
    }


    public String getOtherPartyId() {
        return otherPartyId;
    }

    public void setOtherPartyId(String otherPartyId) {
        this.otherPartyId = otherPartyId;
    }

    public String getOtherReadState() {
        return otherReadState;
    }

    public void setOtherReadState(String otherReadState) {
        this.otherReadState = otherReadState;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMinGroupName() {
        return minGroupName;
    }

    public void setMinGroupName(String minGroupName) {
        this.minGroupName = minGroupName;
    }

    public String getGroupHeads() {
        return groupHeads;
    }

    public void setGroupHeads(String groupHeads) {
        this.groupHeads = groupHeads;
    }

    public String getGroupClass() {
        return groupClass;
    }

    public void setGroupClass(String groupClass) {
        this.groupClass = groupClass;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getGroupState() {
        return groupState;
    }

    public void setGroupState(String groupState) {
        this.groupState = groupState;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * A String, unlike the int state above and the int groupState of
     * GroupInfoBean.RongMinGroupBean, so its values are compared as text.
     */
    private String groupState;

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }
}
