/*
 * Red-packet entry for group chats. It keeps the targetId given at construction, and a tap opens
 * SendRedPaperActivity with that id under the "targetid" extra. The launch goes through the
 * extension so the result returns here, where it is ignored.
 */
package com.brivevel.mtq.rongYun.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.activity.smollgroup.SendRedPaperActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class RedPackageIn implements IPluginModule {
    private String targetId;

    /**
     * GroupExtensionModule passes its own targetId, which is null unless set first; a null value
     * is then sent as the extra.
     */
    public RedPackageIn(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.rc_ext_plugin_redpackage_selector_group);
    }

    @Override
    public String obtainTitle(Context context) {
        return "红包";
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {
        Intent intent = new Intent(currentFragment.getActivity(), SendRedPaperActivity.class);
        intent.putExtra("targetid", targetId);
        // Request code 1 only has meaning for this instance; onActivityResult below takes no
        // action on it.
        extension.startActivityForPluginResult(intent, 1, RedPackageIn.this);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
