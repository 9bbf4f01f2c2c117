/*
 * Binds SendPositionActivity's views by id and sends clicks on the search, back and send views to
 * its onViewClicked through debouncing listeners. The constructor requires every listed view to
 * exist and have the stated type. unbind clears the fields and listeners and can run only once.
 * The three clickable views are kept in fields so unbind can detach their listeners.
 */
package com.brivevel.mtq.rongYun;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.brivevel.mtq.R;

public class SendPositionActivity_ViewBinding implements Unbinder {
    private SendPositionActivity target;

    private View tvSearchView;
    public SendPositionActivity_ViewBinding(SendPositionActivity target) {
        // Uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    public SendPositionActivity_ViewBinding(final SendPositionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using the given description, if the id is missing. castView
        // then checks that the view has the field's type.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // DebouncingOnClickListener drops a click that comes right after another one, so quick
        // repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight =
                Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
    }

    @Override
    public void unbind() {
        SendPositionActivity target = this.target;
        // The target is nulled first, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.map = null;
        target.recyclerView = null;
        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;


        // Removing the listeners means the views no longer reference the activity through them.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;

    }

    /**
     * These are set in the constructor just like tvSearchView, even though they are declared at
     * the end.
     */
    private View ivBackView;
    private View tvRightView;
}
