/*
 * Implements the fragment_jieshao binding by locating the ScrollView root and twelve TextViews
 * once through mapBindings. The subclass then passes them to the parent constructor in that
 * class's parameter order. Nothing in the layout is bound to data, so executeBindings only resets
 * the dirty flag. There are no includes or observed fields to forward work to.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;

public class FragmentJieshaoBindingImpl extends FragmentJieshaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags exist, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 12 and the root takes slot 0. That gives 13 slots, the count passed
        // to mapBindings below.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_learn, 2);
        sViewsWithIds.put(R.id.tv_yuanjia, 3);
        sViewsWithIds.put(R.id.tv_xianjia, 4);
        sViewsWithIds.put(R.id.tv_tejia, 5);
        sViewsWithIds.put(R.id.tv_course_introduction, 6);
        sViewsWithIds.put(R.id.tv_jieshao, 7);
        sViewsWithIds.put(R.id.tv_instructor_team, 8);
        sViewsWithIds.put(R.id.tv_fuzeren, 9);
        sViewsWithIds.put(R.id.tv_kechengjiangshi, 10);
        sViewsWithIds.put(R.id.tv_learning_purpose, 11);
        sViewsWithIds.put(R.id.tv_mudi, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentJieshaoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentJieshaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's alphabetical parameters. For example, slot 6
        // (tv_course_introduction) goes first and slot 3 (tv_yuanjia) goes last. Changing an index
        // here attaches a field to a different TextView without any compile error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a ScrollView, unlike the LinearLayout roots of the other layouts shown.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, which has no variable behind it; it just makes
                // hasPendingBindings report true until the next pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is ignored with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, because the layout defines no variables.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
