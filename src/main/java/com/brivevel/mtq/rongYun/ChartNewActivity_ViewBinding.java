/*
 * Attaches ChartNewActivity's fourteen view fields to the views with matching ids. It routes
 * clicks on six of them (ivBack, ivChartDateTypeIcon, tvHelloLayout, btnTongyi, btnJuejue,
 * ivRight) to the activity's onViewClicked. Unlike ChartActivity's binding, the date-type icon
 * here is clickable and the date layout is cast to a CardView. The clickable views are held here
 * so that unbind can detach their listeners after clearing the activity. Any missing id or wrong
 * view type throws from the constructor.
 */
package com.brivevel.mtq.rongYun;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class ChartNewActivity_ViewBinding implements Unbinder {
    private ChartNewActivity target;

    /**
     * Each field keeps one clickable view only so that unbind can remove its listener.
     */
    private View ivBackView;
    private View ivChartDateTypeIconView;
    private View tvHelloLayoutView;
    private View btnTongyiView;
    private View btnJuejueView;
    private View ivRightView;

    /**
     * Uses the decor view as the lookup root, so call it only after the content view is set.
     */
    public ChartNewActivity_ViewBinding(ChartNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below searches source. A failure at any step leaves the activity partly bound,
     * because the exception stops the constructor.
     */
    public ChartNewActivity_ViewBinding(final ChartNewActivity target, View source) {
        this.target = target;

        View view;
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
        // The date-type icon is both a bound field and a click target, so it needs the untyped
        // lookup and a stored reference.
        view = Utils.findRequiredView(source, R.id.iv_chart_date_type_icon, "field 'ivChartDateTypeIcon' and method 'onViewClicked'");
        target.ivChartDateTypeIcon = Utils.castView(view, R.id.iv_chart_date_type_icon, "field 'ivChartDateTypeIcon'", ImageView.class);
        ivChartDateTypeIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clicks on this label reach the same onViewClicked as the other five clickable views,
        // distinguished by id.
        view = Utils.findRequiredView(source, R.id.tv_hello_layout, "field 'tvHelloLayout' and method 'onViewClicked'");
        target.tvHelloLayout = Utils.castView(view, R.id.tv_hello_layout, "field 'tvHelloLayout'", TextView.class);
        tvHelloLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four date text views are display-only and are bound in one step each.
        target.tvDatePrice = Utils.findRequiredViewAsType(source, R.id.tv_date_price, "field 'tvDatePrice'", TextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
        target.tvDateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_date_type_name, "field 'tvDateTypeName'", TextView.class);
        target.tvDateTypeDisc = Utils.findRequiredViewAsType(source, R.id.tv_date_type_disc, "field 'tvDateTypeDisc'", TextView.class);
        // The button is found, cast to Button, stored for unbind, and then given a debounced
        // listener, in that order.
        view = Utils.findRequiredView(source, R.id.btn_tongyi, "field 'btnTongyi' and method 'onViewClicked'");
        target.btnTongyi = Utils.castView(view, R.id.btn_tongyi, "field 'btnTongyi'", Button.class);
        btnTongyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_juejue, "field 'btnJuejue' and method 'onViewClicked'");
        target.btnJuejue = Utils.castView(view, R.id.btn_juejue, "field 'btnJuejue'", Button.class);
        btnJuejueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout must declare a CardView at ll_chart_date_layout, or castView throws.
        target.llChartDateLayout = Utils.findRequiredViewAsType(source, R.id.ll_chart_date_layout, "field 'llChartDateLayout'", CardView.class);
        // ivRight is bound after the CardView, so a missing date layout stops binding before the
        // right icon.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three views are display-only and get no listener.
        target.ivImageTag = Utils.findRequiredViewAsType(source, R.id.iv_image_tag, "field 'ivImageTag'", ImageView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. Listeners are removed so the views no longer hold the activity.
        ChartNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so the state check above makes a repeat call throw.
        this.target = null;

        // All fourteen activity fields are cleared, and the activity must not read them
        // afterwards.
        target.ivBack = null;
        target.ivChartDateTypeIcon = null;
        target.tvHelloLayout = null;
        target.tvDatePrice = null;
        target.tvDateTime = null;
        target.tvDateTypeName = null;
        target.tvDateTypeDisc = null;
        target.btnTongyi = null;
        target.btnJuejue = null;
        target.llChartDateLayout = null;
        target.ivRight = null;
        target.ivImageTag = null;
        target.ivBarLine = null;
        target.tvTab = null;

        // The six stored views are the only ones with listeners, and each is detached and then
        // dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivChartDateTypeIconView.setOnClickListener(null);
        ivChartDateTypeIconView = null;
        tvHelloLayoutView.setOnClickListener(null);
        tvHelloLayoutView = null;
        btnTongyiView.setOnClickListener(null);
        btnTongyiView = null;
        btnJuejueView.setOnClickListener(null);
        btnJuejueView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
