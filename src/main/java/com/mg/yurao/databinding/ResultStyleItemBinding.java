/*
 * Holds the two views of result_style_item_view, a TextView and a LinearLayout, and provides
 * inflate and bind factories for that layout. Overloads without a component argument take
 * DataBindingUtil's default component and forward to the deprecated overloads, which make the
 * single ViewDataBinding call; the view fields are final and fixed by the protected constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class ResultStyleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final LinearLayout resultLayout;

  /**
   * A subclass passes resultTextView before resultLayout; both are assigned after the base
   * constructor records the root and the observable field count.
   */
  protected ResultStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultTextView, LinearLayout resultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultTextView = resultTextView;
    this.resultLayout = resultLayout;
  }

  @NonNull
  public static ResultStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view; use the three-argument overload
    // to get layout params from a parent.
    return (ResultStyleItemBinding)ViewDataBinding.<ResultStyleItemBinding>inflateInternal(inflater, R.layout.result_style_item_view, null, false, component);
  }

  @NonNull
  public static ResultStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ResultStyleItemBinding)ViewDataBinding.<ResultStyleItemBinding>inflateInternal(inflater, com.mg.yurao.R.layout.result_style_item_view, root, attachToRoot, component);
  }

  public static ResultStyleItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultStyleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ResultStyleItemBinding)bind(component, view, com.mg.yurao.R.layout.result_style_item_view);
  }
}
