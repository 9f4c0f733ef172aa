/*
 * Declares the six final view fields for R.layout.bottom_layout and the static ways to obtain a
 * binding for it. bind attaches to a view that is already inflated, while inflate and
 * inflateAttached build the tree. Each public variant supplies DataBindingUtil's default component
 * and delegates to a deprecated overload, which calls the ViewDataBinding helper with the fixed
 * layout id and casts the result.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Holds the views of R.layout.bottom_layout, the language picker: close, search, swap, the list and the pair labels.
 */
public abstract class BottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView swapButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView targetTextView;

  /**
   * Each field is assigned once here from the views the subclass looked up. The fields are final,
   * so a binding never points at a different view later.
   */
  protected BottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      EditText searchEditText,
      ImageView swapButton,
      RecyclerView recyclerView,
      TextView sourceTextView,
      TextView targetTextView) {
    // Must run first. The local field count passes through unchanged for observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.searchEditText = searchEditText;
    this.swapButton = swapButton;
    this.recyclerView = recyclerView;
    this.sourceTextView = sourceTextView;
    this.targetTextView = targetTextView;
  }

  /**
   * The view must be the root of an inflated bottom_layout, because bindWithComponent fixes the
   * layout id.
   */
  public static BottomLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the fixed layout id resolving to a bottom_layout binding.
    return (BottomLayoutBinding)bind(component, view, R.layout.bottom_layout);
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent go straight to inflateInternal, so the caller decides whether the
    // root joins parent.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomLayoutBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (BottomLayoutBinding)inflateInternal(inflater, R.layout.bottom_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BottomLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false builds a tree with no parent and attaches nothing.
    return (BottomLayoutBinding)inflateInternal(inflater, R.layout.bottom_layout, null, false, component);
  }
}
