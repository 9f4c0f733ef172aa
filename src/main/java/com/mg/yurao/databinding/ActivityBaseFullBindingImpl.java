/*
 * Binds a layout whose whole tree is one FrameLayout with no variables, so its only work is
 * bookkeeping. The constructor maps and tags the root, then invalidateAll marks it dirty and
 * requests a rebind. executeBindings then only clears the flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only view is a FrameLayout root. It observes no fields.
 */
public class ActivityBaseFullBindingImpl extends ActivityBaseFullBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * This is null because no child view has an id, so mapBindings fills only slot 0, the root.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Nonzero while a binding pass is pending. After construction it is read and written only
     * under synchronized(this).
     */
    private long dirtyFlags;

    public ActivityBaseFullBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // The array length is 1 because only the root is mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object obj) {
        // No variables are declared, so any id is accepted and ignored. The result true reports it
        // as handled.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The request is made outside the lock, after the flag is set, so the scheduled pass finds
        // the binding dirty.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so no field change can make the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist to evaluate, so clearing the flag is the whole pass and makes
            // hasPendingBindings false.
            this.dirtyFlags = 0L;
        }
    }

    private ActivityBaseFullBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root. The cast fails if the layout's root is not a FrameLayout.
        super(bindingComponent, view, 0, (FrameLayout) bindings[0]);
        // Any nonzero value means pending; invalidateAll below replaces -1 with 1.
        this.dirtyFlags = -1L;
        this.contentFrame.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }
}
