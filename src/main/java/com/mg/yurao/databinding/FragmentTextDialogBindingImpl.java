/*
 * Builds a FragmentTextBinding from the fragment_text form that has the extra dialog root view,
 * using a 19-slot array from mapBindings. The private constructor casts each slot into the
 * superclass parameters. Slot 7 supplies the ConstraintLayout that the default variant leaves
 * null, so code that reads that field must handle both variants. There are no variables:
 * mDirtyFlags goes from all ones to 1 in the constructor's invalidateAll, and executeBindings only
 * resets it to 0.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Variant of fragment_text that includes translation_alert_dialog_root_view, so every
 * FragmentTextBinding field is non-null here.
 */
public class FragmentTextDialogBindingImpl extends FragmentTextBinding {
  /**
   * With no included layouts, mapBindings resolves only the ids in sViewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 6 match FragmentTextDefaultBindingImpl exactly. The two tables differ only from
    // slot 7 on.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.text_language_view, 2);
    sViewsWithIds.put(R.id.text_translation_source_textview, 3);
    sViewsWithIds.put(R.id.text_main_center_view, 4);
    sViewsWithIds.put(R.id.text_translation_to_textview, 5);
    sViewsWithIds.put(R.id.translation_alert_dialog_root_layout, 6);
    // This extra id takes slot 7, so every later id sits one slot higher than in
    // FragmentTextDefaultBindingImpl. For example, progressdialog is 18 here and 17 there.
    sViewsWithIds.put(R.id.translation_alert_dialog_root_view, 7);
    sViewsWithIds.put(R.id.translation_result_source_textview, 8);
    sViewsWithIds.put(R.id.source_clearn_imageview, 9);
    sViewsWithIds.put(R.id.translation_type, 10);
    sViewsWithIds.put(R.id.copyImageView, 11);
    sViewsWithIds.put(R.id.voice_type, 12);
    sViewsWithIds.put(R.id.cameraImageView, 13);
    sViewsWithIds.put(R.id.text_translation_btn, 14);
    sViewsWithIds.put(R.id.translation_result_translate_textview, 15);
    sViewsWithIds.put(R.id.speed_type, 16);
    sViewsWithIds.put(R.id.translation_result_copy_btn, 17);
    sViewsWithIds.put(R.id.progressdialog, 18);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  // No variables are bound, so executing only clears the dirty flags.
  @Override
  protected void executeBindings() {
    // This runs under the same lock as invalidateAll and hasPendingBindings, so a pending check
    // never reads a partly written long.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public FragmentTextDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 19 is the root plus the 18 ids above, one more than the default variant.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentTextDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow FragmentTextBinding's alphabetical parameter order. Slot 7 fills
    // translationAlertDialogRootView, where the default variant passes null. A cast that does not
    // match the layout's view type throws during construction.
    super(bindingComponent, root, 0, (ImageView) bindings[13]
        , (ImageView) bindings[11]
        , (ProgressBar) bindings[18]
        , (ImageView) bindings[9]
        , (ImageView) bindings[16]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[4]
        , (Button) bindings[14]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (View) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (ImageView) bindings[17]
        , (EditText) bindings[8]
        , (TextView) bindings[15]
        , (ImageView) bindings[10]
        , (ImageView) bindings[12]
        );
    // Slot 0 is the root. Its tag is cleared before setRootTag records this binding on root.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll comes last, so the rebind it requests runs on a binding that is fully built.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with bit 0, so one rebind is pending after
        // construction.
        mDirtyFlags = 0x1L;
    }
    // Only the flag write is inside the lock. requestRebind decides when executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Before the constructor's invalidateAll, the all-ones start value also reads as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // It accepts every id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is observed, so this never asks for a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
