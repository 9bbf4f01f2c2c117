/*
 * Connects CashActivity's fields to the views in its layout and sends clicks on five of them to
 * the activity's onViewClicked; unbind undoes both. The constructor looks up each view and stores
 * it in the activity field. For the clickable ones it also keeps the view in a private field of
 * this binding, so unbind can remove the listener later. unbind may run only once, and after it
 * the activity's view fields are null.
 */
package com.brivevel.mtq.ui.activity.user.gift;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class CashActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CashActivity target;

  /**
   * Each of these fields holds one view that received a click listener, kept only so unbind can
   * clear that listener.
   */
  private View view2131296457;

  private View view2131296809;

  private View view2131298153;

  private View view2131296411;

  private View view2131296460;

  public CashActivity_ViewBinding(CashActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; the activity's content must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView fails if the view is not an
    // ImageView, so a layout change shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296809 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131298153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tixian_bili = Utils.findRequiredViewAsType(source, R.id.tv_tixian_bili, "field 'tv_tixian_bili'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    // These three are bound as EditText even though their names start with tv; the layout must
    // declare them as EditText or a subclass, or the cast fails.
    target.tvCashNum = Utils.findRequiredViewAsType(source, R.id.tv_cash_num, "field 'tvCashNum'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvAliNum = Utils.findRequiredViewAsType(source, R.id.tv_aliNum, "field 'tvAliNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_ali_tag, "field 'cbAliTag' and method 'onViewClicked'");
    target.cbAliTag = Utils.castView(view, R.id.cb_ali_tag, "field 'cbAliTag'", CheckBox.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_cardNum, "field 'tvCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_card_tag, "field 'cbCardTag' and method 'onViewClicked'");
    target.cbCardTag = Utils.castView(view, R.id.cb_card_tag, "field 'cbCardTag'", CheckBox.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'onViewClicked'");
    target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", Button.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // Because target is cleared first, any later unbind call reaches this exception instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.tv_tixian_bili = null;
    target.ivBarLine = null;
    target.tvCashNum = null;
    target.tvName = null;
    target.tvAliNum = null;
    target.cbAliTag = null;
    target.tvCardNum = null;
    target.cbCardTag = null;
    target.btnCash = null;

    // Removing each listener drops its captured reference to the activity, so the views no longer
    // keep it alive.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131298153.setOnClickListener(null);
    view2131298153 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
