/*
 * Fills each view field of a HeaderDynamicinfoWrapper.ViewHolder with the child of the source view
 * that has the matching id, casting it to ImageView or TextView. The constructor binds all
 * thirteen fields in one pass. unbind clears those fields and this binding's own reference, and
 * can run only once.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class HeaderDynamicinfoWrapper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder so unbind can reach it; unbind sets it back to null, which marks this
   * binding as spent.
   */
  private com.brivevel.mtq.adapter.HeaderDynamicinfoWrapper.ViewHolder target;

  public HeaderDynamicinfoWrapper$ViewHolder_ViewBinding(com.brivevel.mtq.adapter.HeaderDynamicinfoWrapper.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the source has no view with this id or the view is the
    // wrong class; the quoted field name is what that error message reports.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'civHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_gril, "field 'tvAge'", TextView.class);
    target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_boy, "field 'tvAgeBoy'", TextView.class);
    target.ivDiancaiIcon = Utils.findRequiredViewAsType(source, R.id.iv_diancai_icon, "field 'ivDiancaiIcon'", ImageView.class);
    target.ivDianzanIcon = Utils.findRequiredViewAsType(source, R.id.iv_dianzan_icon, "field 'ivDianzanIcon'", ImageView.class);
    target.tvDiancaiNum = Utils.findRequiredViewAsType(source, R.id.tv_diancai_num, "field 'tvDiancaiNum'", TextView.class);
    target.tvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tvDianzanNum'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvAddTime'", TextView.class);
    target.tvHuifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvHuifu'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivCommentImage = Utils.findRequiredViewAsType(source, R.id.iv_comment_image, "field 'ivCommentImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    com.brivevel.mtq.adapter.HeaderDynamicinfoWrapper.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from keeping references to the item's views after
    // unbinding.
    target.civHeader = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvAgeBoy = null;
    target.ivDiancaiIcon = null;
    target.ivDianzanIcon = null;
    target.tvDiancaiNum = null;
    target.tvDianzanNum = null;
    target.tvAddTime = null;
    target.tvHuifu = null;
    target.tvDelete = null;
    target.tvContent = null;
    target.ivCommentImage = null;
  }
}
