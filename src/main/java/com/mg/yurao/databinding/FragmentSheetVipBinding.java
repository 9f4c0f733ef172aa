/*
 * Declares the view holder for fragment_sheet_vip and its factory overloads. Each non-deprecated
 * factory passes the default DataBindingComponent to a deprecated overload, which calls the
 * library with R.layout.fragment_sheet_vip. Callers with their own component can call those
 * overloads directly.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

/**
 * Exposes four views of fragment_sheet_vip. buyButton is the sheet's buy button (buy_btn).
 */
public abstract class FragmentSheetVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout toolbarRoot;

  /**
   * Subclasses pass views in this exact order: buy_btn, progressbar, recyclerview, toolbar_root.
   */
  protected FragmentSheetVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyButton, ProgressBar progressBar, RecyclerView recyclerView,
      LinearLayout toolbarRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbarRoot = toolbarRoot;
  }

  @NonNull
  public static FragmentSheetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload, whose last parameter accepts the component as
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSheetVipBinding inflate(@NonNull LayoutInflater inflater) {
    // The second argument makes this resolve to inflate(inflater, Object), which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSheetVipBinding bind(@NonNull View view) {
    // Resolves to bind(View, Object) below, not the library's bind(Object, View, int), because the
    // argument order and count differ.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSheetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this type directly, so no cast is
    // written.
    return ViewDataBinding.<FragmentSheetVipBinding>inflateInternal(inflater, R.layout.fragment_sheet_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSheetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSheetVipBinding>inflateInternal(inflater, R.layout.fragment_sheet_vip, null, false, component);
  }

  @Deprecated
  public static FragmentSheetVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSheetVipBinding)bind(component, view, R.layout.fragment_sheet_vip);
  }
}
