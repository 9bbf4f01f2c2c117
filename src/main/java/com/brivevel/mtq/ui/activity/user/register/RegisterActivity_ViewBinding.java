/*
 * Binds RegisterActivity's annotated view fields and its click handler to views in the activity's
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it. The six clickable views also get a debouncing listener that forwards to
 * onViewClicked, and they are kept in the *ClickView fields. unbind reverses all of this and may
 * be called only once.
 */
package com.brivevel.mtq.ui.activity.user.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivevel.mtq.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs; a null value marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * Each of these holds a view that received a click listener, so unbind can later remove that
   * listener.
   */
  private View ivBackClickView;
  private View tvSendCodeClickView;
  private View llConfirmClickView;
  private View tvProtocolClickView;
  private View tvConcealClickView;
  private View rlLianxiwomClickView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView reports the field name if the found view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.glV0 = Utils.findRequiredViewAsType(source, R.id.gl_v0, "field 'glV0'", Guideline.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputEditText.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone, "field 'tilPhone'", TextInputLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", TextInputEditText.class);
    target.tilCode = Utils.findRequiredViewAsType(source, R.id.til_code, "field 'tilCode'", TextInputLayout.class);
    // Same pattern as the back button: look up, cast, remember the view, then attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlCodeSend = Utils.findRequiredViewAsType(source, R.id.rl_code_send, "field 'rlCodeSend'", RelativeLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", TextInputEditText.class);
    target.tilPwd = Utils.findRequiredViewAsType(source, R.id.til_pwd, "field 'tilPwd'", TextInputLayout.class);
    target.llOllAs = Utils.findRequiredViewAsType(source, R.id.ll_oll_as, "field 'llOllAs'", LinearLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm' and method 'onViewClicked'");
    target.llConfirm = Utils.castView(view, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    llConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAnd = Utils.findRequiredViewAsType(source, R.id.tv_and, "field 'tvAnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_conceal, "field 'tvConceal' and method 'onViewClicked'");
    target.tvConceal = Utils.castView(view, R.id.tv_conceal, "field 'tvConceal'", TextView.class);
    tvConcealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvtag = Utils.findRequiredViewAsType(source, R.id.tvtag, "field 'tvtag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_lianxiwom, "field 'rlLianxiwom' and method 'onViewClicked'");
    target.rlLianxiwom = Utils.castView(view, R.id.rl_lianxiwom, "field 'rlLianxiwom'", RelativeLayout.class);
    rlLianxiwomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the layout's views.
    target.ivBack = null;
    target.tvTab = null;
    target.glV0 = null;
    target.etPhone = null;
    target.tilPhone = null;
    target.etCode = null;
    target.tilCode = null;
    target.tvSendCode = null;
    target.rlCodeSend = null;
    target.etPwd = null;
    target.tilPwd = null;
    target.llOllAs = null;
    target.tvSure = null;
    target.llConfirm = null;
    target.tvAgree = null;
    target.tvProtocol = null;
    target.tvAnd = null;
    target.tvConceal = null;
    target.tvtag = null;
    target.rlLianxiwom = null;

    // The listeners capture target, so they are detached to keep the views from holding on to the
    // activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSendCodeClickView.setOnClickListener(null);
    tvSendCodeClickView = null;
    llConfirmClickView.setOnClickListener(null);
    llConfirmClickView = null;
    tvProtocolClickView.setOnClickListener(null);
    tvProtocolClickView = null;
    tvConcealClickView.setOnClickListener(null);
    tvConcealClickView = null;
    rlLianxiwomClickView.setOnClickListener(null);
    rlLianxiwomClickView = null;
  }
}
