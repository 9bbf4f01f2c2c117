/*
 * Connects MyGroupActivity's fields to views found by id under a root view. It routes clicks on
 * the back icon, both tab checkboxes and the create button to the activity's onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. unbind nulls every
 * bound field, detaches the four click listeners set here, and throws if called again.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class MyGroupActivity_ViewBinding implements Unbinder {
  private MyGroupActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View ivBackView;

  private View cbCreatGroupView;

  private View cbAddGroupView;

  private View llCreatBtnView;

  public MyGroupActivity_ViewBinding(MyGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGroupActivity_ViewBinding(final MyGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when the id is absent under source,
    // so every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's debounce
    // resets, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.ivYindao = Utils.findRequiredViewAsType(source, R.id.iv_yindao, "field 'ivYindao'", ImageView.class);
    target.clTitlebar2 = Utils.findRequiredViewAsType(source, R.id.cl_titlebar2, "field 'clTitlebar2'", ConstraintLayout.class);
    // A CheckBox toggles itself before its click listener runs; onViewClicked then sets both boxes
    // to the intended state.
    view = Utils.findRequiredView(source, R.id.cb_creat_group, "field 'cbCreatGroup' and method 'onViewClicked'");
    target.cbCreatGroup = Utils.castView(view, R.id.cb_creat_group, "field 'cbCreatGroup'", CheckBox.class);
    cbCreatGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_add_group, "field 'cbAddGroup' and method 'onViewClicked'");
    target.cbAddGroup = Utils.castView(view, R.id.cb_add_group, "field 'cbAddGroup'", CheckBox.class);
    cbAddGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fg_content is only bound here; fragments are placed into it by id through the fragment
    // manager.
    target.fgContent = Utils.findRequiredViewAsType(source, R.id.fg_content, "field 'fgContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_creat_btn, "field 'llCreatBtn' and method 'onViewClicked'");
    target.llCreatBtn = Utils.castView(view, R.id.ll_creat_btn, "field 'llCreatBtn'", LinearLayout.class);
    llCreatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyGroupActivity target = this.target;
    // A second unbind throws here instead of clearing already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.ivRight = null;
    target.ivBarLine = null;
    target.ivYindao = null;
    target.clTitlebar2 = null;
    target.cbCreatGroup = null;
    target.cbAddGroup = null;
    target.fgContent = null;
    target.llCreatBtn = null;

    // Listeners are removed through the saved views because the target's fields were nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cbCreatGroupView.setOnClickListener(null);
    cbCreatGroupView = null;
    cbAddGroupView.setOnClickListener(null);
    cbAddGroupView = null;
    llCreatBtnView.setOnClickListener(null);
    llCreatBtnView = null;
  }
}
