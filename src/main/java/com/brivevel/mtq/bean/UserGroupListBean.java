/*
 * Combines one user's nick, head image, province and city with a list of groups. Each group holds
 * an id, a name, a head image, a class, content text, a member count as text and an int join flag.
 * There is no logic: getters return the stored values and the list reference as set, and null
 * until filled.
 */
package com.brivevel.mtq.bean;

import java.util.List;

public class UserGroupListBean {

    private String nick;
    private String userheads;
    private String province;
    private String city;
    /**
     * The getter returns the same list instance the setter received, so edits made through either
     * reference are shared.
     */
    private List<GroupListBean> groupList;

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

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    /**
     * Unlike the nested types in OtherInfoBean and UserInfoBean, this class does not implement
     * Serializable.
     */
    public static class GroupListBean {

        private String id;
        private String minGroupName;
        private String groupHeads;
        private String groupClass;
        private String content;
        /**
         * The member count is a string, so arithmetic on it needs parsing and null handling first.
         */
        private String userNum;
        /**
         * This int flag reads 0 until set; its values are assigned by whoever fills the object.
         */
        private int isJoin;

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

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }
    }
}
