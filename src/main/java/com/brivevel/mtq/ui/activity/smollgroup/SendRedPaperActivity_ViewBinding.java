/*
 * Connects SendRedPaperActivity to its layout. It looks up each required view under the given root
 * and stores it in the activity's matching field. The back icon and the send checkbox get click
 * listeners that both call onViewClicked. unbind reverses this by nulling the fields and detaching
 * both listeners, and it may run only once.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class SendRedPaperActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SendRedPaperActivity target;

  private View view2131296473;

  private View view2131296809;

  public SendRedPaperActivity_ViewBinding(SendRedPaperActivity target) {
    // Uses the window's decor view as the root, so it needs the activity's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public SendRedPaperActivity_ViewBinding(final SendRedPaperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no view with the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296809 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.etRedpaperNum = Utils.findRequiredViewAsType(source, R.id.et_redpaper_num, "field 'etRedpaperNum'", EditText.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.etDiamondNum = Utils.findRequiredViewAsType(source, R.id.et_diamond_num, "field 'etDiamondNum'", EditText.class);
    target.etRedpaperDesc = Utils.findRequiredViewAsType(source, R.id.et_redpaper_desc, "field 'etRedpaperDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_send, "field 'cbSend' and method 'onViewClicked'");
    target.cbSend = Utils.castView(view, R.id.cb_send, "field 'cbSend'", CheckBox.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendRedPaperActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.etRedpaperNum = null;
    target.tvGroupNum = null;
    target.etDiamondNum = null;
    target.etRedpaperDesc = null;
    target.cbSend = null;

    // Detaching the listeners stops the views from holding callbacks that reference the activity.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
