/*
 * Butter Knife binding for CreatGroupActivity. The constructor finds the toolbar and form views in
 * a view tree, stores the fields the activity declares, and routes clicks on six views to its
 * single onViewClicked. Each clickable view is also kept in a private field, so unbind can null
 * the activity's fields, detach every listener and then refuse a second call.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.brivevel.mtq.R;

public class CreatGroupActivity_ViewBinding implements Unbinder {
    private CreatGroupActivity target;

    /**
     * Each of the six view fields holds one clickable view only so unbind can clear its listener;
     * they are separate from the activity's own fields.
     */
    private View view7f090229;

    private View view7f090769;

    private View view7f090265;

    private View view7f090550;

    private View view7f090552;

    private View view7f090551;

    public CreatGroupActivity_ViewBinding(CreatGroupActivity target) {
        // With no explicit root, lookups run over the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CreatGroupActivity_ViewBinding(final CreatGroupActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup throws if its id is missing, and the message names the field or method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090229 = view;
        // The debouncing listener drops rapid repeat clicks, so one tap on a row starts one picker
        // screen.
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
        // The header image is both a stored field and a click target that leads to the photo
        // picker.
        view = Utils.findRequiredView(source, R.id.iv_gruop_header, "field 'ivGruopHeader' and method 'onViewClicked'");
        target.ivGruopHeader = Utils.castView(view, R.id.iv_gruop_header, "field 'ivGruopHeader'", ImageView.class);
        view7f090265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_group_name, "field 'rlGroupName' and method 'onViewClicked'");
        target.rlGroupName = Utils.castView(view, R.id.rl_group_name, "field 'rlGroupName'", RelativeLayout.class);
        view7f090550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tvGroupType'", TextView.class);
        target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_group_type, "field 'rlGroupType' and method 'onViewClicked'");
        target.rlGroupType = Utils.castView(view, R.id.rl_group_type, "field 'rlGroupType'", RelativeLayout.class);
        view7f090552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etGroupDesc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'etGroupDesc'", TextInputEditText.class);
        // This row is bound only for clicks; there is no activity field to fill, so it is kept
        // just in the private field for unbinding.
        view = Utils.findRequiredView(source, R.id.rl_group_num, "method 'onViewClicked'");
        view7f090551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CreatGroupActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of working on stale state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.ivGruopHeader = null;
        target.tvGroupName = null;
        target.rlGroupName = null;
        target.tvGroupType = null;
        target.tvGroupNum = null;
        target.rlGroupType = null;
        target.etGroupDesc = null;

        // Removing each listener breaks the link from the views back to the activity captured in
        // the anonymous listeners.
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f090769.setOnClickListener(null);
        view7f090769 = null;
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
        view7f090550.setOnClickListener(null);
        view7f090550 = null;
        view7f090552.setOnClickListener(null);
        view7f090552 = null;
        view7f090551.setOnClickListener(null);
        view7f090551 = null;
    }
}
