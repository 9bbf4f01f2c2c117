/*
 * Builds the binding for the other-user-info screen. The public constructor walks the inflated
 * tree once with mapBindings, which puts the root at slot 0 and the 23 id'd views from
 * sViewsWithIds at slots 1 to 23. It then hands those slots to the superclass in that class's
 * parameter order, tags the root, marks itself dirty and requests a rebind. setView stores the
 * view variable, but executeBindings only zeroes mDirtyFlags, so no binding pass writes to any
 * view.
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
 * Maps the activity_otheruserinfo views into ActivityOtheruserinfoBinding's fields. The layout has no binding
 * expressions, so executeBindings only clears the flags.
 */
public class ActivityOtheruserinfoBindingImpl extends ActivityOtheruserinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so mapBindings receives null here.
        sIncludes = null;
        // Each put maps a view id to its slot in the array mapBindings returns. Slots must be
        // unique and below the 24 given in the constructor, and slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_tab, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.cl_name, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.cl_age, 9);
        sViewsWithIds.put(R.id.tv_area, 10);
        sViewsWithIds.put(R.id.cl_area, 11);
        sViewsWithIds.put(R.id.tv_stature, 12);
        sViewsWithIds.put(R.id.cl_stature, 13);
        sViewsWithIds.put(R.id.tv_weight, 14);
        sViewsWithIds.put(R.id.cl_weight, 15);
        sViewsWithIds.put(R.id.tv_constellation, 16);
        sViewsWithIds.put(R.id.cl_constellation, 17);
        sViewsWithIds.put(R.id.tv_education, 18);
        sViewsWithIds.put(R.id.cl_education, 19);
        sViewsWithIds.put(R.id.tv_label_0, 20);
        sViewsWithIds.put(R.id.tv_label_1, 21);
        sViewsWithIds.put(R.id.tv_label_2, 22);
        sViewsWithIds.put(R.id.cl_label, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOtheruserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 covers the root plus 23 ids, so a slot number of 24 or more in sViewsWithIds
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOtheruserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is registered, which is why
        // onFieldChange can return false. Each index comes from sViewsWithIds; for example,
        // bindings[9] is the slot for R.id.cl_age. Each cast must match the inflated view's type,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.brivevel.mtq.view.MyRoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. The root has no entry in the id table and is
        // reached only through slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mDirtyFlags becomes 0x2L and a rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. Any non-zero value
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers hold, so a check that races
        // invalidateAll or executeBindings sees a whole value.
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
        // Only BR.view is accepted, and any other id returns false without storing anything. A
        // value of the wrong type throws ClassCastException at the cast, while null is stored as
        // null.
        if (BR.view == variableId) {
            setView((com.brivevel.mtq.ui.activity.user.OtherUserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This stores the value only. It sets no dirty flag and requests no rebind.
     */
    public void setView(@Nullable com.brivevel.mtq.ui.activity.user.OtherUserInfoActivity View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered for observation, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to write, and zeroing the flags is what ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super constructor returns, and the constructor's
     * invalidateAll then overwrites it, so the all-ones value is gone once construction finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
