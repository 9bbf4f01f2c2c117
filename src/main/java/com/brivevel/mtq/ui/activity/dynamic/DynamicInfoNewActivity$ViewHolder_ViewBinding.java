/*
 * Binds the views of one inflated dynamic-item layout to the fields of
 * DynamicInfoNewActivity.ViewHolder, and later releases them. The constructor looks up each
 * field's view by resource id inside the given source view and casts it to the field's declared
 * type. It keeps the holder so that unbind can null the same fields. unbind works once per
 * binding; a second call throws because the stored target is already gone.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can drop every view reference
 * the constructor assigned.
 */
public class DynamicInfoNewActivity$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs and is null afterwards; unbind relies on that null
     * to detect a repeated call.
     */
    private DynamicInfoNewActivity.ViewHolder target;

    /**
     * Each lookup goes through findRequiredViewAsType, which throws when the id is missing from
     * source or the view is not of the requested class. The layout passed in must therefore
     * contain all thirty-nine ids below, each with a view of the listed type.
     */
    public DynamicInfoNewActivity$ViewHolder_ViewBinding(DynamicInfoNewActivity.ViewHolder target, View source) {
        this.target = target;

        // The quoted field text only feeds the error message of a failed lookup; it should name
        // the holder field being assigned.
        target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", MyRoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
        target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
        target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
        target.ivMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'ivMoreIcon'", ImageView.class);
        target.ivBowseIcon = Utils.findRequiredViewAsType(source, R.id.iv_bowse_icon, "field 'ivBowseIcon'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // civImage1 is requested as a plain ImageView, while the multi-picture slots are
        // MyRoundImageView; the class passed here must match the holder's field type.
        target.civImage1 = Utils.findRequiredViewAsType(source, R.id.civ_image1, "field 'civImage1'", ImageView.class);
        target.llPicLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout1, "field 'llPicLayout1'", LinearLayout.class);
        target.cvGroupName = Utils.findRequiredViewAsType(source, R.id.cv_group_name, "field 'cvGroupName'", CardView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.civImage21 = Utils.findRequiredViewAsType(source, R.id.civ_image2_1, "field 'civImage21'", MyRoundImageView.class);
        target.civImage22 = Utils.findRequiredViewAsType(source, R.id.civ_image2_2, "field 'civImage22'", MyRoundImageView.class);
        target.llPicLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout2, "field 'llPicLayout2'", LinearLayout.class);
        target.civImage31 = Utils.findRequiredViewAsType(source, R.id.civ_image3_1, "field 'civImage31'", MyRoundImageView.class);
        target.civImage32 = Utils.findRequiredViewAsType(source, R.id.civ_image3_2, "field 'civImage32'", MyRoundImageView.class);
        target.civImage33 = Utils.findRequiredViewAsType(source, R.id.civ_image3_3, "field 'civImage33'", MyRoundImageView.class);
        target.llPicLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout3, "field 'llPicLayout3'", LinearLayout.class);
        target.civImage41 = Utils.findRequiredViewAsType(source, R.id.civ_image4_1, "field 'civImage41'", MyRoundImageView.class);
        target.cvTag1 = Utils.findRequiredViewAsType(source, R.id.cv_tag1, "field 'cvTag1'", CardView.class);
        target.civImage42 = Utils.findRequiredViewAsType(source, R.id.civ_image4_2, "field 'civImage42'", MyRoundImageView.class);
        target.cvTag2 = Utils.findRequiredViewAsType(source, R.id.cv_tag2, "field 'cvTag2'", CardView.class);
        target.civImage43 = Utils.findRequiredViewAsType(source, R.id.civ_image4_3, "field 'civImage43'", MyRoundImageView.class);
        target.cvTag3 = Utils.findRequiredViewAsType(source, R.id.cv_tag3, "field 'cvTag3'", CardView.class);
        target.civImage44 = Utils.findRequiredViewAsType(source, R.id.civ_image4_4, "field 'civImage44'", MyRoundImageView.class);
        target.cvTag4 = Utils.findRequiredViewAsType(source, R.id.cv_tag4, "field 'cvTag4'", CardView.class);
        // llPicLayout4 is requested as a RelativeLayout, unlike the LinearLayout containers of
        // layouts one to three, so the layout XML, the holder field and this class argument must
        // change together.
        target.llPicLayout4 = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout4, "field 'llPicLayout4'", RelativeLayout.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
        target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
        target.ivLikeIcon = Utils.findRequiredViewAsType(source, R.id.iv_like_icon, "field 'ivLikeIcon'", ImageView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.tvMoreText = Utils.findRequiredViewAsType(source, R.id.tv_more_text, "field 'tvMoreText'", TextView.class);
        target.llDianzan = Utils.findRequiredViewAsType(source, R.id.ll_dianzan, "field 'llDianzan'", LinearLayout.class);
        target.ivNoIcon = Utils.findRequiredViewAsType(source, R.id.iv_no_icon, "field 'ivNoIcon'", ImageView.class);
        target.tvNoNum = Utils.findRequiredViewAsType(source, R.id.tv_no_num, "field 'tvNoNum'", TextView.class);
        target.tvPinglunNum = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_num, "field 'tvPinglunNum'", TextView.class);
        target.llDiancai = Utils.findRequiredViewAsType(source, R.id.ll_diancai, "field 'llDiancai'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local before the field is cleared, so the nulling below still
        // has a reference to work on.
        DynamicInfoNewActivity.ViewHolder target = this.target;
        // Guards against a second unbind; after the first call the stored target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored reference first means this binding no longer keeps the holder
        // reachable.
        this.target = null;

        // Nulls the same fields, in the same order, that the constructor assigned; a field added
        // to the constructor needs a matching line here.
        target.civHeader = null;
        target.tvName = null;
        target.tvAge = null;
        target.tvAgeBoy = null;
        target.tvUserTag = null;
        target.tvAddTime = null;
        target.ivMoreIcon = null;
        target.ivBowseIcon = null;
        target.tvContent = null;
        target.civImage1 = null;
        target.llPicLayout1 = null;
        target.cvGroupName = null;
        target.tvGroupName = null;
        target.civImage21 = null;
        target.civImage22 = null;
        target.llPicLayout2 = null;
        target.civImage31 = null;
        target.civImage32 = null;
        target.civImage33 = null;
        target.llPicLayout3 = null;
        target.civImage41 = null;
        target.cvTag1 = null;
        target.civImage42 = null;
        target.cvTag2 = null;
        target.civImage43 = null;
        target.cvTag3 = null;
        target.civImage44 = null;
        target.cvTag4 = null;
        target.llPicLayout4 = null;
        target.tvAdress = null;
        target.tvBrowseNum = null;
        target.ivLikeIcon = null;
        target.tvLikeNum = null;
        target.tvMoreText = null;
        target.llDianzan = null;
        target.ivNoIcon = null;
        target.tvNoNum = null;
        target.tvPinglunNum = null;
        target.llDiancai = null;
    }
}
