/*
 * Connects GroupUserManagerActivity's fields to views found by id under a root view. It routes
 * clicks on the back icon, the mute row and the remove text to the activity's onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. unbind clears the
 * fields and the saved views' listeners, and can succeed only once.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class GroupUserManagerActivity_ViewBinding implements Unbinder {
  private GroupUserManagerActivity target;

  /**
   * Views that received click listeners are kept so unbind can detach those listeners after the
   * target's fields are nulled.
   */
  private View ivBackView;

  private View llJinyanView;

  private View tvYichubenqunView;

  public GroupUserManagerActivity_ViewBinding(GroupUserManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupUserManagerActivity_ViewBinding(final GroupUserManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when the id is absent under source,
    // so every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's debounce
    // resets, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.switchGuanliBtn = Utils.findRequiredViewAsType(source, R.id.switch_guanli_btn, "field 'switchGuanliBtn'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_jinyan, "field 'llJinyan' and method 'onViewClicked'");
    target.llJinyan = Utils.castView(view, R.id.ll_jinyan, "field 'llJinyan'", LinearLayout.class);
    llJinyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yichubenqun, "field 'tvYichubenqun' and method 'onViewClicked'");
    target.tvYichubenqun = Utils.castView(view, R.id.tv_yichubenqun, "field 'tvYichubenqun'", TextView.class);
    tvYichubenqunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSetguanliyuan = Utils.findRequiredViewAsType(source, R.id.ll_setguanliyuan, "field 'llSetguanliyuan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupUserManagerActivity target = this.target;
    // A second unbind throws here instead of clearing already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.switchGuanliBtn = null;
    target.llJinyan = null;
    target.tvYichubenqun = null;
    target.llSetguanliyuan = null;

    // Listeners are removed through the saved views because the target's fields were nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llJinyanView.setOnClickListener(null);
    llJinyanView = null;
    tvYichubenqunView.setOnClickListener(null);
    tvYichubenqunView = null;
  }
}
