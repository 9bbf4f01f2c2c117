/*
 * Binds the eleven row widgets of a HeaderReplyXJGWrapper.ViewHolder to views looked up by id in
 * the row view, and later clears them. The constructor does every lookup at once, and each lookup
 * throws if the id is missing or the view is not of the given type. unbind nulls every field and
 * works only once: a second call finds target already null and throws IllegalStateException.
 */
package com.brivevel.mtq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class HeaderReplyXJGWrapper$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value here marks the bindings as already cleared.
     */
    private HeaderReplyXJGWrapper.ViewHolder target;

    public HeaderReplyXJGWrapper$ViewHolder_ViewBinding(HeaderReplyXJGWrapper.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name appears only in the error message when a lookup fails; note that
        // tvAge is tied to the tv_user_sex_gril id and tvAgeBoy to tv_user_sex_boy.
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
        // Copying to a local first lets the method mark itself cleared before it nulls the
        // holder's fields, so the guard below sees null on any later call.
        HeaderReplyXJGWrapper.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
