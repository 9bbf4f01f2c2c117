/*
 * Connects NewFriendsListActivity's annotated views and click handler to the layout by id. Both
 * clickable views forward to onViewClicked through debounced listeners, and their references are
 * kept so unbind can detach them and clear the activity's fields.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.brivevel.mtq.R;

public class NewFriendsListActivity_ViewBinding implements Unbinder {
  private NewFriendsListActivity target;

  private View view7f090229;

  private View view7f090261;

  public NewFriendsListActivity_ViewBinding(NewFriendsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendsListActivity_ViewBinding(final NewFriendsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if tablayout is missing or is not a SlidingScaleTabLayout.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingScaleTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // iv_fangke has no field in the activity; it only needs a click listener, so only the view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_fangke, "method 'onViewClicked'");
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFriendsListActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.ivBack = null;
    target.viewpager = null;

    // Detaching the listeners drops their reference to the activity through onViewClicked.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
  }
}
