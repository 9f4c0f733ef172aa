/*
 * Turns an inflated activity_splash tree into an ActivitySplashBinding. The public constructor
 * finds the views, and the private one hands them to the superclass, tags the root and asks for a
 * first pass. Every later pass only clears mDirtyFlags.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Binds three slots: the root in slot 0, then guidelinetop in slot 1 and icon_view in slot 2. It
 * declares no variables.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indices that the private constructor casts.
        sViewsWithIds.put(R.id.guidelinetop, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
    }

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two mapped ids, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, which here matches the slot order
        // 0, 1, 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's tag, then tags the root with this binding.
        this.rootLayout.setTag(null);
        // This stores the binding on the root view, where a later lookup on the same view finds
        // it.
        setRootTag(root);
        // This runs after super() returns, so the field initializer has already set mDirtyFlags to
        // -1, and invalidateAll replaces that with 1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is made under the lock so that it sees writes from invalidateAll or
            // executeBindings made on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because one pass covers everything.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that ends in executeBindings, which sets the flag back to
        // 0.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which ends hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
