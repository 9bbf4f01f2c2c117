/*
 * Binds BlacklistActivity's back button and title and forwards back-button clicks to
 * onViewClicked. unbind reverses this once, nulling both fields and removing the listener.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class BlacklistActivity_ViewBinding implements Unbinder {
  private BlacklistActivity target;

  /**
   * Holds the back button only so that unbind can detach its listener.
   */
  private View view2131297349;

  public BlacklistActivity_ViewBinding(BlacklistActivity target) {
    // Looks up ids under the decor view, which holds none of them until the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BlacklistActivity_ViewBinding(final BlacklistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
  }

  @Override
  public void unbind() {
    BlacklistActivity target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;

    view2131297349.setOnClickListener(null);
    view2131297349 = null;
  }
}
