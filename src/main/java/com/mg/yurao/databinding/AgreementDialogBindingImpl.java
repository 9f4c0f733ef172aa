/*
 * Connects an inflated agreement dialog tree to the AgreementDialogBinding fields and keeps a
 * one-bit pending flag. The public constructor runs mapBindings over the root with the id table.
 * The private constructor casts the returned slots into the parent's fields, tags the root and
 * calls invalidateAll. A rebind goes from requestRebind to executeBindings, which only clears the
 * flag, and hasPendingBindings reads that same flag under the instance lock.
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
 * The root RelativeLayout is passed up as rootLayout, and no variables or observed fields are held
 * here.
 */
public class AgreementDialogBindingImpl extends AgreementDialogBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * fill.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root, and the seven ids take slots 1 to 7. The casts below depend on these
     * numbers.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read or written only inside synchronized blocks by hasPendingBindings, invalidateAll and
     * executeBindings.
     */
    private long dirtyFlags;

    static {
        // maps view ids to their index in the bindings array
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.bottom_space_view, 3);
        // bottom_view must be a LinearLayout, because the constructor casts slot 4 to that type.
        sViewsWithIds.put(R.id.bottom_view, 4);
        // cancel_btn at slot 5 is cast to TextView, so a Button also fits, since Button extends
        // TextView.
        sViewsWithIds.put(R.id.cancel_btn, 5);
        sViewsWithIds.put(R.id.center_line, 6);
        sViewsWithIds.put(R.id.ok_btn, 7);
    }

    public AgreementDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 8 slots: the root plus seven id'd views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so any id and value, null included, are dropped with a
     * true result.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The super call registers 0 local fields, so no field change ever schedules a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // This only resets the flag. Nothing is written to the views.
            this.dirtyFlags = 0L;
        }
    }

    private AgreementDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the parent constructor. Slots 3, 4, 5 and 6 go first, then root slot
        // 0, then ok_btn (7), tvContent (2) and tv_title (1).
        super(bindingComponent, view, 0, (View) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (View) bindings[6], (RelativeLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1]);
        // -1 has every bit set. invalidateAll below replaces it with 1 and requests the first
        // pass.
        this.dirtyFlags        = -1L;
        // rootLayout is inherited and was already filled from slot 0 by the super call, so this
        // clears the tag on the root view itself.
        this.rootLayout.setTag(null);
        // This attaches the binding to the root so the view can lead back to it.
        setRootTag(view);
        // Runs after setRootTag, so the first requested pass sees a fully built binding, and it
        // leaves dirtyFlags at 1 until executeBindings runs.
        invalidateAll();
    }
}
