/*
 * Connects SelectActivityTypeActivity's fields to views looked up by id under a source view.
 * Clicks on the back icon, the confirm text and both checkboxes are routed to the activity's
 * onViewClicked through debouncing listeners. It keeps its own references to those four clickable
 * views, so unbind can detach their listeners after the target's fields have been cleared. A
 * binding is meant to be unbound once; a second unbind throws.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class SelectActivityTypeActivity_ViewBinding implements Unbinder {
  private SelectActivityTypeActivity target;

  /**
   * These references survive the nulling of the target's fields in unbind, which is why the
   * listeners can still be removed afterwards.
   */
  private View backClickView;
  private View rightClickView;
  private View cb2ClickView;
  private View cb1ClickView;

  public SelectActivityTypeActivity_ViewBinding(SelectActivityTypeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectActivityTypeActivity_ViewBinding(final SelectActivityTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the hierarchy; the description string
    // names the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a double tap
    // can't call setResult or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.ivFabuIcon = Utils.findRequiredViewAsType(source, R.id.iv_fabu_icon, "field 'ivFabuIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cb_xuanzhong2, "field 'cbXuanzhong2' and method 'onViewClicked'");
    target.cbXuanzhong2 = Utils.castView(view, R.id.cb_xuanzhong2, "field 'cbXuanzhong2'", CheckBox.class);
    cb2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivXinqingIcon = Utils.findRequiredViewAsType(source, R.id.iv_xinqing_icon, "field 'ivXinqingIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cb_xuanzhong1, "field 'cbXuanzhong1' and method 'onViewClicked'");
    target.cbXuanzhong1 = Utils.castView(view, R.id.cb_xuanzhong1, "field 'cbXuanzhong1'", CheckBox.class);
    cb1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vTag1 is declared as a plain View, so it needs no typed lookup or cast.
    target.vTag1 = Utils.findRequiredView(source, R.id.v_tag1, "field 'vTag1'");
    target.rlTag2 = Utils.findRequiredViewAsType(source, R.id.rl_tag2, "field 'rlTag2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectActivityTypeActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of touching
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.ivFabuIcon = null;
    target.cbXuanzhong2 = null;
    target.ivXinqingIcon = null;
    target.cbXuanzhong1 = null;
    target.vTag1 = null;
    target.rlTag2 = null;

    // Detaching the listeners drops the anonymous classes' references to the activity so the views
    // no longer call back into it.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    cb2ClickView.setOnClickListener(null);
    cb2ClickView = null;
    cb1ClickView.setOnClickListener(null);
    cb1ClickView = null;
  }
}
