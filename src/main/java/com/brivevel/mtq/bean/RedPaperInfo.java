/*
 * Holds one record with a sender nick and head image, another party's nick, a message, a total
 * price and count, received count and amount, two int state flags, and a list of per-receiver
 * detail records. Nothing is computed: the received totals are stored as given and are never
 * checked against the detail list. The outer class and its nested detail type both implement
 * Serializable, so the object can be written out whole.
 */
package com.brivevel.mtq.bean;

import java.io.Serializable;
import java.util.List;

public class RedPaperInfo implements Serializable {

    private String id;
    private String nick;
    private String userheads;
    private String otherNick;
    private String content;
    /**
     * Amounts and counts are strings, so any sum, such as adding up each detail's price, must
     * parse them first. For example, receivePrice is not derived from the details here.
     */
    private String price;
    private String num;
    private String receiveNum;
    private String receivePrice;
    /**
     * These int state flags read 0 until set; their values are fixed by whoever fills the object.
     */
    private int redState;
    private int isGet;
    private List<RedPacketsDetailsBean> redPacketsDetails;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getOtherNick() {
        return otherNick;
    }

    public void setOtherNick(String otherNick) {
        this.otherNick = otherNick;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(String receivePrice) {
        this.receivePrice = receivePrice;
    }

    public int getRedState() {
        return redState;
    }

    public void setRedState(int redState) {
        this.redState = redState;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    /**
     * Returns the stored list reference, which is null until set. For the object to serialize, the
     * list instance itself must also be serializable.
     */
    public List<RedPacketsDetailsBean> getRedPacketsDetails() {
        return redPacketsDetails;
    }

    public void setRedPacketsDetails(List<RedPacketsDetailsBean> redPacketsDetails) {
        this.redPacketsDetails = redPacketsDetails;
    }

    /**
     * One receiver's entry holds a user id, nick, head image, an amount as a string and a time as
     * a string.
     */
    public static class RedPacketsDetailsBean implements Serializable {

        private String userId;
        private String nick;
        private String userheads;
        private String price;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
