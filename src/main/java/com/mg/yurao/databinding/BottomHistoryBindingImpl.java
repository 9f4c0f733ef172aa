/*
 * Binds a tree whose root is a ConstraintLayout and which holds five id'd views, for
 * BottomHistoryBinding. mapBindings collects six slots, and the private constructor casts them in
 * the parent's parameter order, then tags the root and requests a pass. dirtyFlags starts at -1,
 * invalidateAll sets it to 1, and executeBindings clears it without touching any view.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * The layout has no variables and no observed fields, so the binding holds only view references
 * and a pending flag.
 */
public class BottomHistoryBindingImpl extends BottomHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots index the bindings array, with the root at 0. The constructor casts rely on these
    // numbers: for example, close_btn at 5 becomes closeButton.
    sViewsWithIds.put(R.id.editor_btn, 1);
    sViewsWithIds.put(R.id.editor_imageview, 2);
    sViewsWithIds.put(R.id.delete_btn, 3);
    sViewsWithIds.put(R.id.delete_imageview, 4);
    sViewsWithIds.put(R.id.close_btn, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;

  public BottomHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BottomHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Follows the parent's order: slot 5 first, then delete_btn 3 with its image 4, then
    // editor_btn 1 with its image 2. The two buttons are LinearLayouts.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[2]
        );

    // Slot 0 is the root, and this cast fails if the layout's root is not a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on it.
    this.rootLayout.setTag( null);
    setRootTag(root);
    // Called last, so the first rebind is requested on a binding whose root tag is already set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored for any id, yet true is always returned.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 with the single bit 0x1, so hasPendingBindings stays true until
      // executeBindings clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Always false, because the super call registers zero local fields and so there is nothing to
   * observe.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  /**
   * Only clears the flag. After the first pass, hasPendingBindings returns false until
   * invalidateAll runs again.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
