/*
 * Declares the binding type for the history_fragment layout, holding a title TextView and a
 * SlideRecyclerView. Its static factories inflate R.layout.history_fragment or bind an already
 * inflated view, casting the result to this type. The plain bind, inflate and inflateAttached
 * methods supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants
 * that accept a component.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.subtitle.view.SlideRecyclerView;
import com.mg.yurao.R;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final SlideRecyclerView historyRecyclerView;

  /**
   * Views arrive already cast, and their position decides which field each fills.
   */
  protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView, SlideRecyclerView historyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.historyRecyclerView = historyRecyclerView;
  }

  public static HistoryFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Casts the built binding; a binding of another type for this layout id throws
    // ClassCastException.
    return (HistoryFragmentBinding)bind(component, view, R.layout.history_fragment);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryFragmentBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent, which also supplies
    // layout parameters.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryFragmentBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (HistoryFragmentBinding)inflateInternal(inflater, R.layout.history_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HistoryFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the root returns detached.
    return (HistoryFragmentBinding)inflateInternal(inflater, R.layout.history_fragment, null, false, component);
  }
}
