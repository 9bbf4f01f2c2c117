/*
 * Wires the label screen's fields and click handlers to the views in its layout. The constructor
 * looks up each required view by id, assigns it to the activity's field, and routes clicks on the
 * back and confirm views to onViewClicked. unbind reverses all of this once.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelecteLableActivity_ViewBinding implements Unbinder {
  private SelecteLableActivity target;

  private View ivBackView;
  private View tvRightView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole window.
   */
  public SelecteLableActivity_ViewBinding(SelecteLableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelecteLableActivity_ViewBinding(final SelecteLableActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is absent from the layout, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the listener after the activity's own field has been cleared.
    ivBackView = view;
    // The debouncing wrapper filters rapid repeat taps before forwarding them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelecteLableActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
