/*
 * Binds the views of the DateFriendSelectActivity layout to its annotated fields. Clicks on the
 * back icon, the right title-bar text and both check boxes go to onViewClicked. Each clickable
 * view is also held here so unbind can detach its listener after the activity's fields are nulled.
 * unbind clears the target first, so a second call throws.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class DateFriendSelectActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a repeated unbind detects that.
   */
  private DateFriendSelectActivity target;

  /**
   * Copies of the four clickable views, kept only so unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewTvRight;

  private View viewCbXuanzhong1;

  private View viewCbXuanzhong2;

  /**
   * Searches the activity's decor view, so the ids may sit anywhere in its window's view tree.
   */
  public DateFriendSelectActivity_ViewBinding(DateFriendSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls its
   * onViewClicked.
   */
  public DateFriendSelectActivity_ViewBinding(final DateFriendSelectActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with this field and method named when the id is absent. The cast throws
    // when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.ivFabuIcon = Utils.findRequiredViewAsType(source, R.id.iv_fabu_icon, "field 'ivFabuIcon'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
    // The check boxes get click listeners, not checked-change listeners. CompoundButton toggles
    // itself before notifying its click listener, so onViewClicked reads the new checked state.
    view = Utils.findRequiredView(source, R.id.cb_xuanzhong1, "field 'cbXuanzhong1' and method 'onViewClicked'");
    target.cbXuanzhong1 = Utils.castView(view, R.id.cb_xuanzhong1, "field 'cbXuanzhong1'", CheckBox.class);
    viewCbXuanzhong1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivXinqingIcon = Utils.findRequiredViewAsType(source, R.id.iv_xinqing_icon, "field 'ivXinqingIcon'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tvDesc2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_xuanzhong2, "field 'cbXuanzhong2' and method 'onViewClicked'");
    target.cbXuanzhong2 = Utils.castView(view, R.id.cb_xuanzhong2, "field 'cbXuanzhong2'", CheckBox.class);
    viewCbXuanzhong2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DateFriendSelectActivity target = this.target;
    // target is nulled below, so this guard makes any second unbind throw instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.ivFabuIcon = null;
    target.tvTitle1 = null;
    target.tvDesc1 = null;
    target.cbXuanzhong1 = null;
    target.ivXinqingIcon = null;
    target.tvTitle2 = null;
    target.tvDesc2 = null;
    target.cbXuanzhong2 = null;

    // The listeners are removed through the retained views because the activity's own fields were
    // just set to null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewCbXuanzhong1.setOnClickListener(null);
    viewCbXuanzhong1 = null;
    viewCbXuanzhong2.setOnClickListener(null);
    viewCbXuanzhong2 = null;
  }
}
