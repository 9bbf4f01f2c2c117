/*
 * Connects AddFriendForGroupActivity's annotated fields and click method to views found under a
 * root view, and undoes that in unbind. Each lookup is required and throws if the id is missing or
 * the view has the wrong type. The back and confirm views both reach onViewClicked through a
 * debouncing listener, and their View references are kept so unbind can detach those listeners.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddFriendForGroupActivity_ViewBinding implements Unbinder {
  private AddFriendForGroupActivity target;

  private View ivBackView;

  private View tvSureView;

  public AddFriendForGroupActivity_ViewBinding(AddFriendForGroupActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendForGroupActivity_ViewBinding(final AddFriendForGroupActivity target, View source
      ) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are looked up and cast in one step.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFriendForGroupActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.cbSelectAll = null;
    target.tvSure = null;

    // Detaching the listeners stops later clicks from reaching the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
