/*
 * Holds the concrete view binding for the login layout. A static table gives twelve view ids fixed
 * slots, and the public constructor has mapBindings fill a 13-slot array from the root view. The
 * private constructor then casts each slot into the typed fields of ActivityLoginBinding. No
 * variables or expressions exist, so the dirty-flag methods only record whether the first, empty
 * binding pass has run.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class ActivityLoginAltBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array, and slot 0 is kept for the root. For example
    // R.id.icon goes to slot 2, which is cast to ImageView and becomes iconView.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.welcome, 3);
    sViewsWithIds.put(R.id.tvHuawei, 4);
    sViewsWithIds.put(R.id.tvGoogle, 5);
    sViewsWithIds.put(R.id.ivGoogle, 6);
    sViewsWithIds.put(R.id.privacy_check, 7);
    sViewsWithIds.put(R.id.tvTerms, 8);
    sViewsWithIds.put(R.id.whiteLine, 9);
    sViewsWithIds.put(R.id.tvPrivacy_layout, 10);
    sViewsWithIds.put(R.id.user_textview, 11);
    sViewsWithIds.put(R.id.tvPrivacy, 12);
  }

  public ActivityLoginAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root slot plus the twelve mapped ids. Adding an id to the table means raising this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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
    // No variables are declared, so every id is accepted and nothing is stored.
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
        // Nothing to bind; clearing the flags alone ends the pending state.
        mDirtyFlags = 0;
    }
  }

  private ActivityLoginAltBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[9]
        );
    // Clears the root's own tag, and setRootTag records this binding on root. invalidateAll then
    // schedules the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
