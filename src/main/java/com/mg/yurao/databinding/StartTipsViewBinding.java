/*
 * Holds the two views of start_tips_view, a TextView and a LinearLayout, and provides inflate and
 * bind factories for that layout. Overloads without a component argument take DataBindingUtil's
 * default component and forward to the deprecated overloads, which make the single ViewDataBinding
 * call; the view fields are final and fixed by the protected constructor.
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

public abstract class StartTipsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsTextView;

  @NonNull
  public final LinearLayout tipsLayout;

  protected StartTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsTextView, LinearLayout tipsLayout) {
    // The base constructor takes the root view and the number of observable fields; the two views
    // are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsTextView = tipsTextView;
    this.tipsLayout = tipsLayout;
  }

  @NonNull
  public static StartTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StartTipsViewBinding)ViewDataBinding.<StartTipsViewBinding>inflateInternal(inflater, R.layout.start_tips_view, null, false, component);
  }

  @NonNull
  public static StartTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated layout to root; with false, root
    // only supplies the layout params.
    return (StartTipsViewBinding)ViewDataBinding.<StartTipsViewBinding>inflateInternal(inflater, com.mg.yurao.R.layout.start_tips_view, root, attachToRoot, component);
  }

  public static StartTipsViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartTipsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StartTipsViewBinding)bind(component, view, com.mg.yurao.R.layout.start_tips_view);
  }
}
