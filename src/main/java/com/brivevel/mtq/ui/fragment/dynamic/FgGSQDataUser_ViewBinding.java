/*
 * Binds FgGSQDataUser's view fields to views found by id under the given root and sends clicks on
 * the refresh button to onViewClicked. unbind clears the fields again and removes the click
 * listener.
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

public class FgGSQDataUser_ViewBinding implements Unbinder {
  private FgGSQDataUser target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnRefreshView;

  public FgGSQDataUser_ViewBinding(FgGSQDataUser target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has the wrong type.
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    btnRefreshView = view;
    // The debouncing listener ignores repeated clicks that come before an earlier click has been
    // handled.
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
    FgGSQDataUser target = this.target;
    // Unbinding works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These null fields are what the fragment's null checks on tvNodataTxt and refreshLayout
    // detect after the views are gone.
    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listener stops the button from holding onto the fragment.
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
