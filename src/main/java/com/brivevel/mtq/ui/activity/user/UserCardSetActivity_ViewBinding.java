/*
 * Connects UserCardSetActivity's annotated fields to the views of its layout and sends taps on ten
 * clickable views to onViewClicked. The constructor looks up each view by id and fails with an
 * exception if one is missing. Clickable views get a DebouncingOnClickListener, and their View is
 * also kept in a field of this class. unbind runs the other way: it nulls the activity's view
 * fields and detaches each listener. It works only once.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

/**
 * Keeps the target and each clicked view so unbind can remove exactly the listeners the
 * constructor attached.
 */
public class UserCardSetActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are already
   * cleared.
   */
  private UserCardSetActivity target;

  /**
   * This field and the nine like it each keep one view that got a click listener, for unbind to
   * detach.
   */
  private View view2131296809;

  private View view2131298153;

  private View view2131297199;

  private View view2131297198;

  private View view2131297202;

  private View view2131297201;

  private View view2131297200;

  private View view2131297204;

  private View view2131297206;

  private View view2131297220;

  /**
   * Looks up views under the window's decor view, so it must run after the activity's layout is
   * set, or the lookups fail.
   */
  public UserCardSetActivity_ViewBinding(UserCardSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCardSetActivity_ViewBinding(final UserCardSetActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps so the same View can be stored, cast into
    // the activity field and given a listener; the quoted text names the field and method in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296809 = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, which passes the
    // view to onViewClicked to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131298153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields, such as this bar line, need no listener, so they are not stored
    // here for unbind.
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    target.tvUserHeightValue = Utils.findRequiredViewAsType(source, R.id.tv_user_height_value, "field 'tvUserHeightValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_height, "field 'llUserHeight' and method 'onViewClicked'");
    target.llUserHeight = Utils.castView(view, R.id.ll_user_height, "field 'llUserHeight'", LinearLayout.class);
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserAihaoValue = Utils.findRequiredViewAsType(source, R.id.tv_user_aihao_value, "field 'tvUserAihaoValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_aihao, "field 'llUserAihao' and method 'onViewClicked'");
    target.llUserAihao = Utils.castView(view, R.id.ll_user_aihao, "field 'llUserAihao'", LinearLayout.class);
    view2131297198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserMytypeValue = Utils.findRequiredViewAsType(source, R.id.tv_user_mytype_value, "field 'tvUserMytypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_mytype, "field 'llUserMytype' and method 'onViewClicked'");
    target.llUserMytype = Utils.castView(view, R.id.ll_user_mytype, "field 'llUserMytype'", LinearLayout.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserLiketypeValue = Utils.findRequiredViewAsType(source, R.id.tv_user_liketype_value, "field 'tvUserLiketypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_liketype, "field 'llUserLiketype' and method 'onViewClicked'");
    target.llUserLiketype = Utils.castView(view, R.id.ll_user_liketype, "field 'llUserLiketype'", LinearLayout.class);
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserJinengValue = Utils.findRequiredViewAsType(source, R.id.tv_user_jineng_value, "field 'tvUserJinengValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_jineng, "field 'llUserJineng' and method 'onViewClicked'");
    target.llUserJineng = Utils.castView(view, R.id.ll_user_jineng, "field 'llUserJineng'", LinearLayout.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserQianmingValue = Utils.findRequiredViewAsType(source, R.id.tv_user_qianming_value, "field 'tvUserQianmingValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_qianming, "field 'llUserQianming' and method 'onViewClicked'");
    target.llUserQianming = Utils.castView(view, R.id.ll_user_qianming, "field 'llUserQianming'", LinearLayout.class);
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserVoiceValue = Utils.findRequiredViewAsType(source, R.id.tv_user_voice_value, "field 'tvUserVoiceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_voice, "field 'llUserVoice' and method 'onViewClicked'");
    target.llUserVoice = Utils.castView(view, R.id.ll_user_voice, "field 'llUserVoice'", LinearLayout.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
    target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
    target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
    // The last clickable view, the voice-playback row, follows the same pattern as the others.
    view = Utils.findRequiredView(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout' and method 'onViewClicked'");
    target.llYuyinLayout = Utils.castView(view, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCardSetActivity target = this.target;
    // A second unbind call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    // Once these are null, activity code can test a view field, as the bus callback does with
    // tvTab, to detect cleared bindings.
    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.tvUserHeightValue = null;
    target.llUserHeight = null;
    target.tvUserAihaoValue = null;
    target.llUserAihao = null;
    target.tvUserMytypeValue = null;
    target.llUserMytype = null;
    target.tvUserLiketypeValue = null;
    target.llUserLiketype = null;
    target.tvUserJinengValue = null;
    target.llUserJineng = null;
    target.tvUserQianmingValue = null;
    target.llUserQianming = null;
    target.tvUserVoiceValue = null;
    target.llUserVoice = null;
    target.ivYuyin1 = null;
    target.ivYuyin2 = null;
    target.tvActivityYuyin = null;
    target.llYuyinLayout = null;

    // Removing each listener drops that view's reference to the activity through the anonymous
    // listener.
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131298153.setOnClickListener(null);
    view2131298153 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297198.setOnClickListener(null);
    view2131297198 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
  }
}
