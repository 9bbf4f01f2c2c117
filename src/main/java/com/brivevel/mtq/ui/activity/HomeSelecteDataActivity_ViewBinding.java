/*
 * Connects HomeSelecteDataActivity's four view fields to the views of a layout and sends clicks on
 * the back icon and both options to onViewClicked. Every lookup is required, so the layout must
 * already contain all four ids or the constructor throws. unbind then clears the fields and
 * listeners, and it may run only once per binding.
 */
package com.brivevel.mtq.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevel.mtq.R;

public class HomeSelecteDataActivity_ViewBinding implements Unbinder {
    private HomeSelecteDataActivity target;

    private View viewIvBack;
    private View viewTvItem1;
    private View viewTvItem2;

    /**
     * Looks views up from the window's decor view, so the content view has to be set before this
     * runs.
     */
    public HomeSelecteDataActivity_ViewBinding(HomeSelecteDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeSelecteDataActivity_ViewBinding(final HomeSelecteDataActivity target, View source) {
        this.target = target;

        View view;
        // The same view object is also kept in viewIvBack, so unbind can still detach its listener
        // after the activity field is cleared.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debounced listener ignores further clicks until the first one has been handled, so a
        // fast double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvTab gets no listener, so unbind only nulls its field.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_item_1, "field 'tvItem1' and method 'onViewClicked'");
        target.tvItem1 = Utils.castView(view, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
        viewTvItem1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_item_2, "field 'tvItem2' and method 'onViewClicked'");
        target.tvItem2 = Utils.castView(view, R.id.tv_item_2, "field 'tvItem2'", TextView.class);
        viewTvItem2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeSelecteDataActivity target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvItem1 = null;
        target.tvItem2 = null;

        // Removing the listeners stops the views from holding on to the activity through the
        // anonymous listener objects.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvItem1.setOnClickListener(null);
        viewTvItem1 = null;
        viewTvItem2.setOnClickListener(null);
        viewTvItem2 = null;
    }
}
