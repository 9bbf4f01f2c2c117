/*
 * Connects ReplyCommentActivity to its layout. The constructor looks up each bound view by id,
 * casts it to the field's type and stores it on the activity. Clicks on the close, header and send
 * views are routed to onViewClicked through debouncing listeners, and the binding keeps its own
 * references to those three views so unbind can detach their listeners. unbind nulls every field
 * the constructor set and then removes the listeners; it can succeed only once.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReplyCommentActivity_ViewBinding implements Unbinder {
  private ReplyCommentActivity target;

  private View ivCloseView;

  private View ivHeaderView;

  private View btnSendView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public ReplyCommentActivity_ViewBinding(ReplyCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or has a different type, and the description
   * string names the field or method that needed it.
   */
  public ReplyCommentActivity_ViewBinding(final ReplyCommentActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found first as a plain View so the same reference can be cast for the
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap on send reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cvHeaderTag = Utils.findRequiredViewAsType(source, R.id.cv_header_tag, "field 'cvHeaderTag'", CardView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserSexGril = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_gril, "field 'tvUserSexGril'", TextView.class);
    target.tvUserSexBoy = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_boy, "field 'tvUserSexBoy'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvHuifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvHuifu'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llRpTag = Utils.findRequiredViewAsType(source, R.id.ll_rp_tag, "field 'llRpTag'", LinearLayout.class);
    target.tvDiancaiNum = Utils.findRequiredViewAsType(source, R.id.tv_diancai_num, "field 'tvDiancaiNum'", TextView.class);
    target.ivDiancaiIcon = Utils.findRequiredViewAsType(source, R.id.iv_diancai_icon, "field 'ivDiancaiIcon'", ImageView.class);
    target.tvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tvDianzanNum'", TextView.class);
    target.ivDianzanIcon = Utils.findRequiredViewAsType(source, R.id.iv_dianzan_icon, "field 'ivDianzanIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is read and then cleared first, so a second call finds null and throws instead of
    // releasing the bindings twice.
    ReplyCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the activity's network callbacks notice cleared views
    // through its tvContent and refreshLayout null checks.
    target.ivClose = null;
    target.tvTitle = null;
    target.ivHeader = null;
    target.cvHeaderTag = null;
    target.tvUserName = null;
    target.tvUserSexGril = null;
    target.tvUserSexBoy = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvHuifu = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.etContent = null;
    target.btnSend = null;
    target.tvDelete = null;
    target.llRpTag = null;
    target.tvDiancaiNum = null;
    target.ivDiancaiIcon = null;
    target.tvDianzanNum = null;
    target.ivDianzanIcon = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // references the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
