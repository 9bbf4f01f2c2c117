/*
 * Request body carrying two user ids, userId and passiveId, with a greeting text, an int type and
 * the shared sign and token.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class SayHelloModel {

    private String sign;
    private String token;
    private String userId;
    private String passiveId;
    /**
     * The greeting text passes through unchanged; no length or emptiness check happens here.
     */
    private String sayHelloContent;
    /**
     * type is an int, so it is always sent, as 0 when setType was never called.
     */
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

    public String getPassiveId() {
        return passiveId;
    }

    public void setPassiveId(String passiveId) {
        this.passiveId = passiveId;
    }

    public String getSayHelloContent() {
        return sayHelloContent;
    }

    public void setSayHelloContent(String sayHelloContent) {
        this.sayHelloContent = sayHelloContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
