/*
 * Builds the binding object for activity_register_info: mapBindings walks the inflated tree once,
 * the constructor casts the views it found into the base class fields, and the root is tagged with
 * this object. mDirtyFlags, guarded by the instance lock, is the only rebind state. invalidateAll
 * sets it and schedules a pass, executeBindings zeroes it, and hasPendingBindings reports whether
 * it is nonzero. The register-info activity is the only variable, accepted under BR.view.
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
 * Maps the activity_register_info views into ActivityRegisterInfoBinding's fields. The layout has no binding
 * expressions, so executeBindings only clears the flags.
 */
public class ActivityRegisterInfoBindingImpl extends ActivityRegisterInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the array that mapBindings returns. Slot 0 is reserved for the
        // root, so the ids take slots 1 to 7, and the constructor's casts must read those same
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_zhenren_tag, 2);
        sViewsWithIds.put(R.id.gl_v0, 3);
        sViewsWithIds.put(R.id.tv_sex, 4);
        sViewsWithIds.put(R.id.iv_head_real, 5);
        sViewsWithIds.put(R.id.tv_finish, 6);
        sViewsWithIds.put(R.id.ll_register, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Example: glV0 gets bindings[3] because R.id.gl_v0 was put at slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.brivevel.mtq.view.MyRoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried from the layout, so setRootTag can store this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags runs after super returns and sets every bit; this
        // call replaces that with 0x2L before the constructor ends.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-null object of another class passed under BR.view throws ClassCastException at the
        // cast, while null passes through.
        if (BR.view == variableId) {
            setView((com.brivevel.mtq.ui.activity.user.register.RegisterInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This stores the value only. It sets no dirty flag and requests no rebind.
     */
    public void setView(@Nullable com.brivevel.mtq.ui.activity.user.register.RegisterInfoActivity View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
