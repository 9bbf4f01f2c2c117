/*
 * Connects FgGroupList's view fields to the views of its inflated layout by id, and clears them
 * again in unbind(). ButterKnife.bind in the fragment creates this binding.
 */
package com.brivevel.mtq.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class FgGroupList_ViewBinding implements Unbinder {
  private FgGroupList target;

  public FgGroupList_ViewBinding(FgGroupList target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, so the layout must
    // contain all six views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.ivFabuMine = Utils.findRequiredViewAsType(source, R.id.iv_fabu_mine, "field 'ivFabuMine'", ImageView.class);
  }

  @Override
  public void unbind() {
    FgGroupList target = this.target;
    // A second unbind() throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment can tell by a null check that its views are no longer bound.
    target.recyclerview = null;
    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;
    target.ivFabuMine = null;
  }
}
