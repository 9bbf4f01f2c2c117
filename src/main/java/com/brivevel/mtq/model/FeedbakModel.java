/*
 * Request body for a feedback submission: user id, text content, the shared sign and token values,
 * and one image field.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class FeedbakModel {
    private String userId;
    private String content;

    private String sign;
    private String token;
    /**
     * There is only one image slot here, unlike the four image triples in DynamicModel.
     */
    private String image1;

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

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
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
}
