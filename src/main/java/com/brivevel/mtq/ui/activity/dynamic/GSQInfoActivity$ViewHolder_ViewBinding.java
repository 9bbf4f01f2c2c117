/*
 * ButterKnife view binding for the story header holder in GSQInfoActivity. The constructor finds
 * each header view by id inside source, casts it to its field type and stores it in the holder.
 * unbind later clears those fields and this binding's own reference, and it must be called at most
 * once.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class GSQInfoActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; null once unbind has run, which is how a second unbind
   * is detected.
   */
  private GSQInfoActivity.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts it to the given class. A missing id or a
   * wrong view type makes findRequiredViewAsType throw an exception whose message includes the
   * quoted field description.
   */
  public GSQInfoActivity$ViewHolder_ViewBinding(GSQInfoActivity.ViewHolder target, View source) {
    this.target = target;

    target.tvTitleGs = Utils.findRequiredViewAsType(source, R.id.tv_title_gs, "field 'tvTitleGs'", TextView.class);
    target.tvGsDesc = Utils.findRequiredViewAsType(source, R.id.tv_gs_desc, "field 'tvGsDesc'", TextView.class);
    target.ivGsqBanner = Utils.findRequiredViewAsType(source, R.id.iv_gsq_banner, "field 'ivGsqBanner'", ImageView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.cvGsBanner = Utils.findRequiredViewAsType(source, R.id.cv_gs_banner, "field 'cvGsBanner'", CardView.class);
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.tvMoreText = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMoreText'", TextView.class);
    target.llDashangLayout = Utils.findRequiredViewAsType(source, R.id.ll_dashang_layout, "field 'llDashangLayout'", LinearLayout.class);
    target.llDashang = Utils.findRequiredViewAsType(source, R.id.ll_dashang, "field 'llDashang'", LinearLayout.class);
    target.ivLikeIcon = Utils.findRequiredViewAsType(source, R.id.iv_like_icon, "field 'ivLikeIcon'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llDianzan = Utils.findRequiredViewAsType(source, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
    target.ivNoIcon = Utils.findRequiredViewAsType(source, R.id.iv_no_icon, "field 'ivNoIcon'", ImageView.class);
    target.tvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
    target.tvGsTime = Utils.findRequiredViewAsType(source, R.id.tv_gs_time, "field 'tvGsTime'", TextView.class);
    target.tvGsAuter = Utils.findRequiredViewAsType(source, R.id.tv_gs_auter, "field 'tvGsAuter'", TextView.class);
    target.llPinglun = Utils.findRequiredViewAsType(source, R.id.ll_pinglun, "field 'llPinglun'", LinearLayout.class);
    target.llGsqTag = Utils.findRequiredViewAsType(source, R.id.ll_gsq_tag, "field 'llGsqTag'", LinearLayout.class);
    target.clGsqLayout = Utils.findRequiredViewAsType(source, R.id.cl_gsq_layout, "field 'clGsqLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GSQInfoActivity.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so the guard above trips on any later call even
    // if clearing the fields below fails.
    this.target = null;

    // Nulling every bound field releases the holder's references to the header views.
    target.tvTitleGs = null;
    target.tvGsDesc = null;
    target.ivGsqBanner = null;
    target.ivUserHeader = null;
    target.cvGsBanner = null;
    target.tvBrowseNum = null;
    target.tvMoreText = null;
    target.llDashangLayout = null;
    target.llDashang = null;
    target.ivLikeIcon = null;
    target.tvLikeNum = null;
    target.llDianzan = null;
    target.ivNoIcon = null;
    target.tvPinglunNum = null;
    target.tvGsTime = null;
    target.tvGsAuter = null;
    target.llPinglun = null;
    target.llGsqTag = null;
    target.clGsqLayout = null;
  }
}
