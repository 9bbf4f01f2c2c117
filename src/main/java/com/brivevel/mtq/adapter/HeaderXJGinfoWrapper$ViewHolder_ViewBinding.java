/*
 * Binds the named view fields of HeaderXJGinfoWrapper.ViewHolder to the child views found by id
 * inside a row's root view, and clears them again on unbind. The constructor does all lookups at
 * once through ButterKnife's Utils.findRequiredViewAsType, which fails when an id is absent from
 * the source view or has another type. unbind may run only once per binding.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class HeaderXJGinfoWrapper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder; set to null once unbind has run.
   */
  private HeaderXJGinfoWrapper.ViewHolder target;

  /**
   * Each lookup searches only inside source, so source must be the inflated row layout that
   * contains all twelve ids.
   */
  public HeaderXJGinfoWrapper$ViewHolder_ViewBinding(HeaderXJGinfoWrapper.ViewHolder target,
      View source) {
    this.target = target;

    target.civHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'civHeader'", ImageView.class);
    target.ivDiancaiIcon = Utils.findRequiredViewAsType(source, R.id.iv_diancai_icon, "field 'ivDiancaiIcon'", ImageView.class);
    target.ivDianzanIcon = Utils.findRequiredViewAsType(source, R.id.iv_dianzan_icon, "field 'ivDianzanIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    // tvAge is bound to tv_user_sex_gril and tvAgeBoy to tv_user_sex_boy; the adapter shows one or
    // the other by sex.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_gril, "field 'tvAge'", TextView.class);
    target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_user_sex_boy, "field 'tvAgeBoy'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvAddTime'", TextView.class);
    target.tvHuifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvHuifu'", TextView.class);
    target.tvDiancaiNum = Utils.findRequiredViewAsType(source, R.id.tv_diancai_num, "field 'tvDiancaiNum'", TextView.class);
    target.tvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tvDianzanNum'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderXJGinfoWrapper.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.civHeader = null;
    target.ivDiancaiIcon = null;
    target.ivDianzanIcon = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvAgeBoy = null;
    target.tvAddTime = null;
    target.tvHuifu = null;
    target.tvDiancaiNum = null;
    target.tvDianzanNum = null;
    target.tvDelete = null;
    target.tvContent = null;
  }
}
