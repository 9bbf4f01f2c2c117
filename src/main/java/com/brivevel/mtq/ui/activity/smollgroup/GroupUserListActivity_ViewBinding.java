/*
 * Binds the activity's views by id into its fields and routes back-button clicks to onViewClicked
 * through a debouncing listener; unbind reverses both steps. A required view missing from the
 * layout makes construction throw.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.nanchen.wavesidebar.SearchEditText;
import com.nanchen.wavesidebar.WaveSideBarView;

public class GroupUserListActivity_ViewBinding implements Unbinder {
  private GroupUserListActivity target;

  /**
   * Keeps the back button so unbind can detach its click listener after the fields are cleared.
   */
  private View view7f090229;

  public GroupUserListActivity_ViewBinding(GroupUserListActivity target) {
    // With only the activity given, the views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupUserListActivity_ViewBinding(final GroupUserListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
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
    target.mainSearch = Utils.findRequiredViewAsType(source, R.id.main_search, "field 'mainSearch'", SearchEditText.class);
    target.mainRecycler = Utils.findRequiredViewAsType(source, R.id.main_recycler, "field 'mainRecycler'", RecyclerView.class);
    target.mainSideBar = Utils.findRequiredViewAsType(source, R.id.main_side_bar, "field 'mainSideBar'", WaveSideBarView.class);
  }

  @Override
  public void unbind() {
    GroupUserListActivity target = this.target;
    // The target reference also serves as a bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.mainSearch = null;
    target.mainRecycler = null;
    target.mainSideBar = null;

    // Detaching the listener drops the reference to the activity held by the anonymous listener.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
  }
}
