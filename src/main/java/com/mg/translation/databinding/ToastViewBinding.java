/*
 * Gives typed access to the TextView of the translation_toast_view layout. The layout's
 * LinearLayout root is not exposed here and is kept only by the concrete subclass. The static bind
 * and inflate methods all end in ViewDataBinding.bind or inflateInternal with
 * R.layout.translation_toast_view, and the subclass fills the single text field through the
 * protected constructor.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class ToastViewBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView text;

  /**
   * The subclass passes localFieldCount 0 and the view at slot 1 as text.
   */
  protected ToastViewBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
    super(bindingComponent, root, localFieldCount);
    this.text = text;
  }

  /**
   * Expects rootView to be an inflated translation_toast_view root; the default binding component
   * is used.
   */
  public static ToastViewBinding bind(@androidx.annotation.NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastViewBinding bindWithComponent(@androidx.annotation.NonNull View rootView, @androidx.annotation.Nullable Object bindingComponent) {
    // The layout resource is translation_toast_view, not a name derived from this class.
    return (ToastViewBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.translation_toast_view);
  }

  @androidx.annotation.NonNull
  public static ToastViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets the inflater build layout params for the root LinearLayout. attachToRoot
   * decides whether the view is added to root immediately.
   */
  @androidx.annotation.NonNull
  public static ToastViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ToastViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (ToastViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.translation_toast_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ToastViewBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Behaves like the four-argument inflate with a null root and attachToRoot false, so no layout
    // params are built for the root element.
    return (ToastViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.translation_toast_view, null, false, bindingComponent);
  }
}
