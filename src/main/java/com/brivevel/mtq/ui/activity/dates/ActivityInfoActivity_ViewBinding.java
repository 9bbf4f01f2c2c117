/*
 * Connects ActivityInfoActivity's view fields to views found by id under a root view, and sends
 * clicks on six of them to the activity's onViewClicked. The constructor looks up each view once,
 * stores it in the activity's field and attaches a debounced click listener to each clickable one.
 * Those clickable views are also kept in private fields here, so unbind can still detach their
 * listeners after it has nulled the activity's fields. The binding must be created after the
 * layout is in place, and unbind may run only once.
 */
package com.brivevel.mtq.ui.activity.dates;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.brivevel.mtq.view.WrapLayout;

public class ActivityInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, and that null is how a second
     * unbind call is detected.
     */
    private ActivityInfoActivity target;

    /**
     * These are kept apart from the activity's fields because unbind nulls those fields first and
     * then needs these references to remove the listeners.
     */
    private View ivBackView;
    private View ivHeaderView;
    private View tvLoadmorePingjiaView;
    private View ivPicView;
    private View llYuyinLayoutView;
    private View llBaomingView;

    /**
     * Searches from the window's decor view, so any view in the content layout can be found. The
     * content layout must already be set, or the first required lookup throws.
     */
    public ActivityInfoActivity_ViewBinding(ActivityInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException if the id is missing or the view is of the wrong
     * class. The description string names the field in that message, so the layout and the
     * activity's fields must stay in step.
     */
    public ActivityInfoActivity_ViewBinding(final ActivityInfoActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is first fetched untyped, so the same View object can be cast into the
        // activity's field and also kept here for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled, so a fast double tap calls onViewClicked once. The anonymous class holds
        // target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each bound click, on any of the six views, lands in this one method with the
                // tapped view, so that method has to tell the views apart.
                target.onViewClicked(p0);
            }
        });
        // Plain fields use the typed lookup, which finds and casts in one step and registers no
        // listener.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        // The header image follows the same find, cast, keep and listen steps as the back arrow.
        // Adding another clickable view needs a new private field here and a matching removal in
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        ivHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cvHeaderTag = Utils.findRequiredViewAsType(source, R.id.cv_header_tag, "field 'cvHeaderTag'", CardView.class);
        target.tvActivityUserStata = Utils.findRequiredViewAsType(source, R.id.tv_activity_user_stata, "field 'tvActivityUserStata'", TextView.class);
        target.tvVipValue = Utils.findRequiredViewAsType(source, R.id.tv_vip_value, "field 'tvVipValue'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvAgeBoy = Utils.findRequiredViewAsType(source, R.id.tv_age_boy, "field 'tvAgeBoy'", TextView.class);
        target.tvUserTag = Utils.findRequiredViewAsType(source, R.id.tv_user_tag, "field 'tvUserTag'", TextView.class);
        target.ivShipinrenzhengIcon = Utils.findRequiredViewAsType(source, R.id.iv_shipinrenzheng_icon, "field 'ivShipinrenzhengIcon'", ImageView.class);
        target.ivYuyinIcon = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_icon, "field 'ivYuyinIcon'", ImageView.class);
        target.tvRatTag = Utils.findRequiredViewAsType(source, R.id.tv_rat_tag, "field 'tvRatTag'", TextView.class);
        // Typed as RatingBar, so a different widget under ratb_pingfen fails the cast here, when
        // the binding is built, not later when the field is used.
        target.ratbPingfen = Utils.findRequiredViewAsType(source, R.id.ratb_pingfen, "field 'ratbPingfen'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.tv_loadmore_pingjia, "field 'tvLoadmorePingjia' and method 'onViewClicked'");
        target.tvLoadmorePingjia = Utils.castView(view, R.id.tv_loadmore_pingjia, "field 'tvLoadmorePingjia'", TextView.class);
        tvLoadmorePingjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cast accepts WrapLayout or any subclass of it.
        target.wlPingjia = Utils.findRequiredViewAsType(source, R.id.wl_pingjia, "field 'wlPingjia'", WrapLayout.class);
        target.ivTag1 = Utils.findRequiredViewAsType(source, R.id.iv_tag1, "field 'ivTag1'", ImageView.class);
        target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'tvActivityType'", TextView.class);
        target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.iv_tag2, "field 'ivTag2'", ImageView.class);
        target.tvActivityQixian = Utils.findRequiredViewAsType(source, R.id.tv_activity_qixian, "field 'tvActivityQixian'", TextView.class);
        target.ivTag3 = Utils.findRequiredViewAsType(source, R.id.iv_tag3, "field 'ivTag3'", ImageView.class);
        target.tvActivityAdress = Utils.findRequiredViewAsType(source, R.id.tv_activity_adress, "field 'tvActivityAdress'", TextView.class);
        target.ivTag4 = Utils.findRequiredViewAsType(source, R.id.iv_tag4, "field 'ivTag4'", ImageView.class);
        target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tvActivityPrice'", TextView.class);
        // Third clickable view. It is bound the same way, and its listener is removed in unbind
        // like the others.
        view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
        target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        ivPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.cvPicLayout = Utils.findRequiredViewAsType(source, R.id.cv_pic_layout, "field 'cvPicLayout'", CardView.class);
        target.ivYuyin1 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_1, "field 'ivYuyin1'", ImageView.class);
        target.ivYuyin2 = Utils.findRequiredViewAsType(source, R.id.iv_yuyin_2, "field 'ivYuyin2'", ImageView.class);
        target.tvActivityYuyin = Utils.findRequiredViewAsType(source, R.id.tv_activity_yuyin, "field 'tvActivityYuyin'", TextView.class);
        // A LinearLayout used as a click target. Taps anywhere inside it that child views do not
        // consume reach onViewClicked with this layout as the argument.
        view = Utils.findRequiredView(source, R.id.ll_yuyin_layout, "field 'llYuyinLayout' and method 'onViewClicked'");
        target.llYuyinLayout = Utils.castView(view, R.id.ll_yuyin_layout, "field 'llYuyinLayout'", LinearLayout.class);
        llYuyinLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
        target.ivIamgeIcon = Utils.findRequiredViewAsType(source, R.id.iv_iamge_icon, "field 'ivIamgeIcon'", ImageView.class);
        target.tvBaoming = Utils.findRequiredViewAsType(source, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
        // Last clickable view. The constructor ends here, so every field above is set before any
        // click can be delivered.
        view = Utils.findRequiredView(source, R.id.ll_baoming, "field 'llBaoming' and method 'onViewClicked'");
        target.llBaoming = Utils.castView(view, R.id.ll_baoming, "field 'llBaoming'", LinearLayout.class);
        llBaomingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then cleared before any other work, so a repeat call
        // fails on the null check instead of touching views that were already released.
        ActivityInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each view reference the constructor stored in the activity, including the
        // clickable ones, whose copies here are still needed below.
        target.ivBack = null;
        target.tvTab = null;
        target.tvRight = null;
        target.ivBarLine = null;
        target.ivHeader = null;
        target.cvHeaderTag = null;
        target.tvActivityUserStata = null;
        target.tvVipValue = null;
        target.tvUsername = null;
        target.tvAge = null;
        target.tvAgeBoy = null;
        target.tvUserTag = null;
        target.ivShipinrenzhengIcon = null;
        target.ivYuyinIcon = null;
        target.tvRatTag = null;
        target.ratbPingfen = null;
        target.tvLoadmorePingjia = null;
        target.wlPingjia = null;
        target.ivTag1 = null;
        target.tvActivityType = null;
        target.ivTag2 = null;
        target.tvActivityQixian = null;
        target.ivTag3 = null;
        target.tvActivityAdress = null;
        target.ivTag4 = null;
        target.tvActivityPrice = null;
        target.ivPic = null;
        target.ivPlay = null;
        target.cvPicLayout = null;
        target.ivYuyin1 = null;
        target.ivYuyin2 = null;
        target.tvActivityYuyin = null;
        target.llYuyinLayout = null;
        target.tvActivityDesc = null;
        target.ivIamgeIcon = null;
        target.tvBaoming = null;
        target.llBaoming = null;

        // Removal uses the private copies, because the activity's fields were nulled above.
        // Afterwards no view holds a listener that refers to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivHeaderView.setOnClickListener(null);
        ivHeaderView = null;
        tvLoadmorePingjiaView.setOnClickListener(null);
        tvLoadmorePingjiaView = null;
        ivPicView.setOnClickListener(null);
        ivPicView = null;
        llYuyinLayoutView.setOnClickListener(null);
        llYuyinLayoutView = null;
        llBaomingView.setOnClickListener(null);
        llBaomingView = null;
    }
}
