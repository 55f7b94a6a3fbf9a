/*
 * Concrete binding for the change-mobile-number layout, which binds no expressions. The static
 * table gives each view with an id a slot in the array that mapBindings fills from the view tree,
 * and the private constructor passes those slots to the base class fields. The dirty flags are
 * guarded by the object's monitor: invalidateAll sets the single flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;

public class ActivityChangeMobileNumberBindingImpl extends ActivityChangeMobileNumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 is the root LinearLayout, so
        // the ids start at 1. The array size passed to mapBindings is 12, one more than the
        // highest slot, 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.tv_cloud_classroom, 3);
        sViewsWithIds.put(R.id.iv_phone, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        // R.id.VLine and R.id.vLine are different ids and map to slots 6 and 1.
        sViewsWithIds.put(R.id.VLine, 6);
        sViewsWithIds.put(R.id.iv_password, 7);
        sViewsWithIds.put(R.id.et_verification_code, 8);
        sViewsWithIds.put(R.id.tv_code, 9);
        sViewsWithIds.put(R.id.VLine2, 10);
        sViewsWithIds.put(R.id.btn_determine, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The public constructor walks root once to collect the views into slots, then hands the array
     * to the private constructor.
     */
    public ActivityChangeMobileNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangeMobileNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parameter order of the abstract binding's constructor, not
        // the slot numbers. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.cytalix.cloudclassroom.utils.ClearEditText) bindings[5]
            , (com.cytalix.cloudclassroom.utils.ClearEditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag. setRootTag then stores this binding on the root so that a
        // later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and stays non-zero until the first executeBindings,
            // so a fresh binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observed fields, so no change is ever accepted.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so only the flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
