/*
 * Resolves speed_style_item_view's views with one mapBindings pass into a two-slot array. Slot 0
 * is the root LinearLayout, and slot 1 is the view with id R.id.color_name, which becomes
 * colorView. Because nothing is bound to expressions, rebinding only switches a dirty flag between
 * set and clear.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class SpeedStyleItemViewBindingImpl extends SpeedStyleItemViewBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1;

  static {
    // R.id.color_name fills slot 1, and mapBindings puts the root in slot 0, which is why the
    // array size passed below is 2.
    sViewsWithIds.put(R.id.color_name, 1);
  }

  public SpeedStyleItemViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SpeedStyleItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
    );
    // Clears the root's tag and records this binding on the root through setRootTag before the
    // first invalidateAll schedules a rebind.
    this.rootLayout.setTag(null);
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
      // Stays true from construction until executeBindings has run after the most recent
      // invalidateAll.
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Accepts every variableId without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock that invalidateAll uses.
    synchronized (this) {
      this.mDirtyFlags = 0x0L;
    }
  }
}
