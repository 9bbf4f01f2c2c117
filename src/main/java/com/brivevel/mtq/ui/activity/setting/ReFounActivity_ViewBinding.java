/*
 * Binds the views of a ReFounActivity layout to the activity's fields by resource id, and routes
 * taps on nine of them to the activity's single onViewClicked(View) handler through Butter Knife
 * debouncing listeners. The constructor does all of the binding in one pass. unbind undoes it
 * once: it clears the activity's view fields, detaches every click listener and drops the view
 * references the binder kept. Because the binder holds the target and the clickable views between
 * the two calls, a second unbind finds no target and throws.
 */
package com.brivevel.mtq.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class ReFounActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and later uses that null to detect a repeated unbind.
   */
  private ReFounActivity target;

  /**
   * The clickable views are kept in fields only so that unbind can remove their listeners; there
   * is one field for each of the nine setOnClickListener calls.
   */
  private View view7f090229;

  private View view7f090769;

  private View view7f090398;

  private View view7f090346;

  private View view7f0903b9;

  private View view7f0900c9;

  private View view7f0900cc;

  private View view7f0900a4;

  private View view7f0900b5;

  /**
   * Uses the activity window's decor view as the root, so the ids are searched across the whole
   * window hierarchy.
   */
  public ReFounActivity_ViewBinding(ReFounActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. Each required lookup throws if the
   * id is absent under source, and castView throws if the view has another type, with the quoted
   * description in the message. A layout change that removes or retypes one of these views
   * therefore fails here, when the screen binds, rather than later in the activity.
   */
  public ReFounActivity_ViewBinding(final ReFounActivity target, View source) {
    this.target = target;

    View view;
    // The plain View from this one lookup serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090229 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same onViewClicked(View); the activity must tell the
        // sources apart by v's id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are only looked up and cast; no binder field keeps them, since
    // unbind has no listener to remove from them.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    // Bound as EditText despite the tv prefix, as are tvContent, tvName, tvAliNum and tvCardNum,
    // so the layout must hold an EditText at each of these ids.
    target.tvCashNum = Utils.findRequiredViewAsType(source, R.id.tv_cash_num, "field 'tvCashNum'", EditText.class);
    target.ivRegisterMoney = Utils.findRequiredViewAsType(source, R.id.iv_register_money, "field 'ivRegisterMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_register_money, "field 'llRegisterMoney' and method 'onViewClicked'");
    target.llRegisterMoney = Utils.castView(view, R.id.ll_register_money, "field 'llRegisterMoney'", LinearLayout.class);
    view7f090398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDiamandMoney = Utils.findRequiredViewAsType(source, R.id.iv_diamand_money, "field 'ivDiamandMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_diamand_money, "field 'llDiamandMoney' and method 'onViewClicked'");
    target.llDiamandMoney = Utils.castView(view, R.id.ll_diamand_money, "field 'llDiamandMoney'", LinearLayout.class);
    view7f090346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVipMoney = Utils.findRequiredViewAsType(source, R.id.iv_vip_money, "field 'ivVipMoney'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_money, "field 'llVipMoney' and method 'onViewClicked'");
    target.llVipMoney = Utils.castView(view, R.id.ll_vip_money, "field 'llVipMoney'", LinearLayout.class);
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", GridView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvAliNum = Utils.findRequiredViewAsType(source, R.id.tv_aliNum, "field 'tvAliNum'", EditText.class);
    // The check box gets a click listener, not a checked-change listener, so onViewClicked runs on
    // user taps but not when code calls setChecked.
    view = Utils.findRequiredView(source, R.id.cb_ali_tag, "field 'cbAliTag' and method 'onViewClicked'");
    target.cbAliTag = Utils.castView(view, R.id.cb_ali_tag, "field 'cbAliTag'", CheckBox.class);
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_cardNum, "field 'tvCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_card_tag, "field 'cbCardTag' and method 'onViewClicked'");
    target.cbCardTag = Utils.castView(view, R.id.cb_card_tag, "field 'cbCardTag'", CheckBox.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lianxi, "field 'btnLianxi' and method 'onViewClicked'");
    target.btnLianxi = Utils.castView(view, R.id.btn_lianxi, "field 'btnLianxi'", Button.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReFounActivity target = this.target;
    // The activity's fields are already cleared at this point, so a repeated call fails fast
    // instead of clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.tvCashNum = null;
    target.ivRegisterMoney = null;
    target.llRegisterMoney = null;
    target.ivDiamandMoney = null;
    target.llDiamandMoney = null;
    target.ivVipMoney = null;
    target.llVipMoney = null;
    target.tvContent = null;
    target.gvImage = null;
    target.tvName = null;
    target.tvAliNum = null;
    target.cbAliTag = null;
    target.tvCardNum = null;
    target.cbCardTag = null;
    target.btnLianxi = null;
    target.btnSure = null;

    // Removing each listener releases the anonymous listener object, which holds a reference to
    // the activity.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090769.setOnClickListener(null);
    view7f090769 = null;
    view7f090398.setOnClickListener(null);
    view7f090398 = null;
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
