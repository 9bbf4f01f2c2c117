/*
 * Fills the view fields of a HeaderReplyWrapper.ViewHolder from an inflated row and later clears
 * them. The constructor looks up each id in source, casts the result and stores it in the target.
 * unbind releases the target only once.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class HeaderReplyWrapper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private HeaderReplyWrapper.ViewHolder target;

  public HeaderReplyWrapper$ViewHolder_ViewBinding(HeaderReplyWrapper.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or has another view type, and names the
    // quoted field in the message, so source must contain every id bound below.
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
  public void unbind() {
    HeaderReplyWrapper.ViewHolder target = this.target;
    // A second unbind fails here with IllegalStateException rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the holder.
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
