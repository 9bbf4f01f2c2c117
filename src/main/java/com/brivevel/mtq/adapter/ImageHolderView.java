/*
 * Shows one banner page: initView looks up the iv_image1 view once and sets centre-crop scaling,
 * and updateUI logs each path and loads it into that view.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.brivevel.mtq.R;
import com.brivevel.mtq.base.MyApplication;
import com.brivevel.mtq.utils.ViewUtils;
import com.brivevel.mylibrary.image.LoadImage;

/**
 * Describe:轮播图展示控制器
 */
public class ImageHolderView extends Holder<String> {

    private ImageView mImageView;

    public ImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        mImageView = (ImageView) itemView.findViewById(R.id.iv_image1);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void updateUI(String data) {
        ViewUtils.showLog("path==>" + data);
        // Loads with the application context, not an activity context.
        LoadImage.getInstance().load(MyApplication.getAppContext(), mImageView, data);
    }
}
