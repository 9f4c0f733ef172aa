/*
 * Concrete binding for history_clsyyify_item_view that only maps views and tracks a single dirty
 * bit. The constructor maps the tree into seven slots, casts them into the parent's fields, keeps
 * the root privately, tags the root with this binding and marks it dirty. With no variables and no
 * observed fields, executeBindings only clears the flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class HistoryItemViewBindingImpl extends HistoryItemViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 6; slot 0 is the root, so mapBindings is called with a size of 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout layout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.title_textview, 2);
        sViewsWithIds.put(R.id.time_textview, 3);
        sViewsWithIds.put(R.id.edit_btn, 4);
        sViewsWithIds.put(R.id.delete_layout, 5);
        sViewsWithIds.put(R.id.shoppingtrollery_delete, 6);
    }

    public HistoryItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HistoryItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Casts are by index, matched to the numbers in sViewsWithIds. deleteLayout here is
        // delete_layout; the tree's root is kept in layout.
        super(bindingComponent, root, 0, (LinearLayout) objects[5], (ImageView) objects[4], (RelativeLayout) objects[1], (ImageView) objects[6], (TextView) objects[2], (TextView) objects[3]);
        this.layout = (LinearLayout) objects[0];
        // Clears the mapping tag on the root; setRootTag then stores this binding on it for later
        // bind calls.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, as this class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
