/*
 * Builds a HistoryDetailItemBinding from an inflated item tree. mapBindings walks the view once
 * and fills a six-slot array. The private constructor hands slots 1 to 5 to the superclass and
 * keeps slot 0 as its LinearLayout root. dirtyFlags is -1 during construction, becomes 1 when the
 * constructor's invalidateAll requests a rebind, and becomes 0 once executeBindings runs. There
 * are no variables or observable fields, so setVariable and onFieldChange never change state.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Fills the HistoryDetailItemBinding fields from a tree whose root is a LinearLayout.
 * layoutView is the child at slot 1, not the root.
 */
public class HistoryDetailItemBindingImpl extends HistoryDetailItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, and the five ids take slots 1 to 5. The constructor casts read these
     * same slots.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every read and write of this flag below holds this object's monitor.
     */
    private long dirtyFlags;

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        // maps view ids to their index in the bindings array
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.translation_result_source_flag_textview, 2);
        sViewsWithIds.put(R.id.translation_result_source_textview, 3);
        sViewsWithIds.put(R.id.translation_result_translate_flag_textview, 4);
        sViewsWithIds.put(R.id.translation_result_translate_textview, 5);
    }

    public HistoryDetailItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 6 slots: the root plus five id'd views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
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
        // It returns true for any id and keeps no value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // This runs after the lock is released. It schedules executeBindings rather than calling
        // it here.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No field is observed, so this never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // This only resets the flag. Nothing is written to the views.
            this.dirtyFlags = 0L;
        }
    }

    private HistoryDetailItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 5 map to the parent parameters in order: layout, source flag, source text,
        // translate flag, translate text.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // -1 has every bit set. invalidateAll below replaces it with 1 and requests the first
        // pass.
        this.dirtyFlags       = -1L;
        // This cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This attaches the binding to the root so the view can lead back to it.
        setRootTag(view);
        // This comes last, so the requested pass starts with every field set.
        invalidateAll();
    }
}
