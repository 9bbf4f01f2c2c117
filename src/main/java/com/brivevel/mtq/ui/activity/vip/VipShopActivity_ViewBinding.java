/*
 * Connects a VipShopActivity to the views of its layout through ButterKnife. The constructor finds
 * each required id under a root view and stores it in the matching activity field. For twelve of
 * those views it also installs a click listener that forwards to the activity's onViewClicked, and
 * it keeps each of those views in a private field. unbind later uses those fields to detach the
 * listeners. unbind nulls every bound field and clears the target, so it works only once, and a
 * second call throws.
 */
package com.brivevel.mtq.ui.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;

public class VipShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private VipShopActivity target;

  /**
   * These hold the views that received a click listener, one field per clickable view, kept only
   * so unbind can remove the listener again. Views bound as plain fields get no entry here.
   */
  private View ivBackClickView;
  private View tvCustomerClickView;
  private View tvPrice2ClickView;
  private View tvPrice30ClickView;
  private View tvPrice90ClickView;
  private View tvPrice180ClickView;
  private View tvPrice365ClickView;
  private View tv1ClickView;
  private View tvLookClickView;
  private View tvPrice21ClickView;
  private View tvPrice301ClickView;
  private View tvPrice901ClickView;

  /**
   * The search root is the window's decor view, so every id must already be in the activity's
   * window. The content view has to be set before this runs, or the lookups fail.
   */
  public VipShopActivity_ViewBinding(VipShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Taking any root view lets the same bindings run against a view other than the decor view.
   * findRequiredView throws IllegalStateException, with the description string in its message,
   * when an id is absent, and castView throws when the view is not the declared type. A layout
   * change that drops or retypes one of these ids therefore fails here rather than later.
   */
  public VipShopActivity_ViewBinding(final VipShopActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is fetched untyped, cast into the activity field,
    // remembered in its ClickView field, and then given a listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click from
    // any such listener has been re-enabled on the main thread. A fast double tap therefore runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All twelve listeners call the same method with the clicked view, so the activity must
        // tell the sources apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'onViewClicked'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    tvCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found and cast in one step and get neither a listener nor a ClickView
    // field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", MyRoundImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivBuyVip = Utils.findRequiredViewAsType(source, R.id.iv_buy_vip, "field 'ivBuyVip'", ImageView.class);
    // Each numbered entry follows the same triple: an image and a day label bound as plain fields,
    // then a clickable price text. The same triple repeats for 30, 90, 180, 365, 21, 301 and 901.
    target.ivDay2 = Utils.findRequiredViewAsType(source, R.id.iv_day2, "field 'ivDay2'", ImageView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'tvDay2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price2, "field 'tvPrice2' and method 'onViewClicked'");
    target.tvPrice2 = Utils.castView(view, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    tvPrice2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDay30 = Utils.findRequiredViewAsType(source, R.id.iv_day30, "field 'ivDay30'", ImageView.class);
    target.tvDay30 = Utils.findRequiredViewAsType(source, R.id.tv_day30, "field 'tvDay30'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price30, "field 'tvPrice30' and method 'onViewClicked'");
    target.tvPrice30 = Utils.castView(view, R.id.tv_price30, "field 'tvPrice30'", TextView.class);
    tvPrice30ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDay90 = Utils.findRequiredViewAsType(source, R.id.iv_day90, "field 'ivDay90'", ImageView.class);
    target.tvDay90 = Utils.findRequiredViewAsType(source, R.id.tv_day90, "field 'tvDay90'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price90, "field 'tvPrice90' and method 'onViewClicked'");
    target.tvPrice90 = Utils.castView(view, R.id.tv_price90, "field 'tvPrice90'", TextView.class);
    tvPrice90ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDay180 = Utils.findRequiredViewAsType(source, R.id.iv_day180, "field 'ivDay180'", ImageView.class);
    target.tvDay180 = Utils.findRequiredViewAsType(source, R.id.tv_day180, "field 'tvDay180'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price180, "field 'tvPrice180' and method 'onViewClicked'");
    target.tvPrice180 = Utils.castView(view, R.id.tv_price180, "field 'tvPrice180'", TextView.class);
    tvPrice180ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDay365 = Utils.findRequiredViewAsType(source, R.id.iv_day365, "field 'ivDay365'", ImageView.class);
    target.tvDay365 = Utils.findRequiredViewAsType(source, R.id.tv_day365, "field 'tvDay365'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price365, "field 'tvPrice365' and method 'onViewClicked'");
    target.tvPrice365 = Utils.castView(view, R.id.tv_price365, "field 'tvPrice365'", TextView.class);
    tvPrice365ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv0 is bound only as a field, while tv1 directly below also gets a click listener.
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three month labels are plain fields with no click handling.
    target.tvMonth3 = Utils.findRequiredViewAsType(source, R.id.tv_month_3, "field 'tvMonth3'", TextView.class);
    target.tvMonth6 = Utils.findRequiredViewAsType(source, R.id.tv_month_6, "field 'tvMonth6'", TextView.class);
    target.tvMonth12 = Utils.findRequiredViewAsType(source, R.id.tv_month_12, "field 'tvMonth12'", TextView.class);
    // tvLook is the last clickable view before the second group of day and price entries.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    tvLookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDay21 = Utils.findRequiredViewAsType(source, R.id.iv_day21, "field 'ivDay21'", ImageView.class);
    target.tvDay21 = Utils.findRequiredViewAsType(source, R.id.tv_day21, "field 'tvDay21'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price21, "field 'tvPrice21' and method 'onViewClicked'");
    target.tvPrice21 = Utils.castView(view, R.id.tv_price21, "field 'tvPrice21'", TextView.class);
    tvPrice21ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDay301 = Utils.findRequiredViewAsType(source, R.id.iv_day301, "field 'ivDay301'", ImageView.class);
    target.tvDay301 = Utils.findRequiredViewAsType(source, R.id.tv_day301, "field 'tvDay301'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price301, "field 'tvPrice301' and method 'onViewClicked'");
    target.tvPrice301 = Utils.castView(view, R.id.tv_price301, "field 'tvPrice301'", TextView.class);
    tvPrice301ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDay901 = Utils.findRequiredViewAsType(source, R.id.iv_day901, "field 'ivDay901'", ImageView.class);
    target.tvDay901 = Utils.findRequiredViewAsType(source, R.id.tv_day901, "field 'tvDay901'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price901, "field 'tvPrice901' and method 'onViewClicked'");
    target.tvPrice901 = Utils.castView(view, R.id.tv_price901, "field 'tvPrice901'", TextView.class);
    tvPrice901ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llDuihuan is bound as a LinearLayout and gets no listener, so unbind only nulls it.
    target.llDuihuan = Utils.findRequiredViewAsType(source, R.id.ll_duihuan, "field 'llDuihuan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the binding reads as spent
    // while the local is still used to null the activity's fields.
    VipShopActivity target = this.target;
    // A second unbind throws here instead of reaching the already-null ClickView fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity no longer holds these
    // views after unbinding.
    target.ivBack = null;
    target.tvCustomer = null;
    target.ivHead = null;
    target.tvType = null;
    target.ivBuyVip = null;
    target.ivDay2 = null;
    target.tvDay2 = null;
    target.tvPrice2 = null;
    target.ivDay30 = null;
    target.tvDay30 = null;
    target.tvPrice30 = null;
    target.ivDay90 = null;
    target.tvDay90 = null;
    target.tvPrice90 = null;
    target.ivDay180 = null;
    target.tvDay180 = null;
    target.tvPrice180 = null;
    target.ivDay365 = null;
    target.tvDay365 = null;
    target.tvPrice365 = null;
    target.tv0 = null;
    target.tv1 = null;
    target.tvMonth3 = null;
    target.tvMonth6 = null;
    target.tvMonth12 = null;
    target.tvLook = null;
    target.ivDay21 = null;
    target.tvDay21 = null;
    target.tvPrice21 = null;
    target.ivDay301 = null;
    target.tvDay301 = null;
    target.tvPrice301 = null;
    target.ivDay901 = null;
    target.tvDay901 = null;
    target.tvPrice901 = null;
    target.llDuihuan = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the activity. The field is then cleared.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvCustomerClickView.setOnClickListener(null);
    tvCustomerClickView = null;
    tvPrice2ClickView.setOnClickListener(null);
    tvPrice2ClickView = null;
    tvPrice30ClickView.setOnClickListener(null);
    tvPrice30ClickView = null;
    tvPrice90ClickView.setOnClickListener(null);
    tvPrice90ClickView = null;
    tvPrice180ClickView.setOnClickListener(null);
    tvPrice180ClickView = null;
    tvPrice365ClickView.setOnClickListener(null);
    tvPrice365ClickView = null;
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tvLookClickView.setOnClickListener(null);
    tvLookClickView = null;
    tvPrice21ClickView.setOnClickListener(null);
    tvPrice21ClickView = null;
    tvPrice301ClickView.setOnClickListener(null);
    tvPrice301ClickView = null;
    tvPrice901ClickView.setOnClickListener(null);
    tvPrice901ClickView = null;
  }
}
