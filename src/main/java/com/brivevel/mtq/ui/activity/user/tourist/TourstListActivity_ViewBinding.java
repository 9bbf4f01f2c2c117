/*
 * Connects TourstListActivity's layout views to its fields and sends clicks on the back icon and
 * the retry button to onViewClicked. The constructor fills every field from the given root view.
 * It keeps only the two clickable views, so unbind can remove their listeners after nulling the
 * activity's fields. Calling unbind a second time throws.
 */
package com.brivevel.mtq.ui.activity.user.tourist;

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

public class TourstListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this marks the binding as released.
   */
  private TourstListActivity target;

  /**
   * Back icon reference, held only so unbind can remove its listener.
   */
  private View view2131296809;

  /**
   * Retry button reference, kept for the same listener removal.
   */
  private View view2131296430;

  public TourstListActivity_ViewBinding(TourstListActivity target) {
    // Searches the decor view, so this constructor only works after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public TourstListActivity_ViewBinding(final TourstListActivity target, View source) {
    this.target = target;

    View view;
    // This step fails with an exception if the layout has no back icon; the description text names
    // the field in that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296809 = view;
    // Debouncing ignores a second click delivered before the first is handled, which avoids two
    // finish or reload calls from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only; the activity reads or changes them, but no clicks are
    // routed from them.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    // The retry button is both a field and a click source, so its view is kept like the back
    // icon's.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The no-data layout, list and refresh container must exist too, or binding throws before the
    // activity can use them.
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TourstListActivity target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the activity's network callbacks check, through tvTab, to skip
    // late replies.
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

    // Removing the listeners drops the callbacks' reference to the activity, so the views no
    // longer keep it reachable.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
