/*
 * Binds UserTypeActivity's ten view fields by id and routes clicks on the back, right and refresh
 * views to onViewClicked. unbind clears all of this, once. Each lookup either returns a view of
 * the declared class or throws, so between binding and unbind the activity can use the fields
 * without null checks. The three clickable views are also kept in fields of this class, so unbind
 * can detach their listeners after clearing the activity's fields.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserTypeActivity_ViewBinding implements Unbinder {
    private UserTypeActivity target;

    private View viewIvBack;
    private View viewTvRight;
    private View viewBtnRefresh;

    public UserTypeActivity_ViewBinding(UserTypeActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    public UserTypeActivity_ViewBinding(final UserTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView plus castView is used where a view needs both a field and a click
        // listener. The plain fields use findRequiredViewAsType, which does both steps in one
        // call.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Debounced, so a quick second tap is ignored. On btnRefresh this keeps a double tap from
        // firing two getData requests at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The view with this id must be a SmartRefreshLayout or the lookup throws at bind time,
        // because the activity calls its refresh methods directly.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
        target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        viewBtnRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserTypeActivity target = this.target;
        // Guards against a second unbind, since the first one leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's tvTab == null checks rely on this nulling to skip network callbacks that
        // arrive late.
        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivNodataIcon = null;
        target.tvNodataTxt = null;
        target.btnRefresh = null;
        target.llNodata = null;

        // Removing the listeners drops the anonymous handlers, each of which holds the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewBtnRefresh.setOnClickListener(null);
        viewBtnRefresh = null;
    }
}
