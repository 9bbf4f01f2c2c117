/*
 * Looks up GroupMessageManagerActivity's toolbar views, RecyclerView and SmartRefreshLayout by id
 * under a source view, stores them in its fields, and sends iv_back clicks to onViewClicked.
 * unbind clears the stored target, nulls each field and removes the click listener. Calling unbind
 * a second time throws IllegalStateException.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupMessageManagerActivity_ViewBinding implements Unbinder {
  private GroupMessageManagerActivity target;

  /**
   * Held only so that unbind can remove the listener attached to iv_back.
   */
  private View ivBackView;

  public GroupMessageManagerActivity_ViewBinding(GroupMessageManagerActivity target) {
    // When no source view is given, the lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupMessageManagerActivity_ViewBinding(final GroupMessageManagerActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a repeat click that arrives before the first click has been handled is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupMessageManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.recyclerview = null;
    // Once this is null, getData's onComplete skips finishing the refresh and load-more gestures.
    target.refreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
