/*
 * Builds the history_editor_dialog binding. A static table gives nine view ids slots 1 to 9, and
 * mapBindings fills a 10-slot array whose slot 0 is the root RelativeLayout. The private
 * constructor casts the slots into HistoryEditorDialogBinding's fields in parameter order. No
 * variables exist, so binding only clears a dirty flag.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class HistoryEditorDialogBindingImpl extends HistoryEditorDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starting with all bits set keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers must match the indices read below; R.id.comfirm_textview at 9 becomes
    // confirmTextView through bindings[9].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.translation_result_source_flag_textview, 2);
    sViewsWithIds.put(R.id.translation_result_source_textview, 3);
    sViewsWithIds.put(R.id.translation_result_translate_flag_textview, 4);
    sViewsWithIds.put(R.id.translation_result_translate_textview, 5);
    sViewsWithIds.put(R.id.space_center, 6);
    sViewsWithIds.put(R.id.cancel_textview, 7);
    sViewsWithIds.put(R.id.space_view, 8);
    sViewsWithIds.put(R.id.comfirm_textview, 9);
  }

  public HistoryEditorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: root at 0 plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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
    // Any id is accepted and nothing stored, since no variables are declared.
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
    // Nothing is observed, so no field change marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private HistoryEditorDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, so slots are read out of order: cancel from
    // 7, confirm from 9, root from 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        );
    // The root's tag is cleared and this binding set as root's tag. invalidateAll then schedules
    // the first pass.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
