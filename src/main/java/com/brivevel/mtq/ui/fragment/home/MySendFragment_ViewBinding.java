/*
 * Connects MySendFragment's view fields to views in its layout by id and sends clicks on seven of
 * them to one onViewClicked(View) method. Each listener passes the clicked view, so the fragment
 * has to branch on its id. The constructor must run on the inflated layout before any bound field
 * is used. unbind clears the fields, detaches the seven listeners and marks the binding as spent,
 * so a second unbind throws IllegalStateException.
 */
package com.brivevel.mtq.ui.fragment.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class MySendFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the click listeners can call back into the fragment; unbind sets it to
   * null, and that null is how a repeated unbind is detected.
   */
  private MySendFragment target;

  /**
   * One reference is kept for each clickable view, apart from the fragment's fields, so the
   * listeners can still be detached in unbind after those fields are nulled.
   */
  private View ivCloseView;

  private View ivBiaoqinView;

  private View ivFabiaoBtnView;

  private View cbBapingView;

  private View ivHuodongView;

  private View tvSendMessageView;

  private View tvshuyuView;

  public MySendFragment_ViewBinding(final MySendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView checks the runtime type, so the view under iv_close must be a TextView whatever the
    // field's prefix suggests; a mismatch throws.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", TextView.class);
    ivCloseView = view;
    // Every listener here calls the same onViewClicked with the clicked view, and the debouncing
    // base class drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_biaoqin, "field 'ivBiaoqin' and method 'onViewClicked'");
    target.ivBiaoqin = Utils.castView(view, R.id.iv_biaoqin, "field 'ivBiaoqin'", ImageView.class);
    ivBiaoqinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and type-checked in a single call.
    target.rlInputLayout = Utils.findRequiredViewAsType(source, R.id.rl_input_layout, "field 'rlInputLayout'", RelativeLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fabiao_btn, "field 'ivFabiaoBtn' and method 'onViewClicked'");
    target.ivFabiaoBtn = Utils.castView(view, R.id.iv_fabiao_btn, "field 'ivFabiaoBtn'", ImageView.class);
    ivFabiaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEditText = Utils.findRequiredViewAsType(source, R.id.tv_edit_text, "field 'tvEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_baping, "field 'cbBaping' and method 'onViewClicked'");
    // For a CheckBox, the click listener runs after the box has already toggled, so onViewClicked
    // sees the new checked state.
    target.cbBaping = Utils.castView(view, R.id.cb_baping, "field 'cbBaping'", CheckBox.class);
    cbBapingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huodong, "field 'ivHuodong' and method 'onViewClicked'");
    target.ivHuodong = Utils.castView(view, R.id.iv_huodong, "field 'ivHuodong'", TextView.class);
    ivHuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_message, "field 'tvSendMessage' and method 'onViewClicked'");
    target.tvSendMessage = Utils.castView(view, R.id.tv_send_message, "field 'tvSendMessage'", TextView.class);
    tvSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBiaoqianLayout = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian_layout, "field 'llBiaoqianLayout'", LinearLayout.class);
    target.rlBapinLayout = Utils.findRequiredViewAsType(source, R.id.rl_bapin_layout, "field 'rlBapinLayout'", RelativeLayout.class);
    // Bound as a plain View, so the only check is that a view with this id exists.
    target.vOpenClose = Utils.findRequiredView(source, R.id.v_open_close, "field 'vOpenClose'");
    target.rlTag1111 = Utils.findRequiredViewAsType(source, R.id.rl_tag1111, "field 'rlTag1111'", RelativeLayout.class);
    target.ivBapinVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_bapin_vip_icon, "field 'ivBapinVipIcon'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivSelectZhuangtai = Utils.findRequiredViewAsType(source, R.id.iv_select_zhuangtai, "field 'ivSelectZhuangtai'", ImageView.class);
    target.rlBapinHeaderBg = Utils.findRequiredViewAsType(source, R.id.rl_bapin_header_bg, "field 'rlBapinHeaderBg'", RelativeLayout.class);
    target.cardHeaderTag = Utils.findRequiredViewAsType(source, R.id.card_header_tag, "field 'cardHeaderTag'", CardView.class);
    target.tvBapinName = Utils.findRequiredViewAsType(source, R.id.tv_bapin_name, "field 'tvBapinName'", TextView.class);
    target.rcSexBoy = Utils.findRequiredViewAsType(source, R.id.rc_sex_boy, "field 'rcSexBoy'", TextView.class);
    target.rcSexGril = Utils.findRequiredViewAsType(source, R.id.rc_sex_gril, "field 'rcSexGril'", TextView.class);
    target.tvGuanliyuan = Utils.findRequiredViewAsType(source, R.id.tv_guanliyuan, "field 'tvGuanliyuan'", TextView.class);
    target.tvBaping = Utils.findRequiredViewAsType(source, R.id.tv_baping, "field 'tvBaping'", TextView.class);
    target.tvContentMessage = Utils.findRequiredViewAsType(source, R.id.tv_content_message, "field 'tvContentMessage'", TextView.class);
    target.tvBapinTime = Utils.findRequiredViewAsType(source, R.id.tv_bapin_time, "field 'tvBapinTime'", TextView.class);
    // The lookup enforces RelativeLayout as the type, so the layout must use that class for this
    // id.
    target.llBapingDonghua = Utils.findRequiredViewAsType(source, R.id.ll_baping_donghua, "field 'llBapingDonghua'", RelativeLayout.class);
    target.tvBapingDonghuaName = Utils.findRequiredViewAsType(source, R.id.tv_baping_donghua_name, "field 'tvBapingDonghuaName'", TextView.class);
    // The lookup uses the tv_baping_donghua id, not one matching the field name, so renaming that
    // id in the layout affects this field.
    target.tvBapingDonghuaContent = Utils.findRequiredViewAsType(source, R.id.tv_baping_donghua, "field 'tvBapingDonghuaContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shuyu, "field 'tvshuyu' and method 'onViewClicked'");
    // As with iv_close, the view under iv_shuyu has to be a TextView.
    target.tvshuyu = Utils.castView(view, R.id.iv_shuyu, "field 'tvshuyu'", TextView.class);
    tvshuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vDonghuaTag = Utils.findRequiredView(source, R.id.v_donghua_tag, "field 'vDonghuaTag'");
  }

  /**
   * Throws if called twice. Otherwise it drops the fragment reference first, then clears each
   * bound field and detaches the listeners so the views no longer reach the fragment.
   */
  @Override
  public void unbind() {
    MySendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the fragment gets null instead of a view from a
    // discarded layout.
    target.ivClose = null;
    target.ivBiaoqin = null;
    target.rlInputLayout = null;
    target.parent = null;
    target.ivFabiaoBtn = null;
    target.tvEditText = null;
    target.cbBaping = null;
    target.ivHuodong = null;
    target.tvSendMessage = null;
    target.llBiaoqianLayout = null;
    target.rlBapinLayout = null;
    target.vOpenClose = null;
    target.rlTag1111 = null;
    target.ivBapinVipIcon = null;
    target.ivHeader = null;
    target.ivSelectZhuangtai = null;
    target.rlBapinHeaderBg = null;
    target.cardHeaderTag = null;
    target.tvBapinName = null;
    target.rcSexBoy = null;
    target.rcSexGril = null;
    target.tvGuanliyuan = null;
    target.tvBaping = null;
    target.tvContentMessage = null;
    target.tvBapinTime = null;
    target.llBapingDonghua = null;
    target.tvBapingDonghuaName = null;
    target.tvBapingDonghuaContent = null;
    target.tvshuyu = null;
    target.vDonghuaTag = null;

    // The listeners are removed through the kept references, because the matching fragment fields
    // were nulled above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivBiaoqinView.setOnClickListener(null);
    ivBiaoqinView = null;
    ivFabiaoBtnView.setOnClickListener(null);
    ivFabiaoBtnView = null;
    cbBapingView.setOnClickListener(null);
    cbBapingView = null;
    ivHuodongView.setOnClickListener(null);
    ivHuodongView = null;
    tvSendMessageView.setOnClickListener(null);
    tvSendMessageView = null;
    tvshuyuView.setOnClickListener(null);
    tvshuyuView = null;
  }
}
