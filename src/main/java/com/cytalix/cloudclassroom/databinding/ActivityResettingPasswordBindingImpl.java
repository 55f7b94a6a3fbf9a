/*
 * Concrete binding for activity_resetting_password. It finds each ID-bearing view once, hands the
 * views to the abstract parent, and keeps a flag word that records whether a rebind is pending.
 * Construction runs mapBindings over the inflated tree, passes the array slots to the parent
 * constructor in parameter order, tags the root, and schedules a first rebind through
 * invalidateAll. The layout has no variables or observed fields. As a result, setVariable stores
 * nothing, onFieldChange never reports a change, and executeBindings only clears the flag, after
 * which hasPendingBindings stays false until invalidateAll runs again.
 */
package com.cytalix.cloudclassroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytalix.cloudclassroom.R;

public class ActivityResettingPasswordBindingImpl extends ActivityResettingPasswordBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is left for the
        // root, so the 19 entries fill slots 1 through 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_login, 1);
        sViewsWithIds.put(R.id.tv_login, 2);
        sViewsWithIds.put(R.id.tv_logon, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.tv_cloud_classroom, 5);
        sViewsWithIds.put(R.id.iv_phone, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.VLine, 8);
        sViewsWithIds.put(R.id.iv_verification_code, 9);
        sViewsWithIds.put(R.id.et_yanzhengma, 10);
        sViewsWithIds.put(R.id.tv_yanzhengma, 11);
        sViewsWithIds.put(R.id.VLine2, 12);
        sViewsWithIds.put(R.id.iv_possword, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.VLine3, 15);
        sViewsWithIds.put(R.id.iv_password1, 16);
        sViewsWithIds.put(R.id.et_password_again, 17);
        sViewsWithIds.put(R.id.VLine4, 18);
        sViewsWithIds.put(R.id.ib_restting, 19);
    }
    /**
     * The root LinearLayout, taken from slot 0 rather than from an id entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 20: the 19 id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityResettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds. For example, R.id.VLine was put at 8, so
        // bindings[8] fills the VLine parameter, and R.id.ib_restting at 19 fills ibRestting. The
        // leading 0 means no observed fields. If a slot holds a view of another class, its cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.cytalix.cloudclassroom.utils.ClearEditText) bindings[14]
            , (com.cytalix.cloudclassroom.utils.ClearEditText) bindings[17]
            , (com.cytalix.cloudclassroom.utils.ClearEditText) bindings[7]
            , (com.cytalix.cloudclassroom.utils.ClearEditText) bindings[10]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding on the root view, so a
        // later lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind, so hasPendingBindings reports true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings even when
        // they run on another thread.
        synchronized(this) {
                // Only bit 0 is used, because there are no variables that would need bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. Reading under the lock ensures the check sees
            // the latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so nothing is stored, and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so this only resets the flag to 0 and leaves every
        // view as it was inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
