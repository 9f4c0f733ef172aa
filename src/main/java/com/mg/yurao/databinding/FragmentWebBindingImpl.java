/*
 * Builds FragmentWebBinding from an inflated tree. mapBindings gathers the root and five views
 * with ids into a six-slot array, and the private constructor casts each slot to its view type,
 * including the X5WebView at slot 1. Unlike the other bindings in this package, the root goes to
 * the superclass as rootLayout, so the tag is cleared through that inherited field. A single dirty
 * bit connects invalidateAll, hasPendingBindings and executeBindings, and no view is ever written.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Fills FragmentWebBinding from a root RelativeLayout and five views that have ids.
 */
public class FragmentWebBindingImpl extends FragmentWebBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are slots in the mapBindings array, and slot 0 is the root.
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.net_error_layout, 2);
        sViewsWithIds.put(R.id.image_error, 3);
        sViewsWithIds.put(R.id.refresh_btn, 4);
        sViewsWithIds.put(R.id.my_progress, 5);
    }

    public FragmentWebBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the five views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. The root in slot 0 is passed as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mg.subtitle.web.base.X5WebView) bindings[1]
            );
        // Clears the tag that mapBindings reads on the root.
        this.rootLayout.setTag(null);
        // This must follow the tag clear, because it stores this binding on root. invalidateAll
        // then sets the flag to 1 and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There are no variables, so a single dirty bit is used and executeBindings only
            // resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is pending. Before the constructor's invalidateAll,
            // this is the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every localFieldId falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // It takes the same lock as hasPendingBindings, so that method reports false once this
        // reset is done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
