/*
 * Gives typed access to the two views of speed_style_item_view: a LinearLayout root holding one
 * ImageView. The static bind and inflate entry points all end in ViewDataBinding.bind or
 * inflateInternal with R.layout.speed_style_item_view. The concrete subclass supplies the view
 * references through the protected constructor, and these final fields are the only state.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class SpeedStyleItemViewBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView colorView;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass passes localFieldCount 0 and the views in parameter order: colorView first, then
   * rootLayout.
   */
  protected SpeedStyleItemViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView colorView, LinearLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.colorView = colorView;
    this.rootLayout = rootLayout;
  }

  /**
   * rootView must already be an inflated speed_style_item_view root, because nothing is inflated
   * here.
   */
  public static SpeedStyleItemViewBinding bind(@androidx.annotation.NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedStyleItemViewBinding bindWithComponent(@androidx.annotation.NonNull View rootView, @androidx.annotation.Nullable Object bindingComponent) {
    return (SpeedStyleItemViewBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.speed_style_item_view);
  }

  @androidx.annotation.NonNull
  public static SpeedStyleItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root the inflater can build layout params for the item's root LinearLayout.
   * With attachToRoot false, the caller is left to add the view.
   */
  @androidx.annotation.NonNull
  public static SpeedStyleItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SpeedStyleItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (SpeedStyleItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.speed_style_item_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SpeedStyleItemViewBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Behaves like the four-argument inflate with a null root and attachToRoot false, so no layout
    // params are built for the root element.
    return (SpeedStyleItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.speed_style_item_view, null, false, bindingComponent);
  }
}
