/*
 * Binds the row views of HeaderActivityWrapper.ViewHolder from an item view and later releases
 * them. The constructor looks up each id in source through ButterKnife's Utils and stores the
 * typed view straight into the holder's package-private fields, so each @BindView field in the
 * holder needs a matching line here. unbind nulls the same fields and drops the holder reference,
 * and it can succeed only once per binding. The holder's constructor calls ButterKnife.bind only
 * for row views, never for the header, footer or empty view, so only fg_activity_data rows pass
 * through here.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyRoundImageView;

public class HeaderActivityWrapper$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set by the constructor and cleared by the first unbind call.
     */
    private HeaderActivityWrapper.ViewHolder target;

    /**
     * Each lookup throws if source has no view with that id or the view has another type, so the
     * row layout must contain all twenty-five ids; the quoted string only names the field in that
     * error message.
     */
    @UiThread
    public HeaderActivityWrapper$ViewHolder_ViewBinding(HeaderActivityWrapper.ViewHolder target, View source) {
        this.target = target;

        target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", MyRoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
        target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
        target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
        target.ivMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'ivMoreIcon'", ImageView.class);
        target.ivTag1 = Utils.findRequiredViewAsType(source, R.id.iv_tag1, "field 'ivTag1'", ImageView.class);
        target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'tvActivityType'", TextView.class);
        target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.iv_tag2, "field 'ivTag2'", ImageView.class);
        target.tvActivityQixian = Utils.findRequiredViewAsType(source, R.id.tv_activity_qixian, "field 'tvActivityQixian'", TextView.class);
        target.ivTag3 = Utils.findRequiredViewAsType(source, R.id.iv_tag3, "field 'ivTag3'", ImageView.class);
        target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
        target.ivTag4 = Utils.findRequiredViewAsType(source, R.id.iv_tag4, "field 'ivTag4'", ImageView.class);
        target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tvActivityPrice'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.cvPicLayout = Utils.findRequiredViewAsType(source, R.id.cv_pic_layout, "field 'cvPicLayout'", CardView.class);
        target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
        target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
        target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
        target.tvActivityUserStata = Utils.findRequiredViewAsType(source, R.id.tv_activity_user_stata, "field 'tvActivityUserStata'", TextView.class);
        target.cvTag = Utils.findRequiredViewAsType(source, R.id.cv_tag, "field 'cvTag'", CardView.class);
        target.llYuyinLayout = Utils.findRequiredViewAsType(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
        target.rlItemLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_layout, "field 'rlItemLayout'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderActivityWrapper.ViewHolder target = this.target;
        // A second call throws rather than passing silently, because the first call has already
        // set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first; the local copy is still used to clear the
        // fields that follow.
        this.target = null;

        // Nulling each field keeps the holder from holding on to the item view's children after
        // unbinding.
        target.civHeader = null;
        target.tvName = null;
        target.tvAge = null;
        target.tvAgeBoy = null;
        target.tvUserTag = null;
        target.tvAddTime = null;
        target.ivMoreIcon = null;
        target.ivTag1 = null;
        target.tvActivityType = null;
        target.ivTag2 = null;
        target.tvActivityQixian = null;
        target.ivTag3 = null;
        target.tvActivityDesc = null;
        target.ivTag4 = null;
        target.tvActivityPrice = null;
        target.ivPic = null;
        target.ivPlay = null;
        target.cvPicLayout = null;
        target.ivYuyin1 = null;
        target.ivYuyin2 = null;
        target.tvActivityYuyin = null;
        target.tvActivityUserStata = null;
        target.cvTag = null;
        target.llYuyinLayout = null;
        target.rlItemLayout = null;
    }
}
