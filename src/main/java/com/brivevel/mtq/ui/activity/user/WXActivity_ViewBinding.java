/*
 * Binds WXActivity's four views by id and forwards clicks on the back and right views to
 * onViewClicked. It keeps those two views in view2131297349 and view2131296217 so unbind can
 * detach their listeners. unbind clears the fields once and throws if it is called again.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class WXActivity_ViewBinding implements Unbinder {
  private WXActivity target;

  private View view2131297349;

  private View view2131296217;

  public WXActivity_ViewBinding(WXActivity target) {
    // Binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WXActivity_ViewBinding(final WXActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297349 = view;
    // Debounced, so rapid repeat taps call onViewClicked only once and save does not send
    // duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131296217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    WXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // WXActivity's tvTab null check detects this clearing.
    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.etContent = null;

    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131296217.setOnClickListener(null);
    view2131296217 = null;
  }
}
