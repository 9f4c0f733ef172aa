/*
 * The concrete binding for activity_new_main. It finds the root and the three views with ids in
 * one pass over the tree, hands those three to ActivityNewMainBinding's fields, and afterwards
 * only tracks whether a binding pass is pending. No variables or observed fields exist, so each
 * pass just clears the dirty flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class ActivityNewMainBindingImpl extends ActivityNewMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * With all bits set, hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The LinearLayout root takes slot 0.
    sViewsWithIds.put(R.id.main_top_view, 1);
    sViewsWithIds.put(R.id.container_pager, 2);
    sViewsWithIds.put(R.id.nav_view, 3);
  }

  public ActivityNewMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root plus three mapped ids, covering slots 0 to 3. Every slot number above must
    // stay below this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private ActivityNewMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 3 go to the superclass in its parameter order. If a slot number above disagrees
    // with these casts, construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    // This runs once the views and the root tag are in place. It sets the flag to 1 and requests
    // the first pass.
    invalidateAll();
  }

}
