/*
 * Binds BigImageActivity's full-screen image view to its ivImage field and sends taps on it to the
 * activity's onViewClicked. unbind reverses both steps. The one-argument constructor searches the
 * window's decor view, so the activity's content must already be set when it runs. unbind can run
 * only once: after the first call target is null and a second call throws IllegalStateException.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class BigImageActivity_ViewBinding implements Unbinder {
    private BigImageActivity target;

    private View ivImageView;

    public BigImageActivity_ViewBinding(BigImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BigImageActivity_ViewBinding(final BigImageActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        // Kept so that unbind can still remove the listener after the target reference has been
        // cleared.
        ivImageView = view;
        // The debouncing listener from ButterKnife drops rapid repeat taps, so one tap leads to
        // only one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BigImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;

        ivImageView.setOnClickListener(null);
        ivImageView = null;
    }
}
