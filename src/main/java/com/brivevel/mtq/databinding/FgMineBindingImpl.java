/*
 * Builds the fg_mine binding. mapBindings walks the inflated tree into a 67-slot array. The
 * constructor passes the view slots to FgMineBinding in that class's parameter order and keeps
 * slot 0 as the root RelativeLayout. Slots 4 to 66 come from the id table below; slots 1 to 3 have
 * no id entry and are filled from view tags, which the constructor clears, along with the root's,
 * after mapping. A single dirty-flag word follows a set, report and reset cycle across
 * invalidateAll, hasPendingBindings and executeBindings, and no view is ever updated.
 */
package com.brivevel.mtq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.BR;
import com.brivevel.mtq.R;

public class FgMineBindingImpl extends FgMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. For example, R.id.refresh_layout maps to 4, so mapBindings places that
        // view in bindings[4], and the constructor casts it to SmartRefreshLayout for
        // refreshLayout. Indices 0 to 3 are missing from the table because the root and three
        // tagged CardViews occupy them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.src_mine, 5);
        sViewsWithIds.put(R.id.iv_all_head, 6);
        sViewsWithIds.put(R.id.iv_image_vip, 7);
        sViewsWithIds.put(R.id.card_header, 8);
        sViewsWithIds.put(R.id.rl_header_bg, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.iv_shenhe_icon, 11);
        sViewsWithIds.put(R.id.tv_vip_num1, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.iv_vip_type_icon, 14);
        sViewsWithIds.put(R.id.tv_vip_value, 15);
        sViewsWithIds.put(R.id.wraplayot_tag, 16);
        sViewsWithIds.put(R.id.tv_graph, 17);
        sViewsWithIds.put(R.id.iv_edit_ss, 18);
        sViewsWithIds.put(R.id.cv_video, 19);
        sViewsWithIds.put(R.id.iv_video_album, 20);
        sViewsWithIds.put(R.id.tv_video_album, 21);
        sViewsWithIds.put(R.id.tv_go_vido, 22);
        sViewsWithIds.put(R.id.rl_video1, 23);
        sViewsWithIds.put(R.id.iv_video1, 24);
        sViewsWithIds.put(R.id.iv_add_video, 25);
        sViewsWithIds.put(R.id.tv_isNovideo, 26);
        sViewsWithIds.put(R.id.rl_video2, 27);
        sViewsWithIds.put(R.id.iv_video2, 28);
        sViewsWithIds.put(R.id.iv_video_play_2, 29);
        sViewsWithIds.put(R.id.rl_video3, 30);
        sViewsWithIds.put(R.id.iv_video3, 31);
        sViewsWithIds.put(R.id.iv_video_play_3, 32);
        sViewsWithIds.put(R.id.cv_photo, 33);
        sViewsWithIds.put(R.id.iv_album, 34);
        sViewsWithIds.put(R.id.tv_album, 35);
        sViewsWithIds.put(R.id.tv_go_pic, 36);
        sViewsWithIds.put(R.id.iv_album1, 37);
        sViewsWithIds.put(R.id.iv_album2, 38);
        sViewsWithIds.put(R.id.cv_function, 39);
        sViewsWithIds.put(R.id.cl_hello, 40);
        sViewsWithIds.put(R.id.tv_hello_frequency, 41);
        sViewsWithIds.put(R.id.view_7, 42);
        sViewsWithIds.put(R.id.cl_date, 43);
        sViewsWithIds.put(R.id.tv_date_count, 44);
        sViewsWithIds.put(R.id.view_0, 45);
        sViewsWithIds.put(R.id.cl_gift, 46);
        sViewsWithIds.put(R.id.tv_diamond_num, 47);
        sViewsWithIds.put(R.id.zuanshi_arr, 48);
        sViewsWithIds.put(R.id.view_1, 49);
        sViewsWithIds.put(R.id.cl_vip, 50);
        sViewsWithIds.put(R.id.tv_vip_stata, 51);
        sViewsWithIds.put(R.id.view_2, 52);
        sViewsWithIds.put(R.id.cl_wechat, 53);
        sViewsWithIds.put(R.id.tv_wx_stata, 54);
        sViewsWithIds.put(R.id.view_8, 55);
        sViewsWithIds.put(R.id.cl_group_layout, 56);
        sViewsWithIds.put(R.id.cv_dynamic, 57);
        sViewsWithIds.put(R.id.tv_dynamic, 58);
        sViewsWithIds.put(R.id.tv_loadmore_dynamic, 59);
        sViewsWithIds.put(R.id.iv_dynamic1, 60);
        sViewsWithIds.put(R.id.iv_dynamic2, 61);
        sViewsWithIds.put(R.id.iv_dynamic3, 62);
        sViewsWithIds.put(R.id.rl_title_mine, 63);
        sViewsWithIds.put(R.id.tv_title_name, 64);
        sViewsWithIds.put(R.id.iv_mine_line, 65);
        sViewsWithIds.put(R.id.iv_user_setting, 66);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FgMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 67 must exceed the largest slot index, 66. A newly mapped view needs both a
        // table entry and a larger count, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private FgMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares, or a ClassCastException is
        // thrown here. The order follows FgMineBinding's parameters, not slot numbers: bindings[8]
        // (card_header) comes first as cardHeader, and bindings[2] follows as cdMoneyLayout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (com.brivevel.mtq.view.MyRoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[65]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.brivevel.mtq.view.MyScrollView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[55]
            , (com.brivevel.mtq.view.WrapLayout) bindings[16]
            , (android.widget.ImageView) bindings[48]
            );
        // Slots 2, 3 and 1 were found by tag rather than by id, so their tags are cleared once
        // this binding holds the references.
        this.cdMoneyLayout.setTag(null);
        this.cvDatelist.setTag(null);
        this.cvExamine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // Leaves the binding with a pending rebind from the start, which at that point only resets
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true, and executeBindings is
                // the only place in this class that sets the flags back to zero.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a later executeBindings pass instead of running it at once, so
        // several invalidations can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view is accepted. A value that is not an FgMine or null throws ClassCastException.
        // Any other id leaves state unchanged and returns false.
        if (BR.view == variableId) {
            setView((com.brivevel.mtq.ui.fragment.FgMine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.brivevel.mtq.ui.fragment.FgMine View) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed up is 0), so there is no change
        // to react to, and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the same lock as invalidateAll means a concurrent invalidation lands
            // either before this reset or after it; in the second case its nonzero value and its
            // own rebind request remain.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones value lasts only from the end of the superclass constructor until the
     * constructor body calls invalidateAll, which replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
