/*
 * Holds typed handles for the views of personal_fragment, a screen rooted in a ConstraintLayout.
 * Instances come from the inflate overloads, which inflate personal_fragment, or from bind on a
 * view already inflated from it. The overloads without a component argument use DataBindingUtil's
 * default and forward to the overloads that take one. The constructor only copies each view
 * argument into the field of the same name, so each field is exactly the view the subclass passed.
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

/**
 * Exposes 27 views of personal_fragment, including a RecyclerView, a constraint Group and four
 * Guidelines. All fields are final and non-null.
 */
public abstract class PersonalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * A ConstraintLayout Group applies visibility set on it to every view it references, so hiding
   * it hides them all at once.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Guidelines draw nothing; they are anchors that other views constrain to, and moving one moves
   * those views.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView settingImageView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final TextView phoneTextView;

  /**
   * Displays no items until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final TextView inviteTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView vipTextView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final TextView vipStatusTextView;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * Typed as plain View, so callers must cast it before using any subclass method.
   */
  @NonNull
  public final View iconView;

  /**
   * Subclasses must pass all 27 views in this exact order. Several neighbouring parameters share a
   * type (four Guidelines, runs of TextViews and ImageViews), so a swap still compiles but binds
   * the wrong views.
   */
  protected PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, Group contentGroup, Guideline guidelineTop,
      Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineBottom,
      ImageView avatarImageView, RelativeLayout vipLayout, ConstraintLayout infoLayout,
      ImageView settingImageView, TextView nicknameTextView, TextView phoneTextView,
      RecyclerView menuRecyclerView, TextView inviteTextView, TextView countTextView,
      TextView vipTextView, TextView loginTextView, ImageView arrowImageView,
      ImageView messageImageView, ImageView shareImageView, LinearLayout bottomLayout,
      TextView versionTextView, TextView vipStatusTextView, TextView termsTextView,
      TextView userTextView, TextView welcomeTextView, View iconView) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment matches one parameter; adding a view needs a parameter, a field and an
    // assignment here, plus the matching argument in the subclass call.
    this.constraintRoot = constraintRoot;
    this.contentGroup = contentGroup;
    this.guidelineTop = guidelineTop;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineBottom = guidelineBottom;
    this.avatarImageView = avatarImageView;
    this.vipLayout = vipLayout;
    this.infoLayout = infoLayout;
    this.settingImageView = settingImageView;
    this.nicknameTextView = nicknameTextView;
    this.phoneTextView = phoneTextView;
    this.menuRecyclerView = menuRecyclerView;
    this.inviteTextView = inviteTextView;
    this.countTextView = countTextView;
    this.vipTextView = vipTextView;
    this.loginTextView = loginTextView;
    this.arrowImageView = arrowImageView;
    this.messageImageView = messageImageView;
    this.shareImageView = shareImageView;
    this.bottomLayout = bottomLayout;
    this.versionTextView = versionTextView;
    this.vipStatusTextView = vipStatusTextView;
    this.termsTextView = termsTextView;
    this.userTextView = userTextView;
    this.welcomeTextView = welcomeTextView;
    this.iconView = iconView;
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a personal_fragment inflation, or the data binding library
    // rejects it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates personal_fragment and returns the binding class the library maps to
    // that layout id.
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, null, false, component);
  }

  @Deprecated
  public static PersonalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id given here.
    return (PersonalFragmentBinding)bind(component, view, R.layout.personal_fragment);
  }
}
