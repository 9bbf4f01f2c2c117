/*
 * Adds a chat plus-panel entry that opens no screen when tapped. Instead it posts an RxMsg over
 * the app-wide RxBus, and the RxMsg carries an RxYuehoujfmsg whose id is "yuehoujifen". Whatever
 * subscribes to the bus decides what happens next.
 */
package com.brivevel.mtq.rongYun.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivevel.mtq.R;
import com.brivevel.mtq.rx.RxBus;
import com.brivevel.mtq.rx.RxMsg;
import com.brivevel.mtq.rx.RxYuehoujfmsg;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class DistroyMessageIn implements IPluginModule {
    private String targetId;

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context , R.drawable.rc_ext_plugin_distroy_selector_group);
    }

    @Override
    public String obtainTitle(Context context) {
        return "阅后即焚";
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension) {
        // Neither argument is used. The tap only posts to the bus, so nothing is started through
        // the extension and onActivityResult below never gets a result to handle.
        RxMsg rxMsg = new RxMsg();
        RxYuehoujfmsg rxYuehoujfmsg = new RxYuehoujfmsg();
        rxYuehoujfmsg.setId("yuehoujifen");
        rxMsg.setT(rxYuehoujfmsg);
        // The post happens on each tap, so tapping twice sends two separate messages with the same
        // id.
        RxBus.getInstance().post(rxMsg);

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
