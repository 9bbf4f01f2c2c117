/*
 * Connects FgHomeRoom's view fields to views in its inflated layout and sends taps on tv_weigui to
 * onViewClicked. unbind reverses all of this, and a second unbind throws.
 */
package com.brivevel.mtq.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.brivevel.mtq.R;

public class FgHomeRoom_ViewBinding implements Unbinder {
  private FgHomeRoom target;

  private View tvWeiguiView;

  public FgHomeRoom_ViewBinding(final FgHomeRoom target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingScaleTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_weigui, "field 'tvWeigui' and method 'onViewClicked'");
    target.tvWeigui = Utils.castView(view, R.id.tv_weigui, "field 'tvWeigui'", TextView.class);
    tvWeiguiView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FgHomeRoom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.tvWeigui = null;

    // The view reference kept at bind time lets the listener be removed even though the fragment's
    // own field was already cleared above.
    tvWeiguiView.setOnClickListener(null);
    tvWeiguiView = null;
  }
}
