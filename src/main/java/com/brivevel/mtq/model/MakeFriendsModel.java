/*
 * Paging request that mirrors HomeDataModel's sign, token, userId, getType and paging fields, but
 * carries an int sortType in place of sex.
 */
package com.brivevel.mtq.model;

/**
 * 请求参数：作为 @Body 由 Gson 转成 JSON
 */
public class MakeFriendsModel {

    private String sign;
    private String token;
    private String userId;
    private String getType;
    private int pageSize;
    private int page;
    /**
     * As an int, sortType defaults to 0 and always appears in the JSON, so a caller that never
     * calls setSortType sends 0.
     */
    private int sortType;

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

    public String getGetType() {
        return getType;
    }

    public void setGetType(String getType) {
        this.getType = getType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
