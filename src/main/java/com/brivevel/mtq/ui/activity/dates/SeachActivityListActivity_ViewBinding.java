/*
 * Finds the views of the SeachActivityListActivity layout, stores them in its fields, and routes
 * clicks on the back and refresh views to onViewClicked. A required lookup fails with its
 * description string when the id is missing, so the content view must be set before this runs.
 * unbind undoes the work once, clearing each field and detaching both listeners, and throws if
 * called again.
 */
package com.brivevel.mtq.ui.activity.dates;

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

public class SeachActivityListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it and checks it to reject a second call.
   */
  private SeachActivityListActivity target;

  /**
   * Held so unbind can detach the back view's listener, which captures target.
   */
  private View view7f090229;

  private View view7f0900ae;

  public SeachActivityListActivity_ViewBinding(SeachActivityListActivity target) {
    // Uses the window's decor view as the root, covering the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public SeachActivityListActivity_ViewBinding(final SeachActivityListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    view7f0900ae = view;
    // Debounced like the back view, so rapid taps on refresh give one reload rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SeachActivityListActivity target = this.target;
    // A repeat unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to its views.
    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Detaching the listeners removes their captured reference to the activity.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
