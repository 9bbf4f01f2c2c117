/*
 * Connects view fields of an FgCircleHome to views under a root view by id, including its banner,
 * tab layout, pager, app bar, refresh layout and a horizontal scroll area of entries. Clicks on
 * seven of those views are routed to the fragment's onViewClicked. All lookups and listener setup
 * happen in the constructor. unbind undoes both by nulling each field and removing the seven
 * listeners, and it throws if called a second time.
 */
package com.brivevel.mtq.ui.fragment.home;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FgCircleHome_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind clears it first and checks it for null, so the binding can be
   * released only once.
   */
  private FgCircleHome target;

  /**
   * Holds the views that were given a listener, so unbind can detach them after the matching
   * fragment fields are nulled.
   */
  private View myQunClickView;
  private View tvMyQunClickView;
  private View rightHomeClickView;
  private View datingClickView;
  private View dating1ClickView;
  private View dating2ClickView;
  private View dating3ClickView;

  /**
   * Every id looked up here must exist under source with a compatible type, or the lookup throws
   * at once with the quoted field name. Anything bound before a failed lookup stays set.
   */
  public FgCircleHome_ViewBinding(final FgCircleHome target, View source) {
    this.target = target;

    View view;
    // vHomeTitleTag is kept as plain View with no cast, so any view type with this id is accepted.
    target.vHomeTitleTag = Utils.findRequiredView(source, R.id.v_home_title_tag, "field 'vHomeTitleTag'");
    view = Utils.findRequiredView(source, R.id.iv_my_qun, "field 'ivMyQun' and method 'onViewClicked'");
    target.ivMyQun = Utils.castView(view, R.id.iv_my_qun, "field 'ivMyQun'", ImageView.class);
    myQunClickView = view;
    // Debounced: a second tap that arrives before the first click is processed is dropped, so
    // onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_qun, "field 'tvMyQun' and method 'onViewClicked'");
    target.tvMyQun = Utils.castView(view, R.id.tv_my_qun, "field 'tvMyQun'", TextView.class);
    tvMyQunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_home, "field 'ivRightHome' and method 'onViewClicked'");
    target.ivRightHome = Utils.castView(view, R.id.iv_right_home, "field 'ivRightHome'", ImageView.class);
    rightHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third-party views such as Banner, SlidingScaleTabLayout, AppBarLayout and SmartRefreshLayout
    // are cast the same way. The layout must declare these exact classes or subclasses, or binding
    // fails.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.ivDatingBg = Utils.findRequiredViewAsType(source, R.id.iv_dating_bg, "field 'ivDatingBg'", ImageView.class);
    target.tvDatingTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_dating_title1, "field 'tvDatingTitle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dating, "field 'rlDating' and method 'onViewClicked'");
    target.rlDating = Utils.castView(view, R.id.rl_dating, "field 'rlDating'", RelativeLayout.class);
    datingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDatingBg1 = Utils.findRequiredViewAsType(source, R.id.iv_dating_bg1, "field 'ivDatingBg1'", ImageView.class);
    target.tvDatingTitle = Utils.findRequiredViewAsType(source, R.id.tv_dating_title, "field 'tvDatingTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dating_1, "field 'rlDating1' and method 'onViewClicked'");
    target.rlDating1 = Utils.castView(view, R.id.rl_dating_1, "field 'rlDating1'", RelativeLayout.class);
    dating1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDatingBg2 = Utils.findRequiredViewAsType(source, R.id.iv_dating_bg2, "field 'ivDatingBg2'", ImageView.class);
    target.tvDatingTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_dating_title2, "field 'tvDatingTitle2'", TextView.class);
    // The four tvOmitDating views get no listener; only the rlDating containers, icons and titles
    // above them react to clicks.
    target.tvOmitDating = Utils.findRequiredViewAsType(source, R.id.tv_omit_dating, "field 'tvOmitDating'", TextView.class);
    target.tvOmitDating1 = Utils.findRequiredViewAsType(source, R.id.tv_omit_dating1, "field 'tvOmitDating1'", TextView.class);
    target.tvOmitDating2 = Utils.findRequiredViewAsType(source, R.id.tv_omit_dating2, "field 'tvOmitDating2'", TextView.class);
    target.tvOmitDating3 = Utils.findRequiredViewAsType(source, R.id.tv_omit_dating3, "field 'tvOmitDating3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dating_2, "field 'rlDating2' and method 'onViewClicked'");
    target.rlDating2 = Utils.castView(view, R.id.rl_dating_2, "field 'rlDating2'", RelativeLayout.class);
    dating2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDatingBg3 = Utils.findRequiredViewAsType(source, R.id.iv_dating_bg3, "field 'ivDatingBg3'", ImageView.class);
    target.tvDatingTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_dating_title3, "field 'tvDatingTitle3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dating_3, "field 'rlDating3' and method 'onViewClicked'");
    target.rlDating3 = Utils.castView(view, R.id.rl_dating_3, "field 'rlDating3'", RelativeLayout.class);
    dating3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining bindings have no click handler and are stored only on the fragment, so unbind
    // needs no extra reference to clean them up.
    target.hsDating2 = Utils.findRequiredViewAsType(source, R.id.hs_dating_2, "field 'hsDating2'", HorizontalScrollView.class);
    target.homeTablayout = Utils.findRequiredViewAsType(source, R.id.home_tablayout, "field 'homeTablayout'", SlidingScaleTabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Copies target to a local before clearing it, so a repeated call fails at the null check while
   * this call can still reach the fragment's fields.
   */
  @Override
  public void unbind() {
    FgCircleHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the fragment keeps no views after its layout is
    // destroyed.
    target.vHomeTitleTag = null;
    target.ivMyQun = null;
    target.tvMyQun = null;
    target.ivRightHome = null;
    target.homeBanner = null;
    target.ivDatingBg = null;
    target.tvDatingTitle1 = null;
    target.rlDating = null;
    target.ivDatingBg1 = null;
    target.tvDatingTitle = null;
    target.rlDating1 = null;
    target.ivDatingBg2 = null;
    target.tvDatingTitle2 = null;
    target.tvOmitDating = null;
    target.tvOmitDating1 = null;
    target.tvOmitDating2 = null;
    target.tvOmitDating3 = null;
    target.rlDating2 = null;
    target.ivDatingBg3 = null;
    target.tvDatingTitle3 = null;
    target.rlDating3 = null;
    target.hsDating2 = null;
    target.homeTablayout = null;
    target.appbar = null;
    target.homeViewpager = null;
    target.refreshLayout = null;

    // Uses the saved views because the fragment fields are already null; each listener is removed
    // before its reference is dropped.
    myQunClickView.setOnClickListener(null);
    myQunClickView = null;
    tvMyQunClickView.setOnClickListener(null);
    tvMyQunClickView = null;
    rightHomeClickView.setOnClickListener(null);
    rightHomeClickView = null;
    datingClickView.setOnClickListener(null);
    datingClickView = null;
    dating1ClickView.setOnClickListener(null);
    dating1ClickView = null;
    dating2ClickView.setOnClickListener(null);
    dating2ClickView = null;
    dating3ClickView.setOnClickListener(null);
    dating3ClickView = null;
  }
}
