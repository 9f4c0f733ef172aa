/*
 * Binds a list item layout whose root LinearLayout holds one text view. The public constructor
 * collects the two views with mapBindings, and the private one passes them to the parent with the
 * text view first. No data is bound, so the dirty flags only track whether a rebind is still
 * pending.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Fills the ResultStyleItemBinding fields: the color_name text view becomes resultTextView and the
 * root LinearLayout becomes resultLayout.
 */
public class ResultStyleItemBindingImpl extends ResultStyleItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1. Slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.color_name, 1);
  }

  // No variables are bound, so executing only clears the dirty flags.
  @Override
  protected void executeBindings() {
    // Taken under the lock that invalidateAll and hasPendingBindings also use.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public ResultStyleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the root plus color_name. This count must stay equal to the highest slot plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  /**
   * mDirtyFlags is declared last, but its initializer still runs after super returns and before
   * this body, so invalidateAll below replaces the all-ones start value.
   */
  private ResultStyleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the text view before the layout, so slot 1 is passed ahead of slot 0.
    super(bindingComponent, root, 0, (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // resultLayout is bindings[0], the root. Its layout tag is cleared before setRootTag records
    // this binding on root.
    this.resultLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves one dirty bit, so hasPendingBindings is true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    // No variables exist, so any id is accepted and the value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
