package com.brivevel.mtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.fragment.FgHome;

/**
 * A typed handle to the views of R.layout.fg_home and the FgHome variable. Instances come from
 * inflate or bind, and FgHomeBindingImpl maps the views into these fields.
 */
public abstract class FgHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Button ivFabu;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final ConstraintLayout rb0;

  @NonNull
  public final ConstraintLayout rb1;

  @NonNull
  public final ConstraintLayout rb2;

  @NonNull
  public final TextView tvHomeDateType1;

  @NonNull
  public final TextView tvHomeDateType2;

  @NonNull
  public final TextView tvHomeDateType3;

  @Bindable
  protected FgHome mView;

  protected FgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, Button ivFabu, View layoutTitle, LinearLayout llTable, ConstraintLayout rb0,
      ConstraintLayout rb1, ConstraintLayout rb2, TextView tvHomeDateType1,
      TextView tvHomeDateType2, TextView tvHomeDateType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivFabu = ivFabu;
    this.layoutTitle = layoutTitle;
    this.llTable = llTable;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvHomeDateType1 = tvHomeDateType1;
    this.tvHomeDateType2 = tvHomeDateType2;
    this.tvHomeDateType3 = tvHomeDateType3;
  }

  public abstract void setView(@Nullable FgHome View);

  @Nullable
  public FgHome getView() {
    return mView;
  }

  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgHomeBinding>inflateInternal(inflater, R.layout.fg_home, root, attachToRoot, component);
  }

  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FgHomeBinding>inflateInternal(inflater, R.layout.fg_home, null, false, component);
  }

  public static FgHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(view)}
   */
  @Deprecated
  public static FgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgHomeBinding)bind(component, view, R.layout.fg_home);
  }
}
