/*
 * Binds the settings screen's back button, title-bar views, the tvWx text and seven Switch toggles
 * into SystemStingActivity fields. Only the back button gets a listener, which calls the
 * no-argument onViewClicked; the switches are only assigned here, with no listener attached by
 * this class.
 */
package com.brivevel.mtq.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class SystemStingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; its null state is what marks the bindings as
     * cleared.
     */
    private SystemStingActivity target;

    /**
     * The same view as ivBack, kept separately so unbind can still remove the listener after
     * target.ivBack has been nulled.
     */
    private View ivBackView;

    /**
     * Uses the decor view as the lookup root, so call it only after the content view is set.
     */
    public SystemStingActivity_ViewBinding(SystemStingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks every view up under source; findRequiredView and findRequiredViewAsType throw if an id
     * is missing or the view has the wrong type, so a layout without one of these ids fails at
     * bind time.
     */
    public SystemStingActivity_ViewBinding(final SystemStingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debounced: a second click that arrives before the first is dispatched is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is not passed on; this view is the only one wired to the
                // handler.
                target.onViewClicked();
            }
        });
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
        // The seven switches are bound in a fixed order that unbind repeats, so a new switch needs
        // a line in both places.
        target.switchBtnContent = Utils.findRequiredViewAsType(source, R.id.switch_btn_content, "field 'switchBtnContent'", Switch.class);
        target.switchBtnSetting = Utils.findRequiredViewAsType(source, R.id.switch_btn_setting, "field 'switchBtnSetting'", Switch.class);
        target.switchBtnTongzhi = Utils.findRequiredViewAsType(source, R.id.switch_btn_tongzhi, "field 'switchBtnTongzhi'", Switch.class);
        target.switchBtnWx = Utils.findRequiredViewAsType(source, R.id.switch_btn_wx, "field 'switchBtnWx'", Switch.class);
        target.switchBtnYinshen = Utils.findRequiredViewAsType(source, R.id.switch_btn_yinshen, "field 'switchBtnYinshen'", Switch.class);
        target.switchBtnDating = Utils.findRequiredViewAsType(source, R.id.switch_btn_dating, "field 'switchBtnDating'", Switch.class);
        target.switchBtnZhendong = Utils.findRequiredViewAsType(source, R.id.switch_btn_zhendong, "field 'switchBtnZhendong'", Switch.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws. Listeners are removed so the views no longer hold the activity.
        SystemStingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.tvWx = null;
        target.switchBtnContent = null;
        target.switchBtnSetting = null;
        target.switchBtnTongzhi = null;
        target.switchBtnWx = null;
        target.switchBtnYinshen = null;
        target.switchBtnDating = null;
        target.switchBtnZhendong = null;

        // Runs after target's fields are cleared and uses the held view reference rather than
        // target.ivBack.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
