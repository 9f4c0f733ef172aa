/*
 * Gives typed access to the Toolbar and title TextView of the top_head_view layout, and creates
 * those bindings. Each inflate overload ends in inflateInternal with R.layout.top_head_view. When
 * the caller gives no binding component, the default one is used. bind wraps an existing view.
 * Results are cast to this type, which a subclass fills through the constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class TopHeadViewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  /**
   * Filled from the view with id tvTitle in TopHeadViewBindingImpl.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * toolbar comes before titleText, and a subclass must pass them in that order.
   */
  protected TopHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static TopHeadViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that takes a binding
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TopHeadViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TopHeadViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (TopHeadViewBinding) inflateInternal(inflater, R.layout.top_head_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TopHeadViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (TopHeadViewBinding) inflateInternal(inflater, R.layout.top_head_view, null, false, bindingComponent);
  }

  public static TopHeadViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopHeadViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id is fixed, so the view should come from top_head_view.
    return (TopHeadViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.top_head_view);
  }
}
