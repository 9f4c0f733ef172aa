/*
 * Data-binding holder for the translation_close_view layout, which exposes no views, so the class
 * only carries the base constructor and the factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.translation_close_view,
 * and the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class TranslationCloseViewBinding extends ViewDataBinding {
  /**
   * A concrete subclass calls this with the inflated root; there are no view fields to fill.
   */
  protected TranslationCloseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TranslationCloseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranslationCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslationCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translation_close_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TranslationCloseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the returned
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.translation_close_view, null, false, component);
  }

  public static TranslationCloseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslationCloseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from translation_close_view.
    return (TranslationCloseViewBinding)ViewDataBinding.bind(component, view, R.layout.translation_close_view);
  }
}
