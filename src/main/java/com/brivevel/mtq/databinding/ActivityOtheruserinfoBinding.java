/*
 * Gives typed access to the views of the activity_otheruserinfo layout and holds one
 * OtherUserInfoActivity variable, mView. The protected constructor stores eight ConstraintLayout
 * containers, ivBack, ivHead, ivLogo and twelve TextViews once, in its parameter order. The static
 * factories either inflate the layout through inflateInternal or attach to an existing tree
 * through ViewDataBinding.bind. They use DataBindingUtil's default component unless one is passed.
 */
package com.brivevel.mtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.activity.user.OtherUserInfoActivity;
import com.brivevel.mtq.view.MyRoundImageView;

/**
 * A typed handle to the views of R.layout.activity_otheruserinfo and its variable.
 * Instances come from inflate or bind, and ActivityOtheruserinfoBindingImpl maps the views into
 * these fields.
 */
public abstract class ActivityOtheruserinfoBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned only in the constructor, so they refer to the views found when
   * this binding was created.
   */
  @NonNull
  public final ConstraintLayout clAge;

  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final ConstraintLayout clConstellation;

  @NonNull
  public final ConstraintLayout clEducation;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clStature;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as MyRoundImageView rather than ImageView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final MyRoundImageView ivHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvEducation;

  /**
   * Three label views are numbered 0 to 2; a fourth would need its own field and constructor
   * parameter.
   */
  @NonNull
  public final TextView tvLabel0;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStature;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvWeight;

  @Bindable
  protected OtherUserInfoActivity mView;

  /**
   * Twelve TextView and eight ConstraintLayout parameters sit side by side, so swapped arguments
   * still compile but attach the wrong views; the caller must pass them in exactly this order.
   */
  protected ActivityOtheruserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAge, ConstraintLayout clArea, ConstraintLayout clConstellation, ConstraintLayout clEducation, ConstraintLayout clLabel, ConstraintLayout clName, ConstraintLayout clStature, ConstraintLayout clWeight, ImageView ivBack, MyRoundImageView ivHead, ImageView ivLogo, TextView tvAge, TextView tvArea, TextView tvConstellation, TextView tvEducation, TextView tvLabel0, TextView tvLabel1, TextView tvLabel2, TextView tvName, TextView tvRight, TextView tvStature, TextView tvTab, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAge = clAge;
    this.clArea = clArea;
    this.clConstellation = clConstellation;
    this.clEducation = clEducation;
    this.clLabel = clLabel;
    this.clName = clName;
    this.clStature = clStature;
    this.clWeight = clWeight;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivLogo = ivLogo;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvConstellation = tvConstellation;
    this.tvEducation = tvEducation;
    this.tvLabel0 = tvLabel0;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvStature = tvStature;
    this.tvTab = tvTab;
    this.tvWeight = tvWeight;
  }

  /**
   * Left to the concrete binding, whose body decides whether setting the variable triggers a
   * rebind.
   */
  public abstract void setView(@Nullable OtherUserInfoActivity View);

  @Nullable
  public OtherUserInfoActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityOtheruserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityOtheruserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_otheruserinfo; when attachToRoot is false, root only supplies
    // layout params, as with LayoutInflater.
    return ViewDataBinding.<ActivityOtheruserinfoBinding>inflateInternal(inflater, R.layout.activity_otheruserinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtheruserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityOtheruserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the tree is created detached, without parent layout params.
    return ViewDataBinding.<ActivityOtheruserinfoBinding>inflateInternal(inflater, R.layout.activity_otheruserinfo, null, false, component);
  }

  public static ActivityOtheruserinfoBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(view)}
   */
  @Deprecated
  public static ActivityOtheruserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id, so view must be the root of an
    // activity_otheruserinfo tree for the cast to hold.
    return (ActivityOtheruserinfoBinding)bind(component, view, R.layout.activity_otheruserinfo);
  }
}
