/*
 * Builds the activity_usersetting binding: mapBindings walks the inflated tree once, the
 * constructor casts the twelve views it found into the base fields, and the root is tagged with
 * this object. mDirtyFlags, read and written under the instance lock, is the only rebind state.
 * invalidateAll sets bit 0x2L and schedules a pass, executeBindings zeroes it, and
 * hasPendingBindings reports whether it is nonzero.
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
 * Maps the activity_usersetting views into ActivityUsersettingBinding's fields. The layout has no binding
 * expressions, so executeBindings only clears the flags.
 */
public class ActivityUsersettingBindingImpl extends ActivityUsersettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 12 because mapBindings reserves slot 0 for the root. The constructor
        // reads the same slots, so changing a number here means changing its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_tab, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.iv_bar_line, 4);
        sViewsWithIds.put(R.id.tv_cach_size, 5);
        sViewsWithIds.put(R.id.cl_modify_pwd, 6);
        sViewsWithIds.put(R.id.cl_cancel_phone, 7);
        sViewsWithIds.put(R.id.cl_clear, 8);
        sViewsWithIds.put(R.id.cl_message, 9);
        sViewsWithIds.put(R.id.cl_about, 10);
        sViewsWithIds.put(R.id.cl_proposal, 11);
        sViewsWithIds.put(R.id.ll_loginout, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUsersettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUsersettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot from the table above: clAbout gets bindings[10] because
        // R.id.cl_about was put at 10, and tvTab gets bindings[2]. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout, so setRootTag can store this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran after super returned and set all 64 bits. This call resets the
        // flags to 0x2L, so exactly one bit is set when construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Answers from inside the lock; there are no included layouts to check.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null object of another class passed under BR.view throws ClassCastException at the
        // cast; any other id returns false.
        if (BR.view == variableId) {
            setView((com.brivevel.mtq.ui.activity.user.UserSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This stores the value only. It sets no dirty flag and requests no rebind.
     */
    public void setView(@Nullable com.brivevel.mtq.ui.activity.user.UserSettingActivity View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observers are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This lock pairs with the ones in invalidateAll and hasPendingBindings, so a 64-bit
            // write is never seen half done. No views are touched, because the layout has no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
