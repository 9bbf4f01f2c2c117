/*
 * Connects SelectPingjiaByLvActivity's fields to views found by id under a source view, including
 * the list and the refresh layout used for paging. Clicks on the back icon and the confirm text go
 * to the activity's onViewClicked through debouncing listeners. It keeps its own references to
 * those two clickable views so unbind can detach their listeners. unbind may run only once; a
 * second call throws.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectPingjiaByLvActivity_ViewBinding implements Unbinder {
  private SelectPingjiaByLvActivity target;

  private View backClickView;
  private View rightClickView;

  public SelectPingjiaByLvActivity_ViewBinding(SelectPingjiaByLvActivity target) {
    // Looks views up from the window's decor view, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPingjiaByLvActivity_ViewBinding(final SelectPingjiaByLvActivity target, View source
      ) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores a click that arrives too soon after another, so a quick
    // double tap on back can't set the result and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Once unbind nulls this field, the activity's onComplete skips finishing the refresh
    // indicators.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectPingjiaByLvActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of acting on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.tvLv = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The views are held here rather than through the target, because the target's fields were
    // nulled just above.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
  }
}
