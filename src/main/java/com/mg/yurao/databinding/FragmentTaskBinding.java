/*
 * Holds typed references to the views of the fragment_task layout: a back button, a RecyclerView,
 * two text views and a title bar. Code that owns the screen inflates the layout through inflate,
 * or wraps an existing root through bind, and then reads these fields directly. Each overload that
 * lacks a component argument reads the default component and funnels into a deprecated overload,
 * which passes the layout id to ViewDataBinding.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final TextView jifenNumTextView;

  @NonNull
  public final TextView jifenTipsTextView;

  @NonNull
  public final RelativeLayout titleLayout;

  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView dayRecyclerView, TextView jifenNumTextView,
      TextView jifenTipsTextView, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dayRecyclerView = dayRecyclerView;
    this.jifenNumTextView = jifenNumTextView;
    this.jifenTipsTextView = jifenTipsTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever was last registered with
    // DataBindingUtil.setDefaultComponent, or null if nothing was registered. That value is passed
    // on unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_task and returns the binding for it, typed by
    // this method's return type. That typing holds only because the layout maps to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for the view, so the view should be the root of an
    // inflated fragment_task tree.
    return (FragmentTaskBinding)ViewDataBinding.bind(component, view, R.layout.fragment_task);
  }
}
