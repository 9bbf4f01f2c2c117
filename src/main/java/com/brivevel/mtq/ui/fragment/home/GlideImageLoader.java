/*
 * Adapts the banner library's image loader to the project's LoadImage helper, passing the path as
 * a string and 10 as the last argument.
 */
package com.brivevel.mtq.ui.fragment.home;

import android.content.Context;
import android.widget.ImageView;

import com.brivevel.mylibrary.image.LoadImage;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        LoadImage.getInstance().load1(context,imageView,path.toString(),10);
    }
}
