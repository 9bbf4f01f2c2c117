/*
 * Keeps ImagePlugin's picking and sending behaviour and changes only how the entry looks in the
 * extension panel. It uses the group image-selector drawable as its icon and a fixed "相册" title.
 */
package com.brivevel.mtq.rongYun.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brivevel.mtq.R;

import io.rong.imkit.plugin.ImagePlugin;

/**
 * 私聊加号里的相册：选图和发送由 ImagePlugin 完成
 */
public class PhotoAlbumIn extends ImagePlugin {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_plugin_image_selector_group);
    }

    @Override
    public String obtainTitle(Context context) {
        return "相册";
    }
}
