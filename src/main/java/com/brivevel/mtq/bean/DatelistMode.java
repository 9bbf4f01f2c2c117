/*
 * Groups six String fields that are set and read together, with plain accessors and no validation;
 * each stays null rather than empty when left unset.
 */
package com.brivevel.mtq.bean;

/**
 * 约会列表请求参数
 */
public class DatelistMode {
    /**
     * page and rows are Strings, not ints, so a number must be turned into text before setting,
     * and nothing here checks that the text parses or is positive.
     */
    private String page;
    private String rows;
    private String userId;
    private String token;
    private String sign;
    //筛选：0不限 1只看同城
    private String screen;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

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

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }
}
