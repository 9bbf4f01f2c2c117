/*
 * Camera entry that launches TakingPicturesActivity with request code 23. When the activity
 * returns, it only logs the request and result codes; nothing is sent from here.
 */
package com.brivevel.mtq.rongYun.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivevel.mtq.R;
import com.brivevel.mtq.utils.ViewUtils;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class TakingPhoneturesIn implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.rc_ext_plugin_video_selector_group);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍照";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        Intent intent=new Intent(fragment.getActivity(),TakingPicturesActivity.class);
        // 23 is also the code TakingPicturesIn uses; the extension delivers the result to the
        // plugin passed as the third argument.
        rongExtension.startActivityForPluginResult(intent,23,this);

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        ViewUtils.showLog("i==>"+i+"i1==>"+i1);
    }
}
