/*
 * Binds a BXGInfoActivity to its layout. The constructor finds the back button, the amount text
 * and the list by id, stores them in the activity, and attaches one listener to the back button
 * that calls the no-argument onViewClicked. unbind may be called once; it nulls those three fields
 * and detaches the listener.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class BXGInfoActivity_ViewBinding implements Unbinder {
  private BXGInfoActivity target;

  private View ivBackView;

  public BXGInfoActivity_ViewBinding(BXGInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BXGInfoActivity_ViewBinding(final BXGInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if iv_back is absent from source, so a layout without it fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDiamandNum = Utils.findRequiredViewAsType(source, R.id.tv_diamand_num, "field 'tvDiamandNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BXGInfoActivity target = this.target;
    // A second unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDiamandNum = null;
    target.recyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
