/*
 * Attaches ChartActivity's fifteen view fields to the views with matching ids. It wires seven of
 * them (ivBack, ivRight, llSendGit, llSayHello, tvHelloLayout, btn_tongyi, btn_juejue) to the
 * activity's single onViewClicked. Each clickable view is also stored in a field here, so that
 * unbind can still reach it after nulling the activity's fields. A missing id or a view of the
 * wrong type makes the constructor throw. unbind may run only once.
 */
package com.brivevel.mtq.rongYun;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class ChartActivity_ViewBinding implements Unbinder {
    private ChartActivity target;

    /**
     * One field per clickable view. Each is kept only so that unbind can remove its listener.
     */
    private View ivBackView;
    private View ivRightView;
    private View llSendGitView;
    private View llSayHelloView;
    private View tvHelloLayoutView;
    private View btn_juejueView;
    private View btn_tongyiView;

    /**
     * Uses the decor view as the lookup root, so call it only after the content view is set.
     */
    public ChartActivity_ViewBinding(ChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. The one-argument constructor passes the window's
     * decor view.
     */
    public ChartActivity_ViewBinding(final ChartActivity target, View source) {
        this.target = target;

        // view holds each clickable view in turn. It is found untyped first so it can be stored
        // and given a listener, then cast into the activity field.
        View view;
        // The description names the field and method that need this id, and the exception message
        // uses it if the id is missing.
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
        // Display-only views are found and cast in one step and get no listener.
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        // ivRight is found only after the two display-only lookups above, so a missing tv_tab
        // throws before this point.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // All seven listeners call the same onViewClicked, which has to tell the views apart by
        // their ids.
        view = Utils.findRequiredView(source, R.id.ll_send_git, "field 'llSendGit' and method 'onViewClicked'");
        target.llSendGit = Utils.castView(view, R.id.ll_send_git, "field 'llSendGit'", LinearLayout.class);
        llSendGitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_say_hello, "field 'llSayHello' and method 'onViewClicked'");
        target.llSayHello = Utils.castView(view, R.id.ll_say_hello, "field 'llSayHello'", LinearLayout.class);
        llSayHelloView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // castView throws if the view at tv_hello_layout is not a TextView, even though it is
        // clickable.
        view = Utils.findRequiredView(source, R.id.tv_hello_layout, "field 'tvHelloLayout' and method 'onViewClicked'");
        target.tvHelloLayout = Utils.castView(view, R.id.tv_hello_layout, "field 'tvHelloLayout'", TextView.class);
        tvHelloLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlHelloChart is display-only and gets no listener.
        target.rlHelloChart = Utils.findRequiredViewAsType(source, R.id.rl_hello_chart, "field 'rlHelloChart'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_tongyi, "field 'btn_tongyi' and method 'onViewClicked'");
        target.btn_tongyi = Utils.castView(view, R.id.btn_tongyi, "field 'btn_tongyi'", Button.class);
        btn_tongyiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_juejue is bound after btn_tongyi, while unbind detaches them in the reverse order.
        // Each listener is independent, so the order has no effect.
        view = Utils.findRequiredView(source, R.id.btn_juejue, "field 'btn_juejue' and method 'onViewClicked'");
        target.btn_juejue = Utils.castView(view, R.id.btn_juejue, "field 'btn_juejue'", Button.class);
        btn_juejueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The five date fields that follow use the activity's underscore names as they stand. All
        // of them are display-only.
        target.tv_date_type_name = Utils.findRequiredViewAsType(source, R.id.tv_date_type_name, "field 'tv_date_type_name'", TextView.class);
        target.iv_chart_date_type_icon = Utils.findRequiredViewAsType(source, R.id.iv_chart_date_type_icon, "field 'iv_chart_date_type_icon'", ImageView.class);
        target.tv_date_type_disc = Utils.findRequiredViewAsType(source, R.id.tv_date_type_disc, "field 'tv_date_type_disc'", TextView.class);
        target.tv_date_time = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tv_date_time'", TextView.class);
        target.ll_chart_date_layout = Utils.findRequiredViewAsType(source, R.id.ll_chart_date_layout, "field 'll_chart_date_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. Listeners are removed so the views no longer hold the activity.
        ChartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above rejects any later call.
        this.target = null;

        // Each of the fifteen fields is nulled, so the activity must not use them after unbind.
        target.ivBack = null;
        target.ivBarLine = null;
        target.tvTab = null;
        target.ivRight = null;
        target.llSendGit = null;
        target.llSayHello = null;
        target.tvHelloLayout = null;
        target.rlHelloChart = null;
        target.btn_tongyi = null;
        target.btn_juejue = null;
        target.tv_date_type_name = null;
        target.iv_chart_date_type_icon = null;
        target.tv_date_type_disc = null;
        target.tv_date_time = null;
        target.ll_chart_date_layout = null;

        // Only the seven stored views had listeners, so only they need detaching. The display-only
        // views were never given one.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        llSendGitView.setOnClickListener(null);
        llSendGitView = null;
        llSayHelloView.setOnClickListener(null);
        llSayHelloView = null;
        tvHelloLayoutView.setOnClickListener(null);
        tvHelloLayoutView = null;
        btn_juejueView.setOnClickListener(null);
        btn_juejueView = null;
        btn_tongyiView.setOnClickListener(null);
        btn_tongyiView = null;
    }
}
