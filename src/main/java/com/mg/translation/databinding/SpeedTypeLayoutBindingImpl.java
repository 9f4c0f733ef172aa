/*
 * Resolves speed_type_layout's views with one mapBindings pass into a five-slot array. Slot 0 is
 * the RelativeLayout root, and slots 1 to 4 come from the sViewsWithIds table. The constructor
 * casts these entries into the parent's fields. Because nothing is bound, the binding lifecycle
 * only sets and clears a dirty flag.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class SpeedTypeLayoutBindingImpl extends SpeedTypeLayoutBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1;

  static {
    // Slot assignments: content_rootView is 1, title_textview is 2, close_btn is 3 and
    // recyclerView is 4. Together with the root at slot 0 they give the array size 5.
    sViewsWithIds.put(R.id.content_rootView, 1);
    sViewsWithIds.put(R.id.title_textview, 2);
    sViewsWithIds.put(R.id.close_btn, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  public SpeedTypeLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // The 5 must cover the highest slot in sViewsWithIds plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SpeedTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects closeButton first, so slot 3 is read first, followed by slots 1, 4, 0 and
    // 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
    );
    // Clears the root's tag once mapping is done, and setRootTag records this binding on root.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the flag under the same lock that invalidateAll uses.
      this.mDirtyFlags = 0x0L;
    }
  }
}
