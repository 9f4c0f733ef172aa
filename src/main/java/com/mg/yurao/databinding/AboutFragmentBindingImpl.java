/*
 * Fills AboutFragmentBinding's fields from an inflated about_fragment view and tracks whether a
 * rebind is pending. mapBindings walks the view tree into a seven-slot array. Slot 0 is the root,
 * and slots 1 to 6 are the views listed in sViewsWithIds. The private constructor hands those
 * slots to the superclass. With no layout variables, executeBindings only clears mDirtyFlags.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class AboutFragmentBindingImpl extends AboutFragmentBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the mapBindings array; these numbers decide which cast
        // below receives which view.
        sViewsWithIds.put(R.id.right_ear, 1);
        sViewsWithIds.put(R.id.layout_help, 2);
        sViewsWithIds.put(R.id.layout_user_agreement, 3);
        sViewsWithIds.put(R.id.layout_privacy_agreement, 4);
        sViewsWithIds.put(R.id.layout_app_version, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
    }

    public AboutFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters. Slot 5
        // (layout_app_version) comes first, and slot 0, the root, goes to rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag and attaches this binding to the root, then marks everything dirty
        // so a first rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 keeps hasPendingBindings returning true until executeBindings writes 0; the
            // lock keeps these reads and writes from interleaving.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observed fields, so no change is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
