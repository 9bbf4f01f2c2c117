/*
 * Binds view fields of an AtMineFragment to views found by resource id under a root view, and
 * sends clicks on seven of those views to the fragment's single onViewClicked method. The
 * constructor does every lookup and attaches every listener at once. unbind later nulls each field
 * it set on the fragment and detaches the seven listeners. Since all seven clickable views share
 * one handler, the View argument is the only thing that tells the clicks apart. unbind may run
 * only once.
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

public class AtMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. It is set in the constructor and cleared first in
   * unbind, so a null value here means the binding has already been released.
   */
  private AtMineFragment target;

  /**
   * Each ...ClickView field keeps the view that got a click listener, so unbind can still remove
   * that listener after it has nulled the fragment's own field for the same view.
   */
  private View closeClickView;
  private View biaoqinClickView;
  private View fabiaoBtnClickView;
  private View babingClickView;
  private View huodongClickView;
  private View sendMessageClickView;
  private View shuyuClickView;

  /**
   * source must contain every id looked up below. findRequiredView throws when an id is absent,
   * and castView throws when the view is not of the stated class; the quoted description names the
   * field in that error. If a lookup fails partway, the fields and listeners set before it stay in
   * place and no Unbinder is returned.
   */
  public AtMineFragment_ViewBinding(final AtMineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // ivClose, and later ivHuodong, are cast to TextView whatever their prefix says, so the views
    // with these ids must be TextViews or subclasses of it.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", TextView.class);
    closeClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_biaoqin, "field 'ivBiaoqin' and method 'onViewClicked'");
    target.ivBiaoqin = Utils.castView(view, R.id.iv_biaoqin, "field 'ivBiaoqin'", ImageView.class);
    biaoqinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // in this class.
    target.rlInputLayout = Utils.findRequiredViewAsType(source, R.id.rl_input_layout, "field 'rlInputLayout'", RelativeLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fabiao_btn, "field 'ivFabiaoBtn' and method 'onViewClicked'");
    target.ivFabiaoBtn = Utils.castView(view, R.id.iv_fabiao_btn, "field 'ivFabiaoBtn'", ImageView.class);
    fabiaoBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEditText = Utils.findRequiredViewAsType(source, R.id.tv_edit_text, "field 'tvEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_baping, "field 'cbBaping' and method 'onViewClicked'");
    target.cbBaping = Utils.castView(view, R.id.cb_baping, "field 'cbBaping'", CheckBox.class);
    babingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huodong, "field 'ivHuodong' and method 'onViewClicked'");
    target.ivHuodong = Utils.castView(view, R.id.iv_huodong, "field 'ivHuodong'", TextView.class);
    huodongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_message, "field 'tvSendMessage' and method 'onViewClicked'");
    target.tvSendMessage = Utils.castView(view, R.id.tv_send_message, "field 'tvSendMessage'", TextView.class);
    sendMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBiaoqianLayout = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian_layout, "field 'llBiaoqianLayout'", LinearLayout.class);
    target.rlBapinLayout = Utils.findRequiredViewAsType(source, R.id.rl_bapin_layout, "field 'rlBapinLayout'", RelativeLayout.class);
    // vOpenClose, and vDonghuaTag at the end, are bound as plain View with no cast, so a view of
    // any type with that id satisfies them.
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
    target.llBapingDonghua = Utils.findRequiredViewAsType(source, R.id.ll_baping_donghua, "field 'llBapingDonghua'", RelativeLayout.class);
    target.tvBapingDonghuaName = Utils.findRequiredViewAsType(source, R.id.tv_baping_donghua_name, "field 'tvBapingDonghuaName'", TextView.class);
    // Field and id names differ here: tvBapingDonghuaContent is bound to tv_baping_donghua, and
    // tvshuyu below is bound to iv_shuyu as a TextView. A rename in the layout or the fragment
    // must keep these pairings.
    target.tvBapingDonghuaContent = Utils.findRequiredViewAsType(source, R.id.tv_baping_donghua, "field 'tvBapingDonghuaContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shuyu, "field 'tvshuyu' and method 'onViewClicked'");
    target.tvshuyu = Utils.castView(view, R.id.iv_shuyu, "field 'tvshuyu'", TextView.class);
    shuyuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vDonghuaTag = Utils.findRequiredView(source, R.id.v_donghua_tag, "field 'vDonghuaTag'");
  }

  /**
   * target is copied to a local before the field is cleared. The rest of the method can still
   * reach the fragment, while any later call sees null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AtMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor assigned, so the fragment holds no views once its
    // layout is gone; reading any of them after this returns null.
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

    // Listeners are removed through the saved views because the fragment's fields were just
    // nulled. Removing them also drops the anonymous listeners' hold on the fragment.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    biaoqinClickView.setOnClickListener(null);
    biaoqinClickView = null;
    fabiaoBtnClickView.setOnClickListener(null);
    fabiaoBtnClickView = null;
    babingClickView.setOnClickListener(null);
    babingClickView = null;
    huodongClickView.setOnClickListener(null);
    huodongClickView = null;
    sendMessageClickView.setOnClickListener(null);
    sendMessageClickView = null;
    shuyuClickView.setOnClickListener(null);
    shuyuClickView = null;
  }
}
