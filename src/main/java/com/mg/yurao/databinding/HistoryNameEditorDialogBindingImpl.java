/*
 * Builds the view bindings of a dialog layout made of a text field and two text buttons. The
 * static id table gives mapBindings the slot for each view. The public constructor passes the
 * filled array to the private one, which hands slots 1 to 3 to the parent and keeps the root
 * LinearLayout. No variables are bound, so the dirty flag is the only state: invalidateAll sets
 * one bit and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it.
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
 * Fills HistoryNameEditorDialogBinding from history_name_editor_dialog: the name field and the
 * cancel and confirm buttons.
 */
public class HistoryNameEditorDialogBindingImpl extends HistoryNameEditorDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * With all bits set, hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    // There are no include tags, so mapBindings gets no included layouts.
    sIncludes = null;
    // Each id maps to its slot in the bindings array; the root always takes slot 0.
    sViewsWithIds = new SparseIntArray();
    // The private constructor casts this slot to EditText, so the view with this id must be one.
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.cancel_textview, 2);
    sViewsWithIds.put(R.id.comfirm_textview, 3);
  }

  public HistoryNameEditorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 4 slots: the root plus 3 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings write under, so a change
        // made on another thread is seen.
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
    // The parent is given 0 observed local fields, so no field change ever reaches this method to
    // be handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private HistoryNameEditorDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's plain tag. setRootTag then attaches this binding to the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
