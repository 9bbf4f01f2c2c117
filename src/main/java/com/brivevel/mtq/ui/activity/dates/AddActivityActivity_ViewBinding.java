/*
 * Wires an AddActivityActivity to the views of its layout, both at construction and when it is
 * torn down. The constructor looks up each required view by resource id and assigns it to the
 * matching field on target. For twelve of those views it also installs a click listener that
 * forwards to target.onViewClicked. It keeps each clickable view in a view7f... field so that
 * unbind can later detach the listeners. unbind then nulls the target's view fields and may run
 * only once per binding.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyNoScorollGridView;

/**
 * Binds one activity instance; a new instance is needed for each bind, because unbind leaves this
 * one unusable.
 */
public class AddActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so null here means the bindings have
   * already been released.
   */
  private AddActivityActivity target;

  /**
   * Holds a clickable view only so unbind can remove its listener; the other view7f... fields
   * below play the same role for the other clickable ids.
   */
  private View view7f090229;

  private View view7f090769;

  private View view7f090359;

  private View view7f09031f;

  private View view7f090321;

  private View view7f090325;

  private View view7f090327;

  private View view7f09021f;

  private View view7f0902f5;

  private View view7f0903c4;

  private View view7f090326;

  private View view7f090320;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity content.
   */
  public AddActivityActivity_ViewBinding(AddActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is absent from source, the call fails with an exception
   * whose message is the description string, such as "field 'ivBack' and method 'onViewClicked'".
   */
  public AddActivityActivity_ViewBinding(final AddActivityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the description text if
    // it is a different class.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090229 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first
    // click's handling is released on the main thread, so a fast double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same handler, so target.onViewClicked has to branch on the
        // id of p0 to tell the views apart.
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are looked up and type-checked in a single call, with no
    // listener and no view7f... field kept.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.tvTherem = Utils.findRequiredViewAsType(source, R.id.tv_therem, "field 'tvTherem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_desc, "field 'llGroupDesc' and method 'onViewClicked'");
    target.llGroupDesc = Utils.castView(view, R.id.ll_group_desc, "field 'llGroupDesc'", LinearLayout.class);
    view7f090359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityAdress = Utils.findRequiredViewAsType(source, R.id.tv_activity_adress, "field 'tvActivityAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_address, "field 'llActivityAddress' and method 'onViewClicked'");
    target.llActivityAddress = Utils.castView(view, R.id.ll_activity_address, "field 'llActivityAddress'", LinearLayout.class);
    view7f09031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiaNumTag = Utils.findRequiredViewAsType(source, R.id.tv_dia_num_tag, "field 'tvDiaNumTag'", TextView.class);
    target.etActivityPrice = Utils.findRequiredViewAsType(source, R.id.et_activity_price, "field 'etActivityPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_price, "field 'llActivityPrice' and method 'onViewClicked'");
    target.llActivityPrice = Utils.castView(view, R.id.ll_activity_price, "field 'llActivityPrice'", LinearLayout.class);
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityShichang = Utils.findRequiredViewAsType(source, R.id.tv_activity_shichang, "field 'tvActivityShichang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_shichang, "field 'llActivityShichang' and method 'onViewClicked'");
    target.llActivityShichang = Utils.castView(view, R.id.ll_activity_shichang, "field 'llActivityShichang'", LinearLayout.class);
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_tiaojian, "field 'tvTiaojian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_time, "field 'llActivityTime' and method 'onViewClicked'");
    target.llActivityTime = Utils.castView(view, R.id.ll_activity_time, "field 'llActivityTime'", LinearLayout.class);
    view7f090327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etActivityDesc = Utils.findRequiredViewAsType(source, R.id.et_activity_desc, "field 'etActivityDesc'", TextInputEditText.class);
    target.tlActivityContentlayout = Utils.findRequiredViewAsType(source, R.id.tl_activity_contentlayout, "field 'tlActivityContentlayout'", TextInputLayout.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", MyNoScorollGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onViewClicked'");
    target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    view7f09021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yuyin_btn, "field 'ivYuyinBtn' and method 'onViewClicked'");
    target.ivYuyinBtn = Utils.castView(view, R.id.iv_yuyin_btn, "field 'ivYuyinBtn'", ImageView.class);
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
    target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
    target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
    target.tvActivityTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag, "field 'tvActivityTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout' and method 'onViewClicked'");
    target.llYuyinLayout = Utils.castView(view, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets only a click listener and no field on target, so the binding itself holds the
    // only reference to it, for use in unbind.
    view = Utils.findRequiredView(source, R.id.ll_activity_tag, "method 'onViewClicked'");
    view7f090326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with the tag row, the description row is clickable but not exposed as a field.
    view = Utils.findRequiredView(source, R.id.ll_activity_desc, "method 'onViewClicked'");
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local and clears the field before doing anything else, so a second call
   * hits the null check and throws rather than touching released views.
   */
  @Override
  public void unbind() {
    AddActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so that code running after unbind cannot reach
    // views from a torn-down layout.
    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.tvTherem = null;
    target.llGroupDesc = null;
    target.tvActivityAdress = null;
    target.llActivityAddress = null;
    target.tvDiaNumTag = null;
    target.etActivityPrice = null;
    target.llActivityPrice = null;
    target.tvActivityShichang = null;
    target.llActivityShichang = null;
    target.tvTiaojian = null;
    target.llActivityTime = null;
    target.etActivityDesc = null;
    target.tlActivityContentlayout = null;
    target.gvPic = null;
    target.ivAddPic = null;
    target.ivYuyinBtn = null;
    target.ivYuyin1 = null;
    target.ivYuyin2 = null;
    target.tvActivityYuyin = null;
    target.tvActivityTag = null;
    target.llYuyinLayout = null;

    // Removing each listener matters because every anonymous listener captures target; otherwise
    // the views would keep the activity reachable after it is gone.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090769.setOnClickListener(null);
    view7f090769 = null;
    view7f090359.setOnClickListener(null);
    view7f090359 = null;
    view7f09031f.setOnClickListener(null);
    view7f09031f = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f090327.setOnClickListener(null);
    view7f090327 = null;
    view7f09021f.setOnClickListener(null);
    view7f09021f = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
  }
}
