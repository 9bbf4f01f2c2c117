/*
 * Groups three nested records into one message object: a user, a content-and-time entry and a
 * group-member entry. Each part is a separate static nested class with its own getters and
 * setters. The outer getters return null for any part never set, so a chained call such as
 * getAppUser().getNick() needs a null check first. None of these classes implements Serializable.
 */
package com.brivevel.mtq.bean;

public class BapingMsg {

    private AppUserBean appUser;
    private BullyingScreenBean bullyingScreen;
    private GroupUserBean groupUser;

    public AppUserBean getAppUser() {
        return appUser;
    }

    public void setAppUser(AppUserBean appUser) {
        this.appUser = appUser;
    }

    public BullyingScreenBean getBullyingScreen() {
        return bullyingScreen;
    }

    public void setBullyingScreen(BullyingScreenBean bullyingScreen) {
        this.bullyingScreen = bullyingScreen;
    }

    public GroupUserBean getGroupUser() {
        return groupUser;
    }

    public void setGroupUser(GroupUserBean groupUser) {
        this.groupUser = groupUser;
    }

    /**
     * age is a String here, while BaseBeanNew holds age as an int. sex and vipState default to 0
     * when never set.
     */
    public static class AppUserBean {

        private String nick;
        private String age;
        private int sex;
        private String userheads;
        private int vipState;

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
    }

    /**
     * createTime is kept as text; no parsing or time zone handling happens in this class.
     */
    public static class BullyingScreenBean {

        private String content;
        private String createTime;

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
    }

    /**
     * vipLv is a String here but an int in DateBean, so comparing the two requires converting one
     * side. role defaults to 0 when never set.
     */
    public static class GroupUserBean {

        private int role;
        private String vipLv;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getVipLv() {
            return vipLv;
        }

        public void setVipLv(String vipLv) {
            this.vipLv = vipLv;
        }
    }
}
