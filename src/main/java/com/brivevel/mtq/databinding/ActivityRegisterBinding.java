/*
 * Declares the register screen's binding: twenty final view fields, two bindable variables, and
 * static factories that inflate R.layout.activity_register or bind an existing view. The protected
 * constructor only copies each view into its field, taking them in the parameter order that
 * ActivityRegisterBindingImpl passes, so the two lists must change together. The variable setters
 * are abstract and implemented in the Impl, and the getters here return whatever those setters
 * last stored. The non-deprecated factories forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivevel.mtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.activity.user.register.RegisterActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A typed handle to the views of R.layout.activity_register and its variables.
 * Instances come from inflate or bind, and ActivityRegisterBindingImpl maps the views into
 * these fields.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPwd;

  @NonNull
  public final Guideline glV0;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llOllAs;

  @NonNull
  public final RelativeLayout rlCodeSend;

  @NonNull
  public final RelativeLayout rlLianxiwom;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPwd;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvConceal;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvtag;

  @Bindable
  protected ObservableBoolean mLlFlag;

  /**
   * Stays null until setView, or setVariable with BR.view, stores an activity.
   */
  @Bindable
  protected RegisterActivity mView;

  /**
   * Parameters follow field order, not slot order: the Impl passes bindings[7] as etCode because
   * sViewsWithIds puts R.id.et_code at slot 7. Many parameters share a type, such as the eight
   * TextViews, so reordering either side could still compile yet fill the wrong fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText etCode, TextInputEditText etPhone, TextInputEditText etPwd, Guideline glV0, ImageView ivBack, LinearLayout llConfirm, LinearLayout llOllAs, RelativeLayout rlCodeSend, RelativeLayout rlLianxiwom, TextInputLayout tilCode, TextInputLayout tilPhone, TextInputLayout tilPwd, TextView tvAgree, TextView tvAnd, TextView tvConceal, TextView tvProtocol, TextView tvSendCode, TextView tvSure, TextView tvTab, TextView tvtag) {
    // _localFieldCount sizes the base class's table of observed fields, and the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.glV0 = glV0;
    this.ivBack = ivBack;
    this.llConfirm = llConfirm;
    this.llOllAs = llOllAs;
    this.rlCodeSend = rlCodeSend;
    this.rlLianxiwom = rlLianxiwom;
    this.tilCode = tilCode;
    this.tilPhone = tilPhone;
    this.tilPwd = tilPwd;
    this.tvAgree = tvAgree;
    this.tvAnd = tvAnd;
    this.tvConceal = tvConceal;
    this.tvProtocol = tvProtocol;
    this.tvSendCode = tvSendCode;
    this.tvSure = tvSure;
    this.tvTab = tvTab;
    this.tvtag = tvtag;
  }

  public abstract void setLlFlag(@Nullable ObservableBoolean LlFlag);

  @Nullable
  public ObservableBoolean getLlFlag() {
    // Returns the stored reference, which may be null. This binding registers no listener on it,
    // so flipping the ObservableBoolean does not rebind anything.
    return mLlFlag;
  }

  public abstract void setView(@Nullable RegisterActivity View);

  @Nullable
  public RegisterActivity getView() {
    // Returns whatever setView last stored, or null if it was never called.
    return mView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
    // root still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater, root, attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the base class and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree with no parent layout
    // params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(view)}
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_register tree, because the cast assumes the base
    // bind returns this layout's binding.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
