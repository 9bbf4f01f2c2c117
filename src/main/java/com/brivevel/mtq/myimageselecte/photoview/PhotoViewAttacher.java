package com.brivevel.mtq.myimageselecte.photoview;

import android.view.View;

/**
 * PhotoView 的回调
 */
public class PhotoViewAttacher {

    /**
     * 单击图片
     */
    public interface OnViewTapListener {
        /**
         * @param x 点击位置在 View 中的横坐标
         * @param y 点击位置在 View 中的纵坐标
         */
        void onViewTap(View view, float x, float y);
    }
}
