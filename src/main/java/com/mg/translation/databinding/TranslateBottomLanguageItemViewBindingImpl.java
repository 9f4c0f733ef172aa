/*
 * Fills the abstract language-item binding: one walk of the view tree puts the root and the nine
 * views with ids into an array, the constructor hands them to the parent by index, and then marks
 * the binding dirty so a rebind is scheduled. With no variables or observed fields, a rebind only
 * clears mDirtyFlags, which is read and written under the instance lock.
 */
package com.mg.translation.databinding;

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

import com.mg.translation.R;

public class TranslateBottomLanguageItemViewBindingImpl extends TranslateBottomLanguageItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these
    // slots run 1 to 9 and mapBindings is asked for 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_textview, 1);
    sViewsWithIds.put(R.id.layout, 2);
    sViewsWithIds.put(R.id.textview, 3);
    sViewsWithIds.put(R.id.english_title, 4);
    sViewsWithIds.put(R.id.source_imageview, 5);
    sViewsWithIds.put(R.id.source_textview, 6);
    sViewsWithIds.put(R.id.english_textview, 7);
    sViewsWithIds.put(R.id.buy_flag_view, 8);
    sViewsWithIds.put(R.id.download_view, 9);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll narrows it to the single
   * bit 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  public TranslateBottomLanguageItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private TranslateBottomLanguageItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the table above: buy_flag_view is put at 8, so bindings[8] becomes
    // buyFlagView. A wrong index hands a field the wrong view or fails the cast.
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so DataBindingUtil can find it from that view later.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id returns true and nothing is stored.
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
      // Clearing the flag is the whole binding pass; hasPendingBindings then reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
