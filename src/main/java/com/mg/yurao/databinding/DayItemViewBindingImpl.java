/*
 * Connects a day item's view tree to the DayItemViewBinding fields. The public constructor
 * collects the root and seven id'd views into eight slots. The private constructor passes slots 7,
 * 6, 1, 3, 5, 4 and 2 to the parent, keeps slot 0 as rootLayout, clears its tag, attaches the
 * binding and calls invalidateAll. dirtyFlags carries the pending state between invalidateAll,
 * executeBindings and hasPendingBindings, all guarded by the instance lock.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Fills the day_item_view fields from a tree whose root is a RelativeLayout.
 */
public class DayItemViewBindingImpl extends DayItemViewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, and the seven ids take slots 1 to 7. The casts below read these same
     * slots, so renumbering only one side breaks construction.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    /**
     * Slot 0, held here because the parent receives slot 2 (top_view) as its RelativeLayout, not
     * the root.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        // maps view ids to their index in the bindings array
        sViewsWithIds.put(R.id.day_icon_imagview, 1);
        // top_view is a RelativeLayout inside the root and is the last argument of the super call.
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.day_title_textview, 3);
        sViewsWithIds.put(R.id.num_textview, 4);
        sViewsWithIds.put(R.id.day_type_imagview, 5);
        // Despite its name, the view with this id must be a TextView or a subclass, or the cast in
        // the constructor throws.
        sViewsWithIds.put(R.id.day_content_textview, 6);
        // day_btn is cast to TextView, so a Button fits here, since Button extends TextView.
        sViewsWithIds.put(R.id.day_btn, 7);
    }

    public DayItemViewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 8 slots: the root plus seven id'd views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object obj) {
        // Any variable is accepted and dropped, and true is returned for every id.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings, which will clear the bit just set.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are observed, so a change never causes a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // This only resets the flag. Nothing is written to the views.
            this.dirtyFlags = 0L;
        }
    }

    private DayItemViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers. Slot 7 (day_btn) becomes
        // dayButton, slot 1 becomes dayIconView, and slot 5 is cast to TextView for dayTypeView.
        super(bindingComponent, view, 0, (TextView) bindings[7], (TextView) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (RelativeLayout) bindings[2]);
        // -1 has every bit set. invalidateAll below replaces it with 1.
        this.dirtyFlags       = -1L;
        // The cast fails if the layout's root is not a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This attaches the binding to the root so the view can lead back to it.
        setRootTag(view);
        // Called last, so the requested pass finds the binding already stored on its root.
        invalidateAll();
    }
}
