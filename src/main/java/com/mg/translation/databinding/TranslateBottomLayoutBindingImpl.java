/*
 * Fills the abstract bottom-layout binding: mapBindings walks the inflated tree once, the root and
 * the seven views with ids land in an eight-slot array, and the constructor passes them to the
 * parent by index. With no variables or observed fields, invalidateAll only schedules a pass in
 * which executeBindings clears mDirtyFlags.
 */
package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public class TranslateBottomLayoutBindingImpl extends TranslateBottomLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 stays for the root, so the seven ids take slots 1 to 7 and mapBindings asks for 8.
    sViewsWithIds.put(R.id.rootView, 1);
    sViewsWithIds.put(R.id.source_textview, 2);
    sViewsWithIds.put(R.id.main_center_view, 3);
    sViewsWithIds.put(R.id.to_textview, 4);
    sViewsWithIds.put(R.id.close_btn, 5);
    sViewsWithIds.put(R.id.edittext, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  private long mDirtyFlags = -1L;

  public TranslateBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TranslateBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rootLayout takes bindings[0], the root, while rootView takes bindings[1], the view with id
    // rootView; edittext at slot 6 goes to editText. A wrong index compiles when the types match
    // but hands a field the wrong view.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[5]
        , (EditText) bindings[6]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[7]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // rootLayout is the root here, so this clears the root's plain tag before setRootTag stores
    // this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings(){
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
