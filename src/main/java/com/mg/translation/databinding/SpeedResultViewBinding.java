/*
 * Exposes the views of speed_result_view as typed fields: the root layout, the option bar, the
 * RecyclerView of results, and the up, down and add images inside the bar. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id, the shorter ones supplying
 * DataBindingUtil's default component. bind wraps a view that was already inflated from the
 * layout.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

/**
 * The views of speed_result_view: its root, the list of rows and the option bar with its three buttons.
 */
public abstract class SpeedResultViewBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, not a child; the implementation passes slot 0 of its
   * bindings here.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final ImageView addImage;

  /**
   * Each view is assigned once here. The parameter order must match the order in which the
   * implementation reads the slots: root first, then the option bar, the list and the three
   * images.
   */
  protected SpeedResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      LinearLayout optionLayout,
      RecyclerView recyclerView,
      ImageView upImage,
      ImageView downImage,
      ImageView addImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.optionLayout = optionLayout;
    this.recyclerView = recyclerView;
    this.upImage = upImage;
    this.downImage = downImage;
    this.addImage = addImage;
  }

  @NonNull
  public static SpeedResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.speed_result_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's own layout_ attributes are not turned into layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static SpeedResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.speed_result_view, null, false, component);
  }

  public static SpeedResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedResultViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpeedResultViewBinding)ViewDataBinding.bind(component, view, R.layout.speed_result_view);
  }
}
