/*
 * Declares the register-header screen's binding: seventeen final view fields, one bindable view
 * variable, and static factories that inflate R.layout.activity_register_header or bind an
 * existing tree. The protected constructor copies each argument into its field, taking them in the
 * order ActivityRegisterHeaderBindingImpl supplies, so the two must stay aligned. setView is
 * abstract and implemented by the Impl, and getView returns the last value stored there. The
 * non-deprecated inflate and bind overloads forward to the deprecated ones with the default
 * component.
 */
package com.brivevel.mtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.activity.user.register.RegisterHeaderActivity;
import com.brivevel.mtq.view.MyRoundImageView;

/**
 * A typed handle to the views of R.layout.activity_register_header and its variable.
 * Instances come from inflate or bind, and ActivityRegisterHeaderBindingImpl maps the views into
 * these fields.
 */
public abstract class ActivityRegisterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Guideline glV0;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the project's MyRoundImageView, so the Impl's cast of bindings[3] must match that
   * class.
   */
  @NonNull
  public final MyRoundImageView ivHead;

  @NonNull
  public final ImageView ivSexBoyIcon;

  @NonNull
  public final ImageView ivSexGirlIcon;

  @NonNull
  public final LinearLayout llBoySex;

  @NonNull
  public final LinearLayout llGrilSex;

  @NonNull
  public final LinearLayout llNext;

  /**
   * A RelativeLayout, so the Impl's cast of bindings[12] must match this type.
   */
  @NonNull
  public final RelativeLayout llTag1111;

  @NonNull
  public final LinearLayout llTagqqq;

  /**
   * Filled from bindings[17], the highest slot the Impl maps.
   */
  @NonNull
  public final Switch switchBtnWechart;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvBrithday;

  @NonNull
  public final TextView tvSexBoy;

  @NonNull
  public final TextView tvSexGirl;

  /**
   * An EditText, filled by the Impl from bindings[5].
   */
  @NonNull
  public final EditText tvWechartNum;

  /**
   * Stays null until setView, or setVariable with BR.view, stores an activity.
   */
  @Bindable
  protected RegisterHeaderActivity mView;

  /**
   * Parameters follow field order, so etUsername receives bindings[4] because R.id.et_username is
   * slot 4. Several parameters share a type, such as the four TextViews and four LinearLayouts, so
   * a reorder would still compile yet fill the wrong fields.
   */
  protected ActivityRegisterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etUsername, Guideline glV0, ImageView ivBack, MyRoundImageView ivHead, ImageView ivSexBoyIcon, ImageView ivSexGirlIcon, LinearLayout llBoySex, LinearLayout llGrilSex, LinearLayout llNext, RelativeLayout llTag1111, LinearLayout llTagqqq, Switch switchBtnWechart, TextView tvAdress, TextView tvBrithday, TextView tvSexBoy, TextView tvSexGirl, EditText tvWechartNum) {
    // The Impl passes 0 for _localFieldCount, so the base class tracks no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etUsername = etUsername;
    this.glV0 = glV0;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivSexBoyIcon = ivSexBoyIcon;
    this.ivSexGirlIcon = ivSexGirlIcon;
    this.llBoySex = llBoySex;
    this.llGrilSex = llGrilSex;
    this.llNext = llNext;
    this.llTag1111 = llTag1111;
    this.llTagqqq = llTagqqq;
    this.switchBtnWechart = switchBtnWechart;
    this.tvAdress = tvAdress;
    this.tvBrithday = tvBrithday;
    this.tvSexBoy = tvSexBoy;
    this.tvSexGirl = tvSexGirl;
    this.tvWechartNum = tvWechartNum;
  }

  public abstract void setView(@Nullable RegisterHeaderActivity View);

  @Nullable
  public RegisterHeaderActivity getView() {
    // May be null, and returns the stored reference without any lookup.
    return mView;
  }

  @NonNull
  public static ActivityRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only uses it for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater, root, attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ActivityRegisterHeaderBinding>inflateInternal(inflater, R.layout.activity_register_header, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is attached to nothing.
    return ViewDataBinding.<ActivityRegisterHeaderBinding>inflateInternal(inflater, R.layout.activity_register_header, null, false, component);
  }

  public static ActivityRegisterHeaderBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(view)}
   */
  @Deprecated
  public static ActivityRegisterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_register_header tree, because the cast assumes the base
    // bind returns this layout's binding.
    return (ActivityRegisterHeaderBinding)bind(component, view, R.layout.activity_register_header);
  }
}
