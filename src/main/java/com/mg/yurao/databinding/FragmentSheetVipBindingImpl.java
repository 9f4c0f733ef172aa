/*
 * Fills FragmentSheetVipBinding from the fragment_sheet_vip view tree. mapBindings collects the
 * root and four id-tagged views into a five-slot array. The private constructor passes slots 4
 * down to 1 in the superclass order and keeps the ConstraintLayout root. Binding state is
 * dirtyFlags alone, guarded by the instance lock.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public class FragmentSheetVipBindingImpl extends FragmentSheetVipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Initialized before the static block below runs, since static initializers execute in textual
   * order, so the put calls there find a map.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to a slot of the bindings array, and slot 0 is the root. If a slot changes
    // here, the matching cast in the private constructor must change too.
    sViewsWithIds.put(R.id.toolbar_root, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
    sViewsWithIds.put(R.id.progressbar, 3);
    sViewsWithIds.put(R.id.buy_btn, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;

  public FragmentSheetVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSheetVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots run in reverse of the parameter order: bindings[4] (buy_btn) goes first as buyButton,
    // and bindings[1] (toolbar_root) goes last as toolbarRoot.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ProgressBar) bindings[3]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[1]
        );

    // Throws ClassCastException if the layout's outer view is not a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag( null);
    // Tags the root with this binding so that later lookups of the root view return it.
    setRootTag(root);
    // dirtyFlags starts at -1, with all bits set. This narrows it to 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, means a pass is pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Always true without storing anything, since the layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: the local field count of 0 leaves no observable field to report.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, clearing the flag is the whole rebind and ends the pending
      // state.
      this.dirtyFlags = 0;
    }
  }
}
