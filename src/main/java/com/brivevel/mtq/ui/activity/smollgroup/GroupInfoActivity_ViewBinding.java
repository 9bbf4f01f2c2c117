/*
 * Connects GroupInfoActivity's view fields and its one click handler to the inflated group-profile
 * layout, and undoes this in unbind. The constructor resolves each id under the source view. Views
 * the activity reads are stored in its fields, and twelve views get a debounced listener that
 * forwards to onViewClicked, which must branch on the clicked view's id. Four of those, the
 * header, name, type and description rows, are bound for clicks only and have no field in the
 * activity. Every clickable view is also kept here so unbind can detach its listener; unbind runs
 * once, after the constructor.
 */
package com.brivevel.mtq.ui.activity.smollgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivevel.mtq.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    private GroupInfoActivity target;

    /**
     * The twelve click-target views are kept only so unbind can remove their listeners. Their
     * declaration order differs from the binding order, but each is set once in the constructor
     * and cleared once in unbind.
     */
    private View llCheckAllGroupUserView;
    private View llYaoqingFriendView;
    private View ivBackView;
    private View ivRightView;
    private View llGroupHeaderView;
    private View llGroupNameView;
    private View llGroupTypeView;
    private View llGroupDescView;
    private View llGroupManagerView;
    private View ivGroupHeaderView;
    private View tvJoinGroupView;
    private View tvClearChartView;

    /**
     * Uses the decor view as the lookup root, so call it only after the content view is set.
     */
    public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id makes findRequiredView throw IllegalStateException with the quoted description,
     * and a view of the wrong class makes castView throw. All of these ids must therefore exist in
     * the layout this activity inflates.
     */
    public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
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
        // Plain lookups like this one find and cast in a single call. They attach nothing, so
        // unbind only nulls the field.
        target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        // ButterKnife's debounce flag is shared by all of its debounced listeners. A tap on one of
        // these views therefore also swallows a tap on another bound view if that tap lands before
        // the reset posted to the main thread runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clTitlebar2 = Utils.findRequiredViewAsType(source, R.id.cl_titlebar2, "field 'clTitlebar2'", ConstraintLayout.class);
        target.ivBarLine = Utils.findRequiredViewAsType(source, R.id.iv_bar_line, "field 'ivBarLine'", ImageView.class);
        // The group avatar is both a field and a click target. The ll_group_header row gets its
        // own listener further down, so both routes reach onViewClicked with different view ids.
        view = Utils.findRequiredView(source, R.id.iv_group_header, "field 'ivGroupHeader' and method 'onViewClicked'");
        target.ivGroupHeader = Utils.castView(view, R.id.iv_group_header, "field 'ivGroupHeader'", ImageView.class);
        ivGroupHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tvGroupType'", TextView.class);
        target.tvGroupUserNum = Utils.findRequiredViewAsType(source, R.id.tv_group_user_num, "field 'tvGroupUserNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_join_group, "field 'tvJoinGroup' and method 'onViewClicked'");
        target.tvJoinGroup = Utils.castView(view, R.id.tv_join_group, "field 'tvJoinGroup'", TextView.class);
        tvJoinGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_group_nums = Utils.findRequiredViewAsType(source, R.id.tv_group_nums, "field 'tv_group_nums'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_clear_chart, "field 'tvClearChart' and method 'onViewClicked'");
        target.tvClearChart = Utils.castView(view, R.id.tv_clear_chart, "field 'tvClearChart'", TextView.class);
        tvClearChartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh layout and the member container are read by the activity but receive no
        // listener here.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llGroupUserContent = Utils.findRequiredViewAsType(source, R.id.ll_group_user_content, "field 'llGroupUserContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_check_all_group_user, "field 'llCheckAllGroupUser' and method 'onViewClicked'");
        target.llCheckAllGroupUser = Utils.castView(view, R.id.ll_check_all_group_user, "field 'llCheckAllGroupUser'", LinearLayout.class);
        llCheckAllGroupUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yaoqing_friend, "field 'llYaoqingFriend' and method 'onViewClicked'");
        target.llYaoqingFriend = Utils.castView(view, R.id.ll_yaoqing_friend, "field 'llYaoqingFriend'", LinearLayout.class);
        llYaoqingFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_manager, "field 'llGroupManager' and method 'onViewClicked'");
        target.llGroupManager = Utils.castView(view, R.id.ll_group_manager, "field 'llGroupManager'", LinearLayout.class);
        llGroupManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found with findRequiredView and not cast, because the activity has no field for this
        // row; the description string therefore names only the method.
        view = Utils.findRequiredView(source, R.id.ll_group_header, "method 'onViewClicked'");
        llGroupHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_name, "method 'onViewClicked'");
        llGroupNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_type, "method 'onViewClicked'");
        llGroupTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last of the four click-only rows; like the other three, it has no entry in the
        // field-clearing block of unbind.
        view = Utils.findRequiredView(source, R.id.ll_group_desc, "method 'onViewClicked'");
        llGroupDescView = view;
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
        GroupInfoActivity target = this.target;
        // Fails fast on a second call instead of dereferencing the kept views, which are already
        // null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first, covering all seventeen fields assigned in the
        // constructor; the four click-only rows have no field to clear.
        target.ivBack = null;
        target.tvTab = null;
        target.ivRight = null;
        target.clTitlebar2 = null;
        target.ivBarLine = null;
        target.ivGroupHeader = null;
        target.tvGroupName = null;
        target.tvGroupType = null;
        target.tvGroupUserNum = null;
        target.tvJoinGroup = null;
        target.tv_group_nums = null;
        target.tvClearChart = null;
        target.refreshLayout = null;
        target.llGroupUserContent = null;
        target.llCheckAllGroupUser = null;
        target.llYaoqingFriend = null;
        target.llGroupManager = null;

        // All twelve kept views are detached here in declaration order rather than binding order;
        // the order does not matter because each step touches only one view.
        llCheckAllGroupUserView.setOnClickListener(null);
        llCheckAllGroupUserView = null;
        llYaoqingFriendView.setOnClickListener(null);
        llYaoqingFriendView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        llGroupHeaderView.setOnClickListener(null);
        llGroupHeaderView = null;
        llGroupNameView.setOnClickListener(null);
        llGroupNameView = null;
        llGroupTypeView.setOnClickListener(null);
        llGroupTypeView = null;
        llGroupDescView.setOnClickListener(null);
        llGroupDescView = null;
        llGroupManagerView.setOnClickListener(null);
        llGroupManagerView = null;
        ivGroupHeaderView.setOnClickListener(null);
        ivGroupHeaderView = null;
        tvJoinGroupView.setOnClickListener(null);
        tvJoinGroupView = null;
        tvClearChartView.setOnClickListener(null);
        tvClearChartView = null;
    }
}
