/*
 * Wraps one image address so the photo viewer can show it as an IBanner. Only getUrl returns data;
 * every other getter returns 0 or null, so a viewer reading those gets no resource, bitmap,
 * caption or click target.
 */
package com.brivevel.mtq.myimageselecte.bean;

import android.graphics.Bitmap;

import com.brivevel.mtq.myimageselecte.myinterface.IBanner;

/**
 * 单张大图：img 为图片地址
 */
public class PubBanner implements IBanner {

    public String img;

    @Override
    public String getUrl() {
        return img;
    }

    @Override
    public int getResource() {
        return 0;
    }

    @Override
    public Bitmap getBitMapDesc() {
        return null;
    }

    @Override
    public Bitmap getImgBg() {
        return null;
    }

    @Override
    public String getPhotoDesc() {
        return null;
    }

    @Override
    public String getClickID() {
        return null;
    }

    @Override
    public int getClickType() {
        return 0;
    }

    @Override
    public String getClickUrl() {
        return null;
    }
}
