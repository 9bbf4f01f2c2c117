/*
 * Connects a VipNewActivity's fields to views found under a root view, and sends clicks on eight
 * of those views to target.onViewClicked. The constructor looks up each id in turn.
 * Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is
 * missing or its view has the wrong type, and the message carries the quoted field description.
 * For each clickable view, the raw View is also kept in a private field so that unbind can later
 * detach its listener. unbind reverses every step and can succeed only once, because it clears
 * target first.
 */
package com.brivevel.mtq.ui.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.moos.library.HorizontalProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipNewActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets this to null, and a later unbind call uses
     * that null to detect that bindings were already cleared.
     */
    private VipNewActivity target;

    /**
     * These hold the views that received a click listener, one field per clickable id. unbind
     * needs them to remove each listener after the activity's own view fields have been nulled.
     */
    private View ivBackClick;
    private View tvJifenWhyClick;
    private View tvPrice2Click;
    private View tvPrice30Click;
    private View tvPrice90Click;
    private View tv1Click;
    private View tvLookVipTequanClick;
    private View tvOpenSuperVipClick;

    /**
     * Searches from the window's decor view. The activity's content view must already be set, or
     * every required lookup below throws.
     */
    public VipNewActivity_ViewBinding(VipNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The local view variable is reused for each clickable id. The same View is cast into the
     * typed activity field, stored in its matching click field, and only then given its listener.
     */
    public VipNewActivity_ViewBinding(final VipNewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, com.brivevel.mtq.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.brivevel.mtq.R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        // DebouncingOnClickListener ignores clicks on any bound view until a re-enable posted to
        // the main thread runs, so a fast double tap reaches onViewClicked once. The clicked view
        // is passed on so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one call and get no listener. The title bar
        // views through tvVipTime fall into this group.
        target.tvTab = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.clTitlebar2 = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.cl_titlebar2, "field 'clTitlebar2'", ConstraintLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.cdHeaderLayout = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.cd_header_layout, "field 'cdHeaderLayout'", CardView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvVipTime = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
        // First clickable view after the header block; it follows the same find, cast, store,
        // listen sequence as ivBack.
        view = Utils.findRequiredView(source, com.brivevel.mtq.R.id.tv_jifen_why, "field 'tvJifenWhy' and method 'onViewClicked'");
        target.tvJifenWhy = Utils.castView(view, com.brivevel.mtq.R.id.tv_jifen_why, "field 'tvJifenWhy'", TextView.class);
        tvJifenWhyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJifen = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.progressViewHorizontal = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.progressView_horizontal, "field 'progressViewHorizontal'", HorizontalProgressView.class);
        target.tvVipStart = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_vip_start, "field 'tvVipStart'", TextView.class);
        target.tvVipEnd = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_vip_end, "field 'tvVipEnd'", TextView.class);
        target.tvSuperVipPrice = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_super_vip_price, "field 'tvSuperVipPrice'", TextView.class);
        target.ivDay2 = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.iv_day2, "field 'ivDay2'", ImageView.class);
        target.tvDay2 = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_day2, "field 'tvDay2'", TextView.class);
        // Of the price row, only the price text is clickable. The icon and day views beside it are
        // bound for display only, and the same holds for the 30 and 90 rows.
        view = Utils.findRequiredView(source, com.brivevel.mtq.R.id.tv_price2, "field 'tvPrice2' and method 'onViewClicked'");
        target.tvPrice2 = Utils.castView(view, com.brivevel.mtq.R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        tvPrice2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivDay30 = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.iv_day30, "field 'ivDay30'", ImageView.class);
        target.tvDay30 = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_day30, "field 'tvDay30'", TextView.class);
        view = Utils.findRequiredView(source, com.brivevel.mtq.R.id.tv_price30, "field 'tvPrice30' and method 'onViewClicked'");
        target.tvPrice30 = Utils.castView(view, com.brivevel.mtq.R.id.tv_price30, "field 'tvPrice30'", TextView.class);
        tvPrice30Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivDay90 = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.iv_day90, "field 'ivDay90'", ImageView.class);
        target.tvMonth3 = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_month_3, "field 'tvMonth3'", TextView.class);
        target.tvDay90 = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_day90, "field 'tvDay90'", TextView.class);
        view = Utils.findRequiredView(source, com.brivevel.mtq.R.id.tv_price90, "field 'tvPrice90' and method 'onViewClicked'");
        target.tvPrice90 = Utils.castView(view, com.brivevel.mtq.R.id.tv_price90, "field 'tvPrice90'", TextView.class);
        tvPrice90Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv0 is display-only, while tv1 right after it is clickable.
        target.tv0 = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_0, "field 'tv0'", TextView.class);
        view = Utils.findRequiredView(source, com.brivevel.mtq.R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
        target.tv1 = Utils.castView(view, com.brivevel.mtq.R.id.tv_1, "field 'tv1'", TextView.class);
        tv1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.brivevel.mtq.R.id.tv_look_vip_tequan, "field 'tvLookVipTequan' and method 'onViewClicked'");
        target.tvLookVipTequan = Utils.castView(view, com.brivevel.mtq.R.id.tv_look_vip_tequan, "field 'tvLookVipTequan'", TextView.class);
        tvLookVipTequanClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Layout and refresh container are bound for display only; the refresh layout gets no
        // listener here.
        target.llNomorVipLayout = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.ll_nomor_vip_layout, "field 'llNomorVipLayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvSuperVipDanjia = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_super_vip_danjia, "field 'tvSuperVipDanjia'", TextView.class);
        // Last clickable view, and the eighth click field filled by this constructor.
        view = Utils.findRequiredView(source, com.brivevel.mtq.R.id.tv_open_super_vip, "field 'tvOpenSuperVip' and method 'onViewClicked'");
        target.tvOpenSuperVip = Utils.castView(view, com.brivevel.mtq.R.id.tv_open_super_vip, "field 'tvOpenSuperVip'", TextView.class);
        tvOpenSuperVipClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvViplv is bound last and nulled last in unbind. Any new binding added here also needs a
        // matching null in unbind.
        target.tvViplv = Utils.findRequiredViewAsType(source, com.brivevel.mtq.R.id.tv_vip_lv, "field 'tvViplv'", TextView.class);
    }

    /**
     * Releases every reference the constructor created so the activity and its view tree can be
     * freed independently.
     */
    @Override
    public void unbind() {
        // target is copied to a local and the field is cleared before any other work. A second
        // call then sees null and throws instead of touching views that are already released.
        VipNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set on the activity, in the same order, so the
        // activity no longer holds references into the view tree.
        target.ivBack = null;
        target.tvTab = null;
        target.ivRight = null;
        target.ivBarLine = null;
        target.clTitlebar2 = null;
        target.ivHeader = null;
        target.cdHeaderLayout = null;
        target.tvUsername = null;
        target.tvVipTime = null;
        target.tvJifenWhy = null;
        target.tvJifen = null;
        target.progressViewHorizontal = null;
        target.tvVipStart = null;
        target.tvVipEnd = null;
        target.tvSuperVipPrice = null;
        target.ivDay2 = null;
        target.tvDay2 = null;
        target.tvPrice2 = null;
        target.ivDay30 = null;
        target.tvDay30 = null;
        target.tvPrice30 = null;
        target.ivDay90 = null;
        target.tvMonth3 = null;
        target.tvDay90 = null;
        target.tvPrice90 = null;
        target.tv0 = null;
        target.tv1 = null;
        target.tvLookVipTequan = null;
        target.llNomorVipLayout = null;
        target.refreshLayout = null;
        target.tvSuperVipDanjia = null;
        target.tvOpenSuperVip = null;
        target.tvViplv = null;

        // Listeners are removed from the stored views because each anonymous listener captures
        // target. Left attached, they would keep the activity reachable from its views; the click
        // fields are nulled right after.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        tvJifenWhyClick.setOnClickListener(null);
        tvJifenWhyClick = null;
        tvPrice2Click.setOnClickListener(null);
        tvPrice2Click = null;
        tvPrice30Click.setOnClickListener(null);
        tvPrice30Click = null;
        tvPrice90Click.setOnClickListener(null);
        tvPrice90Click = null;
        tv1Click.setOnClickListener(null);
        tv1Click = null;
        tvLookVipTequanClick.setOnClickListener(null);
        tvLookVipTequanClick = null;
        tvOpenSuperVipClick.setOnClickListener(null);
        tvOpenSuperVipClick = null;
    }
}
