/*
 * An abstract holder for the three views of activity_new_main, with static entry points that
 * either inflate the layout or bind a view already inflated. Every entry point funnels into
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_new_main, and
 * DataBinderMapperImpl pairs that id with ActivityNewMainBindingImpl. The forms without a
 * component pass DataBindingUtil's default component.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Holds the views of R.layout.activity_new_main: the status-bar spacer, the page container and the bottom navigation.
 */
public abstract class ActivityNewMainBinding extends ViewDataBinding {
  @NonNull
  public final View mainTopView;

  @NonNull
  public final ViewPager2 containerPager;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * The subclass hands in the views it has already found. _localFieldCount is the number of
   * observed fields, which ActivityNewMainBindingImpl passes as 0.
   */
  protected ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mainTopView,
      ViewPager2 containerPager,
      BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTopView = mainTopView;
    this.containerPager = containerPager;
    this.navView = navView;
  }

  public static ActivityNewMainBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMainBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The binder is looked up by this layout id, so view should be the root of an inflated
    // activity_new_main.
    return (ActivityNewMainBinding)bind(component, view, R.layout.activity_new_main);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewMainBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMainBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. With false, parent only supplies
    // layout parameters for the root.
    return (ActivityNewMainBinding)inflateInternal(inflater, R.layout.activity_new_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's own layout_width and layout_height take effect only once a
    // container adds it.
    return (ActivityNewMainBinding)inflateInternal(inflater, R.layout.activity_new_main, null, false, component);
  }
}
