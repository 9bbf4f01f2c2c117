/*
 * Wraps a list of enrollment records two levels deep: the outer bean holds one DateInfoVOBean,
 * which holds the list of MyEnrollBeanX entries. Reaching the list takes
 * getDateInfoVO().getMyEnroll(), and either step returns null until its setter has run, so a
 * caller must check both. No class here is Serializable, and all accessors store and return
 * references directly.
 */
package com.brivevel.mtq.bean;

import java.util.List;

public class MyDateInfoBean {

    private DateInfoVOBean dateInfoVO;

    public DateInfoVOBean getDateInfoVO() {
        return dateInfoVO;
    }

    public void setDateInfoVO(DateInfoVOBean dateInfoVO) {
        this.dateInfoVO = dateInfoVO;
    }

    public static class DateInfoVOBean {

        /**
         * myEnroll is the only field of DateInfoVOBean; the list is kept as passed in, so later
         * changes to the caller's list show up here.
         */
        private List<MyEnrollBeanX> myEnroll;

        public List<MyEnrollBeanX> getMyEnroll() {
            return myEnroll;
        }

        public void setMyEnroll(List<MyEnrollBeanX> myEnroll) {
            this.myEnroll = myEnroll;
        }

        /**
         * Each entry pairs its own id with a separate userId and carries nick, age as a String, a
         * head image, int sex, vipState and state codes, and a creation time; the ints read 0 when
         * unset, so a state of 0 cannot be told from a missing one.
         */
        public static class MyEnrollBeanX {

            private String id;
            private String userId;
            private String nick;
            private String age;
            private int sex;
            private String userheads;
            private int vipState;
            private int state;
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

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
