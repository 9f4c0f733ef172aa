/*
 * Exposes the single RecyclerView of the contrast_fragment layout and creates or attaches that
 * binding. Every inflate overload ends in inflateInternal with R.layout.contrast_fragment. When
 * the caller gives no binding component, the default one is used. bind wraps a view already
 * inflated from that layout. Results are cast to this type, whose subclass fills recyclerView
 * through the constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public abstract class ContrastFragmentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * The three base values go to ViewDataBinding first; recyclerView is then stored as given.
   */
  protected ContrastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static ContrastFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ContrastFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ContrastFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ContrastFragmentBinding) inflateInternal(inflater, R.layout.contrast_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ContrastFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with no parent and no attachment.
    return (ContrastFragmentBinding) inflateInternal(inflater, R.layout.contrast_fragment, null, false, bindingComponent);
  }

  public static ContrastFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContrastFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id is fixed, so the view passed in should come from contrast_fragment.
    return (ContrastFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.contrast_fragment);
  }
}
