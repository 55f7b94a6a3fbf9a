/*
 * Concrete binding for fragment_not_purchased_jie_shao, whose ScrollView root holds nine TextViews
 * at slots 1 to 9. The constructor maps the tree once and hands each TextView to the matching
 * superclass field. It then tags the root and schedules a first rebind. The layout has no
 * variables or expressions, so the bind cycle only sets and clears one dirty flag.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;

public class FragmentNotPurchasedJieShaoBindingImpl extends FragmentNotPurchasedJieShaoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9, which is why mapBindings is given 10 slots, with the root at
        // slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_learn, 2);
        sViewsWithIds.put(R.id.tv_course_introduction, 3);
        sViewsWithIds.put(R.id.tv_jieshao, 4);
        sViewsWithIds.put(R.id.tv_instructor_team, 5);
        sViewsWithIds.put(R.id.tv_fuzeren, 6);
        sViewsWithIds.put(R.id.tv_kechengjiangshi, 7);
        sViewsWithIds.put(R.id.tv_learning_purpose, 8);
        sViewsWithIds.put(R.id.tv_mudi, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNotPurchasedJieShaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNotPurchasedJieShaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots follow the superclass parameter list, not slot order. For example,
        // tvCourseIntroduction gets slot 3, tvFuzeren gets slot 6, and tvTitle, the last
        // parameter, gets slot 1. Every slot holds a TextView, so a wrong index would not throw;
        // it would silently put the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // This drops the layout marker from the root's plain tag, which leaves the tag free once
        // setRootTag has recorded the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because bit 0x1 is the only flag this
                // binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings first runs, and again after
            // each invalidateAll.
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
            // It reports success for any variableId without storing anything, because there is
            // nothing to hold.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no case exists, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so only the flag is cleared.
        synchronized(this) {
            // This runs inside the lock so that a concurrent invalidateAll is not lost between the
            // check and the clear.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
