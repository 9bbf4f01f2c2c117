/*
 * Connects the fragment's bound fields and click method to views in the inflated layout, and
 * undoes this in unbind. The constructor looks up each id in source, casts it to the field's type
 * and assigns it, while the four clickable views also get a DebouncingOnClickListener that
 * forwards to onViewClicked and are kept in fields so unbind can detach those listeners.
 */
package com.brivevel.mtq.ui.fragment.makefriends;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FgRoomFriends_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private FgRoomFriends target;

  private View cbMishihuodongView;

  private View cbMishijiaoyouView;

  private View llSearchView;

  private View rlFabuView;

  public FgRoomFriends_ViewBinding(final FgRoomFriends target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message containing this description when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.cb_mishihuodong, "field 'cbMishihuodong' and method 'onViewClicked'");
    target.cbMishihuodong = Utils.castView(view, R.id.cb_mishihuodong, "field 'cbMishihuodong'", CheckBox.class);
    cbMishihuodongView = view;
    // The debouncing listener ignores repeated rapid clicks before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vTagJiaoyou1 = Utils.findRequiredView(source, R.id.v_tag_jiaoyou1, "field 'vTagJiaoyou1'");
    view = Utils.findRequiredView(source, R.id.cb_mishijiaoyou, "field 'cbMishijiaoyou' and method 'onViewClicked'");
    target.cbMishijiaoyou = Utils.castView(view, R.id.cb_mishijiaoyou, "field 'cbMishijiaoyou'", CheckBox.class);
    cbMishijiaoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vTagJiaoyou2 = Utils.findRequiredView(source, R.id.v_tag_jiaoyou2, "field 'vTagJiaoyou2'");
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fabu, "field 'rlFabu' and method 'onViewClicked'");
    target.rlFabu = Utils.castView(view, R.id.rl_fabu, "field 'rlFabu'", RelativeLayout.class);
    rlFabuView = view;
    // initView later sets a touch listener on this same view that returns true, so this click
    // listener receives no clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshLayoutHuodong = Utils.findRequiredViewAsType(source, R.id.refresh_layout_huodong, "field 'refreshLayoutHuodong'", SmartRefreshLayout.class);
    target.recyclerviewHuodong = Utils.findRequiredViewAsType(source, R.id.recyclerview_huodong, "field 'recyclerviewHuodong'", RecyclerView.class);
    target.llFrendLayout = Utils.findRequiredViewAsType(source, R.id.ll_frend_layout, "field 'llFrendLayout'", LinearLayout.class);
    target.tvShaixuanValue = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan_value, "field 'tvShaixuanValue'", TextView.class);
  }

  @Override
  public void unbind() {
    FgRoomFriends target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbMishihuodong = null;
    target.vTagJiaoyou1 = null;
    target.cbMishijiaoyou = null;
    target.vTagJiaoyou2 = null;
    target.llSearch = null;
    target.rlFabu = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.refreshLayoutHuodong = null;
    target.recyclerviewHuodong = null;
    target.llFrendLayout = null;
    target.tvShaixuanValue = null;

    // Detaching the listeners removes the views' references back to the fragment through target.
    cbMishihuodongView.setOnClickListener(null);
    cbMishihuodongView = null;
    cbMishijiaoyouView.setOnClickListener(null);
    cbMishijiaoyouView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    rlFabuView.setOnClickListener(null);
    rlFabuView = null;
  }
}
