/*
 * Binds RegisterInfoActivity's views by id and sends clicks on the back icon, the real-photo image
 * and the register row to its onViewClicked; unbind clears those fields and listeners. The
 * one-argument constructor binds against the window's decor view, so the content view must already
 * be set when it runs.
 */
package com.brivevel.mtq.ui.activity.user.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;

public class RegisterInfoActivity_ViewBinding implements Unbinder {
  private RegisterInfoActivity target;

  private View ivBackView;

  private View ivHeadRealView;

  private View llRegisterView;

  public RegisterInfoActivity_ViewBinding(RegisterInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterInfoActivity_ViewBinding(RegisterInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on bound views until its
    // posted re-enable runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_zhenren_tag = Utils.findRequiredViewAsType(source, R.id.iv_zhenren_tag, "field 'iv_zhenren_tag'", ImageView.class);
    target.glV0 = Utils.findRequiredViewAsType(source, R.id.gl_v0, "field 'glV0'", Guideline.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_real, "field 'ivHeadReal' and method 'onViewClicked'");
    target.ivHeadReal = Utils.castView(view, R.id.iv_head_real, "field 'ivHeadReal'", MyRoundImageView.class);
    ivHeadRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_register, "field 'llRegister' and method 'onViewClicked'");
    target.llRegister = Utils.castView(view, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    llRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterInfoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.iv_zhenren_tag = null;
    target.glV0 = null;
    target.tvSex = null;
    target.ivHeadReal = null;
    target.tvFinish = null;
    target.llRegister = null;

    // The saved click views are kept so their listeners can be removed here, which drops their
    // reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeadRealView.setOnClickListener(null);
    ivHeadRealView = null;
    llRegisterView.setOnClickListener(null);
    llRegisterView = null;
  }
}
