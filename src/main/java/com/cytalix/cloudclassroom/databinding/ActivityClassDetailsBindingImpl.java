/*
 * Implementation for the course details layout that wraps one included binding. mapBindings places
 * the include's binding in slot 1 and the three views with ids in slots 2 to 4. The constructor
 * hands them to the base fields and registers the include as a contained binding. Invalidation,
 * the pending check, the lifecycle owner and rebinding are each forwarded to loadingError, so the
 * include stays in step with this binding. Flag 0 records a change reported by the include; flag 1
 * is a full invalidation.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;

public class ActivityClassDetailsBindingImpl extends ActivityClassDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root (slot 0) and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_error"},
            new int[] {1},
            new int[] {R.layout.include_loading_error});
        // Slots 2 to 4 follow the include's slot 1, so the array size of 5 covers slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the included binding, observed as local field id 0, which is why
        // onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (com.cytalix.cloudclassroom.databinding.IncludeLoadingErrorBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.cytalix.cloudclassroom.MyPlayer) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Makes this binding the include's container, so the include's pending bindings are run
        // from this binding's executeBindings.
        setContainedBinding(this.loadingError);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed, so 0x2, the full-rebind flag, replaces
                // any pending include flag. The include's own invalidateAll on the next line
                // covers that case.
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
        // Pending work in the include counts as pending here, because its bindings run through
        // this binding.
        if (loadingError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding, so both follow one lifecycle.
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
        // Field id 0 is the id reported for a change to the whole object. Any other field id is
        // ignored and returns false.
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
        // Runs the include's bindings after this binding's flags are cleared, because as a
        // contained binding it is executed from here.
        executeBindingsOn(loadingError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingError
        flag 1 (0x2L): null
    flag mapping end*/
}
