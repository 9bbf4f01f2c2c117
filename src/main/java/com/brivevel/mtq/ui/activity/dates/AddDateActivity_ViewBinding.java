/*
 * Binds the views of the add-date screen into fields of an AddDateActivity and routes six of them
 * to its onViewClicked handler. The constructor looks up each id under a source view, casts it to
 * the field's type and stores it on the target. For clickable views it also keeps the view in a
 * local field and attaches a debouncing listener. unbind reverses this by clearing the target's
 * fields and detaching each listener, and it can run only once per binding.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class AddDateActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which nulls it to mark the binding as cleared.
     */
    private AddDateActivity target;

    /**
     * Each of these remembers a view that got a click listener, so unbind can detach the listener
     * without looking the id up again.
     */
    private View ivBackClick;
    private View tvRightClick;
    private View llDateTypeClick;
    private View llDateTimeClick;
    private View llDateAdressClick;
    private View llTongzhiClick;

    /**
     * Uses the activity's window decor view as the root, so every id must be found somewhere in
     * the activity's whole view tree.
     */
    public AddDateActivity_ViewBinding(AddDateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddDateActivity_ViewBinding(final AddDateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and castView throws if the
        // view is not an ImageView. The description string is what appears in those errors.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        // The debouncing listener drops further clicks until the main thread has run a pending
        // reset, so a quick double tap reaches onViewClicked once. All six listeners call the same
        // handler with the clicked view, and the handler must tell the cases apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and cast in a single call.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.ivDateTypeIcon = Utils.findRequiredViewAsType(source, R.id.iv_date_type_icon, "field 'ivDateTypeIcon'", ImageView.class);
        target.tvDateTypeName = Utils.findRequiredViewAsType(source, R.id.tv_date_type_name, "field 'tvDateTypeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_date_type, "field 'llDateType' and method 'onViewClicked'");
        target.llDateType = Utils.castView(view, R.id.ll_date_type, "field 'llDateType'", LinearLayout.class);
        llDateTypeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cdDateType = Utils.findRequiredViewAsType(source, R.id.cd_date_type, "field 'cdDateType'", CardView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_date_time, "field 'llDateTime' and method 'onViewClicked'");
        target.llDateTime = Utils.castView(view, R.id.ll_date_time, "field 'llDateTime'", LinearLayout.class);
        llDateTimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDateAdress = Utils.findRequiredViewAsType(source, R.id.tv_date_adress, "field 'tvDateAdress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_date_adress, "field 'llDateAdress' and method 'onViewClicked'");
        target.llDateAdress = Utils.castView(view, R.id.ll_date_adress, "field 'llDateAdress'", LinearLayout.class);
        llDateAdressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This container, the check box and its text get no listener; among these views only
        // llTongzhi below is clickable.
        target.llGaozhi = Utils.findRequiredViewAsType(source, R.id.ll_gaozhi, "field 'llGaozhi'", LinearLayout.class);
        target.cbTongzhi = Utils.findRequiredViewAsType(source, R.id.cb_tongzhi, "field 'cbTongzhi'", CheckBox.class);
        target.tvTongziText = Utils.findRequiredViewAsType(source, R.id.tv_tongzi_text, "field 'tvTongziText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tongzhi, "field 'llTongzhi' and method 'onViewClicked'");
        target.llTongzhi = Utils.castView(view, R.id.ll_tongzhi, "field 'llTongzhi'", LinearLayout.class);
        llTongzhiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddDateActivity target = this.target;
        // A second call fails fast instead of running on with a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's view fields means the activity no longer holds references to its
        // views.
        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.ivDateTypeIcon = null;
        target.tvDateTypeName = null;
        target.llDateType = null;
        target.cdDateType = null;
        target.tvDateTime = null;
        target.llDateTime = null;
        target.tvDateAdress = null;
        target.llDateAdress = null;
        target.llGaozhi = null;
        target.cbTongzhi = null;
        target.tvTongziText = null;
        target.llTongzhi = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, each of which
        // references the activity.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        tvRightClick.setOnClickListener(null);
        tvRightClick = null;
        llDateTypeClick.setOnClickListener(null);
        llDateTypeClick = null;
        llDateTimeClick.setOnClickListener(null);
        llDateTimeClick = null;
        llDateAdressClick.setOnClickListener(null);
        llDateAdressClick = null;
        llTongzhiClick.setOnClickListener(null);
        llTongzhiClick = null;
    }
}
