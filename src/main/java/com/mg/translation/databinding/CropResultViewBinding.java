/*
 * Data-binding holder for the crop_result_view layout, exposing its RelativeLayout root and the
 * result TextView as final fields set once by the constructor. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.crop_result_view,
 * and the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public abstract class CropResultViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView resultText;

  /**
   * Called by a concrete subclass with the views already looked up from the inflated layout.
   */
  protected CropResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.resultText = resultText;
  }

  @NonNull
  public static CropResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CropResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.crop_result_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CropResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.crop_result_view, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from crop_result_view.
   */
  public static CropResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropResultViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropResultViewBinding)ViewDataBinding.bind(component, view, R.layout.crop_result_view);
  }
}
