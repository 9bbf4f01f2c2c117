/*
 * Request body naming a group, a count, a packet type and a price, together with the user, a text
 * content field and the shared sign and token.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class RedPaperModle {

    private String sign;
    private String token;
    private String userId;
    private String content;
    private String groupId;
    /**
     * num is text, so a count of 5 travels as "5", and nothing here rejects zero, negative or
     * non-numeric input.
     */
    private String num;
    /**
     * packetsType is the only int field, so it is always serialized, as 0 if never set.
     */
    private int packetsType;
    /**
     * price stays a String, so it keeps whatever decimal text the caller supplies, such as "0.01",
     * with no floating-point rounding in this class.
     */
    private String price;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getPacketsType() {
        return packetsType;
    }

    public void setPacketsType(int packetsType) {
        this.packetsType = packetsType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
