/*
 * Gives typed access to the five views of speed_type_layout: a RelativeLayout root, a
 * LinearLayout, an ImageView, a TextView and a RecyclerView. The static bind and inflate methods
 * route to ViewDataBinding.bind or inflateInternal with R.layout.speed_type_layout and return the
 * concrete subclass. That subclass fills the final fields once, through the protected constructor.
 * The fields are the only state, and anything shown in the RecyclerView comes from whatever
 * adapter the caller sets on it.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public abstract class SpeedTypeLayoutBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView closeButton;

  @androidx.annotation.NonNull
  public final LinearLayout contentRootView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView titleTextView;

  /**
   * The subclass passes localFieldCount 0 and supplies the views in this parameter order, which
   * differs from their slot order in the bindings array.
   */
  protected SpeedTypeLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, LinearLayout contentRootView, RecyclerView recyclerView, RelativeLayout rootView, TextView titleTextView) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.contentRootView = contentRootView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  /**
   * Expects rootView to be an inflated speed_type_layout root; it is bound with the default
   * component.
   */
  public static SpeedTypeLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedTypeLayoutBinding bindWithComponent(@androidx.annotation.NonNull View rootView, @androidx.annotation.Nullable Object bindingComponent) {
    return (SpeedTypeLayoutBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.speed_type_layout);
  }

  @androidx.annotation.NonNull
  public static SpeedTypeLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets the inflater build layout params for the RelativeLayout root.
   * attachToRoot decides whether the view is added to root at once.
   */
  @androidx.annotation.NonNull
  public static SpeedTypeLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SpeedTypeLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // The cast depends on the mapper returning this binding type for R.layout.speed_type_layout.
    return (SpeedTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.speed_type_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SpeedTypeLayoutBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Behaves like the four-argument inflate with a null root and attachToRoot false.
    return (SpeedTypeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.speed_type_layout, null, false, bindingComponent);
  }
}
