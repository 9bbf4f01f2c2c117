/*
 * Wires a ForgetPwdPhoneActivity to its layout. The constructor looks up each required view in the
 * source tree and stores it in the activity's field. It attaches debounced click listeners to the
 * back, send-code and confirm views, and all three forward to the activity's one onViewClicked
 * handler, which tells them apart by the view passed in. Those three views are also kept here so
 * unbind can detach their listeners. unbind may run only once, after binding; it nulls the
 * activity's fields and removes the listeners.
 */
package com.brivevel.mtq.ui.activity.user.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevel.mtq.R;

public class ForgetPwdPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how a second unbind is
     * detected.
     */
    private ForgetPwdPhoneActivity target;

    private View viewIvBack;
    private View viewTvSendCode;
    private View viewTvSure;

    public ForgetPwdPhoneActivity_ViewBinding(ForgetPwdPhoneActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdPhoneActivity_ViewBinding(final ForgetPwdPhoneActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception Butter Knife throws when the id is
        // missing from the layout, so a layout without iv_back fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Debounced listener: a repeat tap that arrives before the previous click has been reset
        // is ignored, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        viewTvSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        ForgetPwdPhoneActivity target = this.target;
        // Fails fast on a second call instead of running into the already nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvSendCode = null;
        target.etPwd = null;
        target.tvSure = null;

        // Detaching the listeners drops the anonymous classes' reference to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSendCode.setOnClickListener(null);
        viewTvSendCode = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }
}
