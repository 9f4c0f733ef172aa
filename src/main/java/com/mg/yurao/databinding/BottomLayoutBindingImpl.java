/*
 * Fills a BottomLayoutBinding from a tree whose root is a LinearLayout. The public constructor
 * asks mapBindings for seven slots. The private one casts slots 4, 5, 2, 6, 1 and 3 into the
 * parent's six fields, then stores the root, tags it and calls invalidateAll. mDirtyFlags,
 * declared at the end, starts at all ones, and invalidateAll, hasPendingBindings and
 * executeBindings share it under the instance lock.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Binds a layout with six views that have ids, plus a LinearLayout root. The fields are passed up
 * to BottomLayoutBinding.
 */
public class BottomLayoutBindingImpl extends BottomLayoutBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the slot in the array returned by mapBindings. Slot 0 is the root, so the
        // ids take 1 to 6.
        sViewsWithIds.put(R.id.source_textview, 1);
        // main_center_view at slot 2 is cast to ImageView and passed third, which is the
        // swapButton position.
        sViewsWithIds.put(R.id.main_center_view, 2);
        // to_textview at slot 3 is passed last, which is the targetTextView position.
        sViewsWithIds.put(R.id.to_textview, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.edittext, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public BottomLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the six views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so slot 4 comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Construction fails with ClassCastException if the layout's root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings reads on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after setRootTag, so the first requested pass sees a complete binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There are no variables, so one dirty bit is enough. executeBindings only resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * True from construction until the first executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so every id reaches the false
        // result.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Writes nothing to the views. After it runs, hasPendingBindings is false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
