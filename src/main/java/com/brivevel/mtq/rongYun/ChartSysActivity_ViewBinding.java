/*
 * Binds ChartSysActivity's annotated view fields to views in its layout, routes clicks on seven of
 * them to onViewClicked, and undoes all of this in unbind. The constructor looks up each id in the
 * source view and casts the result to the field's type. ButterKnife's Utils throws, quoting the
 * description string passed in, when a view is missing or of the wrong type. Views that get a
 * click listener are also kept in private fields, so unbind can remove those listeners after
 * nulling the activity's fields.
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

public class ChartSysActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private ChartSysActivity target;

  /**
   * Clickable views, kept only so unbind can detach their listeners.
   */
  private View ivBackView;
  private View ivRightView;
  private View tvHelloLayoutView;
  private View btnTongyiView;
  private View btnJuejueView;
  private View llSayHelloView;
  private View llSendGitView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist in the
   * activity's content.
   */
  public ChartSysActivity_ViewBinding(ChartSysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChartSysActivity_ViewBinding(final ChartSysActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same order: find it, cast it into the field, remember it,
    // then attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // Quick double taps therefore call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.iv_chart_date_type_icon = Utils.findRequiredViewAsType(source, R.id.iv_chart_date_type_icon, "field 'iv_chart_date_type_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_hello_layout, "field 'tvHelloLayout' and method 'onViewClicked'");
    target.tvHelloLayout = Utils.castView(view, R.id.tv_hello_layout, "field 'tvHelloLayout'", TextView.class);
    tvHelloLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_date_type_name = Utils.findRequiredViewAsType(source, R.id.tv_date_type_name, "field 'tv_date_type_name'", TextView.class);
    target.tv_date_type_disc = Utils.findRequiredViewAsType(source, R.id.tv_date_type_disc, "field 'tv_date_type_disc'", TextView.class);
    target.tv_date_time = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tv_date_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tongyi, "field 'btn_tongyi' and method 'onViewClicked'");
    target.btn_tongyi = Utils.castView(view, R.id.btn_tongyi, "field 'btn_tongyi'", Button.class);
    btnTongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_juejue, "field 'btn_juejue' and method 'onViewClicked'");
    target.btn_juejue = Utils.castView(view, R.id.btn_juejue, "field 'btn_juejue'", Button.class);
    btnJuejueView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_send_git, "field 'llSendGit' and method 'onViewClicked'");
    target.llSendGit = Utils.castView(view, R.id.ll_send_git, "field 'llSendGit'", LinearLayout.class);
    llSendGitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_chart_date_layout = Utils.findRequiredViewAsType(source, R.id.ll_chart_date_layout, "field 'll_chart_date_layout'", LinearLayout.class);
    target.rlHelloChart = Utils.findRequiredViewAsType(source, R.id.rl_hello_chart, "field 'rlHelloChart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChartSysActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.ivBack = null;
    target.tvTab = null;
    target.ivRight = null;
    target.ivBarLine = null;
    target.iv_chart_date_type_icon = null;
    target.tvHelloLayout = null;
    target.tv_date_type_name = null;
    target.tv_date_type_disc = null;
    target.tv_date_time = null;
    target.btn_tongyi = null;
    target.btn_juejue = null;
    target.llSayHello = null;
    target.llSendGit = null;
    target.ll_chart_date_layout = null;
    target.rlHelloChart = null;

    // Each listener captures the activity. Removing the listeners before dropping the saved views
    // releases the activity from those views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvHelloLayoutView.setOnClickListener(null);
    tvHelloLayoutView = null;
    btnTongyiView.setOnClickListener(null);
    btnTongyiView = null;
    btnJuejueView.setOnClickListener(null);
    btnJuejueView = null;
    llSayHelloView.setOnClickListener(null);
    llSayHelloView = null;
    llSendGitView.setOnClickListener(null);
    llSendGitView = null;
  }
}
