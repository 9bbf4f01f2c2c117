/*
 * Looks up the loading-background layout under a root view and stores it in StartActivity's
 * rlLoadingBg field; unbind nulls that field again and can run only once. The single-argument
 * constructor uses the window's decor view as the root, so the activity's content must already be
 * set.
 */
package com.brivevel.mtq.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;

    public StartActivity_ViewBinding(StartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartActivity_ViewBinding(StartActivity target, View source) {
        this.target = target;

        target.rlLoadingBg = Utils.findRequiredViewAsType(source, R.id.rl_loading_bg, "field 'rlLoadingBg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLoadingBg = null;
    }
}
