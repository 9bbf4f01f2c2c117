/*
 * Assigns three fields of SelectDateActivity from views found by id under a source view; no click
 * handlers are bound. unbind checks that it has not already run, then nulls the same three fields.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class SelectDateActivity_ViewBinding implements Unbinder {
  private SelectDateActivity target;

  public SelectDateActivity_ViewBinding(SelectDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDateActivity_ViewBinding(SelectDateActivity target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.iv_test, "field 'ivTest'", ImageView.class);
    // The field name differs from its view id: relativeLayout is filled from R.id.rl_date_select.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_date_select, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivTest = null;
    target.relativeLayout = null;
  }
}
