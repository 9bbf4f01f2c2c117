/*
 * Connects GroupChartActivity's view fields and its click handler to the inflated layout, and
 * later disconnects them. The constructor looks up each id under the source view and stores typed
 * references in the activity's fields. Clicks on the back, right and add-friend views all go to
 * the single onViewClicked method, which receives the clicked view and so must tell them apart by
 * id. Those three clickable views are also kept in this object so unbind can detach their
 * listeners after clearing the activity's fields. unbind must come after the constructor, and only
 * once.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class GroupChartActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the binding as already cleared.
     */
    private GroupChartActivity target;

    /**
     * Kept only so unbind can remove the listener; these three View fields are set together in the
     * constructor and cleared together in unbind.
     */
    private View ivBackView;
    private View ivRightView;
    private View ivAddFriendView;

    /**
     * Uses the decor view as the lookup root, so call it only after the content view is set.
     */
    public GroupChartActivity_ViewBinding(GroupChartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException naming the field if the id is missing
     * under source, and castView throws if the view has another class. A layout without one of
     * these ids therefore fails here rather than later with a null field.
     */
    public GroupChartActivity_ViewBinding(final GroupChartActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debounced: a second click that arrives before the first is dispatched is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks are looked up and cast in one call; their fields are the ones
        // cleared at the top of unbind.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        target.ivUserheader = Utils.findRequiredViewAsType(source, R.id.iv_userheader, "field 'ivUserheader'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
        target.tvDiamandNum = Utils.findRequiredViewAsType(source, R.id.tv_diamand_num, "field 'tvDiamandNum'", TextView.class);
        target.tvDiamondChongzhi = Utils.findRequiredViewAsType(source, R.id.tv_diamond_chongzhi, "field 'tvDiamondChongzhi'", TextView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
        target.llLiwuLayout = Utils.findRequiredViewAsType(source, R.id.ll_liwu_layout, "field 'llLiwuLayout'", LinearLayout.class);
        target.llGiftContent = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'llGiftContent'", LinearLayout.class);
        target.tvJinyan = Utils.findRequiredViewAsType(source, R.id.tv_jinyan, "field 'tvJinyan'", TextView.class);
        target.ivImageTag = Utils.findRequiredViewAsType(source, R.id.iv_image_tag, "field 'ivImageTag'", ImageView.class);
        // Same pattern as the back and right views: the add-friend view is assigned to a field and
        // given a debounced listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_add_friend, "field 'ivAddFriend' and method 'onViewClicked'");
        target.ivAddFriend = Utils.castView(view, R.id.iv_add_friend, "field 'ivAddFriend'", ImageView.class);
        ivAddFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Listeners are removed so the views no longer hold the activity.
        GroupChartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a call that fails partway still leaves
        // the binding marked as cleared.
        this.target = null;

        target.ivBack = null;
        target.tvTab = null;
        target.ivRight = null;
        target.ivBarLine = null;
        target.ivUserheader = null;
        target.tvUsername = null;
        target.tvUserInfo = null;
        target.tvDiamandNum = null;
        target.tvDiamondChongzhi = null;
        target.viewpager = null;
        target.indicator = null;
        target.llLiwuLayout = null;
        target.llGiftContent = null;
        target.tvJinyan = null;
        target.ivImageTag = null;
        target.ivAddFriend = null;

        // Only the three views that got listeners in the constructor are detached here; the other
        // views had none.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivAddFriendView.setOnClickListener(null);
        ivAddFriendView = null;
    }
}
