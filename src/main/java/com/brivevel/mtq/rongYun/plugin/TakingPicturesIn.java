/*
 * Camera entry built on ImagePlugin. A tap opens TakingPicturesActivity with request code 23. The
 * reply first goes to ImagePlugin's own handling; then, if it is a successful code-23 result
 * carrying a data Uri, the "picpath" extra is read and logged.
 */
package com.brivevel.mtq.rongYun.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivevel.mtq.R;
import com.brivevel.mtq.utils.ViewUtils;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.ImagePlugin;

/**
 * 拍照
 */
public class TakingPicturesIn extends ImagePlugin {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.taking_pictures);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍照";
    }

    @Override
    public void onClick(Fragment fragment, final RongExtension extension) {
        Intent intent = new Intent(fragment.getActivity(), TakingPicturesActivity.class);
        extension.startActivityForPluginResult(intent, 23, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super first keeps ImagePlugin's result handling for any request code it
        // recognises.
        super.onActivityResult(requestCode, resultCode, data);
        ViewUtils.showLog("getpic + resultCode" + resultCode);
        if (requestCode == 23 && Activity.RESULT_OK == resultCode) {
            // Only the REQUEST_PHOTO_CAMERA reply of TakingPicturesActivity sets a data Uri; the
            // Uri-list reply has none and is skipped here.
            if (data != null && data.getData() != null) {
                String pic = data.getStringExtra("picpath");
                ViewUtils.showLog("pic==>" + pic);


            }
        }

    }
}
