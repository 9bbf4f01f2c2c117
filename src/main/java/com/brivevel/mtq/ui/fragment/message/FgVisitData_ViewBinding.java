/*
 * Binds FgVisitData's recyclerview and refreshLayout fields to views by id, throwing if either
 * view is missing. unbind nulls both fields and can succeed only once, and the fragment's
 * onComplete checks for that null refreshLayout.
 */
package com.brivevel.mtq.ui.fragment.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FgVisitData_ViewBinding implements Unbinder {
  private FgVisitData target;

  public FgVisitData_ViewBinding(FgVisitData target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FgVisitData target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
