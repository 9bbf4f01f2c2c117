/*
 * Binds the about screen's back button and two text views into AboutWeActivity fields, and routes
 * back-button clicks to its onViewClicked; unbind reverses all of it.
 */
package com.brivevel.mtq.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class AboutWeActivity_ViewBinding implements Unbinder {
  private AboutWeActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view object.
   */
  private View viewIvBack;

  @UiThread
  public AboutWeActivity_ViewBinding(AboutWeActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutWeActivity_ViewBinding(final AboutWeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_back, and castView then throws if it is not an ImageView, so
    // a layout mismatch fails here rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutWeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvVersion = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
