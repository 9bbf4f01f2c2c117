/*
 * Binds CheckNameActivity's back button, title, save button and input field, and sends taps on
 * back and save to onViewClicked through debounced listeners. unbind runs once and leaves every
 * bound field null and both listeners removed.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brivevel.mtq.R;

public class CheckNameActivity_ViewBinding implements Unbinder {
    private CheckNameActivity target;

    /**
     * The two clickable views are held here only so that unbind can detach their listeners.
     */
    private View viewIvBack;
    private View viewTvRight;

    public CheckNameActivity_ViewBinding(CheckNameActivity target) {
        // Resolves ids under the decor view, so it works only after the activity's content view
        // exists.
        this(target, target.getWindow().getDecorView());
    }

    public CheckNameActivity_ViewBinding(final CheckNameActivity target, View source) {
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
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The input must be an EditText; castView throws if the layout has another class under
        // this id.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    }

    @Override
    public void unbind() {
        CheckNameActivity target = this.target;
        // target doubles as the bound flag, so once it is null a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.etContent = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
