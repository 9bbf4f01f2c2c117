/*
 * Binds the views of the OtherInfoActivity layout to that activity's fields and sends their clicks
 * to one handler, then undoes all of it on request. The constructor looks up each view by resource
 * id in a source view tree, checks its type, and assigns it to a field of the target activity.
 * Clickable views also get a debouncing listener that forwards to target.onViewClicked(View), and
 * the binder keeps its own reference to each of them. unbind() clears the activity's fields first,
 * then detaches and drops every listener view. It may run only once per binding, after the
 * constructor has completed.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mtq.view.MyScrollView;
import com.brivevel.mtq.view.WrapLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can release every binding through one unbind() call; an
 * instance holds state only between construction and that call.
 */
public class OtherInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null here means the bindings were already
   * cleared, which is the state unbind() checks before doing anything.
   */
  private OtherInfoActivity target;

  /**
   * Each of these View fields keeps a clickable view that has a listener attached, so unbind() can
   * still reach it after the activity's own fields have been set to null.
   */
  private View ivHeaderBgView;

  private View civHeaderView;

  private View cbFollowView;

  private View tvGoVidoView;

  private View rlVideo1View;

  private View rlVideo2View;

  private View rlVideo3View;

  private View tvGoPicView;

  private View ivAlbum1View;

  private View ivAlbum2View;

  private View cvDatelistView;

  private View clDynamicLayoutView;

  private View ivBackView;

  private View ivRightView;

  private View btnLookGroupView;

  private View btnLookWxView;

  private View btnSayHelloView;

  private View llOtherUserinfoView;

  private View tvLookMoreActivityPjView;

  private View clMingpianView;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * window. The activity's content view therefore has to be set before this runs, or the first
   * lookup fails.
   */
  public OtherInfoActivity_ViewBinding(OtherInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is marked final because the anonymous listeners below capture it. Any lookup that
   * finds no view, or finds one of the wrong class, throws at once, which leaves the activity
   * partly bound.
   */
  public OtherInfoActivity_ViewBinding(final OtherInfoActivity target, View source) {
    this.target = target;

    // A single local is reused for every clickable view: it holds the found view while it is cast
    // into the activity field, copied to the binder field and given its listener.
    View view;
    // The description names both the field and the handler because this view serves both. The text
    // appears only in the exception message raised when the id is missing from the source tree.
    view = Utils.findRequiredView(source, R.id.iv_header_bg, "field 'ivHeaderBg' and method 'onViewClicked'");
    // castView checks that the found view is a MyRoundImageView and throws with the field
    // description if it is not, so any layout change to this element's class must be matched here.
    target.ivHeaderBg = Utils.castView(view, R.id.iv_header_bg, "field 'ivHeaderBg'", MyRoundImageView.class);
    ivHeaderBgView = view;
    // The debouncing listener ignores a click that arrives before an earlier click has finished
    // being handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class forwards to this same method, so onViewClicked has to
        // tell the sources apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_header, "field 'civHeader' and method 'onViewClicked'");
    target.civHeader = Utils.castView(view, R.id.civ_header, "field 'civHeader'", MyRoundImageView.class);
    civHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only show data are looked up and cast in one call, and no binder field is kept
    // for them because they have no listener to remove later.
    target.tvVipNum = Utils.findRequiredViewAsType(source, R.id.tv_vip_num, "field 'tvVipNum'", TextView.class);
    target.tvActivityNum = Utils.findRequiredViewAsType(source, R.id.tv_activity_num, "field 'tvActivityNum'", TextView.class);
    target.tvDongtaiNum = Utils.findRequiredViewAsType(source, R.id.tv_dongtai_num, "field 'tvDongtaiNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSexOtherinfo = Utils.findRequiredViewAsType(source, R.id.iv_sex_otherinfo, "field 'ivSexOtherinfo'", ImageView.class);
    // For the follow CheckBox the framework toggles the checked state before it calls the click
    // listener, so onViewClicked already sees the new state: if it was unchecked, isChecked()
    // returns true inside the handler.
    view = Utils.findRequiredView(source, R.id.cb_follow, "field 'cbFollow' and method 'onViewClicked'");
    target.cbFollow = Utils.castView(view, R.id.cb_follow, "field 'cbFollow'", CheckBox.class);
    cbFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAgeOther = Utils.findRequiredViewAsType(source, R.id.tv_age_other, "field 'tvAgeOther'", TextView.class);
    target.tvHightOther = Utils.findRequiredViewAsType(source, R.id.tv_hight_other, "field 'tvHightOther'", TextView.class);
    target.tvWeightOther = Utils.findRequiredViewAsType(source, R.id.tv_weight_other, "field 'tvWeightOther'", TextView.class);
    target.tvAddressOther = Utils.findRequiredViewAsType(source, R.id.tv_address_other, "field 'tvAddressOther'", TextView.class);
    target.tvUserTagOther = Utils.findRequiredViewAsType(source, R.id.tv_user_tag_other, "field 'tvUserTagOther'", TextView.class);
    target.tvJieshaoOhter = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_ohter, "field 'tvJieshaoOhter'", TextView.class);
    target.ivVideoAlbum = Utils.findRequiredViewAsType(source, R.id.iv_video_album, "field 'ivVideoAlbum'", ImageView.class);
    target.tvVideoAlbum = Utils.findRequiredViewAsType(source, R.id.tv_video_album, "field 'tvVideoAlbum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_vido, "field 'tvGoVido' and method 'onViewClicked'");
    target.tvGoVido = Utils.castView(view, R.id.tv_go_vido, "field 'tvGoVido'", TextView.class);
    tvGoVidoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVideo1 = Utils.findRequiredViewAsType(source, R.id.iv_video1, "field 'ivVideo1'", ImageView.class);
    target.ivAddVideo = Utils.findRequiredViewAsType(source, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
    target.tvIsNovideo = Utils.findRequiredViewAsType(source, R.id.tv_isNovideo, "field 'tvIsNovideo'", TextView.class);
    // The whole RelativeLayout is bound as the click target and given the same listener as the
    // other clickable views.
    view = Utils.findRequiredView(source, R.id.rl_video1, "field 'rlVideo1' and method 'onViewClicked'");
    target.rlVideo1 = Utils.castView(view, R.id.rl_video1, "field 'rlVideo1'", RelativeLayout.class);
    rlVideo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVideo2 = Utils.findRequiredViewAsType(source, R.id.iv_video2, "field 'ivVideo2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_video2, "field 'rlVideo2' and method 'onViewClicked'");
    target.rlVideo2 = Utils.castView(view, R.id.rl_video2, "field 'rlVideo2'", RelativeLayout.class);
    rlVideo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVideo3 = Utils.findRequiredViewAsType(source, R.id.iv_video3, "field 'ivVideo3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_video3, "field 'rlVideo3' and method 'onViewClicked'");
    target.rlVideo3 = Utils.castView(view, R.id.rl_video3, "field 'rlVideo3'", RelativeLayout.class);
    rlVideo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clVideoLayout = Utils.findRequiredViewAsType(source, R.id.cl_video_layout, "field 'clVideoLayout'", ConstraintLayout.class);
    target.ivAlbum = Utils.findRequiredViewAsType(source, R.id.iv_album, "field 'ivAlbum'", ImageView.class);
    // vLineVideo is bound with no cast, so its layout element can be any View subclass without
    // breaking this line.
    target.vLineVideo = Utils.findRequiredView(source, R.id.v_line_video, "field 'vLineVideo'");
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pic, "field 'tvGoPic' and method 'onViewClicked'");
    target.tvGoPic = Utils.castView(view, R.id.tv_go_pic, "field 'tvGoPic'", TextView.class);
    tvGoPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVioceRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_vioce_renzheng, "field 'tvVioceRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_album1, "field 'ivAlbum1' and method 'onViewClicked'");
    target.ivAlbum1 = Utils.castView(view, R.id.iv_album1, "field 'ivAlbum1'", ImageView.class);
    ivAlbum1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_album2, "field 'ivAlbum2' and method 'onViewClicked'");
    target.ivAlbum2 = Utils.castView(view, R.id.iv_album2, "field 'ivAlbum2'", ImageView.class);
    ivAlbum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The declared class here is LinearLayout; if the layout element uses a different class,
    // castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.cv_datelist, "field 'cvDatelist' and method 'onViewClicked'");
    target.cvDatelist = Utils.castView(view, R.id.cv_datelist, "field 'cvDatelist'", LinearLayout.class);
    cvDatelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDynamic1 = Utils.findRequiredViewAsType(source, R.id.iv_dynamic1, "field 'ivDynamic1'", ImageView.class);
    target.ivDynamic2 = Utils.findRequiredViewAsType(source, R.id.iv_dynamic2, "field 'ivDynamic2'", ImageView.class);
    target.ivDynamic3 = Utils.findRequiredViewAsType(source, R.id.iv_dynamic3, "field 'ivDynamic3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_dynamic_layout, "field 'clDynamicLayout' and method 'onViewClicked'");
    target.clDynamicLayout = Utils.castView(view, R.id.cl_dynamic_layout, "field 'clDynamicLayout'", LinearLayout.class);
    clDynamicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll container and refresh layout are custom or library view classes, and the layout
    // must declare exactly these classes or a subclass of them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.clTitlebar2 = Utils.findRequiredViewAsType(source, R.id.cl_titlebar2, "field 'clTitlebar2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_look_group, "field 'btnLookGroup' and method 'onViewClicked'");
    target.btnLookGroup = Utils.castView(view, R.id.btn_look_group, "field 'btnLookGroup'", Button.class);
    btnLookGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCheckGroup = Utils.findRequiredViewAsType(source, R.id.ll_check_group, "field 'llCheckGroup'", LinearLayout.class);
    // vJiange, like vLineVideo, is bound as a plain View, so its concrete class in the layout is
    // not checked.
    target.vJiange = Utils.findRequiredView(source, R.id.v_jiange, "field 'vJiange'");
    view = Utils.findRequiredView(source, R.id.btn_look_wx, "field 'btnLookWx' and method 'onViewClicked'");
    target.btnLookWx = Utils.castView(view, R.id.btn_look_wx, "field 'btnLookWx'", Button.class);
    btnLookWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCheckWx = Utils.findRequiredViewAsType(source, R.id.ll_check_wx, "field 'llCheckWx'", LinearLayout.class);
    target.ivAddFriendIcon = Utils.findRequiredViewAsType(source, R.id.iv_add_friend_icon, "field 'ivAddFriendIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_say_hello, "field 'btnSayHello' and method 'onViewClicked'");
    target.btnSayHello = Utils.castView(view, R.id.btn_say_hello, "field 'btnSayHello'", Button.class);
    btnSayHelloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCheckChart = Utils.findRequiredViewAsType(source, R.id.ll_check_chart, "field 'llCheckChart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_other_userinfo, "field 'llOtherUserinfo' and method 'onViewClicked'");
    target.llOtherUserinfo = Utils.castView(view, R.id.ll_other_userinfo, "field 'llOtherUserinfo'", LinearLayout.class);
    llOtherUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivityUserStata = Utils.findRequiredViewAsType(source, R.id.tv_activity_user_stata, "field 'tvActivityUserStata'", TextView.class);
    target.wlActivityPingjia = Utils.findRequiredViewAsType(source, R.id.wl_activity_pingjia, "field 'wlActivityPingjia'", WrapLayout.class);
    target.tvIsNoActivity = Utils.findRequiredViewAsType(source, R.id.tv_is_no_activity, "field 'tvIsNoActivity'", TextView.class);
    target.tvPjTag = Utils.findRequiredViewAsType(source, R.id.tv_pj_tag, "field 'tvPjTag'", TextView.class);
    target.ratbMineActivity = Utils.findRequiredViewAsType(source, R.id.ratb_mine_activity, "field 'ratbMineActivity'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more_activity_pj, "field 'tvLookMoreActivityPj' and method 'onViewClicked'");
    target.tvLookMoreActivityPj = Utils.castView(view, R.id.tv_look_more_activity_pj, "field 'tvLookMoreActivityPj'", TextView.class);
    tvLookMoreActivityPjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlActivityLayout = Utils.findRequiredViewAsType(source, R.id.rl_activity_layout, "field 'rlActivityLayout'", RelativeLayout.class);
    target.llOtherTag = Utils.findRequiredViewAsType(source, R.id.ll_other_tag, "field 'llOtherTag'", LinearLayout.class);
    // The description names only the method because this view is wired for clicks but has no
    // matching field on the activity. The binder field is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.cl_mingpian, "method 'onViewClicked'");
    clMingpianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Afterwards the activity's bound fields are null,
   * and code that still reaches them, for example a late callback, will throw a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so the guard and the clearing below work on one reference,
    // even though the field is set to null before the clearing starts.
    OtherInfoActivity target = this.target;
    // A second call, or a call on an instance whose target is already null, fails here, so the
    // owner must call unbind() exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even if a later step throws, a retry fails
    // the guard instead of running again.
    this.target = null;

    // Only fields the constructor assigned are cleared. clMingpian has no activity field, so it
    // appears only in the listener section below.
    target.ivHeaderBg = null;
    target.civHeader = null;
    target.tvVipNum = null;
    target.tvActivityNum = null;
    target.tvDongtaiNum = null;
    target.tvName = null;
    target.ivSexOtherinfo = null;
    target.cbFollow = null;
    target.tvAgeOther = null;
    target.tvHightOther = null;
    target.tvWeightOther = null;
    target.tvAddressOther = null;
    target.tvUserTagOther = null;
    target.tvJieshaoOhter = null;
    target.ivVideoAlbum = null;
    target.tvVideoAlbum = null;
    target.tvGoVido = null;
    target.ivVideo1 = null;
    target.ivAddVideo = null;
    target.tvIsNovideo = null;
    target.rlVideo1 = null;
    target.ivVideo2 = null;
    target.rlVideo2 = null;
    target.ivVideo3 = null;
    target.rlVideo3 = null;
    target.clVideoLayout = null;
    target.ivAlbum = null;
    target.vLineVideo = null;
    target.tvAlbum = null;
    target.tvGoPic = null;
    target.tvVioceRenzheng = null;
    target.ivAlbum1 = null;
    target.ivAlbum2 = null;
    target.cvDatelist = null;
    target.ivDynamic1 = null;
    target.ivDynamic2 = null;
    target.ivDynamic3 = null;
    target.clDynamicLayout = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.ivBack = null;
    target.tvTab = null;
    target.ivRight = null;
    target.ivBarLine = null;
    target.clTitlebar2 = null;
    target.btnLookGroup = null;
    target.llCheckGroup = null;
    target.vJiange = null;
    target.btnLookWx = null;
    target.llCheckWx = null;
    target.ivAddFriendIcon = null;
    target.btnSayHello = null;
    target.llCheckChart = null;
    target.llOtherUserinfo = null;
    target.tvActivityUserStata = null;
    target.wlActivityPingjia = null;
    target.tvIsNoActivity = null;
    target.tvPjTag = null;
    target.ratbMineActivity = null;
    target.tvLookMoreActivityPj = null;
    target.rlActivityLayout = null;
    // After this line the activity holds no view references from this binding. The listener views
    // are still held by the binder fields until the steps that follow.
    target.llOtherTag = null;

    // Each anonymous listener captures the target activity, so removing it drops the link from the
    // view back to the activity. Setting the field to null then drops the binder's link to the
    // view.
    ivHeaderBgView.setOnClickListener(null);
    ivHeaderBgView = null;
    civHeaderView.setOnClickListener(null);
    civHeaderView = null;
    cbFollowView.setOnClickListener(null);
    cbFollowView = null;
    tvGoVidoView.setOnClickListener(null);
    tvGoVidoView = null;
    rlVideo1View.setOnClickListener(null);
    rlVideo1View = null;
    rlVideo2View.setOnClickListener(null);
    rlVideo2View = null;
    rlVideo3View.setOnClickListener(null);
    rlVideo3View = null;
    // The album, date list and dynamic entries follow the same pattern: the listener is detached
    // first, then the reference is dropped, while the field is still known to hold the view set in
    // the constructor.
    tvGoPicView.setOnClickListener(null);
    tvGoPicView = null;
    ivAlbum1View.setOnClickListener(null);
    ivAlbum1View = null;
    ivAlbum2View.setOnClickListener(null);
    ivAlbum2View = null;
    cvDatelistView.setOnClickListener(null);
    cvDatelistView = null;
    clDynamicLayoutView.setOnClickListener(null);
    clDynamicLayoutView = null;
    // The title bar back and right icons go through the same single handler, so their listeners
    // are removed here just like those on the content views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    // The three action buttons each kept a binder field when bound, so each one is reached and
    // detached here even though the activity's fields for them are already null.
    btnLookGroupView.setOnClickListener(null);
    btnLookGroupView = null;
    btnLookWxView.setOnClickListener(null);
    btnLookWxView = null;
    btnSayHelloView.setOnClickListener(null);
    btnSayHelloView = null;
    llOtherUserinfoView.setOnClickListener(null);
    llOtherUserinfoView = null;
    tvLookMoreActivityPjView.setOnClickListener(null);
    tvLookMoreActivityPjView = null;
    // This view was bound for clicks only, so this is the one place its listener is removed and
    // its reference released.
    clMingpianView.setOnClickListener(null);
    clMingpianView = null;
  }
}
