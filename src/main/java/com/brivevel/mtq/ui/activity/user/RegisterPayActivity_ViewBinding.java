package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

/**
 * Binds RegisterPayActivity's views, and routes eight of them to onViewClicked.
 */
public class RegisterPayActivity_ViewBinding implements Unbinder {
  private RegisterPayActivity target;

  private View backClickView;
  private View lianxiWomenClickView;
  private View payClickView;
  private View whyPayClickView;
  private View omitClickView;
  private View waiquanClickView;
  private View neiquanClickView;
  private View shouClickView;

  public RegisterPayActivity_ViewBinding(RegisterPayActivity target) {
    // Binding to the window's decor view means layout ids are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterPayActivity_ViewBinding(final RegisterPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so every listed view must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops repeated taps until the main thread re-enables clicks, so a
    // fast double tap cannot open two pay dialogs or chats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no click handler, so it is only looked up and cast.
    target.iv_zi_pay = Utils.findRequiredViewAsType(source, R.id.iv_zi_pay, "field 'iv_zi_pay'", ImageView.class);
    target.iv_image_bg = Utils.findRequiredViewAsType(source, R.id.iv_image_bg, "field 'iv_image_bg'", ImageView.class);
    target.tvTitletag = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTitletag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lianxi_women, "field 'tvLianxiWomen' and method 'onViewClicked'");
    target.tvLianxiWomen = Utils.castView(view, R.id.tv_lianxi_women, "field 'tvLianxiWomen'", TextView.class);
    lianxiWomenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_why_pay, "field 'tvWhyPay' and method 'onViewClicked'");
    target.tvWhyPay = Utils.castView(view, R.id.tv_why_pay, "field 'tvWhyPay'", TextView.class);
    whyPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopZi = Utils.findRequiredViewAsType(source, R.id.iv_top_zi, "field 'ivTopZi'", ImageView.class);
    target.ivBgTag = Utils.findRequiredViewAsType(source, R.id.iv_bg_tag, "field 'ivBgTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_omit, "field 'tvOmit' and method 'onViewClicked'");
    target.tvOmit = Utils.castView(view, R.id.tv_omit, "field 'tvOmit'", TextView.class);
    omitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_waiquan, "field 'ivWaiquan' and method 'onViewClicked'");
    target.ivWaiquan = Utils.castView(view, R.id.iv_waiquan, "field 'ivWaiquan'", ImageView.class);
    waiquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_neiquan, "field 'ivNeiquan' and method 'onViewClicked'");
    target.ivNeiquan = Utils.castView(view, R.id.iv_neiquan, "field 'ivNeiquan'", ImageView.class);
    neiquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shou, "field 'ivShou' and method 'onViewClicked'");
    target.ivShou = Utils.castView(view, R.id.iv_shou, "field 'ivShou'", ImageView.class);
    shouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPayActivity target = this.target;
    // A second unbind throws, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null here, which is why its late callbacks check for null.
    target.ivBack = null;
    target.iv_zi_pay = null;
    target.iv_image_bg = null;
    target.tvTitletag = null;
    target.tvLianxiWomen = null;
    target.btnPay = null;
    target.tvWhyPay = null;
    target.ivTopZi = null;
    target.ivBgTag = null;
    target.tvOmit = null;
    target.ivWaiquan = null;
    target.ivNeiquan = null;
    target.ivShou = null;

    // Listeners are cleared so the views no longer reference the activity after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    lianxiWomenClickView.setOnClickListener(null);
    lianxiWomenClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    whyPayClickView.setOnClickListener(null);
    whyPayClickView = null;
    omitClickView.setOnClickListener(null);
    omitClickView = null;
    waiquanClickView.setOnClickListener(null);
    waiquanClickView = null;
    neiquanClickView.setOnClickListener(null);
    neiquanClickView = null;
    shouClickView.setOnClickListener(null);
    shouClickView = null;
  }
}
