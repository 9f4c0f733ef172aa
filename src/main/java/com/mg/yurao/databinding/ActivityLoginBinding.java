/*
 * Declares typed, non-null references to the thirteen views of the activity_login layout, filled
 * once by a subclass constructor. The static factories either inflate R.layout.activity_login or
 * bind a view already inflated from it, and each casts the resulting ViewDataBinding to this type.
 * The plain bind, inflate and inflateAttached methods supply
 * DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated variants that take
 * an explicit component.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView googleIconView;

  @NonNull
  public final AppCompatCheckBox privacyCheckBox;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView googleTextView;

  @NonNull
  public final TextView huaweiTextView;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final TextView userTextView;

  @NonNull
  public final TextView welcomeTextView;

  @NonNull
  public final View whiteLineView;

  /**
   * Subclasses pass views already cast from the mapped array. Parameter position alone decides
   * which field each view lands in, so swapping two TextView arguments would still compile but
   * wire the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, ImageView googleIconView,
      AppCompatCheckBox privacyCheckBox, Toolbar toolbar, TextView googleTextView,
      TextView huaweiTextView, TextView privacyTextView, LinearLayout privacyLayout,
      TextView termsTextView, TextView userTextView, TextView welcomeTextView, View whiteLineView) {
    // The base class receives the local field count; subclasses pass 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.googleIconView = googleIconView;
    this.privacyCheckBox = privacyCheckBox;
    this.toolbar = toolbar;
    this.googleTextView = googleTextView;
    this.huaweiTextView = huaweiTextView;
    this.privacyTextView = privacyTextView;
    this.privacyLayout = privacyLayout;
    this.termsTextView = termsTextView;
    this.userTextView = userTextView;
    this.welcomeTextView = welcomeTextView;
    this.whiteLineView = whiteLineView;
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds with the default component; the result is the binding built for activity_login, cast
    // here.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view. The cast throws
    // ClassCastException if that binding is not an ActivityLoginBinding.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, and attachToParent decides whether the inflated root is
    // also added to parent.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached and without parent layout
    // parameters.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
