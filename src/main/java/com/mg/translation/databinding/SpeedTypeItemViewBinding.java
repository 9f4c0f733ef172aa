/*
 * Gives typed access to the two views of speed_type_item_view: a RelativeLayout root and one
 * TextView. All static bind and inflate entry points end in ViewDataBinding.bind or
 * inflateInternal with R.layout.speed_type_item_view and cast the result to this type. The
 * concrete subclass fills the two final fields once, through the protected constructor.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class SpeedTypeItemViewBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView textView;

  /**
   * The subclass passes localFieldCount 0, with rootView first and textView second, matching this
   * parameter order.
   */
  protected SpeedTypeItemViewBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootView, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = rootView;
    this.textView = textView;
  }

  /**
   * Expects rootView to be an inflated speed_type_item_view root; the default binding component is
   * used.
   */
  public static SpeedTypeItemViewBinding bind(@androidx.annotation.NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedTypeItemViewBinding bindWithComponent(@androidx.annotation.NonNull View rootView, @androidx.annotation.Nullable Object bindingComponent) {
    return (SpeedTypeItemViewBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.speed_type_item_view);
  }

  @androidx.annotation.NonNull
  public static SpeedTypeItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Giving the parent lets the inflater build layout params for the RelativeLayout root.
   * attachToRoot false leaves adding the view to the caller.
   */
  @androidx.annotation.NonNull
  public static SpeedTypeItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SpeedTypeItemViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (SpeedTypeItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.speed_type_item_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SpeedTypeItemViewBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Behaves like the four-argument inflate with a null root and attachToRoot false, so no layout
    // params are built for the root element.
    return (SpeedTypeItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.speed_type_item_view, null, false, bindingComponent);
  }
}
