package com.brivevel.mylibrary.image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 的 AppGlideModule：注解处理器据此在本包生成 GlideApp / GlideRequests / GlideRequest，供 LoadImage 使用
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
