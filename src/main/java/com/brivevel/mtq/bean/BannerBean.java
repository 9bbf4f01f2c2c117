/*
 * Both fields stay null until their setters are called, and no format check is made on either
 * string.
 */
package com.brivevel.mtq.bean;

/**
 * 圈子轮播图
 */
public class BannerBean {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
