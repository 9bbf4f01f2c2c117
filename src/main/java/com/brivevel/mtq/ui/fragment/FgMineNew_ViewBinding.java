/*
 * Connects a fragment's layout to the fragment: each view is looked up by resource id under the
 * root view and stored in a field on the fragment. Sixteen of these views also send their clicks
 * to the fragment's single onViewClicked method. The constructor does all the lookups in one pass
 * and keeps its own reference to each clickable view. unbind reverses this: it clears the
 * fragment's fields, detaches every listener and drops those references. A second call to unbind
 * throws.
 */
package com.brivevel.mtq.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.WrapLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The binder has two kinds of state. One is the fragment it fills, and the other is the sixteen
 * clickable views it keeps for itself. Without that second kind, unbind could not reach the
 * listeners once the fragment's fields are null.
 */
public class FgMineNew_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind. unbind uses null here to tell that the
   * bindings were already cleared.
   */
  private FgMineNew target;

  /**
   * Each of these View fields mirrors a clickable view, stored apart from the fragment's typed
   * field. unbind nulls the fragment's fields first, so it needs these to reach the views.
   * clMingpianView has no matching field on the fragment.
   */
  private View ivRightView;

  private View ivHeaderBgView;

  private View ivImageHeaderView;

  private View clRenzhengView;

  private View clQianbaoView;

  private View clPicListView;

  private View clVideoListView;

  private View clActivityListView;

  private View clDynamicListView;

  private View clGiftListView;

  private View clVipListView;

  private View tvShejiaoNumView;

  private View clUserinfoLayoutView;

  private View rlActivityLayoutView;

  private View clGroupListView;

  private View clMingpianView;

  /**
   * source is the root view that holds all these ids. Each required lookup fails with an exception
   * carrying the quoted description if the id is missing. A cast fails the same way if the found
   * view is of another class. So a layout that lacks any of these ids cannot be bound at all.
   */
  public FgMineNew_ViewBinding(final FgMineNew target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    // This one local is reused for every clickable view. It holds the raw view between the lookup,
    // the cast into the fragment's field, the copy into this binder's field and the listener
    // setup.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    // castView checks the found view against ImageView before the assignment. A layout change to
    // another widget type shows up here as an exception, not later as a ClassCastException in the
    // fragment.
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops further clicks until its posted reset has run on the main
    // thread. So a rapid double tap on this view, or on two of these views, reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends its click to this same method and passes itself as p0. The
        // fragment has to tell the sixteen sources apart from that argument. This anonymous class
        // holds the constructor's final target, not this.target, so clearing the binder's field
        // does not stop the clicks.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step, and no copy is kept in this
    // binder.
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.clTitlebar2 = Utils.findRequiredViewAsType(source, R.id.cl_titlebar2, "field 'clTitlebar2'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_header_bg, "field 'ivHeaderBg' and method 'onViewClicked'");
    target.ivHeaderBg = Utils.castView(view, R.id.iv_header_bg, "field 'ivHeaderBg'", ImageView.class);
    ivHeaderBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_header, "field 'ivImageHeader' and method 'onViewClicked'");
    target.ivImageHeader = Utils.castView(view, R.id.iv_image_header, "field 'ivImageHeader'", ImageView.class);
    ivImageHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvShenheHeader = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_header, "field 'tvShenheHeader'", TextView.class);
    target.tvDiamandNum = Utils.findRequiredViewAsType(source, R.id.tv_diamand_num, "field 'tvDiamandNum'", TextView.class);
    target.tvVipValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_value, "field 'tvVipValue'", TextView.class);
    target.tvMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_money_value, "field 'tvMoneyValue'", TextView.class);
    target.ivUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'ivUserSex'", ImageView.class);
    target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tvUserAge'", TextView.class);
    target.tvUserAdress = Utils.findRequiredViewAsType(source, R.id.tv_user_adress, "field 'tvUserAdress'", TextView.class);
    target.tvUserWeight = Utils.findRequiredViewAsType(source, R.id.tv_user_weight, "field 'tvUserWeight'", TextView.class);
    target.tvUserHeight = Utils.findRequiredViewAsType(source, R.id.tv_user_height, "field 'tvUserHeight'", TextView.class);
    // This follows the same four steps as ivRight: find the view, cast it into the fragment's
    // field, keep the raw view here and attach a debouncing listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.cl_renzheng, "field 'clRenzheng' and method 'onViewClicked'");
    target.clRenzheng = Utils.castView(view, R.id.cl_renzheng, "field 'clRenzheng'", ConstraintLayout.class);
    clRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_qianbao, "field 'clQianbao' and method 'onViewClicked'");
    target.clQianbao = Utils.castView(view, R.id.cl_qianbao, "field 'clQianbao'", ConstraintLayout.class);
    clQianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_pic_list, "field 'clPicList' and method 'onViewClicked'");
    target.clPicList = Utils.castView(view, R.id.cl_pic_list, "field 'clPicList'", ConstraintLayout.class);
    clPicListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_video_list, "field 'clVideoList' and method 'onViewClicked'");
    target.clVideoList = Utils.castView(view, R.id.cl_video_list, "field 'clVideoList'", ConstraintLayout.class);
    clVideoListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMyactivityCount sits between two clickable lookups, but it is a plain lookup with no
    // listener.
    target.tvMyactivityCount = Utils.findRequiredViewAsType(source, R.id.tv_myactivity_count, "field 'tvMyactivityCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_activity_list, "field 'clActivityList' and method 'onViewClicked'");
    target.clActivityList = Utils.castView(view, R.id.cl_activity_list, "field 'clActivityList'", ConstraintLayout.class);
    clActivityListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMydynameicCunt = Utils.findRequiredViewAsType(source, R.id.tv_mydynameic_cunt, "field 'tvMydynameicCunt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_dynamic_list, "field 'clDynamicList' and method 'onViewClicked'");
    target.clDynamicList = Utils.castView(view, R.id.cl_dynamic_list, "field 'clDynamicList'", ConstraintLayout.class);
    clDynamicListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_gift_list, "field 'clGiftList' and method 'onViewClicked'");
    target.clGiftList = Utils.castView(view, R.id.cl_gift_list, "field 'clGiftList'", ConstraintLayout.class);
    clGiftListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_vip_list, "field 'clVipList' and method 'onViewClicked'");
    target.clVipList = Utils.castView(view, R.id.cl_vip_list, "field 'clVipList'", ConstraintLayout.class);
    clVipListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh container must be a SmartRefreshLayout from the library, or the cast throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // These two ids are bound with findRequiredView alone, so the fragment receives them as plain
    // View and no type check is made.
    target.vZhangHaotag = Utils.findRequiredView(source, R.id.v_zhanghao_tag, "field 'vZhangHaotag'");
    target.vRenzhengTag = Utils.findRequiredView(source, R.id.v_renzheng_tag, "field 'vRenzhengTag'");
    target.tvRightTxt = Utils.findRequiredViewAsType(source, R.id.tv_right_txt, "field 'tvRightTxt'", TextView.class);
    target.ivTixingIcon = Utils.findRequiredViewAsType(source, R.id.iv_tixing_icon, "field 'ivTixingIcon'", ImageView.class);
    target.cvHeaderTag = Utils.findRequiredViewAsType(source, R.id.cv_header_tag, "field 'cvHeaderTag'", CardView.class);
    // A TextView is clickable here as well. Its listener calls the same onViewClicked as the
    // layout containers.
    view = Utils.findRequiredView(source, R.id.tv_shejiao_num, "field 'tvShejiaoNum' and method 'onViewClicked'");
    target.tvShejiaoNum = Utils.castView(view, R.id.tv_shejiao_num, "field 'tvShejiaoNum'", TextView.class);
    tvShejiaoNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_userinfo_layout, "field 'clUserinfoLayout' and method 'onViewClicked'");
    target.clUserinfoLayout = Utils.castView(view, R.id.cl_userinfo_layout, "field 'clUserinfoLayout'", ConstraintLayout.class);
    clUserinfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityUserStata = Utils.findRequiredViewAsType(source, R.id.tv_activity_user_stata, "field 'tvActivityUserStata'", TextView.class);
    // wlActivityPingjia must be the project's own WrapLayout class. A view of any other class
    // under this id makes the cast throw.
    target.wlActivityPingjia = Utils.findRequiredViewAsType(source, R.id.wl_activity_pingjia, "field 'wlActivityPingjia'", WrapLayout.class);
    target.tvIsNoActivity = Utils.findRequiredViewAsType(source, R.id.tv_is_no_activity, "field 'tvIsNoActivity'", TextView.class);
    target.tvPjTag = Utils.findRequiredViewAsType(source, R.id.tv_pj_tag, "field 'tvPjTag'", TextView.class);
    // The rating bar is bound for display only. No listener is attached here, so any rating
    // changes are not sent to the fragment through this binder.
    target.ratbMineActivity = Utils.findRequiredViewAsType(source, R.id.ratb_mine_activity, "field 'ratbMineActivity'", RatingBar.class);
    target.tvLookMoreActivityPj = Utils.findRequiredViewAsType(source, R.id.tv_look_more_activity_pj, "field 'tvLookMoreActivityPj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_activity_layout, "field 'rlActivityLayout' and method 'onViewClicked'");
    target.rlActivityLayout = Utils.castView(view, R.id.rl_activity_layout, "field 'rlActivityLayout'", RelativeLayout.class);
    rlActivityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_group_list, "field 'clGroupList' and method 'onViewClicked'");
    target.clGroupList = Utils.castView(view, R.id.cl_group_list, "field 'clGroupList'", ConstraintLayout.class);
    clGroupListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because the fragment has no field for this view. The
    // view is kept only in clMingpianView, and that is the only way unbind can later detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.cl_mingpian, "method 'onViewClicked'");
    clMingpianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local so that this.target can be cleared at once. The rest of the
    // method still has the fragment to work on through the local.
    FgMineNew target = this.target;
    // A second unbind, or one on a binder whose target was already cleared, stops here before
    // touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first is what makes any later call hit the check above.
    this.target = null;

    // After this block, any fragment code that reads these fields gets null and throws
    // NullPointerException. Code that may run after unbind has to check for null. clMingpian is
    // absent because the fragment never received it.
    target.ivBack = null;
    target.tvTab = null;
    target.ivRight = null;
    target.ivBarLine = null;
    target.clTitlebar2 = null;
    target.ivHeaderBg = null;
    target.ivImageHeader = null;
    target.tvUserName = null;
    target.tvShenheHeader = null;
    target.tvDiamandNum = null;
    target.tvVipValue = null;
    target.tvMoneyValue = null;
    target.ivUserSex = null;
    target.tvUserTag = null;
    target.tvUserAge = null;
    target.tvUserAdress = null;
    target.tvUserWeight = null;
    target.tvUserHeight = null;
    target.clRenzheng = null;
    target.clQianbao = null;
    target.clPicList = null;
    target.clVideoList = null;
    target.tvMyactivityCount = null;
    target.clActivityList = null;
    target.tvMydynameicCunt = null;
    target.clDynamicList = null;
    target.clGiftList = null;
    target.clVipList = null;
    target.refreshLayout = null;
    target.vZhangHaotag = null;
    target.vRenzhengTag = null;
    target.tvRightTxt = null;
    target.ivTixingIcon = null;
    target.cvHeaderTag = null;
    target.tvShejiaoNum = null;
    target.clUserinfoLayout = null;
    target.tvActivityUserStata = null;
    target.wlActivityPingjia = null;
    target.tvIsNoActivity = null;
    target.tvPjTag = null;
    target.ratbMineActivity = null;
    target.tvLookMoreActivityPj = null;
    target.rlActivityLayout = null;
    target.clGroupList = null;

    // Setting the listener to null frees each anonymous listener, and with it the fragment it
    // holds. Without this, a view that outlives the fragment would keep the fragment alive and
    // could still call onViewClicked after unbind. Each of the sixteen views is handled this way.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivHeaderBgView.setOnClickListener(null);
    ivHeaderBgView = null;
    ivImageHeaderView.setOnClickListener(null);
    ivImageHeaderView = null;
    clRenzhengView.setOnClickListener(null);
    clRenzhengView = null;
    clQianbaoView.setOnClickListener(null);
    clQianbaoView = null;
    clPicListView.setOnClickListener(null);
    clPicListView = null;
    clVideoListView.setOnClickListener(null);
    clVideoListView = null;
    clActivityListView.setOnClickListener(null);
    clActivityListView = null;
    clDynamicListView.setOnClickListener(null);
    clDynamicListView = null;
    clGiftListView.setOnClickListener(null);
    clGiftListView = null;
    clVipListView.setOnClickListener(null);
    clVipListView = null;
    tvShejiaoNumView.setOnClickListener(null);
    tvShejiaoNumView = null;
    clUserinfoLayoutView.setOnClickListener(null);
    clUserinfoLayoutView = null;
    rlActivityLayoutView.setOnClickListener(null);
    rlActivityLayoutView = null;
    clGroupListView.setOnClickListener(null);
    clGroupListView = null;
    // The clMingpian listener is detached the same way as the others. Its view is dropped last,
    // leaving this binder with no references to views or to the fragment.
    clMingpianView.setOnClickListener(null);
    clMingpianView = null;
  }
}
