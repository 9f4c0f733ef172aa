/*
 * Concrete binding for speed_setting_view. Its constructor has ViewDataBinding.mapBindings walk
 * the inflated tree once and collect the views into a twenty-slot array, then passes the cast
 * entries to the parent constructor. The static sViewsWithIds table gives each view id its slot,
 * and slot 0 is the root LinearLayout. No variables or expressions exist here, so the dirty-flag
 * bookkeeping only records whether a rebind is pending. executeBindings clears that flag without
 * touching any view.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class SpeedSettingViewBindingImpl extends SpeedSettingViewBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.close_btn maps to 4, so
   * bindings[4] becomes closeButton. Slots must be unique and lie between 1 and 19, because the
   * array has length 20 and slot 0 holds the root.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs; afterwards only 0x1 or 0 is ever stored.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.translation_result_root_view, 1);
    sViewsWithIds.put(R.id.speed_top_view, 2);
    sViewsWithIds.put(R.id.setting_title_textiew, 3);
    sViewsWithIds.put(R.id.close_btn, 4);
    sViewsWithIds.put(R.id.speed_setting_hide_source_textview, 5);
    sViewsWithIds.put(R.id.speed_setting_hide_source_switch, 6);
    sViewsWithIds.put(R.id.speed_option_view, 7);
    sViewsWithIds.put(R.id.speed_option_switch, 8);
    sViewsWithIds.put(R.id.space_view, 9);
    sViewsWithIds.put(R.id.text_size_textview, 10);
    sViewsWithIds.put(R.id.textsize_seekbar, 11);
    sViewsWithIds.put(R.id.size_textsize, 12);
    sViewsWithIds.put(R.id.text_apha_textview, 13);
    sViewsWithIds.put(R.id.textapha_seekbar, 14);
    sViewsWithIds.put(R.id.apha_textsize, 15);
    sViewsWithIds.put(R.id.text_background_textview, 16);
    sViewsWithIds.put(R.id.recyclerview, 17);
    sViewsWithIds.put(R.id.textcolor_textview, 18);
    sViewsWithIds.put(R.id.textcolorrecyclerview, 19);
  }

  public SpeedSettingViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // 20 is the array length: the root at slot 0 plus the nineteen ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private SpeedSettingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example,
    // alphaTextSize comes first and reads slot 15, which is R.id.apha_textsize.
    super(bindingComponent, root, 0
        , (TextView) bindings[15]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[17]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (View) bindings[9]
        , (AppCompatCheckBox) bindings[8]
        , (TextView) bindings[7]
        , (AppCompatCheckBox) bindings[6]
        , (TextView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[10]
        , (SeekBar) bindings[14]
        , (TextView) bindings[18]
        , (RecyclerView) bindings[19]
        , (SeekBar) bindings[11]
        , (ConstraintLayout) bindings[1]
    );
    // Clears the root view's tag once mapping is done. setRootTag then records this binding on
    // root, so DataBindingUtil.getBinding(root) can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invalidate view
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the single dirty bit under the lock so the write cannot interleave with
      // executeBindings clearing it. requestRebind then schedules executeBindings.
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns true for every variableId and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the dirty flag, because no expression results are written to views.
      this.mDirtyFlags = 0x0L;
    }
  }
}
