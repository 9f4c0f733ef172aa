/*
 * Gives typed access to the open button of the permission_screen_dialog layout and the static ways
 * to obtain a binding for it. Every inflate overload funnels into ViewDataBinding.inflateInternal
 * with that layout's id. The overloads without a component pass DataBindingUtil's default one, and
 * bind does the same for a view that was already inflated.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

/**
 * The open button of permission_screen_dialog.
 */
public abstract class PermissionScreenDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView openButton;

  /**
   * Takes the view already found for the open button. The local field count tells the base class
   * how many observed fields it tracks, and the implementation passes 0.
   */
  protected PermissionScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView openButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openButton = openButton;
  }

  @NonNull
  public static PermissionScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.permission_screen_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.permission_screen_dialog, null, false, component);
  }

  /**
   * The view must be the root of a permission_screen_dialog inflation, and the result is cast to
   * this type.
   */
  public static PermissionScreenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionScreenDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionScreenDialogBinding)ViewDataBinding.bind(component, view, R.layout.permission_screen_dialog);
  }
}
