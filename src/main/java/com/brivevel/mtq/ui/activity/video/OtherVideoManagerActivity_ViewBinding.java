/*
 * Butter Knife binding for OtherVideoManagerActivity: the constructor fills the activity's
 * annotated view fields from the layout and routes clicks on the back and right icons to
 * onViewClicked. unbind clears those fields and listeners, and it must run at most once per
 * binding.
 */
package com.brivevel.mtq.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Keeps the clickable views in their own fields so unbind can remove their listeners after the
 * activity's fields are cleared.
 */
public class OtherVideoManagerActivity_ViewBinding implements Unbinder {
  private OtherVideoManagerActivity target;

  private View ivBackView;

  private View ivRightView;

  public OtherVideoManagerActivity_ViewBinding(OtherVideoManagerActivity target) {
    // With no root view given, lookups search the whole window through its decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OtherVideoManagerActivity_ViewBinding(final OtherVideoManagerActivity target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message,
    // so a layout missing a view fails at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks arriving in quick succession, so one fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.progrssbar = Utils.findRequiredViewAsType(source, R.id.progrssbar, "field 'progrssbar'", ProgressBar.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherVideoManagerActivity target = this.target;
    // A second call throws, because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.ivRight = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.progrssbar = null;
    target.tvVideoNum = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
