/*
 * Shows an image from a path or URL in an ImageView as a circle through Universal Image Loader,
 * caching it in memory and on disk.
 */
package com.brivevel.mtq.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

public class ImageLoaderUtlis {

    /**
     * 显示圆形图片
     */
    public static void disPlayCircle(String path, ImageView imageView) {
        // Options are built again on each call; the circular crop happens in the displayer, that
        // is, when the image is shown.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new CircleBitmapDisplayer())
                .build();
        ImageLoader.getInstance().displayImage(path, imageView, options);
    }
}
