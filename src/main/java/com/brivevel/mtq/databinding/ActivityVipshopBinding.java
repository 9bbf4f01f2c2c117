/*
 * Fixes, for the vip shop layout, the thirty-six view references and the one VipShopActivity
 * variable that its data binding exposes. The constructor stores each view once in a final field
 * and forwards the component, root and field count to ViewDataBinding. Every inflate overload ends
 * in inflateInternal with R.layout.activity_vipshop, and both bind overloads end in
 * ViewDataBinding's bind with the same id; the undeprecated forms only add
 * DataBindingUtil.getDefaultComponent(). A subclass writes the variable through setView, and
 * getView reads it back.
 */
package com.brivevel.mtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.activity.vip.VipShopActivity;
import com.brivevel.mtq.view.MyRoundImageView;

/**
 * A typed handle to the views of R.layout.activity_vipshop and its variable.
 * Instances come from inflate or bind, and ActivityVipshopBindingImpl maps the views into
 * these fields.
 */
public abstract class ActivityVipshopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuyVip;

  @NonNull
  public final ImageView ivDay180;

  @NonNull
  public final ImageView ivDay2;

  @NonNull
  public final ImageView ivDay21;

  @NonNull
  public final ImageView ivDay30;

  @NonNull
  public final ImageView ivDay301;

  @NonNull
  public final ImageView ivDay365;

  @NonNull
  public final ImageView ivDay90;

  @NonNull
  public final ImageView ivDay901;

  /**
   * Typed as MyRoundImageView, so the view found for iv_head must be that class, or the
   * implementation's cast fails with a ClassCastException.
   */
  @NonNull
  public final MyRoundImageView ivHead;

  @NonNull
  public final LinearLayout llDuihuan;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDay180;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay21;

  @NonNull
  public final TextView tvDay30;

  @NonNull
  public final TextView tvDay301;

  @NonNull
  public final TextView tvDay365;

  @NonNull
  public final TextView tvDay90;

  @NonNull
  public final TextView tvDay901;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMonth12;

  @NonNull
  public final TextView tvMonth3;

  @NonNull
  public final TextView tvMonth6;

  @NonNull
  public final TextView tvPrice180;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice21;

  @NonNull
  public final TextView tvPrice30;

  @NonNull
  public final TextView tvPrice301;

  @NonNull
  public final TextView tvPrice365;

  @NonNull
  public final TextView tvPrice90;

  @NonNull
  public final TextView tvPrice901;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected VipShopActivity mView;

  /**
   * The parameter order is the contract with ActivityVipshopBindingImpl, which passes its views by
   * position: its first view argument, bindings[1], lands in ivBack and its second, bindings[5],
   * in ivBuyVip. Reordering these parameters without changing that call would put views into the
   * wrong fields, or stop compiling where the types no longer match.
   */
  protected ActivityVipshopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBuyVip, ImageView ivDay180, ImageView ivDay2, ImageView ivDay21, ImageView ivDay30, ImageView ivDay301, ImageView ivDay365, ImageView ivDay90, ImageView ivDay901, MyRoundImageView ivHead, LinearLayout llDuihuan, TextView tv0, TextView tv1, TextView tvCustomer, TextView tvDay180, TextView tvDay2, TextView tvDay21, TextView tvDay30, TextView tvDay301, TextView tvDay365, TextView tvDay90, TextView tvDay901, TextView tvLook, TextView tvMonth12, TextView tvMonth3, TextView tvMonth6, TextView tvPrice180, TextView tvPrice2, TextView tvPrice21, TextView tvPrice30, TextView tvPrice301, TextView tvPrice365, TextView tvPrice90, TextView tvPrice901, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBuyVip = ivBuyVip;
    this.ivDay180 = ivDay180;
    this.ivDay2 = ivDay2;
    this.ivDay21 = ivDay21;
    this.ivDay30 = ivDay30;
    this.ivDay301 = ivDay301;
    this.ivDay365 = ivDay365;
    this.ivDay90 = ivDay90;
    this.ivDay901 = ivDay901;
    this.ivHead = ivHead;
    this.llDuihuan = llDuihuan;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvCustomer = tvCustomer;
    this.tvDay180 = tvDay180;
    this.tvDay2 = tvDay2;
    this.tvDay21 = tvDay21;
    this.tvDay30 = tvDay30;
    this.tvDay301 = tvDay301;
    this.tvDay365 = tvDay365;
    this.tvDay90 = tvDay90;
    this.tvDay901 = tvDay901;
    this.tvLook = tvLook;
    this.tvMonth12 = tvMonth12;
    this.tvMonth3 = tvMonth3;
    this.tvMonth6 = tvMonth6;
    this.tvPrice180 = tvPrice180;
    this.tvPrice2 = tvPrice2;
    this.tvPrice21 = tvPrice21;
    this.tvPrice30 = tvPrice30;
    this.tvPrice301 = tvPrice301;
    this.tvPrice365 = tvPrice365;
    this.tvPrice90 = tvPrice90;
    this.tvPrice901 = tvPrice901;
    this.tvType = tvType;
  }

  /**
   * Abstract so the concrete binding decides how the value is stored; the implementation shown
   * writes it into mView.
   */
  public abstract void setView(@Nullable VipShopActivity View);

  /**
   * Returns the last value given to setView, or null if none was set.
   */
  @Nullable
  public VipShopActivity getView() {
    return mView;
  }

  /**
   * Forwards to the four-argument overload with the default component, so both paths share one
   * inflateInternal call.
   */
  @NonNull
  public static ActivityVipshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityVipshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root may still be
    // passed, since LayoutInflater then uses it only for layout parameters.
    return ViewDataBinding.<ActivityVipshopBinding>inflateInternal(inflater, R.layout.activity_vipshop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityVipshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ActivityVipshopBinding>inflateInternal(inflater, R.layout.activity_vipshop, null, false, component);
  }

  public static ActivityVipshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(view)}
   */
  @Deprecated
  public static ActivityVipshopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the result is
    // cast to this type.
    return (ActivityVipshopBinding)bind(component, view, R.layout.activity_vipshop);
  }
}
