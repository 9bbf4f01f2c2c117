/*
 * Binds a SearchUserActivity's fields to views found under a source view. Clicks on the back icon,
 * the search text and the retry button go to onViewClicked, which tells them apart by view id. The
 * two-argument constructor does every lookup, and the one-argument form passes the window's decor
 * view, so the content must already be set. Every lookup is required and throws if the id is
 * missing or the view has another type. unbind clears the fields and listeners once and throws if
 * called again.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchUserActivity_ViewBinding implements Unbinder {
    private SearchUserActivity target;

    /**
     * Kept so unbind can still detach listeners after the target's fields have been nulled.
     */
    private View view7f090229;
    private View view7f090773;
    private View view7f0900ae;

    @UiThread
    public SearchUserActivity_ViewBinding(SearchUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
        this.target = target;

        // The description names the field and method, so the exception for a missing view says
        // which binding failed.
        view7f090229 = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view7f090229, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090229.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // tvSearch is both a field and a click source, so it goes through findRequiredView and
        // castView instead of the single typed lookup.
        view7f090773 = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view7f090773, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f090773.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views with no click handler use the single typed lookup.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
        target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
        view7f0900ae = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = Utils.castView(view7f0900ae, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        view7f0900ae.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.llFristLayout = Utils.findRequiredViewAsType(source, R.id.ll_frist_layout, "field 'llFristLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchUserActivity target = this.target;
        // A null target marks the bindings as already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.etSearch = null;
        target.tvSearch = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivNodataIcon = null;
        target.tvNodataTxt = null;
        target.btnRefresh = null;
        target.llNodata = null;
        target.llFristLayout = null;

        // Each detached listener is an anonymous class holding the target activity, so removing it
        // drops that reference.
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f090773.setOnClickListener(null);
        view7f090773 = null;
        view7f0900ae.setOnClickListener(null);
        view7f0900ae = null;
    }
}
