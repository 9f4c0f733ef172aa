/*
 * Exposes the views of the bottom_history_layout layout as typed final fields, so callers reach
 * the close, delete and editor controls without looking them up by id. The static inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists. The shorter overloads fill in DataBindingUtil's default binding component and
 * delegate to the deprecated overloads, which hand the layout id to ViewDataBinding. Each field is
 * set once in the constructor and cannot change afterwards.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class BottomHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final LinearLayout editorButton;

  @NonNull
  public final ImageView editorImageView;

  protected BottomHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, LinearLayout deleteButton, ImageView deleteImageView,
      LinearLayout editorButton, ImageView editorImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.deleteImageView = deleteImageView;
    this.editorButton = editorButton;
    this.editorImageView = editorImageView;
  }

  @NonNull
  public static BottomHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the overload that takes a component, which inflates with no parent and no
    // attachment. As with LayoutInflater, the layout_ attributes on the layout's root view are
    // then not turned into layout parameters until a parent adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_history_layout, null, false, component);
  }

  public static BottomHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created for the view, so the view should be the root
    // of an inflated bottom_history_layout tree.
    return (BottomHistoryBinding)ViewDataBinding.bind(component, view, R.layout.bottom_history_layout);
  }
}
