/*
 * Binds DestroyMsgBigImageActivity's image and its two text views from a root view, and routes
 * clicks on the image and on the button to the activity's onViewClicked. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. Both
 * clickable views are kept in this class so that unbind can remove their listeners. unbind runs
 * once: it clears the activity's fields and listeners, and it throws if called again.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class DestroyMsgBigImageActivity_ViewBinding implements Unbinder {
    private DestroyMsgBigImageActivity target;
    /**
     * These fields hold the two views given listeners, so unbind can detach them.
     */
    private View view7f09027c;
    private View view7f090652;

    public DestroyMsgBigImageActivity_ViewBinding(DestroyMsgBigImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DestroyMsgBigImageActivity_ViewBinding(final DestroyMsgBigImageActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view that is not an ImageView, makes this lookup throw with the
        // quoted field description.
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        view7f09027c = view;
        // Debounced, so a rapid second tap right after a handled one is dropped before reaching
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTvdesc gets no listener, so it is looked up and cast in one call.
        target.tvTvdesc = Utils.findRequiredViewAsType(source, R.id.tv_tvdesc, "field 'tvTvdesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        view7f090652 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DestroyMsgBigImageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other steps makes a repeated unbind throw at the check above.
        this.target = null;

        target.ivImage = null;
        target.tvTvdesc = null;
        target.tvBtn = null;

        // Each listener captures the activity, so removing it stops the views from keeping the
        // activity reachable.
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f090652.setOnClickListener(null);
        view7f090652 = null;
    }
}
