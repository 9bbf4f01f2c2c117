/*
 * Binds the child views of a HeaderReplyGSQWrapper.ViewHolder comment row to their layout ids, and
 * clears them again. The constructor looks up each id in the source view and stores the result on
 * the target holder. unbind nulls the same fields and drops the target, so each binding can be
 * unbound only once.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class HeaderReplyGSQWrapper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value here means the bindings were already
   * cleared.
   */
  private HeaderReplyGSQWrapper.ViewHolder target;

  @UiThread
  public HeaderReplyGSQWrapper$ViewHolder_ViewBinding(HeaderReplyGSQWrapper.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name appears in that error. ViewHolder therefore skips binding for the
    // header, footer and empty views, which lack these children.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'civHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_gril, "field 'tvAge'", TextView.class);
    target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_boy, "field 'tvAgeBoy'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvAddTime'", TextView.class);
    target.tvHuifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvHuifu'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivDiancaiIcon = Utils.findRequiredViewAsType(source, R.id.iv_diancai_icon, "field 'ivDiancaiIcon'", ImageView.class);
    target.ivDianzanIcon = Utils.findRequiredViewAsType(source, R.id.iv_dianzan_icon, "field 'ivDianzanIcon'", ImageView.class);
    target.tvDiancaiNum = Utils.findRequiredViewAsType(source, R.id.tv_diancai_num, "field 'tvDiancaiNum'", TextView.class);
    target.tvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tvDianzanNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderReplyGSQWrapper.ViewHolder target = this.target;
    // A second unbind throws instead of quietly nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the instance no longer refers to the
    // holder once unbind starts.
    this.target = null;

    target.civHeader = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvAgeBoy = null;
    target.tvAddTime = null;
    target.tvHuifu = null;
    target.tvContent = null;
    target.ivDiancaiIcon = null;
    target.ivDianzanIcon = null;
    target.tvDiancaiNum = null;
    target.tvDianzanNum = null;
  }
}
