/*
 * Maps an inflated fragment_text tree onto FragmentTextBinding. mapBindings places the root and 17
 * views with ids into an 18-slot array, and the private constructor casts them in the superclass
 * parameter order. FragmentTextDialogBindingImpl fills the same fields from a 19-slot table, so
 * each table must agree with its own casts, not with the other's. mDirtyFlags starts with all bits
 * set, becomes 1 through the constructor's invalidateAll, and returns to 0 when executeBindings
 * runs. No pass writes to a view.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Variant of fragment_text without translation_alert_dialog_root_view. It passes null for
 * translationAlertDialogRootView.
 */
public class FragmentTextDefaultBindingImpl extends FragmentTextBinding {
  /**
   * Null tells mapBindings that there are no included layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run 1 to 17 with no gap. Compared with FragmentTextDialogBindingImpl, every id after slot
    // 6 sits one slot lower.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.text_language_view, 2);
    sViewsWithIds.put(R.id.text_translation_source_textview, 3);
    sViewsWithIds.put(R.id.text_main_center_view, 4);
    sViewsWithIds.put(R.id.text_translation_to_textview, 5);
    // The constructor casts slot 6 only to View, so any view type with this id is accepted.
    sViewsWithIds.put(R.id.translation_alert_dialog_root_layout, 6);
    sViewsWithIds.put(R.id.translation_result_source_textview, 7);
    sViewsWithIds.put(R.id.source_clearn_imageview, 8);
    sViewsWithIds.put(R.id.translation_type, 9);
    sViewsWithIds.put(R.id.copyImageView, 10);
    sViewsWithIds.put(R.id.voice_type, 11);
    sViewsWithIds.put(R.id.cameraImageView, 12);
    sViewsWithIds.put(R.id.text_translation_btn, 13);
    sViewsWithIds.put(R.id.translation_result_translate_textview, 14);
    sViewsWithIds.put(R.id.speed_type, 15);
    sViewsWithIds.put(R.id.translation_result_copy_btn, 16);
    sViewsWithIds.put(R.id.progressdialog, 17);
  }

  /**
   * Kept here because FragmentTextBinding declares no root field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  // No variables are bound, so executing only clears the dirty flags.
  @Override
  protected void executeBindings() {
    // This holds the same monitor as invalidateAll and hasPendingBindings, so no reader sees a
    // half-written long.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public FragmentTextDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 18 is the root plus the 17 ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentTextDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow FragmentTextBinding's alphabetical parameter order. For example,
    // cameraImageView takes slot 12. Each cast must match the view type in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[12]
        , (ImageView) bindings[10]
        , (ProgressBar) bindings[17]
        , (ImageView) bindings[8]
        , (ImageView) bindings[15]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[4]
        , (Button) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (View) bindings[6]
        , null
        , (ImageView) bindings[16]
        , (EditText) bindings[7]
        , (TextView) bindings[14]
        , (ImageView) bindings[9]
        , (ImageView) bindings[11]
        );
    // Slot 0 is always the root that mapBindings was given.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clearing the plain tag must come before setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll runs last, so the pass it requests starts on a binding whose fields are all
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with one pending bit, so hasPendingBindings stays
        // true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    // This is called after the synchronized block, so the lock is not held while the rebind is
    // requested.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-ones start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value is ignored for any id.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed because the local field count is 0, so a change never marks the binding
    // dirty.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
