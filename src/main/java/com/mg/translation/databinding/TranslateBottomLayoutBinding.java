/*
 * Gives typed, final references to the root and the seven views with ids in the
 * translate_bottom_layout layout: two language text views, a close button, an edit text, a center
 * image and a recycler view. Every inflate and bind overload calls ViewDataBinding with that one
 * layout resource; the instance returned is a subclass that fills these fields through the
 * protected constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.mg.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

public abstract class TranslateBottomLayoutBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, not the view with id rootView, which is the separate rootView
   * field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView mainCenterView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The child LinearLayout with id rootView, distinct from rootLayout even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sourceTextView;

  @NonNull
  public final TextView toTextView;

  /**
   * Arguments are stored in the order given; several share a type, so a swapped argument in the
   * subclass still compiles but points a field at the wrong view.
   */
  protected TranslateBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView closeButton, EditText editText, ImageView mainCenterView,
      RecyclerView recyclerView, LinearLayout rootView, TextView sourceTextView,
      TextView toTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.editText = editText;
    this.mainCenterView = mainCenterView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.sourceTextView = sourceTextView;
    this.toTextView = toTextView;
  }

  @NonNull
  public static TranslateBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is detached and gets no layout params until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translate_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a real parent here when its layout params must apply to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.translate_bottom_layout, null, false, component);
  }

  public static TranslateBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout; the result is cast to this type.
    return (TranslateBottomLayoutBinding) ViewDataBinding.bind(component, view, R.layout.translate_bottom_layout);
  }
}
