/*
 * Binds the views of a personal page layout built on a ConstraintLayout. mapBindings walks the
 * inflated tree and fills a 27-slot array using the static id table. The private constructor casts
 * each slot to its view type and passes it to the parent, whose fields the screen code then uses.
 * No data is bound, so dirtyFlags is the only state: it starts as all ones, invalidateAll replaces
 * it with one bit and requests a rebind, and executeBindings clears it, after which
 * hasPendingBindings is false.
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

/**
 * Binds the root (constraintRoot) plus 26 ids of personal_fragment. It declares no variables or
 * observed fields.
 */
public class PersonalFragmentBindingImpl extends PersonalFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; the constructor reads these exact indexes.
    sViewsWithIds.put(R.id.guideline_top, 1);
    // The four guidelines take slots 1 to 4, and the constructor passes them in this order to the
    // parent's four Guideline parameters.
    sViewsWithIds.put(R.id.guideline_start, 2);
    sViewsWithIds.put(R.id.guideline_end, 3);
    sViewsWithIds.put(R.id.guideline_bottom, 4);
    sViewsWithIds.put(R.id.info_layout, 5);
    sViewsWithIds.put(R.id.avatar_image_view, 6);
    sViewsWithIds.put(R.id.nickname_text_view, 7);
    sViewsWithIds.put(R.id.phone_text_view, 8);
    sViewsWithIds.put(R.id.arrow_image_view, 9);
    sViewsWithIds.put(R.id.icon_view, 10);
    sViewsWithIds.put(R.id.setting_image_view, 11);
    sViewsWithIds.put(R.id.vip_layout, 12);
    sViewsWithIds.put(R.id.vip_text_view, 13);
    sViewsWithIds.put(R.id.login_text_view, 14);
    sViewsWithIds.put(R.id.message_image_view, 15);
    sViewsWithIds.put(R.id.welcome_text_view, 16);
    sViewsWithIds.put(R.id.terms_text_view, 17);
    sViewsWithIds.put(R.id.user_text_view, 18);
    sViewsWithIds.put(R.id.bottom_layout, 19);
    sViewsWithIds.put(R.id.version_text_view, 20);
    sViewsWithIds.put(R.id.vip_status_text_view, 21);
    sViewsWithIds.put(R.id.share_image_view, 22);
    sViewsWithIds.put(R.id.invite_text_view, 23);
    sViewsWithIds.put(R.id.count_text_view, 24);
    sViewsWithIds.put(R.id.menu_recycler_view, 25);
    // Slot 26 is the highest, which is why the constructor asks mapBindings for 27 slots; a new id
    // must take slot 27 and raise that count.
    sViewsWithIds.put(R.id.content_group, 26);
  }

  // dirty flag
  private  long dirtyFlags = -1L;

  public PersonalFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots: the root plus 26 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private PersonalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (Group) bindings[26]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[12]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[25]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (ImageView) bindings[9]
        , (ImageView) bindings[15]
        , (ImageView) bindings[22]
        , (LinearLayout) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[16]
        , (View) bindings[10]
        );

    // constraintRoot is bindings[0], the root, so this clears the root's layout tag before
    // setRootTag stores this binding on it.
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags from -1 to 1 and requests a rebind; the first executeBindings then sets it
    // to 0.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock that guards every write, so a flag set on another thread is seen.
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
    // requestRebind schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, since the parent gets 0 local fields, so there is never a
    // change to handle.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so finishing a rebind only means clearing the flags.
      this.dirtyFlags = 0;
    }
  }
}
