/*
 * Holds two lists of group records, one of MyCBean and one of MyMBean, in a serializable carrier
 * with plain getters and setters and no logic. Callers fill it through the setters and read it
 * back through the getters. The bean never checks, copies or sorts the lists, so it keeps whatever
 * references it is given. Both nested record types store the same seventeen fields with the same
 * types but share no supertype, so a value of one cannot stand in for the other. Nothing runs on
 * construction, so every field keeps its Java default until a setter is called.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes both lists, which succeeds only if each list object and
 * every element in it is serializable; the two nested element types are, but a list implementation
 * that is not would make writing fail. No serialVersionUID is declared, so Java derives one from
 * the class structure. Any field added, removed or retyped changes it, and streams written before
 * that change then fail to read back.
 */
public class MyGroupListMangerBean implements Serializable{

    /**
     * Null until setMyC is called, so a caller reading it earlier gets null rather than an empty
     * list.
     */
    private List<MyCBean> myC;
    private List<MyMBean> myM;

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this bean's contents too.
     */
    public List<MyCBean> getMyC() {
        return myC;
    }

    /**
     * Keeps the given list as is, null included, so later changes the caller makes to that list
     * show through getMyC.
     */
    public void setMyC(List<MyCBean> myC) {
        this.myC = myC;
    }

    /**
     * Like getMyC, hands out the live list, and returns null if setMyM has never been called.
     */
    public List<MyMBean> getMyM() {
        return myM;
    }

    public void setMyM(List<MyMBean> myM) {
        this.myM = myM;
    }

    /**
     * Plain record of one group entry with no behaviour. Unset numeric fields read 0 and unset
     * text fields read null, so a 0 from a getter cannot tell an explicit zero from a value never
     * set. As a static nested class it needs no outer instance and can be created and serialized
     * on its own.
     */
    public static class MyMBean implements Serializable {

        private String content;
        private int countNum;
        /**
         * Stored as a long, while updateTime below is a String, so comparing or ordering by these
         * two needs a conversion that this class does not provide.
         */
        private long createTime;
        private String groupClass;
        private String groupHeads;
        private int groupState;
        private String id;
        /**
         * This flag, like isGag, isJoin and isInvisible, is a plain int, so the setter accepts any
         * int value. JavaBeans introspection names the property from the accessor, so getIsCanUse
         * exposes it as isCanUse.
         */
        private int isCanUse;
        private int isGag;
        private int isJoin;
        private String minGroupName;
        private int role;
        private String updateTime;
        private int userNum;
        private int isInvisible;
        private int photoJoin;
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

        public int getIsInvisible() {
            return isInvisible;
        }

        public void setIsInvisible(int isInvisible) {
            this.isInvisible = isInvisible;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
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

        public int getIsCanUse() {
            return isCanUse;
        }

        public void setIsCanUse(int isCanUse) {
            this.isCanUse = isCanUse;
        }

        public int getIsGag() {
            return isGag;
        }

        public void setIsGag(int isGag) {
            this.isGag = isGag;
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
     * Declares the same fields, types and accessors as MyMBean, field for field, yet the two are
     * unrelated types. A field added to one is absent from the other, and code reading both lists
     * handles each type separately.
     */
    public static class MyCBean  implements Serializable{

        private String content;
        private int countNum;
        private long createTime;
        private String groupClass;
        private String groupHeads;
        private int groupState;
        private String id;
        private int isCanUse;
        private int isGag;
        private int isJoin;
        private String minGroupName;
        private int role;
        private String updateTime;
        private int userNum;
        private int isInvisible;
        private int photoJoin;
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

        public int getIsInvisible() {
            return isInvisible;
        }

        public void setIsInvisible(int isInvisible) {
            this.isInvisible = isInvisible;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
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

        public int getIsCanUse() {
            return isCanUse;
        }

        public void setIsCanUse(int isCanUse) {
            this.isCanUse = isCanUse;
        }

        public int getIsGag() {
            return isGag;
        }

        public void setIsGag(int isGag) {
            this.isGag = isGag;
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
}
