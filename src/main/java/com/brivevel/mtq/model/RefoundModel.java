/*
 * Plain holder for the values of a refund request. Nothing in the class sends data or checks it; a
 * field reaches the server only if the code that builds the request reads its getter.
 */
package com.brivevel.mtq.model;

/**
 * 退款申请，ApiRequest.reFound 逐个字段以表单提交
 */
public class RefoundModel {

    private String sign;
    private String token;
    private String userId;
    private String backContent;
    private String contentNum;
    /**
     * kind and type are ints and default to 0, so this class cannot represent "not given" for
     * either of them.
     */
    private int kind;
    /**
     * mobile is a String here, unlike the int in DynamicModel, so it keeps leading zeros and
     * 11-digit numbers that would overflow an int.
     */
    private String mobile;
    /**
     * money is text, so the amount keeps the caller's exact digits, for example "12.50", and no
     * range or format is checked here.
     */
    private String money;
    private String name;
    /**
     * This class holds up to three proof images in separate slots; each slot can be set on its own
     * and may stay null.
     */
    private String payImage1;
    private String payImage2;
    private String payImage3;
    private int type;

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

    public String getBackContent() {
        return backContent;
    }

    public void setBackContent(String backContent) {
        this.backContent = backContent;
    }

    public String getContentNum() {
        return contentNum;
    }

    public void setContentNum(String contentNum) {
        this.contentNum = contentNum;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayImage1() {
        return payImage1;
    }

    public void setPayImage1(String payImage1) {
        this.payImage1 = payImage1;
    }

    public String getPayImage2() {
        return payImage2;
    }

    public void setPayImage2(String payImage2) {
        this.payImage2 = payImage2;
    }

    public String getPayImage3() {
        return payImage3;
    }

    public void setPayImage3(String payImage3) {
        this.payImage3 = payImage3;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
