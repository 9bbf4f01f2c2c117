/*
 * Connects GroupMessageDestroyActivity's view fields to the views with matching ids under a root
 * view. Construction fails if any view is missing or of the wrong type. Back-icon taps reach
 * onViewClicked through a debouncing listener, and the back icon is the only view that gets a
 * listener. unbind can run once: it nulls every bound field, detaches that listener, and throws
 * IllegalStateException on a second call.
 */
package com.brivevel.mtq.ui.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupMessageDestroyActivity_ViewBinding implements Unbinder {
  private GroupMessageDestroyActivity target;

  private View view7f090229;

  public GroupMessageDestroyActivity_ViewBinding(GroupMessageDestroyActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public GroupMessageDestroyActivity_ViewBinding(final GroupMessageDestroyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove this listener.
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GroupMessageDestroyActivity target = this.target;
    // this.target doubles as the bound flag and is cleared before the fields, so a repeated call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    view7f090229.setOnClickListener(null);
    view7f090229 = null;
  }
}
