/*
 * Concrete binding for vip_item_view that maps the inflated tree to the parent's fields and keeps
 * one dirty bit. Nothing is observed and no expressions exist, so the binding only moves that bit
 * between 1 and 0. The root is tagged with this binding so a later bind on the same view returns
 * it.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class VipItemViewBindingImpl extends VipItemViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids in slots 1 to 5 plus the root in slot 0 give the size 6 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view, 1);
        sViewsWithIds.put(R.id.tips_name, 2);
        sViewsWithIds.put(R.id.price_name, 3);
        sViewsWithIds.put(R.id.tip_textviews, 4);
        sViewsWithIds.put(R.id.tehui_flag, 5);
    }

    public VipItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VipItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots are read out of order, for example 3 is price_name and 2 is tips_name, so changing
        // a slot number above means changing the matching index here.
        super(bindingComponent, root, 0, (FrameLayout) objects[0], (LinearLayout) objects[1], (TextView) objects[3], (ImageView) objects[5], (TextView) objects[4], (TextView) objects[2]);
        this.itemView.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; hasPendingBindings turns false and the views keep what the caller set.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
