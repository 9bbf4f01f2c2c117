/*
 * Connects an AddGSQActivity to its layout. Each field the activity marks for binding is looked up
 * by id and cast to its declared type. The back icon, right text, title row, cover image and
 * delete icon get click listeners that call the activity's onViewClicked. Those five views are
 * kept here so unbind can remove their listeners after clearing the activity's fields, and unbind
 * may run only once.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class AddGSQActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private AddGSQActivity target;

  private View boundIvBackView;

  private View boundTvRightView;

  private View boundLlGsqTitleView;

  private View boundIvGsqIconView;

  private View boundIvDeleteImageView;

  public AddGSQActivity_ViewBinding(AddGSQActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public AddGSQActivity_ViewBinding(AddGSQActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with the quoted description in its message. Views that need a listener
    // are found first as a plain View, so the same reference can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    boundIvBackView = view;
    // Debounced, so a rapid repeat tap does not reach onViewClicked twice. The activity's switch
    // on view id then picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    boundTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBarLine and tvGsqTitle are bound without a listener. The title text changes only through
    // onActivityResult.
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.tvGsqTitle = Utils.findRequiredViewAsType(source, R.id.tv_gsq_title, "field 'tvGsqTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gsq_title, "field 'llGsqTitle' and method 'onViewClicked'");
    target.llGsqTitle = Utils.castView(view, R.id.ll_gsq_title, "field 'llGsqTitle'", LinearLayout.class);
    boundLlGsqTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_gsq_icon, "field 'ivGsqIcon' and method 'onViewClicked'");
    target.ivGsqIcon = Utils.castView(view, R.id.iv_gsq_icon, "field 'ivGsqIcon'", ImageView.class);
    boundIvGsqIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete icon is bound even while it is hidden, since a GONE view stays in the hierarchy
    // and is still found by id.
    view = Utils.findRequiredView(source, R.id.iv_delete_image, "field 'ivDeleteImage' and method 'onViewClicked'");
    target.ivDeleteImage = Utils.castView(view, R.id.iv_delete_image, "field 'ivDeleteImage'", ImageView.class);
    boundIvDeleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGSQActivity target = this.target;
    // The check comes before target is nulled, so a repeat call throws instead of writing to a
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.tvGsqTitle = null;
    target.llGsqTitle = null;
    target.tvContent = null;
    target.ivGsqIcon = null;
    target.ivDeleteImage = null;

    // Removing the listeners drops the handlers that capture target, so the views no longer reach
    // the activity.
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
    boundTvRightView.setOnClickListener(null);
    boundTvRightView = null;
    boundLlGsqTitleView.setOnClickListener(null);
    boundLlGsqTitleView = null;
    boundIvGsqIconView.setOnClickListener(null);
    boundIvGsqIconView = null;
    boundIvDeleteImageView.setOnClickListener(null);
    boundIvDeleteImageView = null;
  }
}
