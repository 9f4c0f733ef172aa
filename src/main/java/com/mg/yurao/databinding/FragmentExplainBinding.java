/*
 * Declares the binding type for the fragment_explain layout, holding a ScrollView and the
 * LinearLayout inside it. The static factories inflate R.layout.fragment_explain or bind an
 * existing view from it, casting the result to this type. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking ones.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class FragmentExplainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout helpLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Both views arrive already cast from the mapped array; their position decides which field each
   * fills.
   */
  protected FragmentExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout helpLayout, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpLayout = helpLayout;
    this.scrollView = scrollView;
  }

  public static FragmentExplainBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExplainBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding built for this layout id is of another
    // type.
    return (FragmentExplainBinding)bind(component, view, R.layout.fragment_explain);
  }

  @NonNull
  public static FragmentExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExplainBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters, and attachToParent controls whether the root is added to it.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExplainBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentExplainBinding)inflateInternal(inflater, R.layout.fragment_explain, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExplainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root stays detached.
    return (FragmentExplainBinding)inflateInternal(inflater, R.layout.fragment_explain, null, false, component);
  }
}
