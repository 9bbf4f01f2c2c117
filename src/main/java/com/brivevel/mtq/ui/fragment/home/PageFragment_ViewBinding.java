/*
 * Connects a PageFragment to the views of an already inflated layout and later disconnects it, in
 * the Butter Knife binding style. The constructor looks up each required view id under the source
 * view, casts it to the declared widget type and stores it in a field of the fragment. Nine of
 * those views also get a click listener that forwards every click to the fragment's single
 * onViewClicked method. The nine clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind may be called only once after construction, and it
 * nulls the fragment's view fields and the stored views.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements Unbinder so the owner can keep this object and release every binding through one
 * unbind call.
 */
public class PageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, and that null is also how a
   * second unbind call is detected.
   */
  private PageFragment target;

  /**
   * Each ...ClickTarget field keeps the view that received a click listener. unbind clears the
   * fragment's own view fields before it removes listeners, so those fields could not be used to
   * reach the views.
   */
  private View closeClickTarget;

  private View biaoqinClickTarget;

  private View fabiaoBtnClickTarget;

  private View bapingClickTarget;

  private View huodongClickTarget;

  private View tuiqunClickTarget;

  private View sendMessageClickTarget;

  private View shuyuClickTarget;

  private View addFriendClickTarget;

  /**
   * source must contain every required id. A missing id, or a view of the wrong type, makes the
   * constructor throw, and any fields assigned before that point stay set on the fragment.
   */
  public PageFragment_ViewBinding(final PageFragment target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a fragment field and a click listener.
    View view;
    // The description string is used only in the exception message when the id is not found. It
    // names both the field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView checks the runtime class against the requested type, so a widget type changed in
    // the layout fails here rather than at first use.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", TextView.class);
    closeClickTarget = view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable until unbind removes the listener. DebouncingOnClickListener drops rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view routes to this same handler, so onViewClicked has to tell them
        // apart by the id of the clicked view.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_biaoqin, "field 'ivBiaoqin' and method 'onViewClicked'");
    target.ivBiaoqin = Utils.castView(view, R.id.iv_biaoqin, "field 'ivBiaoqin'", ImageView.class);
    biaoqinClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are fetched and cast in one step by findRequiredViewAsType.
    target.rlInputLayout = Utils.findRequiredViewAsType(source, R.id.rl_input_layout, "field 'rlInputLayout'", RelativeLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fabiao_btn, "field 'ivFabiaoBtn' and method 'onViewClicked'");
    target.ivFabiaoBtn = Utils.castView(view, R.id.iv_fabiao_btn, "field 'ivFabiaoBtn'", ImageView.class);
    fabiaoBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEditText = Utils.findRequiredViewAsType(source, R.id.tv_edit_text, "field 'tvEditText'", EditText.class);
    // The CheckBox gets a plain click listener, not a checked-change listener. onViewClicked
    // therefore sees taps, while the widget toggles its own checked state.
    view = Utils.findRequiredView(source, R.id.cb_baping, "field 'cbBaping' and method 'onViewClicked'");
    target.cbBaping = Utils.castView(view, R.id.cb_baping, "field 'cbBaping'", CheckBox.class);
    bapingClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huodong, "field 'ivHuodong' and method 'onViewClicked'");
    target.ivHuodong = Utils.castView(view, R.id.iv_huodong, "field 'ivHuodong'", TextView.class);
    huodongClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDengdai = Utils.findRequiredViewAsType(source, R.id.tv_dengdai, "field 'tvDengdai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tuiqun, "field 'tvTuiqun' and method 'onViewClicked'");
    target.ivTuiqun = Utils.castView(view, R.id.tv_tuiqun, "field 'ivTuiqun'", TextView.class);
    tuiqunClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_message, "field 'tvSendMessage' and method 'onViewClicked'");
    target.tvSendMessage = Utils.castView(view, R.id.tv_send_message, "field 'tvSendMessage'", TextView.class);
    sendMessageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBiaoqianLayout = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian_layout, "field 'llBiaoqianLayout'", LinearLayout.class);
    target.llLiwuLayout = Utils.findRequiredViewAsType(source, R.id.ll_liwu_layout, "field 'llLiwuLayout'", LinearLayout.class);
    target.rlBapinLayout = Utils.findRequiredViewAsType(source, R.id.rl_bapin_layout, "field 'rlBapinLayout'", RelativeLayout.class);
    // findRequiredView without a type returns a plain View, so no cast check is made for this
    // field.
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
    target.tvBapingDonghuaContent = Utils.findRequiredViewAsType(source, R.id.tv_baping_donghua, "field 'tvBapingDonghuaContent'", TextView.class);
    target.tvVipTop = Utils.findRequiredViewAsType(source, R.id.tv_vip_top, "field 'tvVipTop'", TextView.class);
    // The last two clickable views follow the same pattern. Each is stored both on the fragment
    // and in a ...ClickTarget field here.
    view = Utils.findRequiredView(source, R.id.iv_shuyu, "field 'tvshuyu' and method 'onViewClicked'");
    target.tvshuyu = Utils.castView(view, R.id.iv_shuyu, "field 'tvshuyu'", TextView.class);
    shuyuClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vDonghuaTag = Utils.findRequiredView(source, R.id.v_donghua_tag, "field 'vDonghuaTag'");
    target.ivUserheader = Utils.findRequiredViewAsType(source, R.id.iv_userheader, "field 'ivUserheader'", ImageView.class);
    target.ivLabaHeader = Utils.findRequiredViewAsType(source, R.id.iv_laba_header, "field 'ivLabaHeader'", ImageView.class);
    target.ovLabaMsg = Utils.findRequiredViewAsType(source, R.id.iv_laba_msg, "field 'ovLabaMsg'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    // The pager and the MagicIndicator are only looked up here. This class attaches no adapter and
    // does not link the two.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvDiamandNum = Utils.findRequiredViewAsType(source, R.id.tv_diamand_num, "field 'tvDiamandNum'", TextView.class);
    target.tvDiamondChongzhi = Utils.findRequiredViewAsType(source, R.id.tv_diamond_chongzhi, "field 'tvDiamondChongzhi'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.llGiftContent = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'llGiftContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_friend, "field 'ivAddFriend' and method 'onViewClicked'");
    target.ivAddFriend = Utils.castView(view, R.id.iv_add_friend, "field 'ivAddFriend'", ImageView.class);
    addFriendClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_fahongbao = Utils.findRequiredViewAsType(source, R.id.iv_fahongbao, "field 'iv_fahongbao'", ImageView.class);
    target.vEdTag = Utils.findRequiredView(source, R.id.v_ed_tag, "field 'vEdTag'");
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the fragment's fields can still be cleared after this.target
    // is nulled.
    PageFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    // Dropping the fragment's references to every bound view lets the old view tree be collected
    // while the fragment object itself stays alive.
    target.ivClose = null;
    target.ivBiaoqin = null;
    target.rlInputLayout = null;
    target.parent = null;
    target.ivFabiaoBtn = null;
    target.tvEditText = null;
    target.cbBaping = null;
    target.ivHuodong = null;
    target.tvDengdai = null;
    target.ivTuiqun = null;
    target.tvSendMessage = null;
    target.llBiaoqianLayout = null;
    target.llLiwuLayout = null;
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
    target.tvVipTop = null;
    target.tvshuyu = null;
    target.vDonghuaTag = null;
    target.ivUserheader = null;
    target.ivLabaHeader = null;
    target.ovLabaMsg = null;
    target.tvUsername = null;
    target.tvUserInfo = null;
    target.viewpager = null;
    target.tvDiamandNum = null;
    target.tvDiamondChongzhi = null;
    target.indicator = null;
    target.llGiftContent = null;
    target.ivAddFriend = null;
    target.iv_fahongbao = null;
    target.vEdTag = null;

    // Removing each listener breaks the link from the view back to the fragment captured by the
    // anonymous listener. After that the stored view reference is released.
    closeClickTarget.setOnClickListener(null);
    closeClickTarget = null;
    biaoqinClickTarget.setOnClickListener(null);
    biaoqinClickTarget = null;
    fabiaoBtnClickTarget.setOnClickListener(null);
    fabiaoBtnClickTarget = null;
    bapingClickTarget.setOnClickListener(null);
    bapingClickTarget = null;
    huodongClickTarget.setOnClickListener(null);
    huodongClickTarget = null;
    tuiqunClickTarget.setOnClickListener(null);
    tuiqunClickTarget = null;
    sendMessageClickTarget.setOnClickListener(null);
    sendMessageClickTarget = null;
    shuyuClickTarget.setOnClickListener(null);
    shuyuClickTarget = null;
    // Last of the nine listeners. After this the binding object holds neither views nor the
    // fragment.
    addFriendClickTarget.setOnClickListener(null);
    addFriendClickTarget = null;
  }
}
