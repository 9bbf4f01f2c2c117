/*
 * Copies four views from an inflated layout into fields of a FgDateListHome and clears them again.
 * The constructor looks each view up by id and expected type, and unbind nulls the same four
 * fields. Each binding instance can be unbound only once.
 */
package com.brivevel.mtq.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Also serves FgDateListHome_Gril, which has no binding of its own: ButterKnife falls back to the
 * superclass's binding.
 */
public class FgDateListHome_ViewBinding implements Unbinder {
  private FgDateListHome target;

  public FgDateListHome_ViewBinding(FgDateListHome target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // so a layout change surfaces here rather than as a later null field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FgDateListHome target = this.target;
    // A second unbind throws instead of silently doing nothing; clearing this.target on the next
    // line is what makes this guard work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object itself lives on.
    target.refreshLayout = null;
    target.recyclerview = null;
    target.llNodata = null;
    target.tvNodataTxt = null;
  }
}
