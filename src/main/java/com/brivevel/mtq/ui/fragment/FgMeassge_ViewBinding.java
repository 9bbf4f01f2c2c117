/*
 * Binds the fragment's layout views to the FgMeassge fields and routes clicks on six of them to
 * the fragment's single onViewClicked method. The constructor looks up each view by id under the
 * source root, casts it to the field's type and stores it on the target. For each clickable view
 * it also keeps its own reference, so that unbind can detach the listener later. unbind may run
 * only once per binding: it clears every target field, removes the six listeners and drops the
 * target, and a second call throws.
 */
package com.brivevel.mtq.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;
import com.brivevel.mylibrary.swrececycleview.SwipeMenuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FgMeassge_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; it turns null there and acts as the guard against
   * clearing twice.
   */
  private FgMeassge target;

  /**
   * Only the six views that receive click listeners are kept here, because unbind needs them to
   * remove those listeners; the other bound views have no listener to undo.
   */
  private View llVisitView;
  private View llAssistantView;
  private View llSystemView;
  private View llFriendsView;
  private View rlQuntongzhiView;
  private View rlHaoyoutongzhiView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong class fails here with an
   * exception whose message carries the quoted field description, before the fragment can use any
   * field.
   */
  public FgMeassge_ViewBinding(final FgMeassge target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The lookup and the cast are separate steps because the same view is both stored in a field
    // and given a listener; its description names both uses, so a failure report covers either
    // one.
    view = Utils.findRequiredView(source, R.id.ll_visit, "field 'llVisit' and method 'onViewClicked'");
    target.llVisit = Utils.castView(view, R.id.ll_visit, "field 'llVisit'", LinearLayout.class);
    llVisitView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending.
    // All six listeners call the same method, so onViewClicked must tell the sources apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assistant, "field 'llAssistant' and method 'onViewClicked'");
    target.llAssistant = Utils.castView(view, R.id.ll_assistant, "field 'llAssistant'", RelativeLayout.class);
    llAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system, "field 'llSystem' and method 'onViewClicked'");
    target.llSystem = Utils.castView(view, R.id.ll_system, "field 'llSystem'", RelativeLayout.class);
    llSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friends, "field 'llFriends' and method 'onViewClicked'");
    target.llFriends = Utils.castView(view, R.id.ll_friends, "field 'llFriends'", LinearLayout.class);
    llFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views are only assigned to fields and get no listener, so nothing about them has to be
    // undone later except clearing the field.
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvOmitSys = Utils.findRequiredViewAsType(source, R.id.tv_omit_sys, "field 'tvOmitSys'", TextView.class);
    target.tvOmitAssitan = Utils.findRequiredViewAsType(source, R.id.tv_omit_assitan, "field 'tvOmitAssitan'", TextView.class);
    target.rlHeaderTag = Utils.findRequiredViewAsType(source, R.id.rl_header_tag, "field 'rlHeaderTag'", CardView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvOmit = Utils.findRequiredViewAsType(source, R.id.tv_omit, "field 'tvOmit'", TextView.class);
    target.tvOmitGroup = Utils.findRequiredViewAsType(source, R.id.tv_omit_group, "field 'tvOmitGroup'", TextView.class);
    // The group row, like the friend row below, is both a field and a click source, so it follows
    // the same find, cast, store and listen steps as the four rows above.
    view = Utils.findRequiredView(source, R.id.rl_quntongzhi, "field 'rlQuntongzhi' and method 'onViewClicked'");
    target.rlQuntongzhi = Utils.castView(view, R.id.rl_quntongzhi, "field 'rlQuntongzhi'", RelativeLayout.class);
    rlQuntongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This binding falls between the two clickable rows, so the order of lookups does not group
    // views by role; only the id and the type matter for each field.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", MyRoundImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_haoyoutongzhi, "field 'rlHaoyoutongzhi' and method 'onViewClicked'");
    target.rlHaoyoutongzhi = Utils.castView(view, R.id.rl_haoyoutongzhi, "field 'rlHaoyoutongzhi'", RelativeLayout.class);
    rlHaoyoutongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivHeadPortraitFriend = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait_friend, "field 'ivHeadPortraitFriend'", MyRoundImageView.class);
    target.rlHeaderTagFriend = Utils.findRequiredViewAsType(source, R.id.rl_header_tag_friend, "field 'rlHeaderTagFriend'", CardView.class);
    target.tvTimeFriend = Utils.findRequiredViewAsType(source, R.id.tv_time_friend, "field 'tvTimeFriend'", TextView.class);
    target.tvNameFriend = Utils.findRequiredViewAsType(source, R.id.tv_name_friend, "field 'tvNameFriend'", TextView.class);
    target.tvContentFriend = Utils.findRequiredViewAsType(source, R.id.tv_content_friend, "field 'tvContentFriend'", TextView.class);
    target.tvOmitFriend = Utils.findRequiredViewAsType(source, R.id.tv_omit_friend, "field 'tvOmitFriend'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a repeated call sees null
    // and throws instead of clearing a second time.
    FgMeassge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from holding views after its layout is torn down; any
    // later access to them through the fragment yields null.
    target.ivBack = null;
    target.tvTab = null;
    target.ivRight = null;
    target.llVisit = null;
    target.llAssistant = null;
    target.llSystem = null;
    target.llFriends = null;
    target.ivBarLine = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvOmitSys = null;
    target.tvOmitAssitan = null;
    target.rlHeaderTag = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvOmit = null;
    target.tvOmitGroup = null;
    target.rlQuntongzhi = null;
    target.ivHeadPortrait = null;
    target.rlHaoyoutongzhi = null;
    target.ivHeadPortraitFriend = null;
    target.rlHeaderTagFriend = null;
    target.tvTimeFriend = null;
    target.tvNameFriend = null;
    target.tvContentFriend = null;
    target.tvOmitFriend = null;

    // Each anonymous listener captures the fragment, so removing the listeners breaks the link
    // from the views back to it; the stored view is then dropped as well.
    llVisitView.setOnClickListener(null);
    llVisitView = null;
    llAssistantView.setOnClickListener(null);
    llAssistantView = null;
    llSystemView.setOnClickListener(null);
    llSystemView = null;
    llFriendsView.setOnClickListener(null);
    llFriendsView = null;
    rlQuntongzhiView.setOnClickListener(null);
    rlQuntongzhiView = null;
    rlHaoyoutongzhiView.setOnClickListener(null);
    rlHaoyoutongzhiView = null;
  }
}
