/*
 * Fills the view fields of HeaderDynamicWrapper.ViewHolder from an inflated item layout, and
 * clears them again later. The constructor looks up each view by resource id under the source
 * view, checks its type and stores it in the holder. unbind nulls the same set of fields and drops
 * the holder reference. ButterKnife.bind looks for a class named after the holder's binary class
 * name with _ViewBinding appended, so this binder is created through the holder's bind call rather
 * than directly. Each binder can be unbound only once.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;

public class HeaderDynamicWrapper$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It also serves as the bound flag: it is non-null from construction
     * until unbind, and null afterwards.
     */
    private HeaderDynamicWrapper.ViewHolder target;

    /**
     * Every lookup runs here in the constructor, so a layout missing any of these ids fails when
     * the holder is bound, not when the field is first used. findRequiredViewAsType throws
     * IllegalStateException when the id is not found under source or the view found is not of the
     * given class. The quoted field text only names the field in that message.
     */
    public HeaderDynamicWrapper$ViewHolder_ViewBinding(HeaderDynamicWrapper.ViewHolder target, View source) {
        this.target = target;

        // Each lookup only reads source and writes one field, so the order of these lines has no
        // effect on the result.
        target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", MyRoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
        target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
        target.ivMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'ivMoreIcon'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.cbFollow = Utils.findRequiredViewAsType(source, R.id.cb_follow, "field 'cbFollow'", CheckBox.class);
        // civImage1 is looked up as a plain ImageView, while the tiles of the two-, three- and
        // four-image rows are MyRoundImageView. The class passed here must match both the holder's
        // field type and the view actually declared in the layout.
        target.civImage1 = Utils.findRequiredViewAsType(source, R.id.civ_image1, "field 'civImage1'", ImageView.class);
        target.ivJympIcon = Utils.findRequiredViewAsType(source, R.id.iv_jymp_icon, "field 'ivJympIcon'", ImageView.class);
        target.llPicLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout1, "field 'llPicLayout1'", LinearLayout.class);
        target.ll_dashang_layout = Utils.findRequiredViewAsType(source, R.id.ll_dashang_layout, "field 'll_dashang_layout'", LinearLayout.class);
        target.civImage21 = Utils.findRequiredViewAsType(source, R.id.civ_image2_1, "field 'civImage21'", MyRoundImageView.class);
        target.civImage22 = Utils.findRequiredViewAsType(source, R.id.civ_image2_2, "field 'civImage22'", MyRoundImageView.class);
        target.llPicLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout2, "field 'llPicLayout2'", LinearLayout.class);
        target.llBxgLayout = Utils.findRequiredViewAsType(source, R.id.ll_bxg_layout, "field 'llBxgLayout'", LinearLayout.class);
        target.ivShouzhiBxg = Utils.findRequiredViewAsType(source, R.id.iv_shouzhi_bxg, "field 'ivShouzhiBxg'", ImageView.class);
        target.ivBxgIcon = Utils.findRequiredViewAsType(source, R.id.iv_bxg_icon, "field 'ivBxgIcon'", ImageView.class);
        target.llOldItemLayout = Utils.findRequiredViewAsType(source, R.id.ll_old_item_layout, "field 'llOldItemLayout'", LinearLayout.class);
        target.tvShanchu = Utils.findRequiredViewAsType(source, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
        target.llDashangLayoutBxg = Utils.findRequiredViewAsType(source, R.id.ll_dashang_layout_bxg, "field 'llDashangLayoutBxg'", LinearLayout.class);
        target.llDianzanBxg = Utils.findRequiredViewAsType(source, R.id.ll_dianzan_bxg, "field 'llDianzanBxg'", LinearLayout.class);
        target.llPinglinBxg = Utils.findRequiredViewAsType(source, R.id.ll_pinglin_bxg, "field 'llPinglinBxg'", LinearLayout.class);
        target.rlUserDynamicLayout = Utils.findRequiredViewAsType(source, R.id.rl_user_dynamic_layout, "field 'rlUserDynamicLayout'", RelativeLayout.class);
        target.civImage31 = Utils.findRequiredViewAsType(source, R.id.civ_image3_1, "field 'civImage31'", MyRoundImageView.class);
        target.civImage32 = Utils.findRequiredViewAsType(source, R.id.civ_image3_2, "field 'civImage32'", MyRoundImageView.class);
        target.civImage33 = Utils.findRequiredViewAsType(source, R.id.civ_image3_3, "field 'civImage33'", MyRoundImageView.class);
        target.llPicLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout3, "field 'llPicLayout3'", LinearLayout.class);
        target.civImage41 = Utils.findRequiredViewAsType(source, R.id.civ_image4_1, "field 'civImage41'", MyRoundImageView.class);
        target.civImage42 = Utils.findRequiredViewAsType(source, R.id.civ_image4_2, "field 'civImage42'", MyRoundImageView.class);
        target.civImage43 = Utils.findRequiredViewAsType(source, R.id.civ_image4_3, "field 'civImage43'", MyRoundImageView.class);
        target.civImage44 = Utils.findRequiredViewAsType(source, R.id.civ_image4_4, "field 'civImage44'", MyRoundImageView.class);
        // The four-image container is cast to RelativeLayout, unlike the other picture containers,
        // which are LinearLayout. Changing the layout tag or the holder's field type on its own
        // makes this cast fail.
        target.llPicLayout4 = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout4, "field 'llPicLayout4'", RelativeLayout.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
        target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
        target.ivLikeIcon = Utils.findRequiredViewAsType(source, R.id.iv_like_icon, "field 'ivLikeIcon'", ImageView.class);
        target.ivLikeIconBxg = Utils.findRequiredViewAsType(source, R.id.iv_like_icon_bxg, "field 'ivLikeIconBxg'", ImageView.class);
        target.ivBowseIcon = Utils.findRequiredViewAsType(source, R.id.iv_bowse_icon, "field 'ivBowseIcon'", ImageView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.tvLikeNumBxg = Utils.findRequiredViewAsType(source, R.id.tv_like_num_bxg, "field 'tvLikeNumBxg'", TextView.class);
        target.tvMoreText = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMoreText'", TextView.class);
        target.ivNoIcon = Utils.findRequiredViewAsType(source, R.id.iv_no_icon, "field 'ivNoIcon'", ImageView.class);
        target.tvNoNum = Utils.findRequiredViewAsType(source, R.id.tv_no_num, "field 'tvNoNum'", TextView.class);
        target.tvNoNumBxg = Utils.findRequiredViewAsType(source, R.id.tv_no_num_bxg, "field 'tvNoNumBxg'", TextView.class);
        target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
        target.llDianzan = Utils.findRequiredViewAsType(source, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
        target.llDiancai = Utils.findRequiredViewAsType(source, R.id.ll_diancai, "field 'llDiancai'", LinearLayout.class);
        // The group-name card uses the androidx CardView class, so the layout must declare that
        // same class for the type check to pass.
        target.cvGroupName = Utils.findRequiredViewAsType(source, R.id.cv_group_name, "field 'cvGroupName'", CardView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    }

    /**
     * Releases the holder's references to the row's views. The target is copied to a local and the
     * field is cleared before any other work. A second call therefore finds null and throws
     * IllegalStateException instead of clearing again.
     */
    @Override
    public void unbind() {
        HeaderDynamicWrapper.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields cleared here are exactly those set in the constructor. A view added to or
        // removed from the holder must change both lists, or this binder keeps leaving a reference
        // set after unbinding.
        target.civHeader = null;
        target.tvName = null;
        target.tvAge = null;
        target.tvAgeBoy = null;
        target.tvAddTime = null;
        target.ivMoreIcon = null;
        target.tvContent = null;
        target.cbFollow = null;
        target.civImage1 = null;
        target.ivJympIcon = null;
        target.llPicLayout1 = null;
        target.ll_dashang_layout = null;
        target.civImage21 = null;
        target.civImage22 = null;
        target.llPicLayout2 = null;
        target.llBxgLayout = null;
        target.ivShouzhiBxg = null;
        target.ivBxgIcon = null;
        target.llOldItemLayout = null;
        target.tvShanchu = null;
        target.llDashangLayoutBxg = null;
        target.llDianzanBxg = null;
        target.llPinglinBxg = null;
        target.rlUserDynamicLayout = null;
        target.civImage31 = null;
        target.civImage32 = null;
        target.civImage33 = null;
        target.llPicLayout3 = null;
        target.civImage41 = null;
        target.civImage42 = null;
        target.civImage43 = null;
        target.civImage44 = null;
        target.llPicLayout4 = null;
        target.tvAdress = null;
        target.tvBrowseNum = null;
        target.ivLikeIcon = null;
        target.ivLikeIconBxg = null;
        target.ivBowseIcon = null;
        target.tvLikeNum = null;
        target.tvLikeNumBxg = null;
        target.tvMoreText = null;
        target.ivNoIcon = null;
        target.tvNoNum = null;
        target.tvNoNumBxg = null;
        target.tvUserTag = null;
        target.llDianzan = null;
        target.llDiancai = null;
        target.cvGroupName = null;
        target.tvGroupName = null;
    }
}
