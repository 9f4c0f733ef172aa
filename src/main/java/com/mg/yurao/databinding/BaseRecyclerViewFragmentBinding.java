/*
 * Declares the typed view fields for base_recyclerview_fragment and the static ways to get a
 * binding for it. bind wraps a view that already exists, and the inflate variants build the tree
 * from the layout. Each public variant supplies the DataBindingUtil default component and ends in
 * the ViewDataBinding helper bind or inflateInternal with the fixed layout id, casting the result
 * to this type.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

/**
 * Holds the views of R.layout.base_recyclerview_fragment: a list and the view shown when it is
 * empty.
 */
public abstract class BaseRecyclerViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  /**
   * Subclasses pass in the views they looked up. The fields are final, so a binding never points
   * at a different view afterwards.
   */
  protected BaseRecyclerViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  /**
   * The view must be the root of a base_recyclerview_fragment tree, because bindWithComponent
   * fixes the layout id.
   */
  public static BaseRecyclerViewFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRecyclerViewFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (BaseRecyclerViewFragmentBinding)bind(component, view, R.layout.base_recyclerview_fragment);
  }

  @NonNull
  public static BaseRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseRecyclerViewFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent go straight to inflateInternal, so the caller decides whether the
    // new root joins parent.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseRecyclerViewFragmentBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only while this layout id resolves to a binding of this type.
    return (BaseRecyclerViewFragmentBinding)inflateInternal(inflater, R.layout.base_recyclerview_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BaseRecyclerViewFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BaseRecyclerViewFragmentBinding)inflateInternal(inflater, R.layout.base_recyclerview_fragment, null, false, component);
  }
}
