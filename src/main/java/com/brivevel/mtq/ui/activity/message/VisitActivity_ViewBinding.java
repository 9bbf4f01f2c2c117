/*
 * Connects a VisitActivity to its layout. The constructor looks up twenty views by id under a root
 * view and stores them in the activity's fields. It gives four of those views click listeners, and
 * each listener forwards to the activity's onViewClicked. The four clickable views are also kept
 * in this object's own fields so unbind can later detach their listeners. unbind reverses both
 * steps and nulls the stored activity, so a second call fails with IllegalStateException.
 */
package com.brivevel.mtq.ui.activity.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class VisitActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null and uses that null as its
   * already-cleared marker.
   */
  private VisitActivity target;

  /**
   * Holds the back view so unbind can remove its listener; the other three view fields do the same
   * for the VIP button and the first two type rows.
   */
  private View view7f090229;

  private View view7f0900a1;

  private View view7f0903ab;

  private View view7f0903ac;

  public VisitActivity_ViewBinding(VisitActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public VisitActivity_ViewBinding(final VisitActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup comes first because the same view must be both cast into a field and
    // given a listener; the description string only feeds the error raised when the id is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090229 = view;
    // The listener ignores rapid repeated clicks and then calls onViewClicked with the clicked
    // view, so the activity must tell its four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_vip, "field 'btnGoVip' and method 'onViewClicked'");
    target.btnGoVip = Utils.castView(view, R.id.btn_go_vip, "field 'btnGoVip'", Button.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVisitNoprimis = Utils.findRequiredViewAsType(source, R.id.ll_visit_noprimis, "field 'llVisitNoprimis'", LinearLayout.class);
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    // btnRefresh gets a field but no listener here, so its clicks never reach onViewClicked
    // through this binding.
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    target.llVisitNodata = Utils.findRequiredViewAsType(source, R.id.ll_visit_nodata, "field 'llVisitNodata'", LinearLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    // The line view is bound as a plain View with no cast, so any view type at that id is
    // accepted.
    target.vType1line = Utils.findRequiredView(source, R.id.v_type1line, "field 'vType1line'");
    view = Utils.findRequiredView(source, R.id.ll_type1, "field 'llType1' and method 'onViewClicked'");
    target.llType1 = Utils.castView(view, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.vType2line = Utils.findRequiredView(source, R.id.v_type2line, "field 'vType2line'");
    view = Utils.findRequiredView(source, R.id.ll_type2, "field 'llType2' and method 'onViewClicked'");
    target.llType2 = Utils.castView(view, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    view7f0903ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.vType3line = Utils.findRequiredView(source, R.id.v_type3line, "field 'vType3line'");
    // llType3 is bound without a listener, unlike the first two type rows.
    target.llType3 = Utils.findRequiredViewAsType(source, R.id.ll_type3, "field 'llType3'", LinearLayout.class);
    target.ivMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'ivMoreIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it first makes any later unbind call hit the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.btnGoVip = null;
    target.llVisitNoprimis = null;
    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llVisitNodata = null;
    target.tvType1 = null;
    target.vType1line = null;
    target.llType1 = null;
    target.tvType2 = null;
    target.vType2line = null;
    target.llType2 = null;
    target.tvType3 = null;
    target.vType3line = null;
    target.llType3 = null;
    target.ivMoreIcon = null;

    // Removing each listener drops the anonymous object that captured the activity, so the views
    // no longer keep the activity reachable after unbind.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
  }
}
