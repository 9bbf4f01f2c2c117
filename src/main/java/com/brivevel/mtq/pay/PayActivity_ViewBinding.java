/*
 * Binds PayActivity's back arrow, tab title and content text to the views with matching ids, and
 * sends back-arrow clicks to the activity's onViewClicked. The binding keeps its own reference to
 * the back view so that unbind can still remove that view's listener after the activity's fields
 * are cleared.
 */
package com.brivevel.mtq.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevel.mtq.R;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    private View viewIvBack;

    /**
     * Looks views up from the window's decor view, so the content view must already be set or the
     * required lookups throw.
     */
    public PayActivity_ViewBinding(PayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvContent = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
