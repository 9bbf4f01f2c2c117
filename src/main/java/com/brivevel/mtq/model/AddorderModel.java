/*
 * Holds nine String fields for an order request, with plain accessors that store and return values
 * unchanged. Nothing checks that type, kind and payWay fit together, or that groupId and targetId
 * are set, so an unset field stays null.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class AddorderModel {
    private String userId;
    private String token;
    private String sign;
    private String type;
    private String kind;
    /**
     * money is text: setMoney("9.90") makes getMoney return "9.90" exactly, with no parsing,
     * rounding or range check.
     */
    private String money;
    private String payWay;
    private String groupId;
    private String targetId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
