/*
 * Resolves translation_toast_view's views with one mapBindings pass into a two-slot array. Slot 1,
 * the view with id R.id.text, goes to the parent's text field. Slot 0, the LinearLayout root, is
 * kept in a private field of this class. With nothing bound, invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear a dirty flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class ToastViewBindingImpl extends ToastViewBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Holds the root from slot 0 privately, because the parent constructor has no parameter for it.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.text, 1);
  }

  public ToastViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The size 2 covers the root at slot 0 and R.id.text at slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ToastViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    // Assigned after super, since the parent constructor takes only the TextView; the root tag is
    // cleared immediately after.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view before the first rebind is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns true for every variableId and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the dirty flag, because no expression results are written to views.
      this.mDirtyFlags = 0x0L;
    }
  }
}
