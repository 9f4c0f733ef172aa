/*
 * Gives typed access to the activity_web layout: a nested TopHeadViewBinding, a FrameLayout and a
 * plain View. An instance comes from inflating activity_web through an inflate overload, or from
 * bind on a view inflated from it. Overloads without a component pass DataBindingUtil's default
 * component on.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class WebActivityBinding extends ViewDataBinding {
  /**
   * Holds a binding object rather than a view, so its views are reached through that object's
   * fields.
   */
  @NonNull
  public final TopHeadViewBinding webContainer;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Typed as plain View; cast it before calling any subclass method.
   */
  @NonNull
  public final View overlayView;

  protected WebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopHeadViewBinding webContainer, FrameLayout contentFrame, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.contentFrame = contentFrame;
    this.overlayView = overlayView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebActivityBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @Deprecated
  public static WebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Rejected by the data binding library unless the view is the root of an activity_web
    // inflation.
    return (WebActivityBinding)bind(component, view, R.layout.activity_web);
  }
}
