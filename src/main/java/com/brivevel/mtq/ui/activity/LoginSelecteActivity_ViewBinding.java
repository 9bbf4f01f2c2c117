/*
 * ButterKnife binding for the selection screen. The constructor looks up each annotated view under
 * the given root, assigns it to the activity's field and routes clicks on five views to the single
 * onViewClicked through debouncing listeners. Each clickable view is also kept in a field of this
 * class so that unbind can detach its listener. The two agreement links have no field on the
 * activity. unbind works once: it clears the fields and listeners, and a second call throws.
 */
package com.brivevel.mtq.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class LoginSelecteActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value is how a repeated unbind is detected.
     */
    private LoginSelecteActivity target;

    /**
     * References kept only so unbind can remove the click listeners. Without them, the two link
     * views would be unreachable, because the activity has no fields for them.
     */
    private View viewTvRegisterBtn;
    private View viewTvLoginBtn;
    private View viewRlTouristBtn;
    private View viewTvConceal;
    private View viewTvProtocol;

    public LoginSelecteActivity_ViewBinding(LoginSelecteActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public LoginSelecteActivity_ViewBinding(final LoginSelecteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text only names the field in that error message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.iv_image1_anmor = Utils.findRequiredViewAsType(source, R.id.iv_image1_anmor, "field 'iv_image1_anmor'", ImageView.class);
        target.iv_image2_anmor = Utils.findRequiredViewAsType(source, R.id.iv_image2_anmor, "field 'iv_image2_anmor'", ImageView.class);
        target.iv_image3_anmor = Utils.findRequiredViewAsType(source, R.id.iv_image3_anmor, "field 'iv_image3_anmor'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_register_btn, "field 'tvRegisterBtn' and method 'onViewClicked'");
        target.tvRegisterBtn = Utils.castView(view, R.id.tv_register_btn, "field 'tvRegisterBtn'", TextView.class);
        viewTvRegisterBtn = view;
        // DebouncingOnClickListener ignores a further click until the first one has been handled.
        // A quick double tap on an entry button therefore starts one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_btn, "field 'tvLoginBtn' and method 'onViewClicked'");
        target.tvLoginBtn = Utils.castView(view, R.id.tv_login_btn, "field 'tvLoginBtn'", TextView.class);
        viewTvLoginBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tourist_btn, "field 'rlTouristBtn' and method 'onViewClicked'");
        target.rlTouristBtn = Utils.castView(view, R.id.rl_tourist_btn, "field 'rlTouristBtn'", LinearLayout.class);
        viewRlTouristBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cbYinshitiaoli = Utils.findRequiredViewAsType(source, R.id.cb_yinshitiaoli, "field 'cbYinshitiaoli'", CheckBox.class);
        // tv_protocol and tv_conceal are bound for clicks only. Nothing is assigned on the
        // activity for them.
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        viewTvProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_conceal, "method 'onViewClicked'");
        viewTvConceal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginSelecteActivity target = this.target;
        // Guards against unbinding twice, since the field was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.iv_image1_anmor = null;
        target.iv_image2_anmor = null;
        target.iv_image3_anmor = null;
        target.tvRegisterBtn = null;
        target.tvLoginBtn = null;
        target.rlTouristBtn = null;
        // Clearing tvLoginBtn is what lets the pending version callback in the activity notice
        // that the screen is gone.
        target.cbYinshitiaoli = null;

        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // the activity.
        viewTvRegisterBtn.setOnClickListener(null);
        viewTvRegisterBtn = null;
        viewTvLoginBtn.setOnClickListener(null);
        viewTvLoginBtn = null;
        viewRlTouristBtn.setOnClickListener(null);
        viewRlTouristBtn = null;
        viewTvProtocol.setOnClickListener(null);
        viewTvProtocol = null;
        viewTvConceal.setOnClickListener(null);
        viewTvConceal = null;
    }
}
