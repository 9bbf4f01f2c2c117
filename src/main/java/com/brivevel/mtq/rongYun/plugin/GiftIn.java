/*
 * Plus-panel entry for gifts. A tap opens GIftMallActivity through the extension, so the result is
 * routed back to this plugin, whose onActivityResult ignores it.
 */
package com.brivevel.mtq.rongYun.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.activity.user.gift.GIftMallActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * 礼物功能
 */
public class GiftIn implements IPluginModule {

    private String targetId;

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.liwu_chart);
    }

    @Override
    public String obtainTitle(Context context) {
        return "礼物";
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {
        Intent intent1 = new Intent(currentFragment.getActivity(), GIftMallActivity.class);
        // Starting through startActivityForPluginResult, not the fragment, ties request code 1 to
        // this instance, and the extension hands the result to GiftIn.onActivityResult.
        extension.startActivityForPluginResult(intent1,1,GiftIn.this);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
