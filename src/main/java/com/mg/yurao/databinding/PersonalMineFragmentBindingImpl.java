/*
 * Binds the views of a personal page whose outer RelativeLayout holds, among others, a
 * RelativeLayout at slot 1 and a ConstraintLayout at slot 3. mapBindings fills a 25-slot array
 * from the static id table. The private constructor hands 24 of the slots to the parent in the
 * parent's parameter order and keeps slot 0 in rootLayout2. No data is bound, so dirtyFlags alone
 * holds the state: invalidateAll sets one bit and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public class PersonalMineFragmentBindingImpl extends PersonalMineFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots index the bindings array, with the root at 0, and the constructor reads these exact
    // indexes. For example, guidelineLeft at 6 and guidelineRight at 7 fill the first two
    // Guideline parameters, ahead of the vertical ones at 4 and 5.
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.back_btn, 2);
    sViewsWithIds.put(R.id.clRoot, 3);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 4);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 5);
    sViewsWithIds.put(R.id.guidelineLeft, 6);
    sViewsWithIds.put(R.id.guidelineRight, 7);
    // group_login is a ConstraintLayout Group; the constructor passes it as the parent's third
    // view argument.
    sViewsWithIds.put(R.id.group_login, 8);
    sViewsWithIds.put(R.id.iv_avatar, 9);
    sViewsWithIds.put(R.id.tv_login, 10);
    sViewsWithIds.put(R.id.tv_desc, 11);
    sViewsWithIds.put(R.id.ivMyAccelerationTimeCenter, 12);
    sViewsWithIds.put(R.id.mine_vip_icon, 13);
    sViewsWithIds.put(R.id.mine_vip_textview, 14);
    sViewsWithIds.put(R.id.open_vip_btn, 15);
    sViewsWithIds.put(R.id.vip_flag_end_view, 16);
    sViewsWithIds.put(R.id.vip_flag_layout, 17);
    sViewsWithIds.put(R.id.vip_flag_first_view, 18);
    sViewsWithIds.put(R.id.vip_flag_textview, 19);
    sViewsWithIds.put(R.id.user_point_view, 20);
    sViewsWithIds.put(R.id.menu_layout, 21);
    sViewsWithIds.put(R.id.share_center_view, 22);
    sViewsWithIds.put(R.id.task_center_view, 23);
    // recyclerView holds the highest slot, 24, so mapBindings is asked for 25; a new id needs the
    // next slot and a count one larger.
    sViewsWithIds.put(R.id.recyclerView, 24);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout2;
  // dirty flag
  private  long dirtyFlags = -1L;

  public PersonalMineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 slots: the root plus 24 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private PersonalMineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, title_layout at
    // slot 1 is passed near the end as titleLayout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (Group) bindings[8]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[12]
        , (ConstraintLayout) bindings[21]
        , (ImageView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (RecyclerView) bindings[24]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (ImageView) bindings[20]
        , (ImageView) bindings[16]
        , (ImageView) bindings[18]
        , (LinearLayout) bindings[17]
        , (TextView) bindings[19]
        );

    // The inherited rootLayout is the clRoot view at slot 3, so the outer RelativeLayout at slot 0
    // is held here instead.
    this.rootLayout2 = (RelativeLayout) bindings[0];
    // Clears the layout tag of the outer RelativeLayout, which is the root, so that setRootTag can
    // store this binding on it.
    this.rootLayout2.setTag( null);
    setRootTag(root);
    // dirtyFlags begins at -1. This call sets it to 0x1 and schedules a rebind, which clears it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock that guards every write, so a flag changed on another thread is seen.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set, without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Only schedules the rebind; executeBindings runs later and clears the bit.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent gets 0 observed local fields, so no change notice ever arrives here and none is
    // handled.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view takes data, so a rebind only marks the binding clean, and hasPendingBindings then
      // turns false.
      this.dirtyFlags = 0;
    }
  }
}
