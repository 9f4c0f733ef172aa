/*
 * Gives typed access to the twenty views of the speed_setting_view layout: nine text views, two
 * image views, two check boxes, two seek bars, two recycler views, a plain View, a
 * ConstraintLayout and the LinearLayout root. Callers get an instance from the static bind or
 * inflate methods. Each of these ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with R.layout.speed_setting_view, which returns the concrete subclass. That subclass fills the
 * final view fields once, in the constructor. The fields hold only view references, so state such
 * as seek bar progress or check state lives in the views themselves.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public abstract class SpeedSettingViewBinding extends ViewDataBinding {

  /**
   * Each field is set once by the constructor from the subclass's cast of its bindings array
   * entry. If a view's type in the layout differs from the field type, that cast throws
   * ClassCastException during construction.
   */
  @androidx.annotation.NonNull
  public final TextView alphaTextSize;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageView closeButton;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView settingTitleTextView;

  @androidx.annotation.NonNull
  public final TextView sizeTextSize;

  @androidx.annotation.NonNull
  public final View spaceView;

  @androidx.annotation.NonNull
  public final AppCompatCheckBox speedOptionSwitch;

  @androidx.annotation.NonNull
  public final TextView speedOptionView;

  @androidx.annotation.NonNull
  public final AppCompatCheckBox speedSettingHideSourceSwitch;

  @androidx.annotation.NonNull
  public final TextView speedSettingHideSourceTextView;

  @androidx.annotation.NonNull
  public final ImageView speedTopView;

  @androidx.annotation.NonNull
  public final TextView textAphaTextView;

  @androidx.annotation.NonNull
  public final TextView textBackgroundTextView;

  @androidx.annotation.NonNull
  public final TextView textSizeTextView;

  @androidx.annotation.NonNull
  public final SeekBar textAphaSeekBar;

  @androidx.annotation.NonNull
  public final TextView textColorTextView;

  @androidx.annotation.NonNull
  public final RecyclerView textColorRecyclerView;

  @androidx.annotation.NonNull
  public final SeekBar textSizeSeekBar;

  @androidx.annotation.NonNull
  public final ConstraintLayout translationResultRootView;

  /**
   * localFieldCount tells ViewDataBinding how many observable fields to track; the subclass shown
   * passes 0. The view arguments are stored in parameter order with no further checks.
   */
  protected SpeedSettingViewBinding(Object bindingComponent, View root, int localFieldCount, TextView alphaTextSize, LinearLayout rootLayout, ImageView closeButton, RecyclerView recyclerView, TextView settingTitleTextView, TextView sizeTextSize, View spaceView, AppCompatCheckBox speedOptionSwitch, TextView speedOptionView, AppCompatCheckBox speedSettingHideSourceSwitch, TextView speedSettingHideSourceTextView, ImageView speedTopView, TextView textAphaTextView, TextView textBackgroundTextView, TextView textSizeTextView, SeekBar textAphaSeekBar, TextView textColorTextView, RecyclerView textColorRecyclerView, SeekBar textSizeSeekBar, ConstraintLayout translationResultRootView) {
    super(bindingComponent, root, localFieldCount);
    this.alphaTextSize = alphaTextSize;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.settingTitleTextView = settingTitleTextView;
    this.sizeTextSize = sizeTextSize;
    this.spaceView = spaceView;
    this.speedOptionSwitch = speedOptionSwitch;
    this.speedOptionView = speedOptionView;
    this.speedSettingHideSourceSwitch = speedSettingHideSourceSwitch;
    this.speedSettingHideSourceTextView = speedSettingHideSourceTextView;
    this.speedTopView = speedTopView;
    this.textAphaTextView = textAphaTextView;
    this.textBackgroundTextView = textBackgroundTextView;
    this.textSizeTextView = textSizeTextView;
    this.textAphaSeekBar = textAphaSeekBar;
    this.textColorTextView = textColorTextView;
    this.textColorRecyclerView = textColorRecyclerView;
    this.textSizeSeekBar = textSizeSeekBar;
    this.translationResultRootView = translationResultRootView;
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one, so rootView is
   * expected to be the root of a speed_setting_view layout. DataBindingUtil.getDefaultComponent()
   * returns null unless the app has set a default component.
   */
  public static SpeedSettingViewBinding bind(@androidx.annotation.NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedSettingViewBinding bindWithComponent(@androidx.annotation.NonNull View rootView, @androidx.annotation.Nullable Object bindingComponent) {
    // The cast relies on the data binding mapper returning this layout's binding type for
    // R.layout.speed_setting_view.
    return (SpeedSettingViewBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.speed_setting_view);
  }

  /**
   * Goes through inflateWithComponent with no parent. Without a parent, LayoutInflater does not
   * build layout params for the root element, so the caller must supply them when adding the view.
   */
  @androidx.annotation.NonNull
  public static SpeedSettingViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflater build the root's layout params from the XML. attachToRoot
   * decides whether the new view is also added to that parent at once.
   */
  @androidx.annotation.NonNull
  public static SpeedSettingViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends either here or in inflateWithComponent, and both call inflateInternal
   * with R.layout.speed_setting_view; bindingComponent may be null.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static SpeedSettingViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (SpeedSettingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.speed_setting_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SpeedSettingViewBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    // Behaves like the four-argument inflate with a null root and attachToRoot false.
    return (SpeedSettingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.speed_setting_view, null, false, bindingComponent);
  }
}
