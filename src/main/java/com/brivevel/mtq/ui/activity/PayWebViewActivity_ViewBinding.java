/*
 * Binds the payment web screen's back icon, title text, right-hand text, divider image and web
 * view to the activity's fields. Clicks on the back and right views both go to
 * onViewClicked(View), which receives the clicked view. unbind clears those five fields and both
 * listeners, and throws if called twice.
 */
package com.brivevel.mtq.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.ShineTextVIew;

public class PayWebViewActivity_ViewBinding implements Unbinder {
    private PayWebViewActivity target;

    private View viewIvBack;
    private View viewTvRight;

    public PayWebViewActivity_ViewBinding(PayWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayWebViewActivity_ViewBinding(final PayWebViewActivity target, View source) {
        this.target = target;

        View view;
        // The back icon is both a field and a click target, so it is found once and then cast. The
        // label only appears in the error thrown for a missing id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout must hold a ShineTextVIew at this id. A plain TextView there makes the lookup
        // throw.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", ShineTextVIew.class);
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
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        PayWebViewActivity target = this.target;
        // A second unbind finds target already null and fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.webview = null;

        // Both listeners are detached so the views stop referencing the activity through the
        // anonymous click classes.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
