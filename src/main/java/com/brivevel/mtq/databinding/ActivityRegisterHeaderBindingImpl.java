/*
 * Builds the register-header binding. mapBindings fills 18 slots, the root at 0 and 17 id'd views
 * at 1 to 17, and the private constructor passes them to ActivityRegisterHeaderBinding in its
 * field order. One variable, view, is accepted by setVariable and stored by setView. With no local
 * fields and no expressions, a binding pass only resets mDirtyFlags to zero.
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
 * Maps the activity_register_header views into ActivityRegisterHeaderBinding's fields. The layout has no binding
 * expressions, so executeBindings only clears the flags.
 */
public class ActivityRegisterHeaderBindingImpl extends ActivityRegisterHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay unique and below the 18 given to mapBindings, and slot 0 belongs to the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.gl_v0, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.et_username, 4);
        sViewsWithIds.put(R.id.tv_wechart_num, 5);
        sViewsWithIds.put(R.id.iv_sex_boy_icon, 6);
        sViewsWithIds.put(R.id.tv_sex_boy, 7);
        sViewsWithIds.put(R.id.ll_boy_sex, 8);
        sViewsWithIds.put(R.id.iv_sex_girl_icon, 9);
        sViewsWithIds.put(R.id.tv_sex_girl, 10);
        sViewsWithIds.put(R.id.ll_gril_sex, 11);
        sViewsWithIds.put(R.id.ll_tag1111, 12);
        sViewsWithIds.put(R.id.tv_brithday, 13);
        sViewsWithIds.put(R.id.tv_adress, 14);
        sViewsWithIds.put(R.id.ll_next, 15);
        sViewsWithIds.put(R.id.ll_tagqqq, 16);
        sViewsWithIds.put(R.id.switch_btn_wechart, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the root plus 17 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's field order: bindings[4] is et_username,
        // bindings[2] is gl_v0 and bindings[1] is iv_back. Each cast must match the inflated view,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.brivevel.mtq.view.MyRoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, since the root is reached only through mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2L and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits, since hasPendingBindings only checks for a non-zero
                // value.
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
        // Only BR.view is handled, and other ids return false without storing anything.
        if (BR.view == variableId) {
            setView((com.brivevel.mtq.ui.activity.user.register.RegisterHeaderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This stores the value only. It sets no dirty flag and requests no rebind.
     */
    public void setView(@Nullable com.brivevel.mtq.ui.activity.user.register.RegisterHeaderActivity View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the only work of a pass, because the layout writes nothing to its views.
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll replaces this value during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
