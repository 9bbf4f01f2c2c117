/*
 * Finds the header views, the note text and the description WebView of ActivityDescActivity under
 * a root view and assigns them to its fields. It also makes the back icon call onViewClicked with
 * no arguments. unbind nulls each field and detaches the back listener, and a second call throws
 * IllegalStateException.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class ActivityDescActivity_ViewBinding implements Unbinder {
    private ActivityDescActivity target;

    private View ivBackView;

    public ActivityDescActivity_ViewBinding(ActivityDescActivity target) {
        // The decor view is the whole window, so this form works only after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityDescActivity_ViewBinding(final ActivityDescActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls finish only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.tvGirlVisble = Utils.findRequiredViewAsType(source, R.id.tv_girl_visble, "field 'tvGirlVisble'", TextView.class);
        // The cast target is android.webkit.WebView, matching the activity's field type.
        target.tvHuodongLc = Utils.findRequiredViewAsType(source, R.id.tv_huodong_lc, "field 'tvHuodongLc'", WebView.class);
    }

    @Override
    public void unbind() {
        ActivityDescActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.tvGirlVisble = null;
        target.tvHuodongLc = null;

        // Removing the listener drops the reference to the old target that the anonymous class
        // captured.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
