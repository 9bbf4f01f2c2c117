/*
 * Butter Knife binding for FgMyGroupListM: the constructor looks up every annotated view under the
 * given root, assigns it to the fragment's fields and wires the three clickable views to
 * onViewClicked through debounced listeners. unbind reverses this by nulling the fragment's view
 * fields and detaching those listeners, and it may run only once.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FgMyGroupListM_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target marks the bindings as already cleared.
   */
  private FgMyGroupListM target;

  /**
   * The three clickable views are stored in fields like this one so unbind can remove their
   * listeners.
   */
  private View view7f090762;

  private View view7f090375;

  private View view7f090376;

  public FgMyGroupListM_ViewBinding(final FgMyGroupListM target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout edit that drops any of these ids fails at bind time.
    target.tvNodataContent = Utils.findRequiredViewAsType(source, R.id.tv_nodata_content, "field 'tvNodataContent'", TextView.class);
    // Views with a click handler are found and cast in two steps so the same reference can be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    view7f090762 = view;
    // The debouncing listener ignores a click that follows right after another one, then forwards
    // the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNodateGroupList = Utils.findRequiredViewAsType(source, R.id.ll_nodate_group_list, "field 'llNodateGroupList'", LinearLayout.class);
    target.tvCreatZanwu = Utils.findRequiredViewAsType(source, R.id.tv_creat_zanwu, "field 'tvCreatZanwu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mycreat_group, "field 'llMycreatGroup' and method 'onViewClicked'");
    target.llMycreatGroup = Utils.castView(view, R.id.ll_mycreat_group, "field 'llMycreatGroup'", LinearLayout.class);
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvGuanliZanwu = Utils.findRequiredViewAsType(source, R.id.tv_guanli_zanwu, "field 'tvGuanliZanwu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_myguanli_group, "field 'llMyguanliGroup' and method 'onViewClicked'");
    target.llMyguanliGroup = Utils.castView(view, R.id.ll_myguanli_group, "field 'llMyguanliGroup'", LinearLayout.class);
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FgMyGroupListM target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodataContent = null;
    target.tvRefresh = null;
    target.llNodateGroupList = null;
    target.tvCreatZanwu = null;
    target.llMycreatGroup = null;
    target.recyclerview = null;
    target.tvGuanliZanwu = null;
    target.llMyguanliGroup = null;
    target.recyclerview2 = null;
    target.refreshLayout = null;

    // Listeners are removed so the views stop calling into the fragment after unbinding.
    view7f090762.setOnClickListener(null);
    view7f090762 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
  }
}
