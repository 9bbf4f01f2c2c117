/*
 * Connects GroupManagerActivity's view fields to views found by id under a source view, and routes
 * clicks on iv_back to its onViewClicked. The constructor fills every field at once. unbind
 * reverses this: it clears the stored target, nulls every field and removes the click listener it
 * attached. Calling unbind a second time throws IllegalStateException, because the first call has
 * already set target to null.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class GroupManagerActivity_ViewBinding implements Unbinder {
  private GroupManagerActivity target;

  /**
   * Kept only so that unbind can detach the click listener set on iv_back.
   */
  private View ivBackView;

  public GroupManagerActivity_ViewBinding(GroupManagerActivity target) {
    // When no source view is given, views are looked up in the window's decor view, which holds
    // the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  public GroupManagerActivity_ViewBinding(final GroupManagerActivity target, View source) {
    this.target = target;

    View view;
    // If no view has this id, the lookup raises an error, and the quoted text names the field and
    // method in its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first click has
    // been handled, so one quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.switchBtnSetting = Utils.findRequiredViewAsType(source, R.id.switch_btn_setting, "field 'switchBtnSetting'", Switch.class);
    target.switchBtnPhoto = Utils.findRequiredViewAsType(source, R.id.switch_btn_photo, "field 'switchBtnPhoto'", Switch.class);
    target.switchBtnRedpake = Utils.findRequiredViewAsType(source, R.id.switch_btn_redpake, "field 'switchBtnRedpake'", Switch.class);
    target.tvGroupAllUser = Utils.findRequiredViewAsType(source, R.id.tv_group_all_user, "field 'tvGroupAllUser'", TextView.class);
    target.tvIsCaozuo = Utils.findRequiredViewAsType(source, R.id.tv_is_caozuo, "field 'tvIsCaozuo'", TextView.class);
    target.etRedNum = Utils.findRequiredViewAsType(source, R.id.et_red_num, "field 'etRedNum'", EditText.class);
    target.etDiamondNum = Utils.findRequiredViewAsType(source, R.id.et_diamond_num, "field 'etDiamondNum'", EditText.class);
  }

  @Override
  public void unbind() {
    GroupManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's tvTab == null checks in its request callbacks detect these nulls, so replies
    // that arrive after unbind are dropped.
    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.switchBtnSetting = null;
    target.switchBtnPhoto = null;
    target.switchBtnRedpake = null;
    target.tvGroupAllUser = null;
    target.tvIsCaozuo = null;
    target.etRedNum = null;
    target.etDiamondNum = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
