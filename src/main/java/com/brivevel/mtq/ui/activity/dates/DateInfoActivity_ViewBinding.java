/*
 * Looks up DateInfoActivity's views under a root view, stores them in the activity's fields and
 * sends clicks on seven of them to the activity's single onViewClicked method. The one-argument
 * constructor uses the window's decor view as the root, so the activity's layout must already be
 * set. Each view that gets a click listener is also kept in a private field of this class, so that
 * unbind can remove the listener later. unbind works only once: it clears the activity's fields
 * and listeners, and any later call throws.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class DateInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; a null value marks this binding as already cleared.
     */
    private DateInfoActivity target;
    /**
     * Each of these fields keeps a view that was given a click listener, so unbind can detach it;
     * the tv_go_pic view is held only here and has no field on the activity.
     */
    private View view7f090229;
    private View view7f0902d8;
    private View view7f09029f;
    private View view7f0902a0;
    private View view7f0902a1;
    private View view7f090095;
    private View view7f0906b7;

    public DateInfoActivity_ViewBinding(DateInfoActivity target) {
        // Every required lookup throws if its id is missing under the root, so this constructor
        // fails unless the content view is already in the window.
        this(target, target.getWindow().getDecorView());
    }

    public DateInfoActivity_ViewBinding(final DateInfoActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click source is first looked up untyped, then cast;
        // the description string names the field and method in the error raised when the view is
        // missing or of the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090229 = view;
        // The debouncing listener ignores a click that comes right after another handled click, so
        // fast double taps reach onViewClicked once; all clickable views share that method, which
        // must tell them apart by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one call.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_user_header, "field 'ivUserHeader' and method 'onViewClicked'");
        target.ivUserHeader = Utils.castView(view, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
        view7f0902d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The CardView casts need the layout to use the androidx CardView class for these ids, or
        // the cast check throws.
        target.cardHeaderTag = Utils.findRequiredViewAsType(source, R.id.card_header_tag, "field 'cardHeaderTag'", CardView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
        target.ivVipState = Utils.findRequiredViewAsType(source, R.id.iv_vip_state, "field 'ivVipState'", ImageView.class);
        target.tvVipStateValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_state_value, "field 'tvVipStateValue'", TextView.class);
        target.tvVipValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_value, "field 'tvVipValue'", TextView.class);
        target.ivDisIcon = Utils.findRequiredViewAsType(source, R.id.iv_dis_icon, "field 'ivDisIcon'", ImageView.class);
        target.tvDateStartTime = Utils.findRequiredViewAsType(source, R.id.tv_date_start_time, "field 'tvDateStartTime'", TextView.class);
        target.ivDateTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_date_type_icon, "field 'ivDateTypeIcon'", ImageView.class);
        target.tvDateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_date_type_name, "field 'tvDateTypeName'", TextView.class);
        target.tvDateEndTime = Utils.findRequiredViewAsType(source, R.id.tv_date_end_time, "field 'tvDateEndTime'", TextView.class);
        target.tvDateAdress = Utils.findRequiredViewAsType(source, R.id.tv_date_adress, "field 'tvDateAdress'", TextView.class);
        target.ivIcons = Utils.findRequiredViewAsType(source, R.id.iv_icons, "field 'ivIcons'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onViewClicked'");
        target.ivPic1 = Utils.castView(view, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
        view7f09029f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cdPic1 = Utils.findRequiredViewAsType(source, R.id.cd_pic1, "field 'cdPic1'", CardView.class);
        view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onViewClicked'");
        target.ivPic2 = Utils.castView(view, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
        view7f0902a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cdPic2 = Utils.findRequiredViewAsType(source, R.id.cd_pic2, "field 'cdPic2'", CardView.class);
        view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'ivPic3' and method 'onViewClicked'");
        target.ivPic3 = Utils.castView(view, R.id.iv_pic3, "field 'ivPic3'", ImageView.class);
        view7f0902a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cdPic3 = Utils.findRequiredViewAsType(source, R.id.cd_pic3, "field 'cdPic3'", CardView.class);
        target.cardPiclayout = Utils.findRequiredViewAsType(source, R.id.card_piclayout, "field 'cardPiclayout'", CardView.class);
        // btnBaoming is cast to TextView, so any TextView subclass in the layout (such as a
        // Button) is accepted, but any other view type throws.
        view = Utils.findRequiredView(source, R.id.btn_baoming, "field 'btnBaoming' and method 'onViewClicked'");
        target.btnBaoming = Utils.castView(view, R.id.btn_baoming, "field 'btnBaoming'", TextView.class);
        view7f090095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view gets a click listener only; the activity has no field for it, so the local
        // field is the only reference kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_go_pic, "method 'onViewClicked'");
        view7f0906b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied and then cleared before any other work, so a second unbind fails
        // the null check at once instead of repeating the clearing.
        DateInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout, so the views can
        // be freed while the activity object still exists.
        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.ivUserHeader = null;
        target.cardHeaderTag = null;
        target.tvUserName = null;
        target.tvAge = null;
        target.tvAgeBoy = null;
        target.ivVipState = null;
        target.tvVipStateValue = null;
        target.tvVipValue = null;
        target.ivDisIcon = null;
        target.tvDateStartTime = null;
        target.ivDateTypeIcon = null;
        target.tvDateTypeName = null;
        target.tvDateEndTime = null;
        target.tvDateAdress = null;
        target.ivIcons = null;
        target.ivPic1 = null;
        target.cdPic1 = null;
        target.ivPic2 = null;
        target.cdPic2 = null;
        target.ivPic3 = null;
        target.cdPic3 = null;
        target.cardPiclayout = null;
        target.btnBaoming = null;

        // Each listener captures the activity, so removing it from the view releases the view's
        // hold on the activity before the view reference is dropped.
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f0902d8.setOnClickListener(null);
        view7f0902d8 = null;
        view7f09029f.setOnClickListener(null);
        view7f09029f = null;
        view7f0902a0.setOnClickListener(null);
        view7f0902a0 = null;
        view7f0902a1.setOnClickListener(null);
        view7f0902a1 = null;
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
        view7f0906b7.setOnClickListener(null);
        view7f0906b7 = null;
    }
}
