/*
 * Binds the activity_editmyinfo layout to its views. A static table gives each of 40 view ids a
 * slot number, and mapBindings fills a 41-slot array with slot 0 as the root. The constructor
 * casts each slot into the matching superclass field. The layout has one variable, view, and no
 * binding expressions, so the dirty flags are the only state and executeBindings just clears them.
 */
package com.brivevel.mtq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivevel.mtq.BR;
import com.brivevel.mtq.R;

public class ActivityEditmyinfoBindingImpl extends ActivityEditmyinfoBinding  {

    /**
     * Null because the layout declares no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's index in the bindings array and must match the constructor
        // casts; for example, R.id.tv_name maps to 5, and bindings[5] becomes tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.cl_name, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.cl_age, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.cl_area, 8);
        sViewsWithIds.put(R.id.tv_area, 9);
        sViewsWithIds.put(R.id.cl_stature, 10);
        sViewsWithIds.put(R.id.tv_stature, 11);
        sViewsWithIds.put(R.id.cl_weight, 12);
        sViewsWithIds.put(R.id.tv_weight, 13);
        sViewsWithIds.put(R.id.cl_constellation, 14);
        sViewsWithIds.put(R.id.tv_constellation, 15);
        sViewsWithIds.put(R.id.cl_education, 16);
        sViewsWithIds.put(R.id.tv_education, 17);
        sViewsWithIds.put(R.id.ll_usercard_layout, 18);
        sViewsWithIds.put(R.id.ll_user_aihao, 19);
        sViewsWithIds.put(R.id.tv_user_aihao_value, 20);
        sViewsWithIds.put(R.id.ll_user_mytype, 21);
        sViewsWithIds.put(R.id.tv_user_mytype_value, 22);
        sViewsWithIds.put(R.id.ll_user_liketype, 23);
        sViewsWithIds.put(R.id.tv_user_liketype_value, 24);
        sViewsWithIds.put(R.id.ll_user_jineng, 25);
        sViewsWithIds.put(R.id.tv_user_jineng_value, 26);
        sViewsWithIds.put(R.id.ll_user_qianming, 27);
        sViewsWithIds.put(R.id.tv_user_qianming_value, 28);
        sViewsWithIds.put(R.id.ll_user_voice, 29);
        sViewsWithIds.put(R.id.ll_yuyin_layout, 30);
        sViewsWithIds.put(R.id.iv_yuyin_1, 31);
        sViewsWithIds.put(R.id.iv_yuyin_2, 32);
        sViewsWithIds.put(R.id.tv_activity_yuyin, 33);
        sViewsWithIds.put(R.id.tv_user_voice_value, 34);
        sViewsWithIds.put(R.id.ll_card_img_layout, 35);
        sViewsWithIds.put(R.id.iv_user_card_pic, 36);
        sViewsWithIds.put(R.id.cl_label, 37);
        sViewsWithIds.put(R.id.tv_label_0, 38);
        sViewsWithIds.put(R.id.tv_label_1, 39);
        sViewsWithIds.put(R.id.tv_label_2, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 41 slots: the 40 id-mapped views at 1 through 40 plus the root at 0.
     */
    public ActivityEditmyinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityEditmyinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. The cast arguments must follow
        // the superclass parameter order, for example bindings[6] first for clAge, or views are
        // assigned to the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.brivevel.mtq.view.MyRoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root layout; clearing its tag removes the marker mapBindings used, and
        // setRootTag then attaches this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below; the view flag (0x1L) is not set because
                // setView never marks it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.view, letting callers tell whether the
        // variable exists here.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.brivevel.mtq.ui.activity.user.EditMyInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity: it sets no dirty flag and requests no rebind, since no layout
     * expression reads it.
     */
    public void setView(@Nullable com.brivevel.mtq.ui.activity.user.EditMyInfoActivity View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only resets the flags, making hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
