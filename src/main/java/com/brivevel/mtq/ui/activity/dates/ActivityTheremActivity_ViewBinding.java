/*
 * Binds ActivityTheremActivity's eleven view fields from a root view and sends clicks on eight of
 * them (the back arrow, the confirm text and the six presets) to onViewClicked. The constructor
 * finds and casts each view, stores it in the activity, and for clickable views keeps a private
 * copy and attaches a debounced listener. unbind nulls the activity's fields and then uses the
 * private copies to detach every listener. It throws if called a second time.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class ActivityTheremActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second call throw.
     */
    private ActivityTheremActivity target;

    /**
     * One field per clickable view, kept so its listener can be removed after the activity's own
     * field is cleared.
     */
    private View ivBackView;
    private View tvRightView;
    private View tvThem11View;
    private View tvThem12View;
    private View tvThem13View;
    private View tvThem21View;
    private View tvThem22View;
    private View tvThem23View;

    /**
     * Uses the window's decor view as the search root, so the activity's content layout must be
     * set first, or the lookups throw.
     */
    public ActivityTheremActivity_ViewBinding(ActivityTheremActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view that is not the declared class, throws an IllegalStateException
     * whose message uses the description string. Layout and fields have to match.
     */
    public ActivityTheremActivity_ViewBinding(final ActivityTheremActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The listener captures target, so the view keeps the activity reachable until unbind
        // removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title and the bar line get only the typed lookup, because they take no clicks.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // Confirm button. The debounce drops a second tap that arrives before the first is
        // handled, so a quick double tap does not run the check-and-finish path twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        // First preset label. All six presets are bound the same way and share the one handler,
        // which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.tv_them1_1, "field 'tvThem11' and method 'onViewClicked'");
        target.tvThem11 = Utils.castView(view, R.id.tv_them1_1, "field 'tvThem11'", TextView.class);
        tvThem11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each preset keeps its own private View field, one per preset label, and each one needs a
        // matching removal in unbind.
        view = Utils.findRequiredView(source, R.id.tv_them1_2, "field 'tvThem12' and method 'onViewClicked'");
        target.tvThem12 = Utils.castView(view, R.id.tv_them1_2, "field 'tvThem12'", TextView.class);
        tvThem12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_them1_3, "field 'tvThem13' and method 'onViewClicked'");
        target.tvThem13 = Utils.castView(view, R.id.tv_them1_3, "field 'tvThem13'", TextView.class);
        tvThem13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The second row of presets uses the same pattern under the tv_them2 ids.
        view = Utils.findRequiredView(source, R.id.tv_them2_1, "field 'tvThem21' and method 'onViewClicked'");
        target.tvThem21 = Utils.castView(view, R.id.tv_them2_1, "field 'tvThem21'", TextView.class);
        tvThem21View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_them2_2, "field 'tvThem22' and method 'onViewClicked'");
        target.tvThem22 = Utils.castView(view, R.id.tv_them2_2, "field 'tvThem22'", TextView.class);
        tvThem22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Sixth and last preset. Any new preset needs a field, a block like this, a removal in
        // unbind and an id in the activity's @OnClick list.
        view = Utils.findRequiredView(source, R.id.tv_them2_3, "field 'tvThem23' and method 'onViewClicked'");
        target.tvThem23 = Utils.castView(view, R.id.tv_them2_3, "field 'tvThem23'", TextView.class);
        tvThem23View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The entry field is bound last and gets no listener, because the activity only reads and
        // sets its text.
        target.etActivityThem = Utils.findRequiredViewAsType(source, R.id.et_activity_them, "field 'etActivityThem'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared immediately, so a repeated unbind fails fast
        // instead of touching views that were already released.
        ActivityTheremActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eleven activity fields are cleared, including the clickable views, whose private
        // copies are still needed for the steps below.
        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.tvThem11 = null;
        target.tvThem12 = null;
        target.tvThem13 = null;
        target.tvThem21 = null;
        target.tvThem22 = null;
        target.tvThem23 = null;
        target.etActivityThem = null;

        // Listener removal goes through the private copies, since the activity's fields are
        // already null. Afterwards no view holds a listener that refers to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvThem11View.setOnClickListener(null);
        tvThem11View = null;
        tvThem12View.setOnClickListener(null);
        tvThem12View = null;
        tvThem13View.setOnClickListener(null);
        tvThem13View = null;
        tvThem21View.setOnClickListener(null);
        tvThem21View = null;
        tvThem22View.setOnClickListener(null);
        tvThem22View = null;
        tvThem23View.setOnClickListener(null);
        tvThem23View = null;
    }
}
