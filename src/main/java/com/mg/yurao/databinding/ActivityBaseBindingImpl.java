/*
 * Concrete binding for activity_base that owns the included top head binding and tracks whether
 * either one needs rebinding. The constructor maps the inflated tree into an array, takes the
 * root, the include and the settings view out by index, then marks everything dirty. Dirty state
 * lives in mDirtyFlags under the object's lock; executeBindings clears it and runs the child, and
 * changes the child reports set it again.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mg.yurao.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {
    /**
     * Three slots: 0 is the root, 1 the top_head_view include placed under it, and 2 the view with
     * id settings, which becomes content.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 marks a reported topHead change and value 2 a full invalidation; -1 sets every
     * bit until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"top_head_view"}, new int[]{1}, new int[]{R.layout.top_head_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings, 2);
    }

    public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // A local field count of 1 reserves slot 0 for observing topHead, the slot onFieldChange
        // checks.
        super(bindingComponent, root, 1, (TopHeadViewBinding) objects[1], (FrameLayout) objects[2]);
        // Makes this binding the container of topHead, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.topHead);
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the tag used while mapping; setRootTag then stores this binding on root so a
        // later bind on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: construction moves the flags from -1 to 2, so hasPendingBindings is true
            // until executeBindings sets 0.
            this.mDirtyFlags = 2;
        }
        this.topHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Any other slot returns false and marks nothing.
        return onChangeTopHeadView((TopHeadViewBinding) object, fieldId);
    }

    private boolean onChangeTopHeadView(TopHeadViewBinding topHeadBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change reported meanwhile sets a bit again
            // instead of being lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topHead);
    }
}
