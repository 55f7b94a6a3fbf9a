/*
 * Binds a fragment layout rooted in a LinearLayout. One mapBindings pass over the view tree
 * gathers eighteen views found by id (ImageViews, ConstraintLayouts and TextViews) and hands them
 * to the FragmentMineBinding constructor. No variables or observable fields exist, so the only
 * state is mDirtyFlags. The constructor sets it through invalidateAll, executeBindings clears it,
 * and hasPendingBindings reads it under the lock.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot from 1 to 18, which the constructor below reads back; index 0
        // is left for the root LinearLayout.
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.iv_face, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_jieshao, 4);
        sViewsWithIds.put(R.id.ll_gerenxiangqing, 5);
        sViewsWithIds.put(R.id.iv_jiantou1, 6);
        sViewsWithIds.put(R.id.ll_wodekecheng, 7);
        sViewsWithIds.put(R.id.iv_jiantou2, 8);
        sViewsWithIds.put(R.id.ll_kaoshi, 9);
        sViewsWithIds.put(R.id.iv_jiantou3, 10);
        sViewsWithIds.put(R.id.ll_qianbao, 11);
        sViewsWithIds.put(R.id.iv_jiantou4, 12);
        sViewsWithIds.put(R.id.ll_xiaoxitixing, 13);
        sViewsWithIds.put(R.id.iv_jiantou5, 14);
        sViewsWithIds.put(R.id.ll_yonghubangzhu, 15);
        sViewsWithIds.put(R.id.iv_jiantou6, 16);
        sViewsWithIds.put(R.id.ll_setting, 17);
        sViewsWithIds.put(R.id.iv_jiantou7, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the root at slot 0 plus the 18 ids. Adding an id here means raising this count
        // and passing the new slot to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order, for instance bindings[2] (iv_face) first and
        // bindings[1] (view1) last, because each argument must sit at the superclass parameter
        // that receives that view. Swapping two arguments of the same type would still compile but
        // would swap the fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is not exposed as a field, so it is kept privately here. Its tag is cleared,
        // and setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until then.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields exist, so a change notification never marks the binding dirty.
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
