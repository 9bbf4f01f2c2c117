/*
 * Wires views found under a source view into a RenZhengActivity's fields and sends clicks on four
 * of them to the activity's onClick. unbind later undoes all of it. The constructor looks up each
 * required view, casts it into the matching field, and keeps its own reference to each clickable
 * view so unbind can remove that view's listener. The one-argument constructor searches the
 * window's decor view, so the activity's content must already be set. unbind works once: it clears
 * the fields and listeners and drops the stored views.
 */
package com.brivevel.mtq.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

/**
 * Implementing Unbinder lets the owner release every reference taken here with a single unbind
 * call.
 */
public class RenZhengActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks the bindings as already cleared.
     */
    private RenZhengActivity target;

    /**
     * These are stored apart from the target's fields because unbind nulls those fields first and
     * still needs these views to detach their listeners.
     */
    private View view7f090229;
    private View view7f09012e;
    private View view7f09012d;
    private View view7f090123;

    @UiThread
    public RenZhengActivity_ViewBinding(RenZhengActivity target) {
        // The decor view is the root of the whole window, so an id lookup reaches any view in the
        // activity's content. If the content is not set yet, the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenZhengActivity_ViewBinding(final RenZhengActivity target, View source) {
        this.target = target;

      // findRequiredView throws if no view with this id exists under source, and the description
      // names the field and method in the message. castView then checks that the view is an
      // ImageView.
      view7f090229=  Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view7f090229, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The debouncing listener keeps a rapid double tap from reaching onClick twice. All four
        // clickable views share one onClick, which has to tell them apart by the view passed in.
        view7f090229.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Views without a click handler are looked up and cast in one step.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.cdHeaderTag = Utils.findRequiredViewAsType(source, R.id.cd_header_tag, "field 'cdHeaderTag'", CardView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        target.tvRenzhengZhenren = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_zhenren, "field 'tvRenzhengZhenren'", TextView.class);
      // This is the same pattern as the back icon: keep the view for unbind, cast it into the
      // field, then attach the shared onClick.
      view7f09012e=  Utils.findRequiredView(source, R.id.cl_zhenren, "field 'clZhenren' and method 'onClick'");
        target.clZhenren = Utils.castView(view7f09012e, R.id.cl_zhenren, "field 'clZhenren'", ConstraintLayout.class);
        view7f09012e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.cdHeaderTag1 = Utils.findRequiredViewAsType(source, R.id.cd_header_tag1, "field 'cdHeaderTag1'", CardView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        target.tvRenzhengYuyin = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_yuyin, "field 'tvRenzhengYuyin'", TextView.class);
      view7f09012d=  Utils.findRequiredView(source, R.id.cl_yuyin, "field 'clYuyin' and method 'onClick'");
        target.clYuyin = Utils.castView(view7f09012d, R.id.cl_yuyin, "field 'clYuyin'", ConstraintLayout.class);
        view7f09012d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.cdHeaderTag2 = Utils.findRequiredViewAsType(source, R.id.cd_header_tag2, "field 'cdHeaderTag2'", CardView.class);
        target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
        target.tvGrilTag1 = Utils.findRequiredViewAsType(source, R.id.tv_gril_tag1, "field 'tvGrilTag1'", TextView.class);
        target.tvGrilTag2 = Utils.findRequiredViewAsType(source, R.id.tv_gril_tag2, "field 'tvGrilTag2'", TextView.class);
        target.tvRenzhengShipin = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_shipin, "field 'tvRenzhengShipin'", TextView.class);
      view7f090123=  Utils.findRequiredView(source, R.id.cl_shipin, "field 'clShipin' and method 'onClick'");
        target.clShipin = Utils.castView(view7f090123, R.id.cl_shipin, "field 'clShipin'", ConstraintLayout.class);
        view7f090123.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RenZhengActivity target = this.target;
        // A second call finds target already null and throws, rather than returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the fields makes the guard above trip on any later call.
        this.target = null;

        // Nulling each field drops the activity's references to the bound views.
        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.cdHeaderTag = null;
        target.tvTag1 = null;
        target.tvRenzhengZhenren = null;
        target.clZhenren = null;
        target.cdHeaderTag1 = null;
        target.tvTag2 = null;
        target.tvRenzhengYuyin = null;
        target.clYuyin = null;
        target.cdHeaderTag2 = null;
        target.tvTag3 = null;
        target.tvGrilTag1 = null;
        target.tvGrilTag2 = null;
        target.tvRenzhengShipin = null;
        target.clShipin = null;

        // Each removed listener is an anonymous class that captured the target. Detaching it stops
        // the views from reaching the activity.
        view7f090229.setOnClickListener(null);
        view7f090229 = null;
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f09012d.setOnClickListener(null);
        view7f09012d = null;
        view7f090123.setOnClickListener(null);
        view7f090123 = null;
    }
}
