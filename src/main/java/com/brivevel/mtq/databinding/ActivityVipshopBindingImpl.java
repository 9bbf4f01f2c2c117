/*
 * Builds the concrete binding for the vip shop layout in two steps. First, the public constructor
 * has ViewDataBinding.mapBindings fill a 37-slot array from the root, using sViewsWithIds to place
 * each identified view in its slot. Then the private constructor casts those slots into the
 * parent's fields in parameter order and keeps slot 0 as mboundView0. After that the root is
 * tagged with this binding, and invalidateAll schedules a first pass. A single long, mDirtyFlags,
 * guarded by synchronized(this), is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and setVariable accepts only BR.view.
 */
package com.brivevel.mtq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.BR;
import com.brivevel.mtq.R;

/**
 * Maps the activity_vipshop views into ActivityVipshopBinding's fields. The layout has no binding
 * expressions, so executeBindings only clears the flags.
 */
public class ActivityVipshopBindingImpl extends ActivityVipshopBinding  {

    /**
     * Left null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; for example R.id.iv_head maps to 3, and
     * bindings[3] is later cast to MyRoundImageView for ivHead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 36 are each used once, and all must stay below the 37 passed to mapBindings.
        // A new view needs a fresh slot, a larger count and a matching argument in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_customer, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.iv_buy_vip, 5);
        sViewsWithIds.put(R.id.iv_day2, 6);
        sViewsWithIds.put(R.id.tv_day2, 7);
        sViewsWithIds.put(R.id.tv_price2, 8);
        sViewsWithIds.put(R.id.iv_day30, 9);
        sViewsWithIds.put(R.id.tv_day30, 10);
        sViewsWithIds.put(R.id.tv_price30, 11);
        sViewsWithIds.put(R.id.iv_day90, 12);
        sViewsWithIds.put(R.id.tv_day90, 13);
        sViewsWithIds.put(R.id.tv_price90, 14);
        sViewsWithIds.put(R.id.iv_day180, 15);
        sViewsWithIds.put(R.id.tv_day180, 16);
        sViewsWithIds.put(R.id.tv_price180, 17);
        sViewsWithIds.put(R.id.iv_day365, 18);
        sViewsWithIds.put(R.id.tv_day365, 19);
        sViewsWithIds.put(R.id.tv_price365, 20);
        sViewsWithIds.put(R.id.tv_0, 21);
        sViewsWithIds.put(R.id.tv_1, 22);
        sViewsWithIds.put(R.id.tv_month_3, 23);
        sViewsWithIds.put(R.id.tv_month_6, 24);
        sViewsWithIds.put(R.id.tv_month_12, 25);
        sViewsWithIds.put(R.id.tv_look, 26);
        sViewsWithIds.put(R.id.iv_day21, 27);
        sViewsWithIds.put(R.id.tv_day21, 28);
        sViewsWithIds.put(R.id.tv_price21, 29);
        sViewsWithIds.put(R.id.iv_day301, 30);
        sViewsWithIds.put(R.id.tv_day301, 31);
        sViewsWithIds.put(R.id.tv_price301, 32);
        sViewsWithIds.put(R.id.iv_day901, 33);
        sViewsWithIds.put(R.id.tv_day901, 34);
        sViewsWithIds.put(R.id.tv_price901, 35);
        sViewsWithIds.put(R.id.ll_duihuan, 36);
    }
    /**
     * The view in slot 0, held here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 37 is one slot for index 0 plus the 36 slots numbered in sViewsWithIds.
     */
    public ActivityVipshopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityVipshopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange handling none. The views
        // follow the parent's parameter order, not slot order, so the third one is bindings[15]
        // for ivDay180.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[33]
            , (com.brivevel.mtq.view.MyRoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the slot-0 view before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, so executeBindings runs once and takes mDirtyFlags from 0x2 to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with 0x2 rather than adding the bit. Any nonzero value
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Called after leaving the lock, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.brivevel.mtq.ui.activity.vip.VipShopActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This stores the value only. It sets no dirty flag and requests no rebind.
     */
    public void setView(@Nullable com.brivevel.mtq.ui.activity.vip.VipShopActivity View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are tracked, so this reports false for every id and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2; every
     * read and write of it happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
