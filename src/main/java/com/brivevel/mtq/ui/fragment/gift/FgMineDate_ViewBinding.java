/*
 * Finds FgMineDate's views in the inflated layout, stores them in its fields, and routes clicks on
 * btn_refresh and iv_fabu_mine to onViewClicked; unbind clears the fields and the listeners again.
 */
package com.brivevel.mtq.ui.fragment.gift;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FgMineDate_ViewBinding implements Unbinder {
  private FgMineDate target;

  /**
   * Kept so that unbind can remove the click listeners it set on these views.
   */
  private View btnRefreshView;
  private View ivFabuMineView;

  public FgMineDate_ViewBinding(final FgMineDate target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain every view listed here.
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    btnRefreshView = view;
    // DebouncingOnClickListener drops a click that follows too soon after another, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivFabu = Utils.findRequiredViewAsType(source, R.id.rl_fabu, "field 'ivFabu'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fabu_mine, "method 'onViewClicked'");
    ivFabuMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FgMineDate target = this.target;
    // A second unbind throws; the first one nulls target to mark the binding as cleared and nulls
    // the fragment fields, which the fragment's null checks on refreshLayout and tvNodataTxt rely
    // on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.ivFabu = null;

    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    ivFabuMineView.setOnClickListener(null);
    ivFabuMineView = null;
  }
}
