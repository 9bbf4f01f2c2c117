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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.activity.user.login.LoginActivity;

/**
 * Abstract binding for the activity_forgrtphone layout. Its six view fields are assigned once in
 * the constructor and never reassigned.
 */
public abstract class ActivityForgrtphoneBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final Guideline glV0;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvSure;

  /**
   * The layout variable is typed as LoginActivity, so setView accepts only that activity or null.
   * It stays null until set.
   */
  @Bindable
   protected LoginActivity mView;

  /**
   * Views arrive positionally in the order listed. The subclass must pass them in exactly this
   * order, since each argument is cast to its parameter type.
   */
  protected ActivityForgrtphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etPhone, Guideline glV0, ImageView ivPhone, LinearLayout llConfirm,
      TextInputLayout tilPhone, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.glV0 = glV0;
    this.ivPhone = ivPhone;
    this.llConfirm = llConfirm;
    this.tilPhone = tilPhone;
    this.tvSure = tvSure;
  }

  /**
   * Accepts null, which clears the variable.
   */
  public abstract void setView(@Nullable LoginActivity View);

  @Nullable
  public LoginActivity getView() {
    return mView;
  }

  /**
   * Uses the default component, so no custom binding component is involved.
   */
  @NonNull
  public static ActivityForgrtphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid Java compilation errors with
   * BaseObservabls and ViewStubProxy.
   *
   * Use the other variant {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * for Fragments/ListView/Adapter etc. If a ViewStubProxy exists in the view hierarchy,
   * its root view will NOT be automatically bound.
   *
   * The recommended {@link DataBindingComponent} is to be a class implementing this
   * component, to allow direct calls. For example,
   *
   * public class <library-package-name>.DataBinderMapperImpl implements <library-package-name>.DataBindingComponent {
   * // override BindingAdapters
   * }
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The DataBindingComponent to be used in this binding. It
   *                         will be cast into its concrete type when calling binding
   *                         adapters.
   * @param root The self-Object that this binding should be added to according to {@code attachToRoot}.
   * @param attachToRoot Whether the Object (returned by {@link ActivityForgrtphoneBinding#getRoot()})
   *                     should be attached to the root Object as specified by
   *                     {@code root}. If false, the returned Object is only inflated
   *                     with the proper layout params.
   * @return The instance of binding that was created from the layout.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityForgrtphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Always inflates activity_forgrtphone. Whether the result is added to root depends only on
    // attachToRoot.
    return ViewDataBinding.<ActivityForgrtphoneBinding>inflateInternal(inflater, R.layout.activity_forgrtphone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForgrtphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid Java compilation errors with
   * BaseObservabls and ViewStubProxy.
   *
   * Use the other variant {@link #inflate(LayoutInflater)} for Fragments/ListView/Adapter etc.
   *
   * The recommended {@link DataBindingComponent} is to be a class implementing this
   * component, to allow direct calls. For example,
   *
   * public class <library-package-name>.DataBinderMapperImpl implements <library-package-name>.DataBindingComponent {
   * // override Observables
   * }
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The DataBindingComponent to be used in this binding. It
   *                         will be cast into its concrete type when calling binding
   *                         adapters.
   * @return The instance of binding that was created from the layout.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityForgrtphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot false: the caller must add the returned root view to a parent.
    return ViewDataBinding.<ActivityForgrtphoneBinding>inflateInternal(inflater, R.layout.activity_forgrtphone, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityForgrtphoneBinding bind(@NonNull View View) {
    // Binds a view that is already inflated, instead of inflating a new one.
    return bind(View, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid Java compilation errors with
   * BaseObservabls and ViewStubProxy.
   *
   * Use the other variant {@link #bind(View)} for referencing  a View that is <code>Non-null</code> after binding inflation.
   * Use this variant only in View where the returned Object is <code>View.getRootView</code>.
   *
   * The recommended {@link DataBindingComponent} is to be a class implementing this
   * component, to allow direct calls. For example,
   *
   * public class <library-package-name>.DataBinderMapperImpl extends <library-package-name>.DataBindingComponent {
   * // override BindingAdapters
   * }
   *
   * @param View The View.
   * @param bindingComponent The DataBindingComponent to be used in this binding. It
   *                         will be cast into its concrete type when calling binding
   *                         adapters.
   * @return The instance of binding that was created from the layout.
   * @deprecated Use {@link #bind(View)}
   */
  @Nullable
  @Deprecated
  public static ActivityForgrtphoneBinding bind(@NonNull View View,
      @Nullable Object bindingComponent) {
    // The cast succeeds on null too, so a null result reaches the caller and needs a check there.
    return (ActivityForgrtphoneBinding)bind(bindingComponent, View, R.layout.activity_forgrtphone);
  }
}
