/*
 * Connects MydynmicActivity's view fields and click handler to the inflated layout, and
 * disconnects them again. The constructor finds each id under a root view, casts it to the field's
 * type and assigns it to the activity. Back, the right header icon and the refresh button keep
 * extra references here and get listeners that forward to onViewClicked. unbind nulls every
 * activity field, removes those three listeners and can run only once.
 */
package com.brivevel.mtq.ui.activity.dynamic;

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

public class MydynmicActivity_ViewBinding implements Unbinder {
  private MydynmicActivity target;

  private View ivBackView;

  private View ivRightView;

  private View btnRefreshView;

  /**
   * The decor view is the root, so this must run after the layout is set, or the required lookups
   * fail.
   */
  public MydynmicActivity_ViewBinding(MydynmicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MydynmicActivity_ViewBinding(final MydynmicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field when the layout lacks that
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Repeat taps that come too fast are dropped before onViewClicked, so back or the right icon
    // is not handled twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    // The refresh button is bound and listened to like the others; its click reaches
    // onViewClicked's btn_refresh case.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Casting to LinearLayout, RecyclerView and SmartRefreshLayout fails at bind time if the
    // layout uses other view types for these ids.
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MydynmicActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the activity's null checks on llNodata, tvNodataTxt and
    // refreshLayout skip work after unbinding.
    target.ivBack = null;
    target.tvTab = null;
    target.ivRight = null;
    target.ivBarLine = null;
    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Listeners are removed through the locally kept views because the activity's fields were
    // nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
