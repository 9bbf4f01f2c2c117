/*
 * Binds FgGroupList's annotated views using ButterKnife. The constructor finds each view in the
 * inflated layout, casts it into the fragment's field, and wires tv_refresh to onViewClicked
 * through a debouncing listener. unbind undoes all of this exactly once.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FgGroupList_ViewBinding implements Unbinder {
  private FgGroupList target;

  private View tvRefreshView;

  public FgGroupList_ViewBinding(final FgGroupList target, View source) {
    this.target = target;

    target.tvNodataContent = Utils.findRequiredViewAsType(source, R.id.tv_nodata_content, "field 'tvNodataContent'", TextView.class);
    target.llNodateGroupList = Utils.findRequiredViewAsType(source, R.id.ll_nodate_group_list, "field 'llNodateGroupList'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    // DebouncingOnClickListener ignores a repeat click that comes too soon after the last one, so
    // a double tap starts only one autoRefresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FgGroupList target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodataContent = null;
    target.llNodateGroupList = null;
    target.recyclerview = null;
    target.tvRefresh = null;
    target.refreshLayout = null;

    // Removing the listener drops the click path from the view back to the fragment.
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
