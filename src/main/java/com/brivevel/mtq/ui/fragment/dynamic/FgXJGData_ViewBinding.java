/*
 * Binds a fragment's list, refresh layout and empty-state views by id, and wires its refresh
 * button to the fragment's no-argument onViewClicked through ButterKnife's helpers. The
 * constructor fills the fields and keeps the button, so unbind can clear the fields, detach the
 * listener and refuse a second call.
 */
package com.brivevel.mtq.ui.fragment.dynamic;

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

public class FgXJGData_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; the null value is what makes a repeated
     * unbind throw.
     */
    private FgXJGData target;

    /**
     * Kept because unbind nulls the fragment's btnRefresh before it detaches the listener, so it
     * still needs a reference to the view at that point.
     */
    private View btnRefreshView;

    public FgXJGData_ViewBinding(final FgXJGData target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_txt, "field 'tvNodataTxt'", TextView.class);
        target.ivNodataIcon = Utils.findRequiredViewAsType(source, R.id.iv_nodata_icon, "field 'ivNodataIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
        btnRefreshView = view;
        // Debounced: a second click that arrives before the first is dispatched is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument, because the button is the only click target bound
                // here; the listener captures the final parameter, not the field.
                target.onViewClicked();
            }
        });
        // Bound after the button, so if this id is missing the button listener is already
        // installed when the exception propagates.
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. Listeners are removed so the views no longer hold the fragment.
        FgXJGData target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
        target.tvNodataTxt = null;
        target.ivNodataIcon = null;
        target.btnRefresh = null;
        target.llNodata = null;

        btnRefreshView.setOnClickListener(null);
        btnRefreshView = null;
    }
}
