package com.brivevel.mtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.R;

/**
 * A typed handle to the views of R.layout.activity_home_selecte.
 * Instances come from inflate or bind, and ActivityHomeSelecteBindingImpl maps the views into
 * these fields.
 */
public abstract class ActivityHomeSelecteBinding extends ViewDataBinding {
  protected ActivityHomeSelecteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHomeSelecteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityHomeSelecteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSelecteBinding>inflateInternal(inflater, R.layout.activity_home_selecte, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSelecteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityHomeSelecteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSelecteBinding>inflateInternal(inflater, R.layout.activity_home_selecte, null, false, component);
  }

  public static ActivityHomeSelecteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(view)}
   */
  @Deprecated
  public static ActivityHomeSelecteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeSelecteBinding)bind(component, view, R.layout.activity_home_selecte);
  }
}
