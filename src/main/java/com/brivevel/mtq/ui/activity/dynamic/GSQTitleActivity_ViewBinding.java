/*
 * Connects GSQTitleActivity's view fields and click handler to the inflated layout, and
 * disconnects them again. The constructor looks up each id under a root view, casts it and stores
 * it in the activity. The back and confirm views also keep their own references here and get
 * listeners that forward to onViewClicked. unbind clears the activity fields and then removes
 * those two listeners, and it can run only once per binding.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class GSQTitleActivity_ViewBinding implements Unbinder {
  private GSQTitleActivity target;

  private View ivBackView;

  private View tvRightView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity or
   * the required lookups fail.
   */
  public GSQTitleActivity_ViewBinding(GSQTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GSQTitleActivity_ViewBinding(final GSQTitleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on confirm does not call
    // setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The view is kept here because unbind needs it after the activity's field has been nulled.
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.etTitleContent = Utils.findRequiredViewAsType(source, R.id.et_title_content, "field 'etTitleContent'", EditText.class);
  }

  @Override
  public void unbind() {
    GSQTitleActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.etTitleContent = null;

    // Listeners are removed through the locally kept views so they no longer hold the activity
    // after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
