/*
 * Looks up the fragment's views in an inflated layout and assigns them to the fragment's fields.
 * It also routes clicks from eleven of those views to the fragment's onViewClicked overloads. The
 * constructor does all lookups and listener wiring in one pass. Every lookup is required, so a
 * layout missing any of these ids or holding the wrong widget type fails at bind time rather than
 * later. unbind reverses the work exactly once: it clears the fragment's fields, detaches each
 * listener and drops the held views.
 */
package com.brivevel.mtq.ui.fragment.dynamic;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FgActivityData_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; unbind sets it to null, and that null is
   * how a second unbind call is detected.
   */
  private FgActivityData target;

  /**
   * Each viewXXXX field keeps a view that received a click listener, so unbind can detach it after
   * the fragment's own fields have already been nulled.
   */
  private View view7f0900ae;

  private View view7f090770;

  private View view7f090771;

  private View view7f090772;

  private View view7f090328;

  private View view7f09076e;

  private View view7f09076f;

  private View view7f090329;

  private View view7f09025d;

  private View view7f09032a;

  private View view7f09076d;

  /**
   * Assigns into the target's fields, so the fragment must already exist and source must be the
   * root containing every listed id. Order of lookups does not matter to the result, but each
   * clickable view is stored before its listener is set.
   */
  public FgActivityData_ViewBinding(final FgActivityData target, View source) {
    this.target = target;

    View view;
    target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
    target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
    // The description string names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    view7f0900ae = view;
    // Butter Knife's debouncing listener ignores further clicks that arrive before it re-enables
    // itself, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The refresh button uses the no-argument onViewClicked, while every other clickable view
        // uses the overload that takes the clicked View; the fragment must keep both.
        target.onViewClicked();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Bound without a type cast, so any View subclass at this id is accepted.
    target.view_tag = Utils.findRequiredView(source, R.id.v_header_tag, "field 'view_tag'");
    target.tvActivityType1 = Utils.findRequiredViewAsType(source, R.id.tv_activity_type1, "field 'tvActivityType1'", TextView.class);
    target.ivActivitySanxuan1 = Utils.findRequiredViewAsType(source, R.id.iv_activity_sanxuan1, "field 'ivActivitySanxuan1'", ImageView.class);
    // The three type rows share one handler; it receives the row itself as v, so telling rows
    // apart depends on v, for example its id.
    view = Utils.findRequiredView(source, R.id.ll_activity_type1, "field 'llActivityType1' and method 'onViewClicked'");
    target.llActivityType1 = Utils.castView(view, R.id.ll_activity_type1, "field 'llActivityType1'", LinearLayout.class);
    view7f090328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivityType2 = Utils.findRequiredViewAsType(source, R.id.tv_activity_type2, "field 'tvActivityType2'", TextView.class);
    target.ivActivitySanxuan2 = Utils.findRequiredViewAsType(source, R.id.iv_activity_sanxuan2, "field 'ivActivitySanxuan2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_type2, "field 'llActivityType2' and method 'onViewClicked'");
    target.llActivityType2 = Utils.castView(view, R.id.ll_activity_type2, "field 'llActivityType2'", LinearLayout.class);
    view7f090329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivityType3 = Utils.findRequiredViewAsType(source, R.id.tv_activity_type3, "field 'tvActivityType3'", TextView.class);
    target.ivActivitySanxuan3 = Utils.findRequiredViewAsType(source, R.id.iv_activity_sanxuan3, "field 'ivActivitySanxuan3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_type3, "field 'llActivityType3' and method 'onViewClicked'");
    target.llActivityType3 = Utils.castView(view, R.id.ll_activity_type3, "field 'llActivityType3'", LinearLayout.class);
    view7f09032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The six item views across the two filter groups also go to onViewClicked(View), the same
    // handler the type rows use, so that method must handle all ten view ids passed to it.
    view = Utils.findRequiredView(source, R.id.tv_saixuan1_item1, "field 'tvSaixuan1Item1' and method 'onViewClicked'");
    target.tvSaixuan1Item1 = Utils.castView(view, R.id.tv_saixuan1_item1, "field 'tvSaixuan1Item1'", TextView.class);
    view7f09076d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saixuan1_item2, "field 'tvSaixuan1Item2' and method 'onViewClicked'");
    target.tvSaixuan1Item2 = Utils.castView(view, R.id.tv_saixuan1_item2, "field 'tvSaixuan1Item2'", TextView.class);
    view7f09076e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saixuan1_item3, "field 'tvSaixuan1Item3' and method 'onViewClicked'");
    target.tvSaixuan1Item3 = Utils.castView(view, R.id.tv_saixuan1_item3, "field 'tvSaixuan1Item3'", TextView.class);
    view7f09076f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llActivitySaixuan1 = Utils.findRequiredViewAsType(source, R.id.ll_activity_saixuan1, "field 'llActivitySaixuan1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_saixuan2_item1, "field 'tvSaixuan2Item1' and method 'onViewClicked'");
    target.tvSaixuan2Item1 = Utils.castView(view, R.id.tv_saixuan2_item1, "field 'tvSaixuan2Item1'", TextView.class);
    view7f090770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saixuan2_item2, "field 'tvSaixuan2Item2' and method 'onViewClicked'");
    target.tvSaixuan2Item2 = Utils.castView(view, R.id.tv_saixuan2_item2, "field 'tvSaixuan2Item2'", TextView.class);
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saixuan2_item3, "field 'tvSaixuan2Item3' and method 'onViewClicked'");
    target.tvSaixuan2Item3 = Utils.castView(view, R.id.tv_saixuan2_item3, "field 'tvSaixuan2Item3'", TextView.class);
    view7f090772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llActivitySaixuan2 = Utils.findRequiredViewAsType(source, R.id.ll_activity_saixuan2, "field 'llActivitySaixuan2'", LinearLayout.class);
    // Only looked up here; any adapter or item-click wiring for this list is not done by this
    // binding.
    target.lvActivityType = Utils.findRequiredViewAsType(source, R.id.lv_activity_type, "field 'lvActivityType'", ListView.class);
    target.llActivitySaixuan3 = Utils.findRequiredViewAsType(source, R.id.ll_activity_saixuan3, "field 'llActivitySaixuan3'", LinearLayout.class);
    target.llHomeActivityNodata = Utils.findRequiredViewAsType(source, R.id.ll_home_activity_nodata, "field 'llHomeActivityNodata'", LinearLayout.class);
    // The last clickable view, wired the same way; its stored reference is detached at the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_fabu_mine, "field 'ivFabuMine' and method 'onViewClicked'");
    target.ivFabuMine = Utils.castView(view, R.id.iv_fabu_mine, "field 'ivFabuMine'", ImageView.class);
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first because the field is cleared before the fragment's views are
    // nulled.
    FgActivityData target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the detached views be released even if the fragment outlives
    // its view hierarchy; code in the fragment that touches these fields after unbind will see
    // null.
    target.ivNodataIcon = null;
    target.tvNodataTxt = null;
    target.btnRefresh = null;
    target.llNodata = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.view_tag = null;
    target.tvActivityType1 = null;
    target.ivActivitySanxuan1 = null;
    target.llActivityType1 = null;
    target.tvActivityType2 = null;
    target.ivActivitySanxuan2 = null;
    target.llActivityType2 = null;
    target.tvActivityType3 = null;
    target.ivActivitySanxuan3 = null;
    target.llActivityType3 = null;
    target.tvSaixuan1Item1 = null;
    target.tvSaixuan1Item2 = null;
    target.tvSaixuan1Item3 = null;
    target.llActivitySaixuan1 = null;
    target.tvSaixuan2Item1 = null;
    target.tvSaixuan2Item2 = null;
    target.tvSaixuan2Item3 = null;
    target.llActivitySaixuan2 = null;
    target.lvActivityType = null;
    target.llActivitySaixuan3 = null;
    target.llHomeActivityNodata = null;
    target.ivFabuMine = null;

    // Clearing each listener removes the view's reference to the anonymous listener, and through
    // it to the fragment, before the stored view reference is dropped.
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f090328.setOnClickListener(null);
    view7f090328 = null;
    view7f090329.setOnClickListener(null);
    view7f090329 = null;
    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    view7f09076d.setOnClickListener(null);
    view7f09076d = null;
    view7f09076e.setOnClickListener(null);
    view7f09076e = null;
    view7f09076f.setOnClickListener(null);
    view7f09076f = null;
    view7f090770.setOnClickListener(null);
    view7f090770 = null;
    view7f090771.setOnClickListener(null);
    view7f090771 = null;
    view7f090772.setOnClickListener(null);
    view7f090772 = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
  }
}
