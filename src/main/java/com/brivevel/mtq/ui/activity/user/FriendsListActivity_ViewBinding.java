/*
 * Connects FriendsListActivity's view fields to the views in a layout and sends clicks on six of
 * them to the activity's onViewClicked. The constructor looks up each id under the source view,
 * casts the view to the field's type and assigns it into the activity. For each clickable view it
 * also keeps the view in its own field and attaches a debouncing listener. unbind undoes all of
 * this once: it nulls every activity field, detaches the six listeners and drops its own
 * references, so a second call throws.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class FriendsListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private FriendsListActivity target;

  /**
   * Clickable views are held here as well as in the activity, so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View viewIvBack;

  private View viewTvRight;

  private View viewBtnRefresh;

  private View viewLlType1;

  private View viewLlType2;

  private View viewLlType3;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window. The
   * content view must already be set, or the required lookups throw.
   */
  public FriendsListActivity_ViewBinding(FriendsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendsListActivity_ViewBinding(final FriendsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message uses the description text to
    // name the field and method. The raw view is kept in view so it can be both cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself, so
    // a quick double tap reaches onViewClicked once. All six clickable views share that one
    // handler, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step. A layout holding a different
    // widget type under this id throws here instead of failing later in the activity.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.btnGoVip = Utils.findRequiredViewAsType(source, R.id.btn_go_vip, "field 'btnGoVip'", Button.class);
    target.llVisitNoprimis = Utils.findRequiredViewAsType(source, R.id.ll_visit_noprimis, "field 'llVisitNoprimis'", LinearLayout.class);
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    viewBtnRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVisitNodata = Utils.findRequiredViewAsType(source, R.id.ll_visit_nodata, "field 'llVisitNodata'", LinearLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    // vType1line is bound as a plain View, so no cast or type check is made. The same holds for
    // vType2line and vType3line.
    target.vType1line = Utils.findRequiredView(source, R.id.v_type1line, "field 'vType1line'");
    // Each of the three type tabs pairs a label, a line view and a clickable container. Only the
    // container gets the click listener.
    view = Utils.findRequiredView(source, R.id.ll_type1, "field 'llType1' and method 'onViewClicked'");
    target.llType1 = Utils.castView(view, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    viewLlType1 = view;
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
    viewLlType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.vType3line = Utils.findRequiredView(source, R.id.v_type3line, "field 'vType3line'");
    view = Utils.findRequiredView(source, R.id.ll_type3, "field 'llType3' and method 'onViewClicked'");
    target.llType3 = Utils.castView(view, R.id.ll_type3, "field 'llType3'", LinearLayout.class);
    viewLlType3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'ivMoreIcon'", ImageView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FriendsListActivity target = this.target;
    // target is nulled before anything else, so a second call to unbind always lands on this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the activity test any of them for null to learn that its
    // views are gone.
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
    target.flContent = null;

    // These six fields are non-null here, because the constructor either set all of them or threw.
    // Removing the listeners keeps a late click from calling into the unbound activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnRefresh.setOnClickListener(null);
    viewBtnRefresh = null;
    viewLlType1.setOnClickListener(null);
    viewLlType1 = null;
    viewLlType2.setOnClickListener(null);
    viewLlType2 = null;
    viewLlType3.setOnClickListener(null);
    viewLlType3 = null;
  }
}
