/*
 * Fills FragmentSettingBinding from the fragment_setting view tree. mapBindings gathers the root
 * ScrollView and six id-tagged views into a seven-slot array, and the private constructor passes
 * slots 1 to 6 to the superclass in the same order. There are no variables or expressions, so the
 * only state is mDirtyFlags under the instance lock: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it.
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
 * Fills FragmentSettingBinding from fragment_setting: the two style grids, the two seek bars with
 * the transparency text, and the auto-save switch.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * With all bits set, hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    // Null because fragment_setting includes no other layouts.
    sIncludes = null;
    // Each id maps to its slot in the bindings array; the root always takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.text_color_recyclerview, 2);
    sViewsWithIds.put(R.id.alpha_seekbar, 3);
    sViewsWithIds.put(R.id.alpha_progress_textview, 4);
    sViewsWithIds.put(R.id.textsize_seekbar, 5);
    sViewsWithIds.put(R.id.auto_save_switch, 6);
  }

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 7 slots: the root plus 6 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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

  /**
   * Sets the flag to 1 under the lock and then schedules a rebind outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0, no observable field exists.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positional arguments in slot order, so bindings[6] becomes autoSaveSwitch. Each cast throws
    // ClassCastException if the view's type changes in the layout.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.SeekBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.SeekBar) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        );
    // Clears the root's plain tag. setRootTag then attaches this binding to the root view.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Lowers the initial -1 to 1 and schedules one binding pass.
    invalidateAll();
  }

}
