/*
 * Butter Knife binding for CheckGroupNameActivity. The constructor looks up the back arrow, title,
 * right-hand action, bar line and group-name input in a view tree and stores them in the
 * activity's fields. It sends clicks on the back arrow and the right-hand action to the activity's
 * onViewClicked. unbind reverses all of this and may run only once per binding.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.brivevel.mtq.R;

public class CheckGroupNameActivity_ViewBinding implements Unbinder {
    private CheckGroupNameActivity target;

    /**
     * Holds the back-arrow view so unbind can detach its click listener after the activity's own
     * field has been nulled.
     */
    private View view7f090229;

    /**
     * Holds the right-hand action view for the same reason, so unbind can clear its listener.
     */
    private View view7f090769;

    public CheckGroupNameActivity_ViewBinding(CheckGroupNameActivity target) {
        // Without an explicit root, lookups search the whole window through its decor view, so the
        // layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CheckGroupNameActivity_ViewBinding(final CheckGroupNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent and names the field and method from this
        // description string, so the layout and the activity's bound members must stay in step.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090229 = view;
        // The debouncing listener drops repeat clicks fired in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f090769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.etGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'etGroupName'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        CheckGroupNameActivity target = this.target;
        // A second call throws rather than passing silently, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.etGroupName = null;

        // Clearing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity.
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f090769.setOnClickListener(null);
        view7f090769 = null;
    }
}
