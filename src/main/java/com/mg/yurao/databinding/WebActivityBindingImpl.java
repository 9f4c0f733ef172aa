/*
 * Binds a screen layout whose root LinearLayout holds an included top bar with its own binding, a
 * FrameLayout container and an overlay view. mapBindings builds the included binding into slot 1,
 * and the private constructor links it as contained, so the two bindings are invalidated, checked
 * and executed together. This binding binds no data of its own; its flags only track whether a
 * rebind is pending.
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

/**
 * Binds activity_web: the included top_head_view (webContainer), the fragment container (id
 * settings) and the overlay view. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the included binding.
 */
public class WebActivityBindingImpl extends WebActivityBinding {
    /**
     * Sized by the same 4 slots that mapBindings is told to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Inside the root (index 0), the include of top_head_view is stored at index 1.
        sIncludes.setIncludes(0, new String[]{"top_head_view"}, new int[]{1}, new int[]{R.layout.top_head_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings, 2);
        sViewsWithIds.put(R.id.overlay_view, 3);
    }

    public WebActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the included binding, and slots 2 and 3 the two views with
        // ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // One observed local field: webContainer, tracked as local field id 0.
        super(bindingComponent, root, 1, (TopHeadViewBinding) objects[1], (FrameLayout) objects[2], (View) objects[3]);
        // With this link in place, a rebind that the included binding requests is passed up and
        // run from this binding's executeBindings.
        setContainedBinding(this.webContainer);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 is left for changes reported by webContainer.
            this.mDirtyFlags = 2;
        }
        // The included binding is marked dirty too, so the next rebind executes both.
        this.webContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts even when this binding's own flags are
        // 0.
        return this.webContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.webContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object notice (field id 0) on local field 0 sets bit 1; any other pair is
        // ignored and reported as not handled.
        if (localFieldId != 0 || fieldId != 0) {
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
            this.mDirtyFlags = 0;
        }
        // Runs after the flags are cleared and carries out whatever the included binding has
        // pending.
        ViewDataBinding.executeBindingsOn(this.webContainer);
    }
}
