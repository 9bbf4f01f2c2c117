/*
 * Keeps ImagePlugin's picking behaviour unchanged for group chats and overrides only the icon
 * drawable and the panel title.
 */
package com.brivevel.mtq.rongYun.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brivevel.mtq.R;

import io.rong.imkit.plugin.ImagePlugin;

public class PhotoAlbumIn_group extends ImagePlugin {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.rc_ext_plugin_image_selector_group);
    }

    @Override
    public String obtainTitle(Context context) {
        return "视频相册";
    }
}
