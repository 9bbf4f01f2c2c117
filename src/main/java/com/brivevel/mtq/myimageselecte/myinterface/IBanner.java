/*
 * One item in the full-size image viewer: an address, resource id or bitmaps, a caption, and data
 * for handling a click.
 */
package com.brivevel.mtq.myimageselecte.myinterface;

import android.graphics.Bitmap;

/**
 * 大图浏览的一项：网络/本地地址、资源 id 或 Bitmap，外加点击信息
 */
public interface IBanner {

    String getUrl();

    int getResource();

    Bitmap getBitMapDesc();

    Bitmap getImgBg();

    String getPhotoDesc();

    String getClickID();

    int getClickType();

    String getClickUrl();
}
