/*
 * Connects the settings screen. Eleven views become activity fields. Nine clickable views (back,
 * the right-hand text, six setting rows and the logout area) get debounced listeners that all call
 * onViewClicked, which must tell them apart by id. The logout area is found by id but has no
 * field, only a listener. unbind nulls the eleven fields, detaches all nine listeners and drops
 * the kept references, and it throws if run twice.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
    private UserSettingActivity target;

    /**
     * One reference per clickable view, including llLoginoutView, which has no activity field;
     * unbind uses them to detach listeners.
     */
    private View ivBackView;
    private View tvRightView;
    private View clModifyPwdView;
    private View clCancelPhoneView;
    private View clClearView;
    private View clAboutView;
    private View clMessageView;
    private View clProposalView;
    private View llLoginoutView;

    /**
     * Uses the decor view as the lookup root, so call it only after the content view is set.
     */
    public UserSettingActivity_ViewBinding(UserSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable lookup follows the same pattern: find, cast into the field, keep the
        // view, then attach a listener that forwards the clicked view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debounced: a second click that arrives before the first is dispatched is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        // Unlike on the card screen, tv_right here is clickable and reports to the same handler.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivBarLine and tvCachSize are bound with no listener.
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.tvCachSize = Utils.findRequiredViewAsType(source, R.id.tv_cach_size, "field 'tvCachSize'", TextView.class);
        // Each setting row is cast to ConstraintLayout, so changing a row's root type in the
        // layout breaks binding here with a cast failure.
        view = Utils.findRequiredView(source, R.id.cl_modify_pwd, "field 'clModifyPwd' and method 'onViewClicked'");
        target.clModifyPwd = Utils.castView(view, R.id.cl_modify_pwd, "field 'clModifyPwd'", ConstraintLayout.class);
        clModifyPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // All rows share one handler, so adding a row also means adding a case for its id in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.cl_cancel_phone, "field 'clCancelPhone' and method 'onViewClicked'");
        target.clCancelPhone = Utils.castView(view, R.id.cl_cancel_phone, "field 'clCancelPhone'", ConstraintLayout.class);
        clCancelPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_clear, "field 'clClear' and method 'onViewClicked'");
        target.clClear = Utils.castView(view, R.id.cl_clear, "field 'clClear'", ConstraintLayout.class);
        clClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The message row is bound before the about row while unbind detaches them in the other
        // order; each listener is separate, so the order has no effect.
        view = Utils.findRequiredView(source, R.id.cl_message, "field 'clMessage' and method 'onViewClicked'");
        target.clMessage = Utils.castView(view, R.id.cl_message, "field 'clMessage'", ConstraintLayout.class);
        clMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_about, "field 'clAbout' and method 'onViewClicked'");
        target.clAbout = Utils.castView(view, R.id.cl_about, "field 'clAbout'", ConstraintLayout.class);
        clAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_proposal, "field 'clProposal' and method 'onViewClicked'");
        target.clProposal = Utils.castView(view, R.id.cl_proposal, "field 'clProposal'", ConstraintLayout.class);
        clProposalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description names only the method because no field receives this view; it is still
        // required, so the layout must contain ll_loginout.
        view = Utils.findRequiredView(source, R.id.ll_loginout, "method 'onViewClicked'");
        llLoginoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Listeners are removed so the views no longer hold the activity.
        UserSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the eleven fields are cleared; the logout view was never stored on the activity.
        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.tvCachSize = null;
        target.clModifyPwd = null;
        target.clCancelPhone = null;
        target.clClear = null;
        target.clMessage = null;
        target.clAbout = null;
        target.clProposal = null;

        // Nine kept references, one per listener set in the constructor; a new clickable view
        // needs both a field here and a line in this block.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        clModifyPwdView.setOnClickListener(null);
        clModifyPwdView = null;
        clCancelPhoneView.setOnClickListener(null);
        clCancelPhoneView = null;
        clClearView.setOnClickListener(null);
        clClearView = null;
        clAboutView.setOnClickListener(null);
        clAboutView = null;
        clMessageView.setOnClickListener(null);
        clMessageView = null;
        clProposalView.setOnClickListener(null);
        clProposalView = null;
        // The logout view is detached like the others even though it has no activity field.
        llLoginoutView.setOnClickListener(null);
        llLoginoutView = null;
    }
}
