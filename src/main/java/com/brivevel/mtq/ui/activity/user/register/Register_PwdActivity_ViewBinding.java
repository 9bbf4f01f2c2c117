/*
 * Binds Register_PwdActivity's back button, title, password field and confirm button from the
 * layout. Clicks on the back and confirm views go through debounced listeners to the activity's
 * onViewClicked. Those two views are held here so that unbind can remove their listeners after
 * clearing the activity's fields. unbind may be called only once.
 */
package com.brivevel.mtq.ui.activity.user.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevel.mtq.R;

public class Register_PwdActivity_ViewBinding implements Unbinder {
    private Register_PwdActivity target;

    private View viewIvBack;
    private View viewTvSure;

    public Register_PwdActivity_ViewBinding(Register_PwdActivity target) {
        // Searches from the window's decor view, which covers the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public Register_PwdActivity_ViewBinding(final Register_PwdActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if iv_back is absent, so a layout change that drops the id
        // fails when binding rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Debouncing ignores a repeat tap that arrives before the previous click has reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        // The password field only needs a typed reference, so it is found and cast in one call.
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        Register_PwdActivity target = this.target;
        // target doubles as the bound flag; a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.etPwd = null;
        target.tvSure = null;

        // Removing the listeners releases the anonymous classes' reference to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }
}
