/*
 * Binds the not-purchased class details layout. A static table gives each view id a slot in a
 * nine-slot array. mapBindings fills that array from the inflated root, and the private
 * constructor casts the slots into the superclass fields. The included loading-error layout
 * becomes a child binding, and invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to it. A 64-bit dirty mask records pending work: 0x1 means the
 * included binding changed and 0x2 means a full refresh.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;

public class ActivityNotPurchasedClassDetailsBindingImpl extends ActivityNotPurchasedClassDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the slot count later passed to mapBindings, so include indexes and
        // view slots share one numbering.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the root at index 0 and takes slot 1, so bindings[1] holds an
        // IncludeLoadingErrorBinding rather than a plain View.
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_error"},
            new int[] {1},
            new int[] {com.cytalix.cloudclassroom.R.layout.include_loading_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 must agree with the casts in the private constructor; for example,
        // bt_purchase_courses gets slot 8, which is cast to Button.
        sViewsWithIds.put(R.id.ll_all, 2);
        sViewsWithIds.put(R.id.rl_player, 3);
        sViewsWithIds.put(R.id.video_player, 4);
        sViewsWithIds.put(R.id.ll_try, 5);
        sViewsWithIds.put(R.id.tablayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.bt_purchase_courses, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotPurchasedClassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover index 0 for the root, 1 for the include and 2 to 8 for the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNotPurchasedClassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for the included binding, which is
        // the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cytalix.cloudclassroom.databinding.IncludeLoadingErrorBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.cytalix.cloudclassroom.utils.player.MyPlayerClassDetails) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Registering the child as contained lets its changes come back through onFieldChange with
        // local id 0.
        setContainedBinding(this.loadingError);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces the all-ones starting value from the field initializer,
                // because that initializer runs before this constructor body calls invalidateAll.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws the loading-error views.
        loadingError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when either this mask is nonzero or the child has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow the same lifecycle as the parent.
        loadingError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is OR-ed in without clearing other bits, and returning true tells
                    // the caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so any change made during execution sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoadingError
        flag 1 (0x2L): null
    flag mapping end*/
}
