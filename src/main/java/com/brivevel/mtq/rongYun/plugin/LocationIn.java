/*
 * Replaces the tap behaviour of the default location plugin. A tap asks for location and
 * network-state permissions through RxPermissions, and only if all of them are granted does it
 * open SendPositionActivity. The picked result is then passed to DefaultLocationPlugin's own
 * handling. Icon and title are overridden as well.
 */
package com.brivevel.mtq.rongYun.plugin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivevel.mtq.R;
import com.brivevel.mtq.rongYun.SendPositionActivity;
import com.brivevel.mtq.utils.ViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.DefaultLocationPlugin;

public class LocationIn extends DefaultLocationPlugin {
    /**
     * Created lazily on the first tap and then reused, so it stays bound to the fragment of that
     * first tap.
     */
    private RxPermissions rxPermission;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context , R.drawable.rc_ext_plugin_location_selector);
    }

    @Override
    public void onClick(Fragment fragment, final RongExtension rongExtension) {
        if (rxPermission == null) {
            rxPermission = new RxPermissions(fragment);
        }
        // With several permissions, request emits one Boolean that is true only if every one was
        // granted. A single denial leaves the tap without effect and shows no message.
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(fragment.getActivity(), SendPositionActivity.class);
                            // Request code 1 is tied to this plugin instance, so
                            // SendPositionActivity's reply returns to onActivityResult below.
                            rongExtension.startActivityForPluginResult(intent, 1, LocationIn.this);
                        }

                    }
                });




    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // After logging, all three values go to the superclass unchanged, so the default location
        // handling still receives the picked position.
        ViewUtils.showLog("LocationIn===="+i+intent);
        // 发送位置消息
        super.onActivityResult(i, i1, intent);
    }

    @Override
    public String obtainTitle(Context context) {
        return "定位";
    }



}
