/*
 * Binds the views of the OtherPicListActivity layout to that activity's fields, connects three
 * clickable views to its onViewClicked method, and undoes both in unbind. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * given root, so both run the same lookup sequence. Each lookup goes through Butter Knife's Utils,
 * which throws with the given description when an id is missing or a view has the wrong type. The
 * three View fields keep the clickable views so that unbind can detach their listeners after the
 * activity's fields are cleared.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.MyNoScorollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherPicListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private OtherPicListActivity target;

    /**
     * These three views are kept only so unbind can remove the listeners set on them. Each is
     * assigned in the constructor next to its target field.
     */
    private View view7f090229;
    private View view7f0902b9;
    private View view7f0900a9;

    @UiThread
    public OtherPicListActivity_ViewBinding(OtherPicListActivity target) {
        // The decor view is the search root, so the activity's content view must already be set
        // before this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherPicListActivity_ViewBinding(final OtherPicListActivity target, View source) {
        this.target = target;

        View view;
        // The view is first looked up as a plain View because it is needed twice: once for the
        // typed field and once to attach the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090229 = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the main thread has
        // finished handling the current one. Because of this, a quick double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same target method and pass the view that was
                // clicked.
                target.onViewClicked(p0);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodata'", TextView.class);
        target.tvHaspic = Utils.findRequiredViewAsType(source, R.id.tv_haspic, "field 'tvHaspic'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view7f0902b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPicIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_pic_icon1, "field 'ivPicIcon1'", ImageView.class);
        target.ivPicIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_pic_icon2, "field 'ivPicIcon2'", ImageView.class);
        target.ivPicIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_pic_icon3, "field 'ivPicIcon3'", ImageView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.clTitlebar2 = Utils.findRequiredViewAsType(source, R.id.cl_titlebar2, "field 'clTitlebar2'", ConstraintLayout.class);
        target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", MyNoScorollGridView.class);
        // Despite the field's prefix, the view is cast to LinearLayout. The layout element with
        // this id must be a LinearLayout or a subclass, or binding throws.
        target.tvPicPrivteTitle = Utils.findRequiredViewAsType(source, R.id.tv_pic_privte_title, "field 'tvPicPrivteTitle'", LinearLayout.class);
        target.gvImagePrivte = Utils.findRequiredViewAsType(source, R.id.gv_image_privte, "field 'gvImagePrivte'", MyNoScorollGridView.class);
        view = Utils.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onViewClicked'");
        target.btnOpen = Utils.castView(view, R.id.btn_open, "field 'btnOpen'", Button.class);
        view7f0900a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llIspayPicLayout = Utils.findRequiredViewAsType(source, R.id.ll_ispay_pic_layout, "field 'llIspayPicLayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherPicListActivity target = this.target;
        // unbind can run only once. A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so a later unbind fails at the guard above even though
        // the activity's fields are nulled after this.
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvNodata = null;
        target.tvHaspic = null;
        target.ivRight = null;
        target.ivPicIcon1 = null;
        target.ivPicIcon2 = null;
        target.ivPicIcon3 = null;
        target.ivBarLine = null;
        target.clTitlebar2 = null;
        target.gvImage = null;
        target.tvPicPrivteTitle = null;
        target.gvImagePrivte = null;
        target.btnOpen = null;
        target.llIspayPicLayout = null;
        target.refreshLayout = null;

        // The listeners are removed from the views themselves. Each anonymous listener holds the
        // final target, so a view that outlives this binding would otherwise keep the activity
        // reachable.
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f0902b9.setOnClickListener(null);
        view7f0902b9 = null;
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
    }
}
