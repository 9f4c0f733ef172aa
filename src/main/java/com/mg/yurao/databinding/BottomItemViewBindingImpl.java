/*
 * Maps a RelativeLayout root and three id'd views (a TextView, a Button and an ImageView) into the
 * BottomItemViewBinding fields. The public constructor collects four slots, and the private one
 * casts them, tags the root and schedules a first pass. mDirtyFlags, declared at the end, starts
 * with all bits set. invalidateAll, executeBindings and hasPendingBindings share it under the
 * instance lock.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Binding for a layout with three ids and no variables or observable fields.
 */
public class BottomItemViewBindingImpl extends BottomItemViewBinding {
  /**
   * Null because there are no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is the index into the array that mapBindings returns. Slot 0 is always the root,
    // so ids start at 1.
    sViewsWithIds.put(R.id.textview, 1);
    sViewsWithIds.put(R.id.pay_month, 2);
    sViewsWithIds.put(R.id.download_view, 3);
  }

  // No variables are bound, so executing only clears the dirty flags.
  @Override
  protected void executeBindings() {
    // The lock keeps this reset from interleaving with invalidateAll or hasPendingBindings on
    // another thread.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public BottomItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the root plus the three ids above. It must grow whenever an id is added to
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BottomItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The order is slot 3, the
    // root, slot 2, then slot 1.
    super(bindingComponent, root, 0, (ImageView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (Button) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the layout tag that mapBindings used to find this view. setRootTag then records this
    // binding on root.
    this.container.setTag(null);
    // Stores this binding on root before invalidateAll requests the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Any nonzero value means a rebind is pending until
        // executeBindings sets it back to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings, since the field starts at all ones and
   * invalidateAll sets it to 1.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as handled, but the value is not stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
