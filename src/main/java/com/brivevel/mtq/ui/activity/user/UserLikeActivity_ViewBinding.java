/*
 * Connects UserLikeActivity's annotated fields and click handler to the views under a given root
 * and later detaches them. The constructor looks up each required id, casts it to the field's
 * declared type and assigns it straight onto the target, which is why those fields cannot be
 * private. The 13 clickable views get a debouncing listener that forwards to target.onViewClicked.
 * Each of those views is also kept in a field of this object so unbind can remove its listener.
 * unbind may run once: it nulls every target field and listener and refuses a second call.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class UserLikeActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the target's fields; unbind sets it to null to mark the binding as
   * cleared.
   */
  private UserLikeActivity target;

  /**
   * References to the clickable views, held apart from the target's fields because unbind nulls
   * those first and still needs these to drop the listeners.
   */
  private View viewIvBack;
  private View viewTvRight;
  private View viewTvLanqiu;
  private View viewTvWangzherongyao;
  private View viewTvKanshu;
  private View viewTvLvyou;
  private View viewTvLol;
  private View viewTvChangge;
  private View viewTvChiji;
  private View viewTvJianshen;
  private View viewTvKandianying;
  private View viewTvKanxiaoshuo;
  private View viewTvTiaowu;

  public UserLikeActivity_ViewBinding(UserLikeActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the activity's
    // whole view tree once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public UserLikeActivity_ViewBinding(final UserLikeActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws with the same kind of description if the found view is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener collapses a burst of taps delivered together into one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler need no listener field, so lookup and cast happen in one call.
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
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Each preset hobby label follows the same pattern, and all of them route to the one
    // onViewClicked switch, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_lanqiu, "field 'tvLanqiu' and method 'onViewClicked'");
    target.tvLanqiu = Utils.castView(view, R.id.tv_lanqiu, "field 'tvLanqiu'", TextView.class);
    viewTvLanqiu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wangzherongyao, "field 'tvWangzherongyao' and method 'onViewClicked'");
    target.tvWangzherongyao = Utils.castView(view, R.id.tv_wangzherongyao, "field 'tvWangzherongyao'", TextView.class);
    viewTvWangzherongyao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kanshu, "field 'tvKanshu' and method 'onViewClicked'");
    target.tvKanshu = Utils.castView(view, R.id.tv_kanshu, "field 'tvKanshu'", TextView.class);
    viewTvKanshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lvyou, "field 'tvLvyou' and method 'onViewClicked'");
    target.tvLvyou = Utils.castView(view, R.id.tv_lvyou, "field 'tvLvyou'", TextView.class);
    viewTvLvyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lol, "field 'tvLol' and method 'onViewClicked'");
    target.tvLol = Utils.castView(view, R.id.tv_lol, "field 'tvLol'", TextView.class);
    viewTvLol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changge, "field 'tvChangge' and method 'onViewClicked'");
    target.tvChangge = Utils.castView(view, R.id.tv_changge, "field 'tvChangge'", TextView.class);
    viewTvChangge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chiji, "field 'tvChiji' and method 'onViewClicked'");
    target.tvChiji = Utils.castView(view, R.id.tv_chiji, "field 'tvChiji'", TextView.class);
    viewTvChiji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jianshen, "field 'tvJianshen' and method 'onViewClicked'");
    target.tvJianshen = Utils.castView(view, R.id.tv_jianshen, "field 'tvJianshen'", TextView.class);
    viewTvJianshen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kandianying, "field 'tvKandianying' and method 'onViewClicked'");
    target.tvKandianying = Utils.castView(view, R.id.tv_kandianying, "field 'tvKandianying'", TextView.class);
    viewTvKandianying = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kanxiaoshuo, "field 'tvKanxiaoshuo' and method 'onViewClicked'");
    target.tvKanxiaoshuo = Utils.castView(view, R.id.tv_kanxiaoshuo, "field 'tvKanxiaoshuo'", TextView.class);
    viewTvKanxiaoshuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view. Any clickable id added to the activity needs its own field, listener
    // registration here and clearing in unbind.
    view = Utils.findRequiredView(source, R.id.tv_tiaowu, "field 'tvTiaowu' and method 'onViewClicked'");
    target.tvTiaowu = Utils.castView(view, R.id.tv_tiaowu, "field 'tvTiaowu'", TextView.class);
    viewTvTiaowu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserLikeActivity target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references into the view tree.
    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.etContent = null;
    target.tvLanqiu = null;
    target.tvWangzherongyao = null;
    target.tvKanshu = null;
    target.tvLvyou = null;
    target.tvLol = null;
    target.tvChangge = null;
    target.tvChiji = null;
    target.tvJianshen = null;
    target.tvKandianying = null;
    target.tvKanxiaoshuo = null;
    target.tvTiaowu = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvLanqiu.setOnClickListener(null);
    viewTvLanqiu = null;
    viewTvWangzherongyao.setOnClickListener(null);
    viewTvWangzherongyao = null;
    viewTvKanshu.setOnClickListener(null);
    viewTvKanshu = null;
    viewTvLvyou.setOnClickListener(null);
    viewTvLvyou = null;
    viewTvLol.setOnClickListener(null);
    viewTvLol = null;
    viewTvChangge.setOnClickListener(null);
    viewTvChangge = null;
    viewTvChiji.setOnClickListener(null);
    viewTvChiji = null;
    viewTvJianshen.setOnClickListener(null);
    viewTvJianshen = null;
    viewTvKandianying.setOnClickListener(null);
    viewTvKandianying = null;
    viewTvKanxiaoshuo.setOnClickListener(null);
    viewTvKanxiaoshuo = null;
    viewTvTiaowu.setOnClickListener(null);
    viewTvTiaowu = null;
  }
}
