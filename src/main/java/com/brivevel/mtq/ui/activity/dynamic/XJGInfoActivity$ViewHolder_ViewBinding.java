/*
 * Fills the header view fields of XJGInfoActivity.ViewHolder from an inflated layout and later
 * releases them, following ButterKnife's Unbinder contract. The constructor looks up each id under
 * source and stores it in the matching holder field, and unbind nulls the same fields.
 * ButterKnife.bind in the holder's constructor creates an instance of this class, so any @BindView
 * field added to the holder needs a lookup here and a matching null in unbind. An instance binds
 * once and can be unbound once.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;

public class XJGInfoActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and a second unbind detects the null and
   * throws.
   */
  private XJGInfoActivity.ViewHolder target;

  /**
   * Each findRequiredViewAsType throws IllegalStateException when the id is absent under source or
   * its view has the wrong class, and the quoted field description goes into that message. The
   * layout passed as source must therefore contain all 33 ids below, with matching view types.
   */
  public XJGInfoActivity$ViewHolder_ViewBinding(XJGInfoActivity.ViewHolder target, View source) {
    this.target = target;

    // The cast requires the view with this id to be a MyRoundImageView or a subclass, not just any
    // ImageView.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", MyRoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
    target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.ivMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'ivMoreIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivVideoBanner = Utils.findRequiredViewAsType(source, R.id.iv_video_banner, "field 'ivVideoBanner'", ImageView.class);
    // This is one of two CardView lookups, with cvHeaderBxg; the rest are TextView, ImageView or
    // LinearLayout.
    target.cvVideoLayout = Utils.findRequiredViewAsType(source, R.id.cv_video_layout, "field 'cvVideoLayout'", CardView.class);
    target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
    target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
    target.tvYuyinTime = Utils.findRequiredViewAsType(source, R.id.tv_yuyin_time, "field 'tvYuyinTime'", TextView.class);
    target.llYuyinLayout = Utils.findRequiredViewAsType(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.llDashangLayout = Utils.findRequiredViewAsType(source, R.id.ll_dashang_layout, "field 'llDashangLayout'", LinearLayout.class);
    target.ivLikeIcon = Utils.findRequiredViewAsType(source, R.id.iv_like_icon, "field 'ivLikeIcon'", ImageView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.llDianzan = Utils.findRequiredViewAsType(source, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
    target.ivNoIcon = Utils.findRequiredViewAsType(source, R.id.iv_no_icon, "field 'ivNoIcon'", ImageView.class);
    target.tvNoNum = Utils.findRequiredViewAsType(source, R.id.tv_no_num, "field 'tvNoNum'", TextView.class);
    target.llDiancai = Utils.findRequiredViewAsType(source, R.id.ll_diancai, "field 'llDiancai'", LinearLayout.class);
    target.tvMoreText = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMoreText'", TextView.class);
    target.llOldItemLayout = Utils.findRequiredViewAsType(source, R.id.ll_old_item_layout, "field 'llOldItemLayout'", LinearLayout.class);
    target.ivHeaderBxg = Utils.findRequiredViewAsType(source, R.id.iv_header_bxg, "field 'ivHeaderBxg'", ImageView.class);
    target.cvHeaderBxg = Utils.findRequiredViewAsType(source, R.id.cv_header_bxg, "field 'cvHeaderBxg'", CardView.class);
    target.ivBxgIcon = Utils.findRequiredViewAsType(source, R.id.iv_bxg_icon, "field 'ivBxgIcon'", ImageView.class);
    target.ivShouzhiBxg = Utils.findRequiredViewAsType(source, R.id.iv_shouzhi_bxg, "field 'ivShouzhiBxg'", ImageView.class);
    target.ivBowseIcon = Utils.findRequiredViewAsType(source, R.id.iv_bowse_icon, "field 'ivBowseIcon'", ImageView.class);
    target.llBxgLayout = Utils.findRequiredViewAsType(source, R.id.ll_bxg_layout, "field 'llBxgLayout'", LinearLayout.class);
    target.tvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
    target.llNomorl = Utils.findRequiredViewAsType(source, R.id.ll_nomorl, "field 'llNomorl'", LinearLayout.class);
  }

  /**
   * Clears every field the constructor set, after which the holder no longer holds references to
   * the header's views.
   */
  @Override
  public void unbind() {
    XJGInfoActivity.ViewHolder target = this.target;
    // A second call lands here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the holder's fields, so it does not keep
    // the holder reachable afterwards.
    this.target = null;

    // The fields are nulled in the same order they were bound, which makes gaps easy to spot when
    // the lists are compared.
    target.civHeader = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvAgeBoy = null;
    target.tvUserTag = null;
    target.tvAddTime = null;
    target.ivMoreIcon = null;
    target.tvContent = null;
    target.ivVideoBanner = null;
    target.cvVideoLayout = null;
    target.ivYuyin1 = null;
    target.ivYuyin2 = null;
    target.tvYuyinTime = null;
    target.llYuyinLayout = null;
    target.tvAdress = null;
    target.tvBrowseNum = null;
    target.llDashangLayout = null;
    target.ivLikeIcon = null;
    target.tvLikeNum = null;
    target.llDianzan = null;
    target.ivNoIcon = null;
    target.tvNoNum = null;
    target.llDiancai = null;
    target.tvMoreText = null;
    target.llOldItemLayout = null;
    target.ivHeaderBxg = null;
    target.cvHeaderBxg = null;
    target.ivBxgIcon = null;
    target.ivShouzhiBxg = null;
    target.ivBowseIcon = null;
    target.llBxgLayout = null;
    target.tvPinglunNum = null;
    target.llNomorl = null;
  }
}
