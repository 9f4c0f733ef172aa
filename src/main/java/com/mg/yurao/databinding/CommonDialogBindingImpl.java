/*
 * Builds a CommonDialogBinding from a dialog tree with a RelativeLayout root and six id'd views.
 * The public constructor fills a seven-slot array through mapBindings. The private one casts those
 * slots into the parent's fields, clears the root tag, stores the binding on the view and requests
 * a first pass. dirtyFlags is the only state: -1 at construction, 1 after invalidateAll and 0
 * after executeBindings, and every access holds the instance lock.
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
 * The root RelativeLayout is passed up as rootLayout, so this class keeps no separate root field.
 */
public class CommonDialogBindingImpl extends CommonDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, and the six ids take slots 1 to 6. The array from mapBindings has length
     * 7.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending, and hasPendingBindings simply compares it with 0.
     */
    private long dirtyFlags;

    static {
        // maps view ids to their index in the bindings array
        sViewsWithIds.put(R.id.imageview, 1);
        sViewsWithIds.put(R.id.tip_textview, 2);
        // space_center and space_view (slots 3 and 5) are passed up only as plain Views, so any
        // view type fits them.
        sViewsWithIds.put(R.id.space_center, 3);
        sViewsWithIds.put(R.id.cancel_textview, 4);
        sViewsWithIds.put(R.id.space_view, 5);
        sViewsWithIds.put(R.id.comfirm_textview, 6);
    }

    /**
     * The 7 is the root plus six ids, and it must grow whenever an id is added to sViewsWithIds.
     */
    public CommonDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object obj) {
        // Accepts and drops any variable with a true result, since the layout declares none.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false, because the super call registers no local fields.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // This only resets the flag. Nothing is written to the views.
            this.dirtyFlags = 0L;
        }
    }

    private CommonDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout. cancel_textview is slot 4 and comfirm_textview is
        // slot 6. The spacers at slots 3 and 5 are kept as plain Views.
        super(bindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[6], (RelativeLayout) bindings[0], (ImageView) bindings[1], (View) bindings[3], (View) bindings[5], (TextView) bindings[2]);
        // -1 has every bit set. invalidateAll below replaces it with 1.
        this.dirtyFlags        = -1L;
        // The root's tag is cleared through the inherited field that super just assigned.
        this.rootLayout.setTag(null);
        // This attaches the binding to the root so the view can lead back to it.
        setRootTag(view);
        // Last, so the requested pass runs only after the root tag holds this binding.
        invalidateAll();
    }
}
