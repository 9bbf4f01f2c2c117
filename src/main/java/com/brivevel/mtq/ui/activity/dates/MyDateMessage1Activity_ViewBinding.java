/*
 * Connects the views of an activity's layout to the fields of MyDateMessage1Activity, and sends
 * clicks on seven of those views to the activity's onViewClicked. The constructor finds each view
 * by resource id inside a source view, casts it to the field's type and assigns it to the target.
 * Views that carry a click handler are also kept in private fields. unbind can then detach the
 * listeners after the target's fields are cleared. The shared state is the target reference:
 * unbind works once per binding and throws on any later call.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.WrapLayout;

public class MyDateMessage1Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is how unbind detects that
   * bindings were already cleared.
   */
  private MyDateMessage1Activity target;

  /**
   * Holds a clickable view independently of the target's field, so unbind can still reach it to
   * remove its listener after that field has been nulled.
   */
  private View ivBackView;
  private View ivHeaderView;
  private View loadmorePingjiaView;
  private View ivPicView;
  private View yuyinLayoutView;
  private View juejueView;
  private View tongyiView;

  public MyDateMessage1Activity_ViewBinding(MyDateMessage1Activity target) {
    // Searches the window's decor view, so the activity's layout must already be set; otherwise
    // each required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public MyDateMessage1Activity_ViewBinding(final MyDateMessage1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and quotes this
    // description in the message; it names both the field and the handler because this view serves
    // both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout whose id points at
    // another widget type fails here rather than later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the previous click's dispatch has
    // been re-enabled on the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click binding forwards the clicked view to the same onViewClicked, so the activity
        // must tell the sources apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single call, with the same exception
    // if the id is missing or the type is wrong.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvHeaderTag = Utils.findRequiredViewAsType(source, R.id.cv_header_tag, "field 'cvHeaderTag'", CardView.class);
    target.tvActivityUserStata = Utils.findRequiredViewAsType(source, R.id.tv_activity_user_stata, "field 'tvActivityUserStata'", TextView.class);
    target.tvVipValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_value, "field 'tvVipValue'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
    target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
    target.ivShipinrenzhengIcon = Utils.findRequiredViewAsType(source, R.id.iv_shipinrenzheng_icon, "field 'ivShipinrenzhengIcon'", ImageView.class);
    target.ivYuyinIcon = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_icon, "field 'ivYuyinIcon'", ImageView.class);
    target.tvRatTag = Utils.findRequiredViewAsType(source, R.id.tv_rat_tag, "field 'tvRatTag'", TextView.class);
    target.ratbPingfen = Utils.findRequiredViewAsType(source, R.id.ratb_pingfen, "field 'ratbPingfen'", RatingBar.class);
    // This TextView is bound for clicks as well as for its field, so it is stored in
    // loadmorePingjiaView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_loadmore_pingjia, "field 'tvLoadmorePingjia' and method 'onViewClicked'");
    target.tvLoadmorePingjia = Utils.castView(view, R.id.tv_loadmore_pingjia, "field 'tvLoadmorePingjia'", TextView.class);
    loadmorePingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast is checked against the application's own WrapLayout class, so the layout must
    // declare that exact type or a subclass of it.
    target.wlPingjia = Utils.findRequiredViewAsType(source, R.id.wl_pingjia, "field 'wlPingjia'", WrapLayout.class);
    target.tvDateStartTime = Utils.findRequiredViewAsType(source, R.id.tv_date_start_time, "field 'tvDateStartTime'", TextView.class);
    target.ivDateTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_date_type_icon, "field 'ivDateTypeIcon'", ImageView.class);
    target.tvDateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_date_type_name, "field 'tvDateTypeName'", TextView.class);
    target.tvDateEndTime = Utils.findRequiredViewAsType(source, R.id.tv_date_end_time, "field 'tvDateEndTime'", TextView.class);
    target.ivAdTag = Utils.findRequiredViewAsType(source, R.id.iv_ad_tag, "field 'ivAdTag'", ImageView.class);
    target.tvDateAdress = Utils.findRequiredViewAsType(source, R.id.tv_date_adress, "field 'tvDateAdress'", TextView.class);
    target.tvDatePrice = Utils.findRequiredViewAsType(source, R.id.tv_date_price, "field 'tvDatePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivPlay only gets a field; clicks on the picture area reach the handler through ivPic alone.
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.cvPicLayout = Utils.findRequiredViewAsType(source, R.id.cv_pic_layout, "field 'cvPicLayout'", CardView.class);
    target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
    target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
    target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
    // The listener sits on the whole LinearLayout, so a tap on any of its children that does not
    // consume the click reaches onViewClicked with this layout as the argument.
    view = Utils.findRequiredView(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout' and method 'onViewClicked'");
    target.llYuyinLayout = Utils.castView(view, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
    yuyinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMineDateLayout = Utils.findRequiredViewAsType(source, R.id.rl_mine_date_layout, "field 'rlMineDateLayout'", RelativeLayout.class);
    target.tvDataDesc = Utils.findRequiredViewAsType(source, R.id.tv_data_desc, "field 'tvDataDesc'", TextView.class);
    // Both buttons below report to the same handler; only the passed view separates a tap on one
    // from a tap on the other.
    view = Utils.findRequiredView(source, R.id.btn_juejue, "field 'btnJuejue' and method 'onViewClicked'");
    target.btnJuejue = Utils.castView(view, R.id.btn_juejue, "field 'btnJuejue'", Button.class);
    juejueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tongyi, "field 'btnTongyi' and method 'onViewClicked'");
    target.btnTongyi = Utils.castView(view, R.id.btn_tongyi, "field 'btnTongyi'", Button.class);
    tongyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference first, then the activity's view fields, then the click listeners,
   * so that after one call neither the activity nor this binding keeps any bound view.
   */
  @Override
  public void unbind() {
    MyDateMessage1Activity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the remaining work, so even if a later step throws, another unbind still
    // reports the bindings as cleared.
    this.target = null;

    // Drops the activity's references so the view tree is not kept alive through these fields once
    // the bindings are released.
    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.ivHeader = null;
    target.cvHeaderTag = null;
    target.tvActivityUserStata = null;
    target.tvVipValue = null;
    target.tvUsername = null;
    target.tv_state = null;
    target.tvAge = null;
    target.tvAgeBoy = null;
    target.tvUserTag = null;
    target.ivShipinrenzhengIcon = null;
    target.ivYuyinIcon = null;
    target.tvRatTag = null;
    target.ratbPingfen = null;
    target.tvLoadmorePingjia = null;
    target.wlPingjia = null;
    target.tvDateStartTime = null;
    target.ivDateTypeIcon = null;
    target.tvDateTypeName = null;
    target.tvDateEndTime = null;
    target.ivAdTag = null;
    target.tvDateAdress = null;
    target.tvDatePrice = null;
    target.ivPic = null;
    target.ivPlay = null;
    target.cvPicLayout = null;
    target.ivYuyin1 = null;
    target.ivYuyin2 = null;
    target.tvActivityYuyin = null;
    target.llYuyinLayout = null;
    target.rlMineDateLayout = null;
    target.tvDataDesc = null;
    target.btnJuejue = null;
    target.btnTongyi = null;

    // Each anonymous listener captures the target activity. Removing the listeners breaks the link
    // from a view back to the activity, and it can only be done through these private fields
    // because the target's fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    loadmorePingjiaView.setOnClickListener(null);
    loadmorePingjiaView = null;
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    yuyinLayoutView.setOnClickListener(null);
    yuyinLayoutView = null;
    juejueView.setOnClickListener(null);
    juejueView = null;
    tongyiView.setOnClickListener(null);
    tongyiView = null;
  }
}
