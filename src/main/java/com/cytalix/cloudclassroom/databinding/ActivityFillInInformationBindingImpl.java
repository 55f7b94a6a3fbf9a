/*
 * Binds the personal-information layout by mapping its fifteen slots, the root plus fourteen ids,
 * into the fields of ActivityFillInInformationBinding. Construction takes two steps: the public
 * constructor runs mapBindings over the root, and the private one casts the resulting array
 * entries and passes them up. No variables or observable fields exist, so the dirty-flag methods
 * only record whether a rebind has been requested. executeBindings just clears that state.
 */
package com.cytalix.cloudclassroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;

/**
 * 填写个人信息
 */
public class ActivityFillInInformationBindingImpl extends ActivityFillInInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids, e.g. ll_head is slot 1 and bt_preservation
        // slot 14; the private constructor reads these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.iv_jiantou7, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.vLine1, 6);
        sViewsWithIds.put(R.id.ll_region, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.tv_region, 9);
        sViewsWithIds.put(R.id.jiantou, 10);
        sViewsWithIds.put(R.id.tv_detailed_address, 11);
        sViewsWithIds.put(R.id.et_detailed_address, 12);
        sViewsWithIds.put(R.id.vLine4, 13);
        sViewsWithIds.put(R.id.bt_preservation, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFillInInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: slot 0 for the root plus the fourteen ids above, the highest
        // being 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFillInInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are fixed per slot, e.g. slot 5 must be a ClearEditText for etName and slot 14 a
        // Button for btPreservation; a layout change that alters a view's class makes the cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.cytalix.cloudclassroom.utils.ClearEditText) bindings[12]
            , (com.cytalix.cloudclassroom.utils.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            );
        // The root is the layout's ConstraintLayout; it is kept privately because the base class
        // exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Starts the first binding pass even though there is nothing to bind, so the pending state
        // is consistent from creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag to the single bit in use before requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is reported as set without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
