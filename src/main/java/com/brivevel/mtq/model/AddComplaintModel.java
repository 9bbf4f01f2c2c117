/*
 * Holds seven String fields for a complaint request: userId, token and sign, the ids otherId and
 * groupId, and type and content. Each getter returns the last value set, or null, and each setter
 * overwrites without checking, so an unset or empty field is passed along as it is.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class AddComplaintModel {
    private String userId;
    private String token;
    private String sign;
    private String otherId;
    private String groupId;
    /**
     * Kept as text, so any value is stored unchanged; nothing limits it to a known set.
     */
    private String type;
    private String content;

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

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
