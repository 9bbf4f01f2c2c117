/*
 * One grid entry: an image path or URL, a flag that marks the plus cell, and a picture status
 * number kept as is.
 */
package com.brivevel.mtq.myimageselecte.bean;

/**
 * 图片格子：cover 为图片路径（本地或网络），isAdd 标记“添加”格子，pic_type 为照片状态
 */
public class PublicImage {

    public String cover;

    public boolean isAdd;

    private int pic_type;

    /**
     * 上传时取的路径，即 cover
     */
    public String getUrl() {
        return cover;
    }

    public int getPic_type() {
        return pic_type;
    }

    public void setPic_type(int pic_type) {
        this.pic_type = pic_type;
    }
}
