/*
 * Groups three parts of one group's details into one object: a RongMinGroupBean for the group
 * record, a MyBean holding one member record with userId, groupId and role, and a list of
 * AdminListBean entries. The outer getters hand back the stored objects and list themselves, so
 * changes made through them show up in this bean, and each of the three is null until its setter
 * runs. Both nested classes are static, so each can be built and serialized without an outer
 * instance. Writing the whole tree with Java serialization also needs the list and every element
 * in it to be serializable.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;
import java.util.List;

public class GroupInfoBean implements Serializable {

    private RongMinGroupBean rongMinGroup;
    private MyBean my;
    private List<AdminListBean> adminList;

    public RongMinGroupBean getRongMinGroup() {
        return rongMinGroup;
    }

    public void setRongMinGroup(RongMinGroupBean rongMinGroup) {
        this.rongMinGroup = rongMinGroup;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing entries through the result
     * changes this bean; it is null until setAdminList runs.
     */
    public List<AdminListBean> getAdminList() {
        return adminList;
    }

    public void setAdminList(List<AdminListBean> adminList) {
        this.adminList = adminList;
    }

    public MyBean getMy() {
        return my;
    }

    public void setMy(MyBean my) {
        this.my = my;
    }

    /**
     * Holds the group record: counts, names, heads, class, state and an isJoin code, plus the int
     * values diaNum, redNum, diaJoin and photoJoin, all plain stored values. Its createTime is a
     * String and groupState an int, whereas GroupBean keeps createTime as a long and groupState as
     * a String, so copying between the two needs explicit conversion.
     */
    public static class RongMinGroupBean implements Serializable {

        private int countNum;
        private String id;
        private String createTime;
        private String groupClass;
        private String groupHeads;
        private int groupState;
        private String minGroupName;
        private int role;
        private String updateTime;
        private int userNum;

        /**
         * Only the value 1 is documented, so a test compares with 1 and every other value, the
         * default 0 included, fails it.
         */
        private int isGag;// 是否禁言1禁言
        private String content;//群介绍
        /**
         * Uses the same three codes as isJoin in GroupBean, so the two are read the same way and a
         * new code has to be handled in both places.
         */
        private int isJoin;// 是否加群 0否 1是 2禁止查看

        private int diaNum;// 钻石数量
        private int redNum;
        private int photoJoin;

        public int getRedNum() {
            return redNum;
        }

        public void setRedNum(int redNum) {
            this.redNum = redNum;
        }

        public int getPhotoJoin() {
            return photoJoin;
        }

        public void setPhotoJoin(int photoJoin) {
            this.photoJoin = photoJoin;
        }

        public int getDiaNum() {
            return diaNum;
        }

        public void setDiaNum(int diaNum) {
            this.diaNum = diaNum;
        }

        public int getDiaJoin() {
            return diaJoin;
        }

        public void setDiaJoin(int diaJoin) {
            this.diaJoin = diaJoin;
        }

        /**
         * Declared after its accessors; Java binds the field by name, so its position does not
         * affect them.
         */
        private int diaJoin;

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public int getIsGag() {
            return isGag;
        }

        public void setIsGag(int isGag) {
            this.isGag = isGag;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGroupClass() {
            return groupClass;
        }

        public void setGroupClass(String groupClass) {
            this.groupClass = groupClass;
        }

        public String getGroupHeads() {
            return groupHeads;
        }

        public void setGroupHeads(String groupHeads) {
            this.groupHeads = groupHeads;
        }

        public int getGroupState() {
            return groupState;
        }

        public void setGroupState(int groupState) {
            this.groupState = groupState;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public String getMinGroupName() {
            return minGroupName;
        }

        public void setMinGroupName(String minGroupName) {
            this.minGroupName = minGroupName;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }


        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getUserNum() {
            return userNum;
        }

        public void setUserNum(int userNum) {
            this.userNum = userNum;
        }
    }

    /**
     * Holds one membership record tying userId to groupId, with role, state, visibility, activity
     * and vip values, each stored and returned unchanged. Its role and isInvisible are ints like
     * the same-named fields of GroupBean, but nothing here copies or syncs them, so each object
     * keeps only what was set on it.
     */
    public static class MyBean implements Serializable {

        /**
         * activeTime is text and activeValue an int; neither is derived from the other, so each
         * has to be set on its own.
         */
        private String activeTime;
        private int activeValue;
        private String createTime;
        private String groupId;
        private String id;
        private int isCanUse;
        private int isInvisible;
        private String nick;
        private int role;
        private int scale;
        private int state;
        private String userId;
        private String userheads;
        private int vipLv;
        private int vipState;

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public int getActiveValue() {
            return activeValue;
        }

        public void setActiveValue(int activeValue) {
            this.activeValue = activeValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsCanUse() {
            return isCanUse;
        }

        public void setIsCanUse(int isCanUse) {
            this.isCanUse = isCanUse;
        }

        public int getIsInvisible() {
            return isInvisible;
        }

        public void setIsInvisible(int isInvisible) {
            this.isInvisible = isInvisible;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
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

        public String getUserheads() {
            return userheads;
        }

        public void setUserheads(String userheads) {
            this.userheads = userheads;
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
    }
}
