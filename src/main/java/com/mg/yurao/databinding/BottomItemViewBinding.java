/*
 * Gives typed access to the icon, container, action button and label of the bottom_item_view
 * layout. Callers either inflate a fresh tree through an inflate overload or attach to an existing
 * one through bind. Every path ends in a ViewDataBinding call that carries
 * R.layout.bottom_item_view and a binding component, and the shorter overloads take that component
 * from DataBindingUtil.getDefaultComponent().
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class BottomItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView label;

  protected BottomItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout container, Button actionButton, TextView label) {
    // Java requires the super call before the fields are stored; the base class receives the root
    // view and the local field count here.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.actionButton = actionButton;
    this.label = label;
  }

  @NonNull
  public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, so root must be non-null for
    // that to happen. With a null root, LayoutInflater ignores the flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's XML layout_ attributes produce no layout parameters
    // until a parent assigns them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_item_view, null, false, component);
  }

  public static BottomItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for this layout id is a BottomItemViewBinding.
    return (BottomItemViewBinding)ViewDataBinding.bind(component, view, R.layout.bottom_item_view);
  }
}
