/*
 * Connects SelectGroupNumActivity to its layout and click handling. The constructor finds each
 * view by id under a root view, stores twelve of them in the activity's fields and attaches
 * listeners to eight views. Every listener sends its view to the activity's single onViewClicked.
 * The rl_200, rl_500 and rl_2000 rows only get a listener and have no activity field. The eight
 * clickable views are also kept in this binding so that unbind, which may run once, can detach
 * their listeners and null the activity's fields.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class SelectGroupNumActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses its null value to detect a repeated
     * call.
     */
    private SelectGroupNumActivity target;

    /**
     * These eight fields hold every view that received a listener, so unbind can remove it;
     * nothing else reads them.
     */
    private View ivBackView;
    private View rl200View;
    private View cb200View;
    private View cb500View;
    private View cb2000View;
    private View rl500View;
    private View rl2000View;
    private View tvRightView;

    /**
     * Uses the decor view as the lookup root, so call it only after the content view is set.
     */
    public SelectGroupNumActivity_ViewBinding(SelectGroupNumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType fail with an exception if an id is missing under
     * source or has another type; the string argument names the field or method for that error.
     */
    public SelectGroupNumActivity_ViewBinding(final SelectGroupNumActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so one lookup can be cast, stored and given a listener.
        View view;
        target.ivXinqingIcon = Utils.findRequiredViewAsType(source, R.id.iv_xinqing_icon, "field 'ivXinqingIcon'", ImageView.class);
        target.tv500Desc = Utils.findRequiredViewAsType(source, R.id.tv_500_desc, "field 'tv500Desc'", TextView.class);
        // cb_500 is looked up once and then cast to CheckBox, so the same view object ends up in
        // both the activity field and cb500View.
        view = Utils.findRequiredView(source, R.id.cb_500, "field 'cb500' and method 'onViewClicked'");
        target.cb500 = Utils.castView(view, R.id.cb_500, "field 'cb500'", CheckBox.class);
        cb500View = view;
        // Debounced: a second click that arrives before the first is dispatched is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed unchanged, so onViewClicked receives it as p0 and can
                // tell the eight sources apart by id.
                target.onViewClicked(p0);
            }
        });
        target.ivFabuIcon = Utils.findRequiredViewAsType(source, R.id.iv_fabu_icon, "field 'ivFabuIcon'", ImageView.class);
        target.tv200Desc = Utils.findRequiredViewAsType(source, R.id.tv_200_desc, "field 'tv200Desc'", TextView.class);
        // Same pattern as cb_500: one lookup, cast to CheckBox, kept in cb200View and routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.cb_200, "field 'cb200' and method 'onViewClicked'");
        target.cb200 = Utils.castView(view, R.id.cb_200, "field 'cb200'", CheckBox.class);
        cb200View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv200Icon = Utils.findRequiredViewAsType(source, R.id.iv_200_icon, "field 'iv200Icon'", ImageView.class);
        // The 2000 checkbox is bound the same way, its view kept in cb2000View.
        view = Utils.findRequiredView(source, R.id.cb_2000, "field 'cb2000' and method 'onViewClicked'");
        target.cb2000 = Utils.castView(view, R.id.cb_2000, "field 'cb2000'", CheckBox.class);
        cb2000View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button is stored as an ImageView in the activity and clicks on it go to the
        // same handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        // tv_right is the only TextView that gets a click listener here.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The rl_200 row has no activity field; only its click is bound, and rl200View keeps the
        // view so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.rl_200, "method 'onViewClicked'");
        rl200View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like rl_200, this row is bound only for clicks.
        view = Utils.findRequiredView(source, R.id.rl_500, "method 'onViewClicked'");
        rl500View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last click-only row; after this every one of the eight listener fields is non-null.
        view = Utils.findRequiredView(source, R.id.rl_2000, "method 'onViewClicked'");
        rl2000View = view;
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
        SelectGroupNumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any later call fails at the check above.
        this.target = null;

        // After this, any code in the activity that reads these view fields gets null.
        target.ivXinqingIcon = null;
        target.tv500Desc = null;
        target.cb500 = null;
        target.ivFabuIcon = null;
        target.tv200Desc = null;
        target.cb200 = null;
        target.iv200Icon = null;
        target.cb2000 = null;
        target.ivBack = null;
        target.tvTab = null;
        target.ivBarLine = null;
        target.tvRight = null;

        // The listeners hold the activity, so detaching them lets the views stop referencing it;
        // the rl views are released only here.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rl200View.setOnClickListener(null);
        rl200View = null;
        cb200View.setOnClickListener(null);
        cb200View = null;
        cb500View.setOnClickListener(null);
        cb500View = null;
        cb2000View.setOnClickListener(null);
        cb2000View = null;
        rl500View.setOnClickListener(null);
        rl500View = null;
        rl2000View.setOnClickListener(null);
        rl2000View = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
