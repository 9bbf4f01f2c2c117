/*
 * Declares the typed handle for activity_usersetting: twelve public view references and the
 * settings activity held as the bindable variable. The constructor assigns each reference once,
 * from the views a subclass pulls out of the inflated tree. Each static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_usersetting, which
 * produce the concrete subclass. The overloads without a component argument just pass
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.activity.user.UserSettingActivity;

/**
 * A typed handle to the views of R.layout.activity_usersetting and its variable.
 * Instances come from inflate or bind, and ActivityUsersettingBindingImpl maps the views into
 * these fields.
 */
public abstract class ActivityUsersettingBinding extends ViewDataBinding {
  /**
   * The six ConstraintLayout fields, like every view field here, are final and set only in the
   * constructor, so a binding always refers to the views of the tree it was built from.
   */
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clCancelPhone;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clModifyPwd;

  @NonNull
  public final ConstraintLayout clProposal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarLine;

  @NonNull
  public final LinearLayout llLoginout;

  @NonNull
  public final TextView tvCachSize;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTab;

  @Bindable
  protected UserSettingActivity mView;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, so a subclass must
   * pass each cast view in exactly this sequence. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ActivityUsersettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAbout, ConstraintLayout clCancelPhone, ConstraintLayout clClear, ConstraintLayout clMessage, ConstraintLayout clModifyPwd, ConstraintLayout clProposal, ImageView ivBack, ImageView ivBarLine, LinearLayout llLoginout, TextView tvCachSize, TextView tvRight, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbout = clAbout;
    this.clCancelPhone = clCancelPhone;
    this.clClear = clClear;
    this.clMessage = clMessage;
    this.clModifyPwd = clModifyPwd;
    this.clProposal = clProposal;
    this.ivBack = ivBack;
    this.ivBarLine = ivBarLine;
    this.llLoginout = llLoginout;
    this.tvCachSize = tvCachSize;
    this.tvRight = tvRight;
    this.tvTab = tvTab;
  }

  /**
   * Implemented by the subclass, which writes mView.
   */
  public abstract void setView(@Nullable UserSettingActivity View);

  @Nullable
  public UserSettingActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityUsersettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater, root, attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static ActivityUsersettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUsersettingBinding>inflateInternal(inflater, R.layout.activity_usersetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsersettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityUsersettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityUsersettingBinding>inflateInternal(inflater, R.layout.activity_usersetting, null, false, component);
  }

  public static ActivityUsersettingBinding bind(@NonNull View view) {
    // The view passed in must be the root of a tree inflated from activity_usersetting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(view)}
   */
  @Deprecated
  public static ActivityUsersettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view, and the result is
    // cast to this type.
    return (ActivityUsersettingBinding)bind(component, view, R.layout.activity_usersetting);
  }
}
