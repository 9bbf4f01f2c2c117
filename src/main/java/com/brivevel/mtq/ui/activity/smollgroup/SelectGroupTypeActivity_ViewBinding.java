/*
 * Binds SelectGroupTypeActivity's back button, title and list, and sends back-button clicks to
 * onViewClicked; unbind clears these fields and the back button's listener and may be called once.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class SelectGroupTypeActivity_ViewBinding implements Unbinder {
  private SelectGroupTypeActivity target;

  /**
   * view2131297349 holds the back button view so unbind can remove its listener.
   */
  private View view2131297349;

  public SelectGroupTypeActivity_ViewBinding(SelectGroupTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectGroupTypeActivity_ViewBinding(final SelectGroupTypeActivity target, View source) {
    this.target = target;

    View view;
    // The back button is found once, cast to ImageView, and routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and list get no listener here; list taps are handled by the activity's own
    // OnItemClickListener.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.lvType = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lvType'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectGroupTypeActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.lvType = null;

    view2131297349.setOnClickListener(null);
    view2131297349 = null;
  }
}
