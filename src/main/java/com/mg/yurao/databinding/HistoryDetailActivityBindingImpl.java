/*
 * Connects an inflated history-detail tree to HistoryDetailActivityBinding. The public constructor
 * has mapBindings fill an eight-slot array. The private constructor casts slots 1 to 7 into the
 * superclass fields and keeps slot 0 as its own LinearLayout root. The constructor sets dirtyFlags
 * to -1, and its invalidateAll sets it to 1 and requests a rebind. executeBindings later clears
 * it, and hasPendingBindings reports whether that has happened yet.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Binding for a layout whose root is a LinearLayout. It observes no fields, and a binding pass
 * writes to no view.
 */
public class HistoryDetailActivityBindingImpl extends HistoryDetailActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, and the ids take slots 1 to 7. The array from mapBindings therefore
     * needs length 8, and the constructor casts must read the same slots.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * It is read and written only under synchronized(this). A value of 1 means a pass is pending
     * and 0 means none is.
     */
    private long dirtyFlags;

    /**
     * The root is kept here because the superclass receives only the seven child views with ids.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        // maps view ids to their index in the bindings array
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.export_btn, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.title_textview, 5);
        sViewsWithIds.put(R.id.time_textview, 6);
        // settings at slot 7 goes to the superclass as a FrameLayout, the fourth view argument.
        sViewsWithIds.put(R.id.settings, 7);
    }

    public HistoryDetailActivityBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // mapBindings walks the view tree once and places each id'd view in its slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings clears the flag.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object obj) {
        // Every id is accepted and the value is discarded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any earlier value. 1 is the only dirty bit this class sets.
            this.dirtyFlags = 1L;
        }
        // This is called after the lock is released and asks for executeBindings to run later.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // This only clears the flag. No view is written.
            this.dirtyFlags = 0L;
        }
    }

    private HistoryDetailActivityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view at that slot. For example, slot 2 is back_btn and goes in
        // as an ImageView.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[4], (FrameLayout) bindings[7], (TextView) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[5]);
        // -1 has every bit set. invalidateAll below replaces it with 1 and requests the first
        // pass.
        this.dirtyFlags       = -1L;
        // Slot 0 is always the view passed to mapBindings, so this cast fails if the layout's root
        // is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag replaces it with this binding.
        this.rootLayout.setTag(null);
        // This tags the root with this binding so it can be looked up from the view later.
        setRootTag(view);
        // This runs last, after every field is assigned.
        invalidateAll();
    }
}
