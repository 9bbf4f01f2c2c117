/*
 * Builds the binding for the activity_forgrtphone layout. A static table gives six id-bearing
 * views slots 1 to 6, and mapBindings fills a 7-entry array from the inflated tree. The
 * constructor then casts those slots into the superclass fields and keeps slot 0, the root
 * LinearLayout, here. mDirtyFlags, read and written under synchronized(this), records whether a
 * rebind is pending: invalidateAll sets it and hasPendingBindings tests it for nonzero. The single
 * variable, view, arrives through setVariable or setView.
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
 * Maps the activity_forgrtphone views into ActivityForgrtphoneBinding's fields. The layout has no binding
 * expressions, so executeBindings only clears the flags.
 */
public class ActivityForgrtphoneBindingImpl extends ActivityForgrtphoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices cast in the constructor; et_phone at 5, for example,
        // becomes the TextInputEditText argument.
        sViewsWithIds.put(R.id.gl_v0, 1);
        sViewsWithIds.put(R.id.iv_phone, 2);
        sViewsWithIds.put(R.id.ll_confirm, 3);
        sViewsWithIds.put(R.id.til_phone, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgrtphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgrtphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 5 comes first.
        // The 0 is the local field count, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR: the value becomes exactly 0x2L, which is nonzero, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Any other id returns false. A non-null variable that is not a LoginActivity makes the
        // cast throw ClassCastException.
        if (BR.view == variableId) {
            setView((com.brivevel.mtq.ui.activity.user.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This stores the value only. It sets no dirty flag and requests no rebind.
     */
    public void setView(@Nullable com.brivevel.mtq.ui.activity.user.login.LoginActivity View) {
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
    /**
     * All bits are set at first; the constructor's invalidateAll then replaces this with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
