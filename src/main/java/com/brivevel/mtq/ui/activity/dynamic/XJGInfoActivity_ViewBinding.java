/*
 * Connects XJGInfoActivity to its layout. The second constructor finds nine views by id under the
 * given root and stores them in the activity's fields. It attaches debounced click listeners only
 * to the back arrow and the send button, and both forward the clicked view to onViewClicked(View).
 * unbind nulls the nine fields and then detaches the two listeners. All lookups are required, so a
 * missing id or a mismatched view class makes construction throw.
 */
package com.brivevel.mtq.ui.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XJGInfoActivity_ViewBinding implements Unbinder {
    private XJGInfoActivity target;

    /**
     * Only the two clickable views are saved, because unbind needs them to remove the listeners.
     */
    private View btnSendView;
    private View ivBackView;

    /**
     * Uses the decor view as the lookup root, so call it only after the content view is set.
     */
    public XJGInfoActivity_ViewBinding(XJGInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public XJGInfoActivity_ViewBinding(final XJGInfoActivity target, View source) {
        this.target = target;

        View view;
        // The untyped lookup keeps the plain View, so it can be cast into ivBack and also given
        // the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debounced: a second click that arrives before the first is dispatched is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // ivPicIcon is bound with the typed lookup and no listener, so this binding does not
        // forward clicks on it.
        target.ivPicIcon = Utils.findRequiredViewAsType(source, R.id.iv_pic_icon, "field 'ivPicIcon'", ImageView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // btnSend is a TextView used as a button; the forwarded view lets the activity tell it
        // apart from ivBack by id.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
        btnSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. Listeners are removed so the views no longer hold the activity.
        XJGInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared through the local copy, since this.target is already null.
        target.ivBack = null;
        target.tvTab = null;
        target.ivBarLine = null;
        target.tvRight = null;
        target.recyclerView = null;
        target.ivPicIcon = null;
        target.etContent = null;
        target.btnSend = null;
        target.refreshLayout = null;

        btnSendView.setOnClickListener(null);
        btnSendView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
