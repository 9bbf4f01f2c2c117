/*
 * Connects AddGroupActivity's annotated fields and click handler to its layout. The constructor
 * finds each view by id under the given root, casts it to the field's type and assigns it. It also
 * sets a debouncing listener on the back, send and add-image views that forwards to onViewClicked.
 * Those three views are kept so unbind can remove their listeners; unbind clears the activity's
 * view fields, and a second call throws.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivevel.mtq.R;

public class AddGroupActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; null marks the binding as already released.
     */
    private AddGroupActivity target;

    /**
     * The three clickable views, held only so unbind can clear their listeners.
     */
    private View view7f090229;
    private View view7f090769;
    private View view7f09021e;

    public AddGroupActivity_ViewBinding(AddGroupActivity target) {
        // With no explicit root, views are searched in the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddGroupActivity_ViewBinding(final AddGroupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the layout lacks the id, so a
        // renamed id fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090229 = view;
        // The debouncing listener ignores a repeat tap that arrives before the main thread has
        // handled the first, so one quick double tap on send issues one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f090769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.etGroupDesc = Utils.findRequiredViewAsType(source, R.id.et_group_desc, "field 'etGroupDesc'", TextInputEditText.class);
        target.tlQunzhuContentlayout = Utils.findRequiredViewAsType(source, R.id.tl_qunzhu_contentlayout, "field 'tlQunzhuContentlayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_iamge, "field 'ivAddIamge' and method 'onViewClicked'");
        target.ivAddIamge = Utils.castView(view, R.id.iv_add_iamge, "field 'ivAddIamge'", ImageView.class);
        view7f09021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPicAddGroup = Utils.findRequiredViewAsType(source, R.id.ll_pic_add_group, "field 'llPicAddGroup'", LinearLayout.class);
        target.tvAddDiaNum = Utils.findRequiredViewAsType(source, R.id.tv_add_dia_num, "field 'tvAddDiaNum'", TextView.class);
        target.llRedpaperAddGroup = Utils.findRequiredViewAsType(source, R.id.ll_redpaper_add_group, "field 'llRedpaperAddGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddGroupActivity target = this.target;
        // Guards against a double unbind, which would otherwise null fields of an activity that
        // may already be bound again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Setting these fields to null is what makes the activity's tvTab checks in network
        // callbacks return early.
        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.etGroupDesc = null;
        target.tlQunzhuContentlayout = null;
        target.ivAddIamge = null;
        target.llPicAddGroup = null;
        target.tvAddDiaNum = null;
        target.llRedpaperAddGroup = null;

        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f090769.setOnClickListener(null);
        view7f090769 = null;
        view7f09021e.setOnClickListener(null);
        view7f09021e = null;
    }
}
