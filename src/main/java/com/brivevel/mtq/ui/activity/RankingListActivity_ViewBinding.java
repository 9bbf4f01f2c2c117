/*
 * Binds the ranking screen's web view, back icon and title text to the activity's fields. Clicks
 * on the back icon go to the parameterless onViewClicked, which is why doClick drops its view
 * argument. unbind clears the three fields and the listener, and throws on a second call.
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

public class RankingListActivity_ViewBinding implements Unbinder {
    private RankingListActivity target;

    private View viewIvBack;

    public RankingListActivity_ViewBinding(RankingListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
        this.target = target;

        View view;
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Debounced, so repeated taps before the first is handled call finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    }

    @Override
    public void unbind() {
        RankingListActivity target = this.target;
        // target is null only after an earlier unbind, so a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.ivBack = null;
        target.tvTab = null;

        // Detaching the listener stops the back icon from holding a path to the activity after
        // unbinding.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
