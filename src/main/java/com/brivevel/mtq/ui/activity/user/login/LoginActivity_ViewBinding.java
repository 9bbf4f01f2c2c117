/*
 * Connects `LoginActivity`'s annotated fields and its click handler to views found under a root
 * view, and later undoes that connection. The constructor looks up each id, casts it to the
 * field's type and stores it in the target. Six clickable views also get a debouncing listener
 * that forwards to `onViewClicked`, and they are kept in private fields so their listeners can be
 * removed later. `unbind()` nulls every target field, listener and the target itself, so a second
 * call throws `IllegalStateException`.
 */
package com.brivevel.mtq.ui.activity.user.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until `unbind()`; its null value marks the binding as already cleared.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept only so `unbind()` can detach their listeners after the target's
   * fields are nulled.
   */
  private View viewIvBack;
  private View viewTvSendCode;
  private View viewLlConfirm;
  private View viewTvForgetpwd;
  private View viewTvRegister;
  private View viewRlLianxiwom;

  /**
   * Binds against the whole window, so the activity's layout must be inflated before this
   * constructor runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores further clicks until its re-enable step runs on a later
    // main-thread post, so a fast double tap calls `onViewClicked` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one call; a missing id or wrong type
    // throws with the given field name.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.glV0 = Utils.findRequiredViewAsType(source, R.id.gl_v0, "field 'glV0'", Guideline.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputEditText.class);
    target.tilPhone = Utils.findRequiredViewAsType(source, R.id.til_phone, "field 'tilPhone'", TextInputLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", TextInputEditText.class);
    target.tilCode = Utils.findRequiredViewAsType(source, R.id.til_code, "field 'tilCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewTvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCodeSend = Utils.findRequiredViewAsType(source, R.id.rl_code_send, "field 'rlCodeSend'", RelativeLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", TextInputEditText.class);
    target.tilPwd = Utils.findRequiredViewAsType(source, R.id.til_pwd, "field 'tilPwd'", TextInputLayout.class);
    target.llOllAs = Utils.findRequiredViewAsType(source, R.id.ll_oll_as, "field 'llOllAs'", LinearLayout.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm' and method 'onViewClicked'");
    target.llConfirm = Utils.castView(view, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    viewLlConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "field 'tvForgetpwd' and method 'onViewClicked'");
    target.tvForgetpwd = Utils.castView(view, R.id.tv_forgetpwd, "field 'tvForgetpwd'", TextView.class);
    viewTvForgetpwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRegisterTag = Utils.findRequiredViewAsType(source, R.id.tv_register_tag, "field 'tvRegisterTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvtag = Utils.findRequiredViewAsType(source, R.id.tvtag, "field 'tvtag'", TextView.class);
    target.tvDengluTag = Utils.findRequiredViewAsType(source, R.id.tv_denglu_tag, "field 'tvDengluTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_lianxiwom, "field 'rlLianxiwom' and method 'onViewClicked'");
    target.rlLianxiwom = Utils.castView(view, R.id.rl_lianxiwom, "field 'rlLianxiwom'", RelativeLayout.class);
    viewRlLianxiwom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second `unbind()` fails here, because `target` was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvForgetpwd = null;
    target.tvRegisterTag = null;
    target.tvRegister = null;
    target.tvtag = null;
    target.tvDengluTag = null;
    target.rlLianxiwom = null;

    // Detaching each listener means the views no longer hold the anonymous listeners that
    // reference the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewLlConfirm.setOnClickListener(null);
    viewLlConfirm = null;
    viewTvForgetpwd.setOnClickListener(null);
    viewTvForgetpwd = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewRlLianxiwom.setOnClickListener(null);
    viewRlLianxiwom = null;
  }
}
