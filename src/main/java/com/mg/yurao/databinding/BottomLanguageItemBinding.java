/*
 * Holds typed references to the views of the bottom_language_item_view layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument looks up DataBindingUtil's default component and forwards
 * to its deprecated twin, which makes the single call into ViewDataBinding. The view fields are
 * final and set once by the protected constructor, so a concrete subclass must supply every view,
 * in parameter order, when it is built.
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
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class BottomLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buyFlagImageView;

  @NonNull
  public final ImageView downloadImageView;

  @NonNull
  public final TextView englishTitleTextView;

  /**
   * In BottomLanguageItemBindingImpl this is slot 2, an inner RelativeLayout, not the root.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView sourceImageView;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Passes the root view and the count of observable local fields up to ViewDataBinding before
   * storing the views; the base class sizes its field tracking from _localFieldCount.
   */
  protected BottomLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buyFlagImageView, ImageView downloadImageView, TextView englishTitleTextView,
      RelativeLayout layout, ImageView sourceImageView, TextView sourceTextView, TextView textView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyFlagImageView = buyFlagImageView;
    this.downloadImageView = downloadImageView;
    this.englishTitleTextView = englishTitleTextView;
    this.layout = layout;
    this.sourceImageView = sourceImageView;
    this.sourceTextView = sourceTextView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static BottomLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so the returned root is
    // detached and gets no layout params from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomLanguageItemBinding)ViewDataBinding.<BottomLanguageItemBinding>inflateInternal(inflater, R.layout.bottom_language_item_view, null, false, component);
  }

  @NonNull
  public static BottomLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomLanguageItemBinding)ViewDataBinding.<BottomLanguageItemBinding>inflateInternal(inflater, com.mg.yurao.R.layout.bottom_language_item_view, root, attachToRoot, component);
  }

  public static BottomLanguageItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomLanguageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id instead of inflating; the cast
    // assumes the view came from bottom_language_item_view.
    return (BottomLanguageItemBinding)bind(component, view, com.mg.yurao.R.layout.bottom_language_item_view);
  }
}
