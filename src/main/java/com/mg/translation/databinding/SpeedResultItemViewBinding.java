/*
 * Data-binding holder for the translate_speed_result_item_view layout: its RelativeLayout root and
 * four TextViews (source and translation, each with a flag text) are final fields set once by the
 * constructor. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, the overloads without a component passing
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SpeedResultItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView sourceFlagText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView translateFlagText;

  @NonNull
  public final TextView translateText;

  /**
   * The subclass passes the views in this order, matching the slots it fills from mapBindings.
   */
  protected SpeedResultItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView sourceFlagText, TextView sourceText,
      TextView translateFlagText, TextView translateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.sourceFlagText = sourceFlagText;
    this.sourceText = sourceText;
    this.translateFlagText = translateFlagText;
    this.translateText = translateText;
  }

  @NonNull
  public static SpeedResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translate_speed_result_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpeedResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root parameters are not applied from a parent; the caller
    // attaches the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.translate_speed_result_item_view, null, false, component);
  }

  public static SpeedResultItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedResultItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from translate_speed_result_item_view.
    return (SpeedResultItemViewBinding)ViewDataBinding.bind(component, view, R.layout.translate_speed_result_item_view);
  }
}
