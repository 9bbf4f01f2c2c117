/*
 * Assigns FgDynamicDataUser's annotated view fields from a root view and routes refresh-button
 * clicks to onViewClicked; unbind clears both. Every lookup is required, so a missing id or a
 * wrong view type fails when binding with the quoted field description.
 */
package com.brivevel.mtq.ui.fragment.dynamic;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FgDynamicDataUser_ViewBinding implements Unbinder {
  private FgDynamicDataUser target;

  /**
   * Keeps the refresh button so that unbind can remove its click listener.
   */
  private View view2131296430;

  public FgDynamicDataUser_ViewBinding(final FgDynamicDataUser target, View source) {
    this.target = target;

    View view;
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    view2131296430 = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so a quick double tap
    // starts one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FgDynamicDataUser target = this.target;
    // A second unbind throws. The target is cleared first so the binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
