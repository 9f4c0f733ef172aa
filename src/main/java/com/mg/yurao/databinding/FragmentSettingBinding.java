/*
 * Declares the typed holder for the six views of fragment_setting, filled by a generated subclass.
 * The static methods all end in two library calls: the inflate family reaches inflateInternal with
 * the layout id, and the bind family reaches ViewDataBinding.bind. The plain overloads supply the
 * default DataBindingComponent, and the deprecated ones take any component as Object.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

/**
 * Holds the views of R.layout.fragment_setting: the background-style grid (recyclerView), the
 * text-colour grid, the transparency and text-size seek bars and the auto-save switch.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView textColorRecyclerView;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final TextView alphaProgressView;

  @NonNull
  public final SeekBar textSizeSeekBar;

  @NonNull
  public final SwitchCompat autoSaveSwitch;

  /**
   * Subclasses must pass views in this order, which matches their slots 1 to 6 in the subclass.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView textColorRecyclerView, SeekBar alphaSeekBar,
      TextView alphaProgressView, SeekBar textSizeSeekBar, SwitchCompat autoSaveSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textColorRecyclerView = textColorRecyclerView;
    this.alphaSeekBar = alphaSeekBar;
    this.alphaProgressView = alphaProgressView;
    this.textSizeSeekBar = textSizeSeekBar;
    this.autoSaveSwitch = autoSaveSwitch;
  }

  /**
   * Works on a view already inflated from fragment_setting; the library matches it by layout id
   * and inflates nothing.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSettingBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentSettingBinding)inflateInternal(inflater, R.layout.fragment_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSettingBinding)inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }
}
