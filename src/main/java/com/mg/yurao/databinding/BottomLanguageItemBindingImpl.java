/*
 * Turns an inflated language-item tree into a BottomLanguageItemBinding. mapBindings locates the
 * root and eight id'd views, and slots 7, 8, 4, 2, 5, 6, 3 and 1 go to the parent constructor.
 * After the super call the root is kept in rootLayout, its tag is cleared, the binding is stored
 * on the view and a first pass is requested. mDirtyFlags is the only mutable state: all ones at
 * first, 1 after invalidateAll and 0 after executeBindings.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Fills BottomLanguageItemBinding from a layout whose root is a LinearLayoutCompat that holds the
 * eight id views.
 */
public class BottomLanguageItemBindingImpl extends BottomLanguageItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Filled once in the static block and shared by every instance. The slot numbers must stay
   * within 1 to 8 to fit the 9-slot array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers index the array from mapBindings. Slot 0 is the root, so ids start at 1.
    sViewsWithIds.put(R.id.title_textview, 1);
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.textview, 3);
    sViewsWithIds.put(R.id.english_title, 4);
    sViewsWithIds.put(R.id.source_imageview, 5);
    sViewsWithIds.put(R.id.source_textview, 6);
    sViewsWithIds.put(R.id.buy_flag_view, 7);
    sViewsWithIds.put(R.id.download_view, 8);
  }

  /**
   * The root is kept here because BottomLanguageItemBinding has no field for it. The field named
   * layout is slot 2, not this one.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  // No variables are bound, so executing only clears the dirty flags.
  @Override
  protected void executeBindings() {
    // The lock pairs with hasPendingBindings and invalidateAll, which read and write the same
    // field.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public BottomLanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 9 is the root plus the eight ids above. It must change whenever an id is added or
    // removed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BottomLanguageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter order, not slot order. For example,
    // buyFlagImageView comes first but takes slot 7.
    super(bindingComponent, root, 0, (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // The cast requires the layout's root to be a LinearLayoutCompat. The RelativeLayout under
    // R.id.layout is slot 2 and goes to the parent separately.
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the layout tag used during mapping. setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Last, so the requested pass runs on a binding already attached to root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit. Any nonzero value keeps hasPendingBindings true until
        // executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    // Any variable id and value are accepted and discarded, and the result is true even for ids
    // the layout does not define.
    return true;
  }

  /**
   * The super call registers 0 local fields, so this never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
