/*
 * Binds every @BindView field of OtherUserInfoActivity to its view in the layout, sends clicks on
 * the back image to onViewClicked, and reverses both in unbind. The one-argument constructor looks
 * up views from the activity window's decor view, and the other accepts any root. Lookups use
 * Butter Knife's Utils, so a missing id or a wrong view type throws while the screen is being
 * bound, and the message names the field. Only the back image gets a listener, and that view is
 * kept in a field so unbind can detach the listener after clearing the activity's fields.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;

public class OtherUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and the null is what marks the binding as
     * already cleared.
     */
    private OtherUserInfoActivity target;

    /**
     * This is the back image view, kept only so unbind can remove its click listener.
     */
    private View view7f090229;

    @UiThread
    public OtherUserInfoActivity_ViewBinding(OtherUserInfoActivity target) {
        // The activity's content view must already be set, because the decor view is searched for
        // every required id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherUserInfoActivity_ViewBinding(final OtherUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // The back image is looked up as a plain View first, so the same object can be cast into
        // ivBack and also given the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090229 = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread has
        // handled the current one. A double tap therefore calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded to onViewClicked, which finishes the activity when
                // the id is iv_back.
                target.onViewClicked(p0);
            }
        });
        // If a layout change renames one of the ids below or changes its view type, these lookups
        // throw as soon as the screen is bound.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        // The head view must be a MyRoundImageView or a subclass, or the type check throws.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", MyRoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.clName = Utils.findRequiredViewAsType(source, R.id.cl_name, "field 'clName'", ConstraintLayout.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.clAge = Utils.findRequiredViewAsType(source, R.id.cl_age, "field 'clAge'", ConstraintLayout.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.clArea = Utils.findRequiredViewAsType(source, R.id.cl_area, "field 'clArea'", ConstraintLayout.class);
        target.tvStature = Utils.findRequiredViewAsType(source, R.id.tv_stature, "field 'tvStature'", TextView.class);
        target.clStature = Utils.findRequiredViewAsType(source, R.id.cl_stature, "field 'clStature'", ConstraintLayout.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.clWeight = Utils.findRequiredViewAsType(source, R.id.cl_weight, "field 'clWeight'", ConstraintLayout.class);
        target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
        target.clConstellation = Utils.findRequiredViewAsType(source, R.id.cl_constellation, "field 'clConstellation'", ConstraintLayout.class);
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
        target.clEducation = Utils.findRequiredViewAsType(source, R.id.cl_education, "field 'clEducation'", ConstraintLayout.class);
        target.tvLabel0 = Utils.findRequiredViewAsType(source, R.id.tv_label_0, "field 'tvLabel0'", TextView.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
        target.clLabel = Utils.findRequiredViewAsType(source, R.id.cl_label, "field 'clLabel'", ConstraintLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherUserInfoActivity target = this.target;
        // A second unbind call throws here instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call fails at the guard
        // above.
        this.target = null;

        // Nulling the fields means the activity no longer holds references to its layout's views
        // once unbound.
        target.ivBack = null;
        target.tvTab = null;
        target.ivLogo = null;
        target.ivHead = null;
        target.tvName = null;
        target.clName = null;
        target.tvAge = null;
        target.clAge = null;
        target.tvArea = null;
        target.clArea = null;
        target.tvStature = null;
        target.clStature = null;
        target.tvWeight = null;
        target.clWeight = null;
        target.tvConstellation = null;
        target.clConstellation = null;
        target.tvEducation = null;
        target.clEducation = null;
        target.tvLabel0 = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.clLabel = null;
        target.tvRight = null;

        // The listener captures the final target, so removing it from the view means a view that
        // outlives the binding no longer keeps the activity reachable.
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
    }
}
