// Stand-in for Banner 1.x's ImageLoader (not served by any registry here): the app's loader puts each
// page's image into the ImageView the banner gives it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
