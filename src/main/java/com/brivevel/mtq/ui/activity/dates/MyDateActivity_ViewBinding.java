/*
 * Connects MyDateActivity's six view fields to the views of a layout and forwards clicks on the
 * back icon to onViewClicked. The six views include a sliding tab layout and a ViewPager. Binding
 * must come first and unbind may follow at most once. Only the back icon has a listener, so it is
 * the only view whose listener unbind removes.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.flyco.tablayout.SlidingScaleTabLayout;

public class MyDateActivity_ViewBinding implements Unbinder {
    private MyDateActivity target;

    private View ivBackView;

    /**
     * Uses the decor view as the lookup root, so call it only after the content view is set.
     */
    public MyDateActivity_ViewBinding(MyDateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyDateActivity_ViewBinding(final MyDateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a layout missing one of these ids makes the constructor throw
        // rather than leave a field null.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // ivBackView keeps its own reference to the view, so unbind can still reach it to detach
        // the listener after target.ivBack is cleared.
        ivBackView = view;
        // Debounced: a second click that arrives before the first is dispatched is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining five fields are bound without listeners. tablayout and viewPager are only
        // stored here, and nothing in this class links them.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingScaleTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. Listeners are removed so the views no longer hold the activity.
        MyDateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.tablayout = null;
        target.viewPager = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
