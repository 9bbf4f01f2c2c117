/*
 * Connects a SelectGroupActivity to its layout. The constructor finds the activity's twelve bound
 * views by id under a root view and stores them in its fields. Six of them (the back view, the
 * confirm text and the four checkboxes) get click listeners that all call onViewClicked. Those six
 * are also kept in this object's fields so unbind can detach the listeners after nulling the
 * activity's fields; a second unbind call throws IllegalStateException.
 */
package com.brivevel.mtq.ui.activity.newadd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class SelectGroupActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private SelectGroupActivity target;

  /**
   * Keeps the back view so unbind can remove its listener; the next five fields hold the other
   * clickable views for the same purpose.
   */
  private View view7f090229;

  private View view7f0900df;

  private View view7f0900de;

  private View view7f0900e0;

  private View view7f0900e1;

  private View view7f090769;

  public SelectGroupActivity_ViewBinding(SelectGroupActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectGroupActivity_ViewBinding(final SelectGroupActivity target, View source) {
    this.target = target;

    View view;
    // The plain lookup is needed first because the same view is both cast into the field and given
    // a listener; a missing id or wrong type raises an error naming the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    // Unlike tvTab, tvRight gets a listener, because it is the confirm action whose click builds
    // the filter values.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.ivFabuIcon = Utils.findRequiredViewAsType(source, R.id.iv_fabu_icon, "field 'ivFabuIcon'", ImageView.class);
    // The checkbox listeners run after the box has toggled, so onViewClicked sees the new checked
    // state and enforces the one-per-pair rule from there.
    view = Utils.findRequiredView(source, R.id.cb_xuanzhong2, "field 'cbXuanzhong2' and method 'onViewClicked'");
    target.cbXuanzhong2 = Utils.castView(view, R.id.cb_xuanzhong2, "field 'cbXuanzhong2'", CheckBox.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivXinqingIcon = Utils.findRequiredViewAsType(source, R.id.iv_xinqing_icon, "field 'ivXinqingIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cb_xuanzhong1, "field 'cbXuanzhong1' and method 'onViewClicked'");
    target.cbXuanzhong1 = Utils.castView(view, R.id.cb_xuanzhong1, "field 'cbXuanzhong1'", CheckBox.class);
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReduIcon = Utils.findRequiredViewAsType(source, R.id.iv_redu_icon, "field 'ivReduIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cb_xuanzhong3, "field 'cbXuanzhong3' and method 'onViewClicked'");
    target.cbXuanzhong3 = Utils.castView(view, R.id.cb_xuanzhong3, "field 'cbXuanzhong3'", CheckBox.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZuixinIcon = Utils.findRequiredViewAsType(source, R.id.iv_zuixin_icon, "field 'ivZuixinIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cb_xuanzhong4, "field 'cbXuanzhong4' and method 'onViewClicked'");
    target.cbXuanzhong4 = Utils.castView(view, R.id.cb_xuanzhong4, "field 'cbXuanzhong4'", CheckBox.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectGroupActivity target = this.target;
    // Rejects a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.ivFabuIcon = null;
    target.cbXuanzhong2 = null;
    target.ivXinqingIcon = null;
    target.cbXuanzhong1 = null;
    target.ivReduIcon = null;
    target.cbXuanzhong3 = null;
    target.ivZuixinIcon = null;
    target.cbXuanzhong4 = null;

    // Removing each listener drops the anonymous object that captured the activity, so the views
    // no longer keep it reachable.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090769.setOnClickListener(null);
    view7f090769 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
