/*
 * Turns an inflated layout tree into the FragmentTaskBinding view references. The public
 * constructor has mapBindings gather the root and five views with ids into a six-slot array, and
 * the private constructor casts each slot into the superclass fields. One dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings. It starts at -1, the constructor's
 * invalidateAll sets it to 1, and executeBindings clears it without writing any view.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public class FragmentTaskBindingImpl extends FragmentTaskBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers feed the constructor casts: title_layout at 1 becomes titleLayout, and
    // day_recyclerview at 5 becomes dayRecyclerView. Slot 0 is the root.
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.back_btn, 2);
    sViewsWithIds.put(R.id.jifen_tips_textview, 3);
    sViewsWithIds.put(R.id.jifen_num_textview, 4);
    sViewsWithIds.put(R.id.day_recyclerview, 5);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;

  public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The superclass arguments follow its parameter order, not slot order, so back_btn from slot 2
   * comes first and the title layout from slot 1 comes last. A slot whose view type differs from
   * its cast throws ClassCastException.
   */
  private FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (RelativeLayout) bindings[1]
        );

    this.rootLayout = (RelativeLayout) bindings[0];
    // The root's plain tag is cleared first, and setRootTag then stores this binding on the root.
    this.rootLayout.setTag( null);
    setRootTag(root);
    // This runs last, after every field is assigned. It sets the flag to 1 and calls
    // requestRebind, which schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // This shares the monitor with invalidateAll and executeBindings, because a plain long read is
    // not atomic without it.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // It returns true for every variableId and discards the value, so a caller cannot detect an
    // unknown id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces whatever was there, including the initial -1, with a single bit.
      // requestRebind runs after the lock is released.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever requests a
    // rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared; no view is written.
      this.dirtyFlags = 0;
    }
  }
}
