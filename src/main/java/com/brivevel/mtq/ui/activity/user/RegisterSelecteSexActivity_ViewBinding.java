/*
 * Connects the sex choice screen's back button, title and two option views to the activity's
 * fields. All three clicks go through one debounced path to onViewClicked, which tells them apart
 * by view id. unbind clears the four fields and removes the three listeners, and it must be called
 * at most once.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevel.mtq.R;

public class RegisterSelecteSexActivity_ViewBinding implements Unbinder {
    private RegisterSelecteSexActivity target;

    /**
     * The clickable views are kept here so unbind can still detach their listeners after the
     * activity fields are cleared.
     */
    private View viewIvBack;
    private View viewTvSexBoy;
    private View viewTvSexGirl;

    public RegisterSelecteSexActivity_ViewBinding(RegisterSelecteSexActivity target) {
        // The decor view is the lookup root, so this constructor works only once the activity's
        // content view is in place.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterSelecteSexActivity_ViewBinding(final RegisterSelecteSexActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is absent, so a layout missing
        // any of these views breaks at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title gets no listener, so no view reference is kept for it.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sex_boy, "field 'tvSexBoy' and method 'onViewClicked'");
        target.tvSexBoy = Utils.castView(view, R.id.tv_sex_boy, "field 'tvSexBoy'", TextView.class);
        viewTvSexBoy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sex_girl, "field 'tvSexGirl' and method 'onViewClicked'");
        target.tvSexGirl = Utils.castView(view, R.id.tv_sex_girl, "field 'tvSexGirl'", TextView.class);
        viewTvSexGirl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterSelecteSexActivity target = this.target;
        // Clearing target first makes a repeat call fail on this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvSexBoy = null;
        target.tvSexGirl = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSexBoy.setOnClickListener(null);
        viewTvSexBoy = null;
        viewTvSexGirl.setOnClickListener(null);
        viewTvSexGirl = null;
    }
}
