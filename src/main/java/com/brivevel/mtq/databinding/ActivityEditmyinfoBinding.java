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
import com.brivevel.mtq.ui.activity.user.EditMyInfoActivity;
import com.brivevel.mtq.view.MyRoundImageView;

/**
 * Abstract binding for the activity_editmyinfo layout. Each public field is a view from that
 * layout, assigned once in the constructor and never reassigned. Subclasses supply setView.
 */
public abstract class ActivityEditmyinfoBinding extends ViewDataBinding {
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
  public final MyRoundImageView ivHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUserCardPic;

  @NonNull
  public final ImageView ivYuyin1;

  @NonNull
  public final ImageView ivYuyin2;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final LinearLayout llCardImgLayout;

  @NonNull
  public final LinearLayout llUserAihao;

  @NonNull
  public final LinearLayout llUserJineng;

  @NonNull
  public final LinearLayout llUserLiketype;

  @NonNull
  public final LinearLayout llUserMytype;

  @NonNull
  public final LinearLayout llUserQianming;

  @NonNull
  public final LinearLayout llUserVoice;

  @NonNull
  public final LinearLayout llUsercardLayout;

  @NonNull
  public final LinearLayout llYuyinLayout;

  @NonNull
  public final TextView tvActivityYuyin;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvLabel0;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStature;

  @NonNull
  public final TextView tvUserAihaoValue;

  @NonNull
  public final TextView tvUserJinengValue;

  @NonNull
  public final TextView tvUserLiketypeValue;

  @NonNull
  public final TextView tvUserMytypeValue;

  @NonNull
  public final TextView tvUserQianmingValue;

  @NonNull
  public final TextView tvUserVoiceValue;

  @NonNull
  public final TextView tvWeight;

  /**
   * The only layout variable. It stays null until setView stores an activity.
   */
  @Bindable
   protected EditMyInfoActivity mView;

  /**
   * The subclass passes views positionally. Many neighbouring parameters share a type (eight
   * ConstraintLayouts, seventeen TextViews), so swapping two of them still compiles but binds each
   * field to the wrong view. Keep this order in step with the caller.
   */
  protected ActivityEditmyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAge, ConstraintLayout clArea, ConstraintLayout clConstellation,
      ConstraintLayout clEducation, ConstraintLayout clLabel, ConstraintLayout clName,
      ConstraintLayout clStature, ConstraintLayout clWeight, MyRoundImageView ivHead,
      ImageView ivLogo, ImageView ivUserCardPic, ImageView ivYuyin1, ImageView ivYuyin2,
      View layoutTitle, LinearLayout llCardImgLayout, LinearLayout llUserAihao,
      LinearLayout llUserJineng, LinearLayout llUserLiketype, LinearLayout llUserMytype,
      LinearLayout llUserQianming, LinearLayout llUserVoice, LinearLayout llUsercardLayout,
      LinearLayout llYuyinLayout, TextView tvActivityYuyin, TextView tvAge, TextView tvArea,
      TextView tvConstellation, TextView tvEducation, TextView tvLabel0, TextView tvLabel1,
      TextView tvLabel2, TextView tvName, TextView tvStature, TextView tvUserAihaoValue,
      TextView tvUserJinengValue, TextView tvUserLiketypeValue, TextView tvUserMytypeValue,
      TextView tvUserQianmingValue, TextView tvUserVoiceValue, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAge = clAge;
    this.clArea = clArea;
    this.clConstellation = clConstellation;
    this.clEducation = clEducation;
    this.clLabel = clLabel;
    this.clName = clName;
    this.clStature = clStature;
    this.clWeight = clWeight;
    this.ivHead = ivHead;
    this.ivLogo = ivLogo;
    this.ivUserCardPic = ivUserCardPic;
    this.ivYuyin1 = ivYuyin1;
    this.ivYuyin2 = ivYuyin2;
    this.layoutTitle = layoutTitle;
    this.llCardImgLayout = llCardImgLayout;
    this.llUserAihao = llUserAihao;
    this.llUserJineng = llUserJineng;
    this.llUserLiketype = llUserLiketype;
    this.llUserMytype = llUserMytype;
    this.llUserQianming = llUserQianming;
    this.llUserVoice = llUserVoice;
    this.llUsercardLayout = llUsercardLayout;
    this.llYuyinLayout = llYuyinLayout;
    this.tvActivityYuyin = tvActivityYuyin;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvConstellation = tvConstellation;
    this.tvEducation = tvEducation;
    this.tvLabel0 = tvLabel0;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvName = tvName;
    this.tvStature = tvStature;
    this.tvUserAihaoValue = tvUserAihaoValue;
    this.tvUserJinengValue = tvUserJinengValue;
    this.tvUserLiketypeValue = tvUserLiketypeValue;
    this.tvUserMytypeValue = tvUserMytypeValue;
    this.tvUserQianmingValue = tvUserQianmingValue;
    this.tvUserVoiceValue = tvUserVoiceValue;
    this.tvWeight = tvWeight;
  }

  /**
   * Accepts null, which clears the variable.
   */
  public abstract void setView(@Nullable EditMyInfoActivity View);

  @Nullable
  public EditMyInfoActivity getView() {
    return mView;
  }

  /**
   * Uses the default component, so no custom binding component is involved.
   */
  @NonNull
  public static ActivityEditmyinfoBinding inflate(@NonNull LayoutInflater inflater,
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
   * @param attachToRoot Whether the Object (returned by {@link ActivityEditmyinfoBinding#getRoot()})
   *                     should be attached to the root Object as specified by
   *                     {@code root}. If false, the returned Object is only inflated
   *                     with the proper layout params.
   * @return The instance of binding that was created from the layout.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityEditmyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Always inflates activity_editmyinfo. Whether the result is added to root depends only on
    // attachToRoot.
    return ViewDataBinding.<ActivityEditmyinfoBinding>inflateInternal(inflater, R.layout.activity_editmyinfo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditmyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached and gets no parent layout params.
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
  public static ActivityEditmyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot false: the view is inflated standalone and the caller must add
    // it to a parent.
    return ViewDataBinding.<ActivityEditmyinfoBinding>inflateInternal(inflater, R.layout.activity_editmyinfo, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEditmyinfoBinding bind(@NonNull View View) {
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
  public static ActivityEditmyinfoBinding bind(@NonNull View View,
      @Nullable Object bindingComponent) {
    // The cast succeeds on null too, so callers still have to check the result for null.
    return (ActivityEditmyinfoBinding)bind(bindingComponent, View, R.layout.activity_editmyinfo);
  }
}
