/*
 * Implements the fragment_all_exams binding by finding every view once through mapBindings and
 * tracking pending work in a dirty-flag bitmask guarded by synchronized(this). The layout has no
 * variables or expressions, so each pass only clears the flags and runs the included loadingError
 * binding. Invalidation, pending-binding checks and the lifecycle owner are all forwarded to that
 * child. Changes the child reports come back through onFieldChange as local field 0 and set bit
 * 0x1.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytalix.cloudclassroom.R;

public class FragmentAllExamsBindingImpl extends FragmentAllExamsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: 0 is the root, 1 is the included layout, and 2 to 4 are the id
        // views below. This count must match the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include tagged include_loading_error lives under the root (slot 0) and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_error"},
            new int[] {1},
            new int[] {R.layout.include_loading_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAllExamsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAllExamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the only observed field is the loadingError binding,
        // local field 0. The arguments are picked by slot, so ll_empty (slot 4) comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.cytalix.cloudclassroom.databinding.IncludeLoadingErrorBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the include as a child so that its changes and rebinds pass through this
        // binding.
        setContainedBinding(this.loadingError);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the inflated root carried; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adds, so any earlier 0x1 bit is dropped. Bit 0x2 has no
                // variable behind it and only forces a full pass.
                mDirtyFlags = 0x2L;
        }
        loadingError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, even when this binding's own flags are zero.
        if (loadingError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingError((com.cytalix.cloudclassroom.databinding.IncludeLoadingErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingError(com.cytalix.cloudclassroom.databinding.IncludeLoadingErrorBinding LoadingError, int fieldId) {
        // Only field id 0, which signals a change of the whole child, marks this binding dirty and
        // returns true. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock first, so a change arriving while the child executes
        // sets them again instead of being lost.
        executeBindingsOn(loadingError);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything, since the layout declares no variables to
        // assign.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingError
        flag 1 (0x2L): null
    flag mapping end*/
}
