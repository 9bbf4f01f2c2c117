/*
 * Holds one entry with a nick, head image, content text and int contentType, a price kept as a
 * String, an int diaNum and a creation time; values are stored exactly as set.
 */
package com.brivevel.mtq.bean;

public class IncomeBean {

    private String nick;
    private String userheads;
    private String content;
    private int contentType;
    /**
     * price is a String here, unlike the int price fields in Diamand and GiftDataBean, so summing
     * entries needs parsing, e.g. "12.5" to 12.5, while diaNum is already an int.
     */
    private String price;
    private int diaNum;
    private String createTime;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDiaNum() {
        return diaNum;
    }

    public void setDiaNum(int diaNum) {
        this.diaNum = diaNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
