/*
 * Declares the typed handle for the fg_mine layout: one final field per named view, each assigned
 * once by the constructor, plus the FgMine reference mView, read through getView and set through
 * the abstract setView. The inflate overloads inflate R.layout.fg_mine and return its binding. The
 * bind overloads attach a binding to a view that is already inflated. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones taking an
 * Object. A concrete subclass supplies the views in constructor order and implements setView.
 */
package com.brivevel.mtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.R;
import com.brivevel.mtq.ui.fragment.FgMine;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mtq.view.MyScrollView;
import com.brivevel.mtq.view.WrapLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FgMineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final CardView cdMoneyLayout;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final ConstraintLayout clGroupLayout;

  @NonNull
  public final ConstraintLayout clHello;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final CardView cvDatelist;

  @NonNull
  public final CardView cvDynamic;

  @NonNull
  public final CardView cvExamine;

  @NonNull
  public final CardView cvFunction;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivAlbum1;

  @NonNull
  public final ImageView ivAlbum2;

  /**
   * Typed as the project's MyRoundImageView, so the view the subclass passes for this slot must be
   * of that class, or its cast fails.
   */
  @NonNull
  public final MyRoundImageView ivAllHead;

  @NonNull
  public final ImageView ivDynamic1;

  @NonNull
  public final ImageView ivDynamic2;

  @NonNull
  public final ImageView ivDynamic3;

  @NonNull
  public final ImageView ivEditSs;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImageVip;

  /**
   * Declared as a plain View, not an ImageView, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View ivMineLine;

  @NonNull
  public final ImageView ivShenheIcon;

  @NonNull
  public final ImageView ivUserSetting;

  @NonNull
  public final ImageView ivVideo1;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final ImageView ivVideo3;

  @NonNull
  public final ImageView ivVideoAlbum;

  @NonNull
  public final ImageView ivVideoPlay2;

  @NonNull
  public final ImageView ivVideoPlay3;

  @NonNull
  public final ImageView ivVipTypeIcon;

  /**
   * The SmartRefreshLayout from the com.scwang.smartrefresh library, handed over as that concrete
   * type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHeaderBg;

  @NonNull
  public final RelativeLayout rlTitleMine;

  @NonNull
  public final RelativeLayout rlVideo1;

  @NonNull
  public final RelativeLayout rlVideo2;

  @NonNull
  public final RelativeLayout rlVideo3;

  /**
   * Held as the project's MyScrollView type rather than a platform scroll view.
   */
  @NonNull
  public final MyScrollView srcMine;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvDateCount;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvGoPic;

  @NonNull
  public final TextView tvGoVido;

  @NonNull
  public final TextView tvGraph;

  @NonNull
  public final TextView tvHelloFrequency;

  @NonNull
  public final TextView tvIsNovideo;

  @NonNull
  public final TextView tvLoadmoreDynamic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvVideoAlbum;

  @NonNull
  public final TextView tvVipNum1;

  @NonNull
  public final TextView tvVipStata;

  @NonNull
  public final TextView tvVipValue;

  @NonNull
  public final TextView tvWxStata;

  /**
   * This field and view1, view2, view7 and view8 are plain Views, so only View methods apply to
   * them.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final WrapLayout wraplayotTag;

  @NonNull
  public final ImageView zuanshiArr;

  @Bindable
  protected FgMine mView;

  protected FgMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardHeader, CardView cdMoneyLayout, ConstraintLayout clDate, ConstraintLayout clGift,
      ConstraintLayout clGroupLayout, ConstraintLayout clHello, ConstraintLayout clVip,
      ConstraintLayout clWechat, CardView cvDatelist, CardView cvDynamic, CardView cvExamine,
      CardView cvFunction, CardView cvPhoto, CardView cvVideo, ImageView ivAddVideo,
      ImageView ivAlbum, ImageView ivAlbum1, ImageView ivAlbum2, MyRoundImageView ivAllHead,
      ImageView ivDynamic1, ImageView ivDynamic2, ImageView ivDynamic3, ImageView ivEditSs,
      ImageView ivHead, ImageView ivImageVip, View ivMineLine, ImageView ivShenheIcon,
      ImageView ivUserSetting, ImageView ivVideo1, ImageView ivVideo2, ImageView ivVideo3,
      ImageView ivVideoAlbum, ImageView ivVideoPlay2, ImageView ivVideoPlay3,
      ImageView ivVipTypeIcon, SmartRefreshLayout refreshLayout, RelativeLayout rlHeaderBg,
      RelativeLayout rlTitleMine, RelativeLayout rlVideo1, RelativeLayout rlVideo2,
      RelativeLayout rlVideo3, MyScrollView srcMine, TextView tvAlbum, TextView tvDateCount,
      TextView tvDiamondNum, TextView tvDynamic, TextView tvGoPic, TextView tvGoVido,
      TextView tvGraph, TextView tvHelloFrequency, TextView tvIsNovideo, TextView tvLoadmoreDynamic,
      TextView tvName, TextView tvTitleName, TextView tvVideoAlbum, TextView tvVipNum1,
      TextView tvVipStata, TextView tvVipValue, TextView tvWxStata, View view0, View view1,
      View view2, View view7, View view8, WrapLayout wraplayotTag, ImageView zuanshiArr) {
    // _localFieldCount is the number of observable fields the superclass tracks; the fg_mine
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeader = cardHeader;
    this.cdMoneyLayout = cdMoneyLayout;
    this.clDate = clDate;
    this.clGift = clGift;
    this.clGroupLayout = clGroupLayout;
    this.clHello = clHello;
    this.clVip = clVip;
    this.clWechat = clWechat;
    this.cvDatelist = cvDatelist;
    this.cvDynamic = cvDynamic;
    this.cvExamine = cvExamine;
    this.cvFunction = cvFunction;
    this.cvPhoto = cvPhoto;
    this.cvVideo = cvVideo;
    this.ivAddVideo = ivAddVideo;
    this.ivAlbum = ivAlbum;
    this.ivAlbum1 = ivAlbum1;
    this.ivAlbum2 = ivAlbum2;
    this.ivAllHead = ivAllHead;
    this.ivDynamic1 = ivDynamic1;
    this.ivDynamic2 = ivDynamic2;
    this.ivDynamic3 = ivDynamic3;
    this.ivEditSs = ivEditSs;
    this.ivHead = ivHead;
    this.ivImageVip = ivImageVip;
    this.ivMineLine = ivMineLine;
    this.ivShenheIcon = ivShenheIcon;
    this.ivUserSetting = ivUserSetting;
    this.ivVideo1 = ivVideo1;
    this.ivVideo2 = ivVideo2;
    this.ivVideo3 = ivVideo3;
    this.ivVideoAlbum = ivVideoAlbum;
    this.ivVideoPlay2 = ivVideoPlay2;
    this.ivVideoPlay3 = ivVideoPlay3;
    this.ivVipTypeIcon = ivVipTypeIcon;
    this.refreshLayout = refreshLayout;
    this.rlHeaderBg = rlHeaderBg;
    this.rlTitleMine = rlTitleMine;
    this.rlVideo1 = rlVideo1;
    this.rlVideo2 = rlVideo2;
    this.rlVideo3 = rlVideo3;
    this.srcMine = srcMine;
    this.tvAlbum = tvAlbum;
    this.tvDateCount = tvDateCount;
    this.tvDiamondNum = tvDiamondNum;
    this.tvDynamic = tvDynamic;
    this.tvGoPic = tvGoPic;
    this.tvGoVido = tvGoVido;
    this.tvGraph = tvGraph;
    this.tvHelloFrequency = tvHelloFrequency;
    this.tvIsNovideo = tvIsNovideo;
    this.tvLoadmoreDynamic = tvLoadmoreDynamic;
    this.tvName = tvName;
    this.tvTitleName = tvTitleName;
    this.tvVideoAlbum = tvVideoAlbum;
    this.tvVipNum1 = tvVipNum1;
    this.tvVipStata = tvVipStata;
    this.tvVipValue = tvVipValue;
    this.tvWxStata = tvWxStata;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view7 = view7;
    this.view8 = view8;
    this.wraplayotTag = wraplayotTag;
    this.zuanshiArr = zuanshiArr;
  }

  /**
   * Null is accepted and clears the reference.
   */
  public abstract void setView(@Nullable FgMine View);

  @Nullable
  public FgMine getView() {
    // Returns whatever setView last stored, or null until setView has been called.
    return mView;
  }

  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component installed with
    // setDefaultComponent, or null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater, root, attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fg_mine and builds its binding. A non-null root supplies
    // layout params, and the inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FgMineBinding>inflateInternal(inflater, R.layout.fg_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component, as the three-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(inflater)}
   */
  @NonNull
  @Deprecated
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are created, so the
    // root's layout_ attributes take effect only once the view is added to a container.
    return ViewDataBinding.<FgMineBinding>inflateInternal(inflater, R.layout.fg_mine, null, false, component);
  }

  public static FgMineBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fg_mine layout. The binding is built over the
    // existing views, and nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(view)}
   */
  @Deprecated
  public static FgMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.fg_mine being an FgMineBinding.
    return (FgMineBinding)bind(component, view, R.layout.fg_mine);
  }
}
