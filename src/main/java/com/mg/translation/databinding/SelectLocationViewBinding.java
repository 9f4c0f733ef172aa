/*
 * Exposes the drag-scale frame and the button layer of select_location_view as typed fields, along
 * with the static entry points that produce a binding for it. The two- and three-argument inflate
 * calls take DataBindingUtil's default component and forward to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal with the layout id, while bind wraps a view that was
 * already inflated from that layout.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.mg.translation.view.DragScaleView;
import com.mg.translation.view.SelectBtnView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

/**
 * The crop frame and the button layer of select_location_view.
 */
public abstract class SelectLocationViewBinding extends ViewDataBinding {
  @NonNull
  public final DragScaleView dragScaleView;

  @NonNull
  public final SelectBtnView selectBtnView;

  /**
   * Both views arrive already looked up; the fields are set once here and never reassigned.
   */
  protected SelectLocationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragScaleView dragScaleView,
      SelectBtnView selectBtnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragScaleView = dragScaleView;
    this.selectBtnView = selectBtnView;
  }

  @NonNull
  public static SelectLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SelectLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.select_location_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.select_location_view, null, false, component);
  }

  /**
   * Looks up the binding for a view that is the root of select_location_view, using the default
   * component.
   */
  public static SelectLocationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLocationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectLocationViewBinding)ViewDataBinding.bind(component, view, R.layout.select_location_view);
  }
}
