/*
 * Binds the twelve view fields of HeaderGSQWrapper.ViewHolder to views found by id in a row view,
 * and clears them again on unbind. The constructor fills every field from the source view, so the
 * row layout must contain each id with a matching view type. unbind works once: it drops the
 * target and nulls every field, and any later call throws.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class HeaderGSQWrapper$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here means the bindings were already cleared.
   */
  private HeaderGSQWrapper.ViewHolder target;

  public HeaderGSQWrapper$ViewHolder_ViewBinding(HeaderGSQWrapper.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is missing from the
    // source view or has another view type.
    target.tvTitleGs = Utils.findRequiredViewAsType(source, R.id.tv_title_gs, "field 'tvTitleGs'", TextView.class);
    target.tvGsDesc = Utils.findRequiredViewAsType(source, R.id.tv_gs_desc, "field 'tvGsDesc'", TextView.class);
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.ivLikeIcon = Utils.findRequiredViewAsType(source, R.id.iv_like_icon, "field 'ivLikeIcon'", ImageView.class);
    target.tvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
    target.tvShanchu = Utils.findRequiredViewAsType(source, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    target.ivGsqBanner = Utils.findRequiredViewAsType(source, R.id.iv_gsq_banner, "field 'ivGsqBanner'", ImageView.class);
    target.llDashangLayout = Utils.findRequiredViewAsType(source, R.id.ll_dashang_layout, "field 'llDashangLayout'", LinearLayout.class);
    target.llDianzan = Utils.findRequiredViewAsType(source, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
    target.llPinglun = Utils.findRequiredViewAsType(source, R.id.ll_pinglun, "field 'llPinglun'", LinearLayout.class);
    target.clGsqLayout = Utils.findRequiredViewAsType(source, R.id.cl_gsq_layout, "field 'clGsqLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HeaderGSQWrapper.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the instance counts as unbound from here on.
    this.target = null;

    target.tvTitleGs = null;
    target.tvGsDesc = null;
    target.tvBrowseNum = null;
    target.tvLikeNum = null;
    target.ivLikeIcon = null;
    target.tvPinglunNum = null;
    target.tvShanchu = null;
    target.ivGsqBanner = null;
    target.llDashangLayout = null;
    target.llDianzan = null;
    target.llPinglun = null;
    target.clGsqLayout = null;
  }
}
