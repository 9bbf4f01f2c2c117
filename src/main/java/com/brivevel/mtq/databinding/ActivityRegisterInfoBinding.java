package com.brivevel.mtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.activity.user.register.RegisterInfoActivity;
import com.brivevel.mtq.view.MyRoundImageView;

/**
 * A typed handle to the views of R.layout.activity_register_info and its variable.
 * Instances come from inflate or bind, and ActivityRegisterInfoBindingImpl maps the views into
 * these fields.
 */
public abstract class ActivityRegisterInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glV0;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MyRoundImageView ivHeadReal;

  @NonNull
  public final ImageView ivZhenrenTag;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSex;

  @Bindable
  protected RegisterInfoActivity mView;

  protected ActivityRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline glV0, ImageView ivBack, MyRoundImageView ivHeadReal, ImageView ivZhenrenTag, LinearLayout llRegister, TextView tvFinish, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glV0 = glV0;
    this.ivBack = ivBack;
    this.ivHeadReal = ivHeadReal;
    this.ivZhenrenTag = ivZhenrenTag;
    this.llRegister = llRegister;
    this.tvFinish = tvFinish;
    this.tvSex = tvSex;
  }

  public abstract void setView(@Nullable RegisterInfoActivity View);

  @Nullable
  public RegisterInfoActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater, root, attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_register_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_register_info, null, false, component);
  }

  public static ActivityRegisterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(view)}
   */
  @Deprecated
  public static ActivityRegisterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterInfoBinding)bind(component, view, R.layout.activity_register_info);
  }
}
