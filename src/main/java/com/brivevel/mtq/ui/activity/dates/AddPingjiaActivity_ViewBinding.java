/*
 * Connects the layout of the activity-review screen to the fields of an AddPingjiaActivity. The
 * constructor resolves each view id under a root view, type-checks it and assigns it. The back,
 * right-hand title, avatar, label-picker row, picture and send views each get a debouncing
 * listener that forwards to onViewClicked. unbind clears the same fields and listeners and throws
 * if it is called a second time.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;

public class AddPingjiaActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses its null state as the already-cleared
     * flag.
     */
    private AddPingjiaActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners attached to them.
     */
    private View ivBackClick;
    private View tvRightClick;
    private View ivHeaderClick;
    private View llXuanzhePingjiaClick;
    private View ivPicClick;
    private View btnSendClick;

    /**
     * The single-argument form searches from the window's decor view, which covers the content the
     * activity has set.
     */
    public AddPingjiaActivity_ViewBinding(AddPingjiaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddPingjiaActivity_ViewBinding(final AddPingjiaActivity target, View source) {
        this.target = target;

        View view;
        // If iv_back is missing the lookup throws, and if it is not an ImageView the cast throws.
        // Either one aborts the binding.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        // The listener ignores repeat clicks until the main thread runs its reset, then passes the
        // clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        ivHeaderClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The rating bar, labels and text views below are bound without listeners.
        // AddPingjiaActivity attaches its own rating listener to ratbPingfen in initEvent.
        target.cvHeaderTag = Utils.findRequiredViewAsType(source, R.id.cv_header_tag, "field 'cvHeaderTag'", CardView.class);
        target.tvDateUserName = Utils.findRequiredViewAsType(source, R.id.tv_date_user_name, "field 'tvDateUserName'", TextView.class);
        target.tvDatePrice = Utils.findRequiredViewAsType(source, R.id.tv_date_price, "field 'tvDatePrice'", TextView.class);
        target.tvDateType = Utils.findRequiredViewAsType(source, R.id.tv_date_type, "field 'tvDateType'", TextView.class);
        target.tvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
        target.tvLableLvTag = Utils.findRequiredViewAsType(source, R.id.tv_lable_lv_tag, "field 'tvLableLvTag'", TextView.class);
        target.ratbPingfen = Utils.findRequiredViewAsType(source, R.id.ratb_pingfen, "field 'ratbPingfen'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.ll_xuanzhe_pingjia, "field 'llXuanzhePingjia' and method 'onViewClicked'");
        target.llXuanzhePingjia = Utils.castView(view, R.id.ll_xuanzhe_pingjia, "field 'llXuanzhePingjia'", LinearLayout.class);
        llXuanzhePingjiaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
        target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        ivPicClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        btnSendClick = view;
        // As with the other listeners, a fast double tap on send reaches onViewClicked only once,
        // and so shows the confirmation dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    }

    @Override
    public void unbind() {
        AddPingjiaActivity target = this.target;
        // Throws IllegalStateException when the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields means the activity stops referencing its views.
        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.ivHeader = null;
        target.cvHeaderTag = null;
        target.tvDateUserName = null;
        target.tvDatePrice = null;
        target.tvDateType = null;
        target.tvLable = null;
        target.tvLableLvTag = null;
        target.ratbPingfen = null;
        target.llXuanzhePingjia = null;
        target.ivPic = null;
        target.btnSend = null;
        target.etContent = null;

        // Each listener is removed and its view reference dropped, so the views no longer point
        // back at the activity.
        ivBackClick.setOnClickListener(null);
        ivBackClick = null;
        tvRightClick.setOnClickListener(null);
        tvRightClick = null;
        ivHeaderClick.setOnClickListener(null);
        ivHeaderClick = null;
        llXuanzhePingjiaClick.setOnClickListener(null);
        llXuanzhePingjiaClick = null;
        ivPicClick.setOnClickListener(null);
        ivPicClick = null;
        btnSendClick.setOnClickListener(null);
        btnSendClick = null;
    }
}
