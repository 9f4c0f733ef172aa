/*
 * Maps the views of the personal_mine_fragment layout to typed final fields: navigation and title
 * views, a login group, four guidelines, avatar and VIP status views, a RecyclerView, and the
 * share and task entries. A screen obtains an instance either through inflate, which produces a
 * new tree, or through bind, which wraps a tree that already exists. The overloads without a
 * component argument read DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads that call ViewDataBinding with R.layout.personal_mine_fragment. Every field is
 * assigned exactly once in the constructor, in parameter order.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public abstract class PersonalMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * The guidelines and group below are ConstraintLayout helpers. Their positions and membership
   * come from the layout XML, not from this class.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting the
   * group's visibility therefore shows or hides those members as one unit.
   */
  @NonNull
  public final Group groupLogin;

  /**
   * Guidelines are never drawn and serve only as anchors for constraints. They are exposed here,
   * but they hold no content.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout accelerationTimeLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView vipTextView;

  /**
   * The field's declared type is TextView. Button-specific API is therefore unavailable without a
   * cast, while click listeners work as on any view.
   */
  @NonNull
  public final TextView openVipButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shareCenterView;

  @NonNull
  public final TextView taskCenterView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final ImageView userPointView;

  @NonNull
  public final ImageView vipFlagEndView;

  @NonNull
  public final ImageView vipFlagFirstView;

  @NonNull
  public final LinearLayout vipFlagLayout;

  @NonNull
  public final TextView vipFlagTextView;

  /**
   * _localFieldCount is the number of observed fields; PersonalMineFragmentBindingImpl passes 0.
   */
  protected PersonalMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout rootLayout, Group groupLogin, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineVerticalLeft,
      Guideline guidelineVerticalRight, ImageView avatarImage,
      RelativeLayout accelerationTimeLayout, ConstraintLayout menuLayout, ImageView vipIcon,
      TextView vipTextView, TextView openVipButton, RecyclerView recyclerView,
      TextView shareCenterView, TextView taskCenterView, RelativeLayout titleLayout,
      TextView descTextView, TextView loginTextView, ImageView userPointView,
      ImageView vipFlagEndView, ImageView vipFlagFirstView, LinearLayout vipFlagLayout,
      TextView vipFlagTextView) {
    // The views arrive by position. Swapping two views of the same type, such as two of the four
    // Guidelines or two of the many TextViews, still compiles but attaches each field to the wrong
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.groupLogin = groupLogin;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.avatarImage = avatarImage;
    this.accelerationTimeLayout = accelerationTimeLayout;
    this.menuLayout = menuLayout;
    this.vipIcon = vipIcon;
    this.vipTextView = vipTextView;
    this.openVipButton = openVipButton;
    this.recyclerView = recyclerView;
    this.shareCenterView = shareCenterView;
    this.taskCenterView = taskCenterView;
    this.titleLayout = titleLayout;
    this.descTextView = descTextView;
    this.loginTextView = loginTextView;
    this.userPointView = userPointView;
    this.vipFlagEndView = vipFlagEndView;
    this.vipFlagFirstView = vipFlagFirstView;
    this.vipFlagLayout = vipFlagLayout;
    this.vipFlagTextView = vipFlagTextView;
  }

  @NonNull
  public static PersonalMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains through the two-argument overload, so the layout inflates with a null parent and
    // no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated root view, and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In both attach modes, getRoot() on the result returns the layout's own root view, not the
    // parent passed in as root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_mine_fragment, null, false, component);
  }

  public static PersonalMineFragmentBinding bind(@NonNull View view) {
    // This binds with the default component, which may be null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalMineFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to create for the view. The cast holds
    // only when that id maps to this class, so the view should be the root of an inflated
    // personal_mine_fragment tree.
    return (PersonalMineFragmentBinding)ViewDataBinding.bind(component, view, R.layout.personal_mine_fragment);
  }
}
