/*
 * Builds the binding for the feedback screen. The public constructor has mapBindings collect the
 * root ScrollView and 13 id-tagged views into a 14-slot array. The private constructor then hands
 * slots 1 to 13 to the superclass and keeps slot 0. The layout has no variables or expressions, so
 * the only state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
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
 * Fills FragmentFeedbackBinding from fragment_feedback, in the order of its constructor.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {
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
    // Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
    sIncludes = null;
    // Each id maps to its slot in the bindings array; the root always takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submit_btn, 1);
    sViewsWithIds.put(R.id.title_textview, 2);
    sViewsWithIds.put(R.id.content_edittext, 3);
    sViewsWithIds.put(R.id.contact_edittext, 4);
    sViewsWithIds.put(R.id.attach_btn, 5);
    sViewsWithIds.put(R.id.remove_btn, 6);
    sViewsWithIds.put(R.id.copy_btn, 7);
    sViewsWithIds.put(R.id.cancel_btn, 8);
    sViewsWithIds.put(R.id.confirm_btn, 9);
    sViewsWithIds.put(R.id.count_textview, 10);
    sViewsWithIds.put(R.id.hint_textview, 11);
    sViewsWithIds.put(R.id.tip_textview, 12);
    sViewsWithIds.put(R.id.feedback_recyclerview, 13);
  }

  public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 14 slots: the root plus 13 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Always false: the superclass is given a local field count of 0, so there is no observable
   * field whose change could be reported.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are positional in the superclass constructor's order, which here matches the slot
    // order, from bindings[1] as the submit_btn Button through bindings[13] as the RecyclerView.
    // Each cast throws ClassCastException if that view's type changes in the layout.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        );
    // Clears the root's plain tag. setRootTag then attaches this binding to the root view.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 1 and requests a rebind, so exactly one binding pass is
    // scheduled.
    invalidateAll();
  }

}
