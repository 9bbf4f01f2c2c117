/*
 * Exposes each view of the activity_login layout as a public final field and holds one
 * LoginActivity variable, mView. The static inflate and bind overloads all end in one of two
 * calls: inflateInternal creates a new view tree, and ViewDataBinding.bind attaches to an existing
 * one. Each is given R.layout.activity_login and DataBindingUtil's default component unless a
 * component is passed. The protected constructor stores the views it receives, field by field, in
 * its parameter order.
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
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A typed handle to the views of R.layout.activity_login and its variable.
 * Instances come from inflate or bind, and ActivityLoginBindingImpl maps the views into
 * these fields.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned only in the constructor, so they refer to the views found
   * when the binding was created.
   */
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
  public final TextView tvDengluTag;

  @NonNull
  public final TextView tvForgetpwd;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterTag;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvtag;

  @Bindable
  protected LoginActivity mView;

  /**
   * Views are passed by position and many share a type, so two swapped arguments still compile but
   * attach the wrong views; the subclass call must change with any edit here.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText etCode, TextInputEditText etPhone, TextInputEditText etPwd, Guideline glV0, ImageView ivBack, LinearLayout llConfirm, LinearLayout llOllAs, RelativeLayout rlCodeSend, RelativeLayout rlLianxiwom, TextInputLayout tilCode, TextInputLayout tilPhone, TextInputLayout tilPwd, TextView tvDengluTag, TextView tvForgetpwd, TextView tvRegister, TextView tvRegisterTag, TextView tvSendCode, TextView tvSure, TextView tvTab, TextView tvtag) {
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
    this.tvDengluTag = tvDengluTag;
    this.tvForgetpwd = tvForgetpwd;
    this.tvRegister = tvRegister;
    this.tvRegisterTag = tvRegisterTag;
    this.tvSendCode = tvSendCode;
    this.tvSure = tvSure;
    this.tvTab = tvTab;
    this.tvtag = tvtag;
  }

  /**
   * SetVariable with BR.view in the subclass also routes here.
   */
  public abstract void setView(@Nullable LoginActivity View);

  @Nullable
  public LoginActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater, root, attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login; when attachToRoot is false, root is used only for layout
    // params, as with LayoutInflater.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the tree is created detached, without parent layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(view)}
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the activity_login layout id, so view must be the root of that
    // layout for the cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
