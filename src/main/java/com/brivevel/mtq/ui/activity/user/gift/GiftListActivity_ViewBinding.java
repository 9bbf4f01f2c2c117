/*
 * Binds GiftListActivity's back button, title, balance label and list from its layout. Back-button
 * clicks go through a debouncing listener to onViewClicked. Only the back button gets a listener,
 * so it is the only view kept for unbind. unbind nulls the four fields and throws if called a
 * second time.
 */
package com.brivevel.mtq.ui.activity.user.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class GiftListActivity_ViewBinding implements Unbinder {
  private GiftListActivity target;

  private View view2131297349;

  public GiftListActivity_ViewBinding(GiftListActivity target) {
    // Looks up views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GiftListActivity_ViewBinding(final GiftListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing from the layout; the message names the field and method.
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
    target.tvDiaNum = Utils.findRequiredViewAsType(source, R.id.tv_dia_num, "field 'tvDiaNum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvDiaNum = null;
    target.recyclerview = null;

    view2131297349.setOnClickListener(null);
    view2131297349 = null;
  }
}
