/*
 * Holds typed references to the views of the about_fragment layout and offers static ways to
 * create them. Every inflate overload ends in inflateInternal with R.layout.about_fragment. When
 * the caller gives no binding component, the default component is passed. bind does the same for a
 * view that is already inflated. Results are cast to this type, whose concrete subclass fills the
 * final fields through the constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class AboutFragmentBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor, and the annotations declare none of them null.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout layoutAppVersion;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutHelp;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutPrivacyAgreement;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutUserAgreement;

  @androidx.annotation.NonNull
  public final ImageView rightEar;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView versionText;

  /**
   * The three base values go to ViewDataBinding and the views follow, sorted by field name rather
   * than by position in the layout. A subclass must pass them in exactly this order, because the
   * four RelativeLayouts share a type and a swap would still compile.
   */
  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutAppVersion, RelativeLayout layoutHelp,
      RelativeLayout layoutPrivacyAgreement, RelativeLayout layoutUserAgreement,
      ImageView rightEar, LinearLayout rootLayout, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppVersion = layoutAppVersion;
    this.layoutHelp = layoutHelp;
    this.layoutPrivacyAgreement = layoutPrivacyAgreement;
    this.layoutUserAgreement = layoutUserAgreement;
    this.rightEar = rightEar;
    this.rootLayout = rootLayout;
    this.versionText = versionText;
  }

  @androidx.annotation.NonNull
  public static AboutFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the overload that takes a binding
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AboutFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AboutFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (AboutFragmentBinding) inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AboutFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (AboutFragmentBinding) inflateInternal(inflater, R.layout.about_fragment, null, false, bindingComponent);
  }

  public static AboutFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id is fixed here, so the view passed in should come from about_fragment.
    return (AboutFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.about_fragment);
  }
}
