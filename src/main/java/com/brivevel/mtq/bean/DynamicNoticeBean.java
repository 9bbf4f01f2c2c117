/*
 * Holds an image string, an int notice type and a URL string; nothing here links noticeType to
 * whether noticeUrl is set or what it contains.
 */
package com.brivevel.mtq.bean;

public class DynamicNoticeBean {

    private String img;
    private int noticeType;
    private String noticeUrl;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }
}
