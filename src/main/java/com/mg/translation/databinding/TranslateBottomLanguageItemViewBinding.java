/*
 * Gives typed, final references to the nine views of the translate_bottom_language_item_view
 * layout, so callers use fields instead of looking views up by id. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource,
 * which builds a subclass instance and fills the fields through the protected constructor.
 * Overloads that take no component pass DataBindingUtil's default component.
 */
package com.mg.translation.databinding;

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

import com.mg.translation.R;

public abstract class TranslateBottomLanguageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buyFlagView;

  @NonNull
  public final ImageView downloadView;

  @NonNull
  public final TextView englishTextView;

  @NonNull
  public final TextView englishTitle;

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
   * Only stores views the subclass has already found and does no lookup itself; the subclass in
   * this document passes 0 for _localFieldCount because the layout watches no observable fields.
   */
  protected TranslateBottomLanguageItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buyFlagView, ImageView downloadView, TextView englishTextView,
      TextView englishTitle, RelativeLayout layout, ImageView sourceImageView,
      TextView sourceTextView, TextView textView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyFlagView = buyFlagView;
    this.downloadView = downloadView;
    this.englishTextView = englishTextView;
    this.englishTitle = englishTitle;
    this.layout = layout;
    this.sourceImageView = sourceImageView;
    this.sourceTextView = sourceTextView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static TranslateBottomLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is not attached and gets no layout params from a
    // parent; the caller must add it to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateBottomLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translate_bottom_language_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateBottomLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list item, pass the parent as root with attachToRoot false: layout params then come
    // from the parent while the adapter still adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateBottomLanguageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translate_bottom_language_item_view, null, false, component);
  }

  public static TranslateBottomLanguageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateBottomLanguageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from this layout; the binding returned for it
    // is cast to this type.
    return (TranslateBottomLanguageItemViewBinding) ViewDataBinding.bind(component, view, R.layout.translate_bottom_language_item_view);
  }
}
