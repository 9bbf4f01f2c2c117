/*
 * Connects UserDynamicActivity to its layout. The second constructor looks up eighteen views by id
 * under the given root and assigns them to the activity's fields. It attaches debounced click
 * listeners to six of them (ivBack, ivRight, llFabuhuodong, llFabudongtai, rlFabuLayout and
 * rlBtnAddActivity), and each passes the clicked view to onViewClicked(View). unbind nulls the
 * eighteen fields, then removes the six listeners and drops the saved views. Lookups are required,
 * so construction throws when an id is missing or a view's class does not match, for example if
 * tablayout is not a SlidingScaleTabLayout.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.flyco.tablayout.SlidingScaleTabLayout;

public class UserDynamicActivity_ViewBinding implements Unbinder {
    private UserDynamicActivity target;

    /**
     * One saved reference per clickable view; unbind needs them to remove the listeners after the
     * activity's fields are cleared.
     */
    private View ivBackView;
    private View ivRightView;
    private View llFabuhuodongView;
    private View llFabudongtaiView;
    private View rlFabuLayoutView;
    private View rlBtnAddActivityView;

    /**
     * Uses the decor view as the lookup root, so call it only after the content view is set.
     */
    public UserDynamicActivity_ViewBinding(UserDynamicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserDynamicActivity_ViewBinding(final UserDynamicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView is used here rather than the typed lookup, so the same View can be cast
        // for the field, saved and given a listener.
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
        // Title-bar views that take no clicks are bound by typed lookup only.
        target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.tv_right_txt, "field 'tvRightTxt'", TextView.class);
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        // ivRight is the second title-bar view that forwards clicks; the activity tells it apart
        // from ivBack by id.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clTitlebar2 = Utils.findRequiredViewAsType(source, R.id.cl_titlebar2, "field 'clTitlebar2'", ConstraintLayout.class);
        // The binding does not link the tab layout to the pager; it only stores both.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingScaleTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
        // llFabuhuodong is cast to LinearLayout, yet it gets the same forwarding listener as the
        // image views, so the handler receives the layout as the clicked view.
        view = Utils.findRequiredView(source, R.id.ll_fabuhuodong, "field 'llFabuhuodong' and method 'onViewClicked'");
        target.llFabuhuodong = Utils.castView(view, R.id.ll_fabuhuodong, "field 'llFabuhuodong'", LinearLayout.class);
        llFabuhuodongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivTixingIcon sits between two clickable layouts in binding order but gets no listener.
        target.ivTixingIcon = Utils.findRequiredViewAsType(source, R.id.iv_tixing_icon, "field 'ivTixingIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_fabudongtai, "field 'llFabudongtai' and method 'onViewClicked'");
        target.llFabudongtai = Utils.castView(view, R.id.ll_fabudongtai, "field 'llFabudongtai'", LinearLayout.class);
        llFabudongtaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlFabuLayout also forwards its clicks, and onViewClicked sees its id apart from the two
        // layouts above.
        view = Utils.findRequiredView(source, R.id.rl_fabu_layout, "field 'rlFabuLayout' and method 'onViewClicked'");
        target.rlFabuLayout = Utils.castView(view, R.id.rl_fabu_layout, "field 'rlFabuLayout'", RelativeLayout.class);
        rlFabuLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSaixuan = Utils.findRequiredViewAsType(source, R.id.iv_saixuan, "field 'ivSaixuan'", ImageView.class);
        // rlBtnAddActivity is the sixth and last clickable view.
        view = Utils.findRequiredView(source, R.id.rl_btn_add_activity, "field 'rlBtnAddActivity' and method 'onViewClicked'");
        target.rlBtnAddActivity = Utils.castView(view, R.id.rl_btn_add_activity, "field 'rlBtnAddActivity'", RelativeLayout.class);
        rlBtnAddActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three views, including the two image views whose names echo the clickable
        // layouts, are bound without listeners.
        target.tvAdressTitle = Utils.findRequiredViewAsType(source, R.id.tv_adress_title, "field 'tvAdressTitle'", TextView.class);
        target.ivFabudongtai = Utils.findRequiredViewAsType(source, R.id.iv_fabudongtai, "field 'ivFabudongtai'", ImageView.class);
        target.ivFabuhuodong = Utils.findRequiredViewAsType(source, R.id.iv_fabuhuodong, "field 'ivFabuhuodong'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. Listeners are removed so the views no longer hold the activity.
        UserDynamicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the eighteen fields through the local target, since this.target is already null.
        target.ivBack = null;
        target.tvRightTxt = null;
        target.tvTab = null;
        target.ivBarLine = null;
        target.ivRight = null;
        target.clTitlebar2 = null;
        target.tablayout = null;
        target.viewPager = null;
        target.rlTopTitle = null;
        target.llFabuhuodong = null;
        target.ivTixingIcon = null;
        target.llFabudongtai = null;
        target.rlFabuLayout = null;
        target.ivSaixuan = null;
        target.rlBtnAddActivity = null;
        target.tvAdressTitle = null;
        target.ivFabudongtai = null;
        target.ivFabuhuodong = null;

        // Each of the six saved views has its listener set to null and is then dropped, matching
        // the six listeners attached in the constructor.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        llFabuhuodongView.setOnClickListener(null);
        llFabuhuodongView = null;
        llFabudongtaiView.setOnClickListener(null);
        llFabudongtaiView = null;
        rlFabuLayoutView.setOnClickListener(null);
        rlFabuLayoutView = null;
        rlBtnAddActivityView.setOnClickListener(null);
        rlBtnAddActivityView = null;
    }
}
