/*
 * Wires the date-detail activity's views to its fields and routes taps on six of them to the
 * activity's single onViewClicked handler. The constructor looks up each view by id under the
 * given root, which is the window's decor view by default. It casts each view to the field's type
 * and stores it on the target. For the clickable views it also keeps its own reference and
 * attaches a debouncing listener. unbind reverses this: it nulls every bound field on the target,
 * then detaches each listener through the kept references, and it may run only once per binding.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.WrapLayout;

public class MineDateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; that null is how a second unbind call is detected.
   */
  private MineDateInfoActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls the target's fields before it removes
   * listeners; the same holds for the other clickable fields below.
   */
  private View clickableIvBack;

  private View clickableIvHeader;

  private View clickableTvLoadmorePingjia;

  private View clickableIvPic;

  private View clickableLlYuyinLayout;

  private View clickableBtnCaozuo;

  /**
   * Binds against the activity's whole window, so the content layout must already be set; each
   * required lookup throws if its id is not found under the decor view.
   */
  public MineDateInfoActivity_ViewBinding(MineDateInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of another type throws at once, with the
   * quoted field name in the message. A layout change that drops or retypes any of these ids
   * therefore breaks the screen at bind time rather than later.
   */
  public MineDateInfoActivity_ViewBinding(final MineDateInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so an error message points to every
    // binding that needs this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    clickableIvBack = view;
    // The debouncing listener drops taps that follow too closely on another one. All six clickable
    // views share onViewClicked, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: they are bound to fields but get no listener from this binding.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    clickableIvHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header card and the user text fields below are likewise display-only; only the header
    // image above reacts to taps.
    target.cvHeaderTag = Utils.findRequiredViewAsType(source, R.id.cv_header_tag, "field 'cvHeaderTag'", CardView.class);
    target.tvActivityUserStata = Utils.findRequiredViewAsType(source, R.id.tv_activity_user_stata, "field 'tvActivityUserStata'", TextView.class);
    target.tvVipValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_value, "field 'tvVipValue'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
    target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
    target.ivShipinrenzhengIcon = Utils.findRequiredViewAsType(source, R.id.iv_shipinrenzheng_icon, "field 'ivShipinrenzhengIcon'", ImageView.class);
    target.ivYuyinIcon = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_icon, "field 'ivYuyinIcon'", ImageView.class);
    target.tvRatTag = Utils.findRequiredViewAsType(source, R.id.tv_rat_tag, "field 'tvRatTag'", TextView.class);
    target.ratbPingfen = Utils.findRequiredViewAsType(source, R.id.ratb_pingfen, "field 'ratbPingfen'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_loadmore_pingjia, "field 'tvLoadmorePingjia' and method 'onViewClicked'");
    target.tvLoadmorePingjia = Utils.castView(view, R.id.tv_loadmore_pingjia, "field 'tvLoadmorePingjia'", TextView.class);
    clickableTvLoadmorePingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wlPingjia = Utils.findRequiredViewAsType(source, R.id.wl_pingjia, "field 'wlPingjia'", WrapLayout.class);
    target.ivTag1 = Utils.findRequiredViewAsType(source, R.id.iv_tag1, "field 'ivTag1'", ImageView.class);
    target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'tvActivityType'", TextView.class);
    target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.iv_tag2, "field 'ivTag2'", ImageView.class);
    target.tvActivityQixian = Utils.findRequiredViewAsType(source, R.id.tv_activity_qixian, "field 'tvActivityQixian'", TextView.class);
    target.ivTag3 = Utils.findRequiredViewAsType(source, R.id.iv_tag3, "field 'ivTag3'", ImageView.class);
    target.tvActivityAdress = Utils.findRequiredViewAsType(source, R.id.tv_activity_adress, "field 'tvActivityAdress'", TextView.class);
    target.ivTag4 = Utils.findRequiredViewAsType(source, R.id.iv_tag4, "field 'ivTag4'", ImageView.class);
    target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tvActivityPrice'", TextView.class);
    // The picture view follows the same pattern as the other clickable views: a cast field, a kept
    // reference for unbind and the shared click handler.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    clickableIvPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.cvPicLayout = Utils.findRequiredViewAsType(source, R.id.cv_pic_layout, "field 'cvPicLayout'", CardView.class);
    target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
    target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
    target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout' and method 'onViewClicked'");
    target.llYuyinLayout = Utils.castView(view, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
    clickableLlYuyinLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
    target.tvBaoming = Utils.findRequiredViewAsType(source, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
    target.llBaoming = Utils.findRequiredViewAsType(source, R.id.ll_baoming, "field 'llBaoming'", LinearLayout.class);
    // This is the last of the six clickable views. Each one has a matching clickable field so that
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_caozuo, "field 'btnCaozuo' and method 'onViewClicked'");
    target.btnCaozuo = Utils.castView(view, R.id.btn_caozuo, "field 'btnCaozuo'", Button.class);
    clickableBtnCaozuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineDateInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, any activity code that reads these fields sees null, so late callbacks in
    // the activity have to check them before use.
    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.ivHeader = null;
    target.cvHeaderTag = null;
    target.tvActivityUserStata = null;
    target.tvVipValue = null;
    target.tvUsername = null;
    target.tvAge = null;
    target.tvAgeBoy = null;
    target.tvUserTag = null;
    target.ivShipinrenzhengIcon = null;
    target.ivYuyinIcon = null;
    target.tvRatTag = null;
    target.ratbPingfen = null;
    target.tvLoadmorePingjia = null;
    target.wlPingjia = null;
    target.ivTag1 = null;
    target.tvActivityType = null;
    target.ivTag2 = null;
    target.tvActivityQixian = null;
    target.ivTag3 = null;
    target.tvActivityAdress = null;
    target.ivTag4 = null;
    target.tvActivityPrice = null;
    target.ivPic = null;
    target.ivPlay = null;
    target.cvPicLayout = null;
    target.ivYuyin1 = null;
    target.ivYuyin2 = null;
    target.tvActivityYuyin = null;
    target.llYuyinLayout = null;
    target.tvActivityDesc = null;
    target.tvBaoming = null;
    target.llBaoming = null;
    target.btnCaozuo = null;

    // Listeners are removed through the binding's own references, because the target's fields are
    // already null by this point; this also drops the anonymous listeners' hold on the target.
    clickableIvBack.setOnClickListener(null);
    clickableIvBack = null;
    clickableIvHeader.setOnClickListener(null);
    clickableIvHeader = null;
    clickableTvLoadmorePingjia.setOnClickListener(null);
    clickableTvLoadmorePingjia = null;
    clickableIvPic.setOnClickListener(null);
    clickableIvPic = null;
    clickableLlYuyinLayout.setOnClickListener(null);
    clickableLlYuyinLayout = null;
    clickableBtnCaozuo.setOnClickListener(null);
    clickableBtnCaozuo = null;
  }
}
