/*
 * Connects FgHome's annotated fields and click method to a view tree. ButterKnife.bind(this,
 * mView) in FgHome reaches this class by name. The constructor looks up each id in source and
 * casts it to the field's type, and for five ids it installs debounced click listeners that
 * forward to onViewClicked. unbind nulls the fields and removes those listeners, and it can
 * succeed only once per instance.
 */
package com.brivevel.mtq.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class FgHome_ViewBinding implements Unbinder {
  private FgHome target;

  /**
   * Only views that received a click listener are kept, so unbind can detach exactly those five.
   */
  private View ivBackView;
  private View rb2View;
  private View ivFabuView;
  private View llHomeTag1View;
  private View llHomeTag2View;

  /**
   * Each required lookup throws if its id is missing from source. The quoted description names the
   * field or method in that error.
   */
  public FgHome_ViewBinding(final FgHome target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has run
    // again, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are looked up and cast in a single call, with no local kept.
    target.tvtype1 = Utils.findRequiredViewAsType(source, R.id.tv_home_date_type1, "field 'tvtype1'", TextView.class);
    target.tvtype2 = Utils.findRequiredViewAsType(source, R.id.tv_home_date_type2, "field 'tvtype2'", TextView.class);
    target.tvHomeTag2 = Utils.findRequiredViewAsType(source, R.id.tv_home_tag2, "field 'tvHomeTag2'", TextView.class);
    target.tvHomeTag1 = Utils.findRequiredViewAsType(source, R.id.tv_home_tag1, "field 'tvHomeTag1'", TextView.class);
    target.tvtype3 = Utils.findRequiredViewAsType(source, R.id.tv_home_date_type3, "field 'tvtype3'", TextView.class);
    target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb0'", ConstraintLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", ConstraintLayout.class);
    rb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTable = Utils.findRequiredViewAsType(source, R.id.ll_table, "field 'llTable'", LinearLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fabu, "field 'ivFabu' and method 'onViewClicked'");
    target.ivFabu = Utils.castView(view, R.id.iv_fabu, "field 'ivFabu'", Button.class);
    ivFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are declared as plain View, so no cast is needed.
    target.v_hone_tag_line1 = Utils.findRequiredView(source, R.id.v_hone_tag_line1, "field 'v_hone_tag_line1'");
    target.v_hone_tag_line2 = Utils.findRequiredView(source, R.id.v_hone_tag_line2, "field 'v_hone_tag_line2'");
    // ll_home_tag1 and ll_home_tag2 exist only as click targets: no field on target, just the kept
    // view.
    view = Utils.findRequiredView(source, R.id.ll_home_tag1, "method 'onViewClicked'");
    llHomeTag1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_tag2, "method 'onViewClicked'");
    llHomeTag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FgHome target = this.target;
    // Clearing this.target first makes a second unbind call fail here instead of working on null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvtype1 = null;
    target.tvtype2 = null;
    target.tvHomeTag2 = null;
    target.tvHomeTag1 = null;
    target.tvtype3 = null;
    target.rb0 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.llTable = null;
    target.frame = null;
    target.ivFabu = null;
    target.v_hone_tag_line1 = null;
    target.v_hone_tag_line2 = null;

    // Removing each listener drops the view's reference to a listener that captures target, so the
    // views no longer reach the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rb2View.setOnClickListener(null);
    rb2View = null;
    ivFabuView.setOnClickListener(null);
    ivFabuView = null;
    llHomeTag1View.setOnClickListener(null);
    llHomeTag1View = null;
    llHomeTag2View.setOnClickListener(null);
    llHomeTag2View = null;
  }
}
