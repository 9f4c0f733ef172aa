/*
 * Connects an inflated history list tree to HistoryFragmentBinding. mapBindings fills a three-slot
 * array. The private constructor casts slot 1 to a TextView and slot 2 to a SlideRecyclerView for
 * the superclass, and keeps slot 0 as its RelativeLayout root. mDirtyFlags goes from -1 to 1 when
 * the constructor calls invalidateAll, and back to 0 in executeBindings, which writes no views.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Fills HistoryFragmentBinding from history_fragment: the empty-list text and the sliding list.
 */
public class HistoryFragmentBindingImpl extends HistoryFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * It is kept only so its tag can be cleared. Nothing else reads this private field.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * With all bits set, hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    // Null tells mapBindings that there are no included layouts to resolve.
    sIncludes = null;
    // Each id maps to its slot in the bindings array; the root always takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_textview, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public HistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 3 slots: the root plus 2 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every call reports success without storing anything.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets one bit and drops the -1 start value. requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed because the local field count is 0, so this never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private HistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the superclass parameters: the TextView first, then the list.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.mg.subtitle.view.SlideRecyclerView) bindings[2]
        );
    // Clears the root's plain tag. setRootTag then attaches this binding to the root view.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This runs after setRootTag, so the first pass sees a fully built binding.
    invalidateAll();
  }

}
