/*
 * Wires TouristSelectSexActivity's layout to its fields and its click handler. The constructor
 * looks up each view, assigns the matching field and routes clicks on the back, male and female
 * images to onViewClicked. It keeps the clickable views so that unbind can detach their listeners.
 * unbind then nulls the activity's fields, and a second unbind call throws.
 */
package com.brivevel.mtq.ui.activity.user.tourist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class TouristSelectSexActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private TouristSelectSexActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view2131296809;

  private View view2131296914;

  private View view2131296866;

  public TouristSelectSexActivity_ViewBinding(TouristSelectSexActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TouristSelectSexActivity_ViewBinding(final TouristSelectSexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296809 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not start two list screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a field is bound here, with no click handler, so no view reference is kept for it.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_male, "field 'ivMale' and method 'onViewClicked'");
    target.ivMale = Utils.castView(view, R.id.iv_male, "field 'ivMale'", ImageView.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_female, "field 'ivFemale' and method 'onViewClicked'");
    target.ivFemale = Utils.castView(view, R.id.iv_female, "field 'ivFemale'", ImageView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TouristSelectSexActivity target = this.target;
    // Guards against a double release; a second unbind fails fast instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.ivMale = null;
    target.ivFemale = null;

    // Detaching the listeners stops the anonymous classes, which hold the target, from keeping the
    // activity reachable.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
  }
}
