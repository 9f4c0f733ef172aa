/*
 * Builds the login layout's binding the same way as its sibling implementation. Twelve ids get
 * slots 1 to 12 in a static table, and mapBindings fills a 13-slot array from the root with slot 0
 * for the root layout. The private constructor casts the slots into ActivityLoginBinding's fields.
 * With no variables or expressions, binding only clears a dirty flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set means pending until the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here must match the indices the private constructor reads; R.id.tvHuawei at
    // 4 becomes huaweiTextView through bindings[4].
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

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 13 covers root slot 0 plus slots 1 to 12.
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
    // Reports success for any variable id while storing nothing.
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
    // No observed fields, so an outside change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields are declared, and the casts follow the superclass parameter order rather
    // than slot order.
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
    this.rootLayout.setTag(null);
    // setRootTag attaches this binding to root after the root layout's tag is cleared.
    // invalidateAll must come last, once every field is assigned.
    setRootTag(root);
    invalidateAll();
  }

}
