/*
 * Builds the binding for the activity_login layout. A static table gives 20 id-bearing views slots
 * 1 to 20, and mapBindings fills a 21-entry array from the inflated tree. The constructor then
 * casts those slots into the superclass fields and keeps slot 0, the root LinearLayout, here.
 * mDirtyFlags, guarded by synchronized(this), records whether a rebind is pending. SetVariable
 * routes BR.view to setView and refuses every other id.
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
 * Maps the activity_login views into ActivityLoginBinding's fields. The layout has no binding
 * expressions, so executeBindings only clears the flags.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices cast in the constructor; tv_sure at 13, for example,
        // becomes tvSure, and rl_lianxiwom holds the highest slot, 20.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_tab, 2);
        sViewsWithIds.put(R.id.gl_v0, 3);
        sViewsWithIds.put(R.id.til_phone, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.til_code, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.tv_send_code, 8);
        sViewsWithIds.put(R.id.rl_code_send, 9);
        sViewsWithIds.put(R.id.til_pwd, 10);
        sViewsWithIds.put(R.id.et_pwd, 11);
        sViewsWithIds.put(R.id.ll_oll_as, 12);
        sViewsWithIds.put(R.id.tv_sure, 13);
        sViewsWithIds.put(R.id.ll_confirm, 14);
        sViewsWithIds.put(R.id.tv_forgetpwd, 15);
        sViewsWithIds.put(R.id.tv_register_tag, 16);
        sViewsWithIds.put(R.id.tv_register, 17);
        sViewsWithIds.put(R.id.tvtag, 18);
        sViewsWithIds.put(R.id.tv_denglu_tag, 19);
        sViewsWithIds.put(R.id.rl_lianxiwom, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: etCode is slot 7,
        // etPhone 5 and etPwd 11. The 0 is the local field count, so no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag from the layout is cleared, and setRootTag then stores this binding on
        // root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR: the value becomes exactly 0x2L, so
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
        // A non-null variable that is not a LoginActivity makes the cast throw ClassCastException;
        // null passes through and is stored.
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
        // With no local fields registered, there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
