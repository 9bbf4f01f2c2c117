/*
 * Wires FgDynamic's views from a source view. The constructor looks up each required view by ID
 * and assigns it to the matching target field with a type check. For the six clickable views it
 * also installs a debounced listener that forwards to target.onViewClicked, and keeps the view in
 * a field. unbind reverses this by nulling target's fields and removing those listeners. It may
 * run only once, since it clears target and a second call throws.
 */
package com.brivevel.mtq.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.brivevel.mtq.R;

public class FgDynamic_ViewBinding implements Unbinder {
  private FgDynamic target;

  /**
   * The views that were given click listeners, kept so unbind can detach them.
   */
  private View tvAdressTitleClick;
  private View addActivityClick;
  private View fabuhuodongClick;
  private View fabudongtaiClick;
  private View fabuLayoutClick;
  private View rightClick;

  public FgDynamic_ViewBinding(final FgDynamic target, View source) {
    this.target = target;

    // Each findRequired call throws if the ID is missing from source, naming the quoted field. The
    // layout must therefore contain all fourteen bound views.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingScaleTabLayout.class);
    View view;
    // Clickable views are first found as plain View so the same object can take the listener, then
    // cast into the typed field. castView names the field if the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_adress_title, "field 'tvAdressTitle' and method 'onViewClicked'");
    target.tvAdressTitle = Utils.castView(view, R.id.tv_adress_title, "field 'tvAdressTitle'", TextView.class);
    tvAdressTitleClick = view;
    // The debouncing base class ignores a click that arrives while an earlier one is still being
    // handled. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSaixuan = Utils.findRequiredViewAsType(source, R.id.iv_saixuan, "field 'ivSaixuan'", ImageView.class);
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_add_activity, "field 'rlBtnAddActivity' and method 'onViewClicked'");
    target.rlBtnAddActivity = Utils.castView(view, R.id.rl_btn_add_activity, "field 'rlBtnAddActivity'", RelativeLayout.class);
    addActivityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fabuhuodong, "field 'llFabuhuodong' and method 'onViewClicked'");
    target.llFabuhuodong = Utils.castView(view, R.id.ll_fabuhuodong, "field 'llFabuhuodong'", LinearLayout.class);
    fabuhuodongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fabudongtai, "field 'llFabudongtai' and method 'onViewClicked'");
    target.llFabudongtai = Utils.castView(view, R.id.ll_fabudongtai, "field 'llFabudongtai'", LinearLayout.class);
    fabudongtaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fabu_layout, "field 'rlFabuLayout' and method 'onViewClicked'");
    target.rlFabuLayout = Utils.castView(view, R.id.rl_fabu_layout, "field 'rlFabuLayout'", RelativeLayout.class);
    fabuLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivFabuhuodong = Utils.findRequiredViewAsType(source, R.id.iv_fabuhuodong, "field 'ivFabuhuodong'", ImageView.class);
    target.ivFabudongtai = Utils.findRequiredViewAsType(source, R.id.iv_fabudongtai, "field 'ivFabudongtai'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    rightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FgDynamic target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so later calls see the binding as released, while the local copy
    // is still used to null target's views.
    this.target = null;

    target.tablayout = null;
    target.tvAdressTitle = null;
    target.ivSaixuan = null;
    target.rlTopTitle = null;
    target.viewPager = null;
    target.rlBtnAddActivity = null;
    target.llFabuhuodong = null;
    target.llFabudongtai = null;
    target.rlFabuLayout = null;
    target.ivFabuhuodong = null;
    target.ivFabudongtai = null;
    target.ivBack = null;
    target.tvTab = null;
    target.ivRight = null;

    // Removing each listener drops the callback that references target. Nulling the field then
    // releases the view itself from this binding.
    tvAdressTitleClick.setOnClickListener(null);
    tvAdressTitleClick = null;
    addActivityClick.setOnClickListener(null);
    addActivityClick = null;
    fabuhuodongClick.setOnClickListener(null);
    fabuhuodongClick = null;
    fabudongtaiClick.setOnClickListener(null);
    fabudongtaiClick = null;
    fabuLayoutClick.setOnClickListener(null);
    fabuLayoutClick = null;
    rightClick.setOnClickListener(null);
    rightClick = null;
  }
}
