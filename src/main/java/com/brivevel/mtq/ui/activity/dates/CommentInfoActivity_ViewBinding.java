/*
 * Binds the views of the CommentInfoActivity layout to the activity's fields and sends clicks on
 * the back, header and picture views to its onViewClicked method. The constructor looks up each
 * view by id under a root view and casts it to the field's type. It also keeps the three clickable
 * views here, so unbind can detach their listeners after the activity's fields are cleared. unbind
 * runs once: it clears the target reference, every bound field and the three listeners.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class CommentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and a second unbind call
   * detects that.
   */
  private CommentInfoActivity target;

  /**
   * The clickable views are held apart from the target's fields so their listeners can still be
   * removed after those fields have been nulled.
   */
  private View viewIvBack;

  private View viewIvHeader;

  private View viewIvPic;

  /**
   * Uses the window's decor view as the search root, so each id may sit anywhere in the activity's
   * whole view tree.
   */
  public CommentInfoActivity_ViewBinding(CommentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public CommentInfoActivity_ViewBinding(final CommentInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when no view has the id. A
    // layout missing any of these ids therefore fails here, at construction, not later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All three clickable views forward the clicked view itself to the same onViewClicked, so that
    // method can tell them apart only by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. A view of another class under this
    // id fails with an exception naming the field.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    viewIvHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cvHeaderTag = Utils.findRequiredViewAsType(source, R.id.cv_header_tag, "field 'cvHeaderTag'", CardView.class);
    target.tvDateUserName = Utils.findRequiredViewAsType(source, R.id.tv_date_user_name, "field 'tvDateUserName'", TextView.class);
    target.tvDatePrice = Utils.findRequiredViewAsType(source, R.id.tv_date_price, "field 'tvDatePrice'", TextView.class);
    target.tvDateType = Utils.findRequiredViewAsType(source, R.id.tv_date_type, "field 'tvDateType'", TextView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.tvLableLvTag = Utils.findRequiredViewAsType(source, R.id.tv_lable_lv_tag, "field 'tvLableLvTag'", TextView.class);
    target.tvStartTag = Utils.findRequiredViewAsType(source, R.id.tv_start_tag, "field 'tvStartTag'", TextView.class);
    target.ratbPingfen = Utils.findRequiredViewAsType(source, R.id.ratb_pingfen, "field 'ratbPingfen'", RatingBar.class);
    target.llXuanzhePingjia = Utils.findRequiredViewAsType(source, R.id.ll_xuanzhe_pingjia, "field 'llXuanzhePingjia'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    viewIvPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivArro = Utils.findRequiredViewAsType(source, R.id.iv_arro, "field 'ivArro'", ImageView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.cdPicTag = Utils.findRequiredViewAsType(source, R.id.cd_pic_tag, "field 'cdPicTag'", CardView.class);
    target.llRatLayout = Utils.findRequiredViewAsType(source, R.id.ll_rat_layout, "field 'llRatLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.vRatTag = Utils.findRequiredView(source, R.id.v_rat_tag, "field 'vRatTag'");
  }

  @Override
  public void unbind() {
    CommentInfoActivity target = this.target;
    // The first call cleared target, so a repeated call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTab = null;
    target.tvRight = null;
    target.ivBarLine = null;
    target.ivHeader = null;
    target.cvHeaderTag = null;
    target.tvDateUserName = null;
    target.tvDatePrice = null;
    target.tvDateType = null;
    target.tvLable = null;
    target.tvLableLvTag = null;
    target.tvStartTag = null;
    target.ratbPingfen = null;
    target.llXuanzhePingjia = null;
    target.ivPic = null;
    target.ivArro = null;
    target.btnSend = null;
    target.etContent = null;
    target.cdPicTag = null;
    target.llRatLayout = null;
    target.vRatTag = null;

    // Removing the listeners stops the retained views from keeping the activity reachable through
    // the captured target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvHeader.setOnClickListener(null);
    viewIvHeader = null;
    viewIvPic.setOnClickListener(null);
    viewIvPic = null;
  }
}
