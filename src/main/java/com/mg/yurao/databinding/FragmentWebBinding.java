/*
 * Holds references to the six views of the fragment_web layout and provides the ways to obtain
 * them. The views are an X5WebView, a ProgressBar, two RelativeLayouts, an ImageView and a
 * TextView. The inflate overloads end in inflateInternal with R.layout.fragment_web, using the
 * default binding component when none is passed. bind wraps a view that was already inflated.
 * Results are cast to this type, whose subclass supplies the views through the constructor.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mg.subtitle.web.base.X5WebView;
import com.mg.yurao.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imageError;

  @androidx.annotation.NonNull
  public final ProgressBar myProgress;

  @androidx.annotation.NonNull
  public final RelativeLayout netErrorLayout;

  @androidx.annotation.NonNull
  public final TextView refreshButton;

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final X5WebView webView;

  /**
   * A subclass must pass the views in this order, which is sorted by field name. Swapping the two
   * RelativeLayouts would compile but wire the wrong views.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageError, ProgressBar myProgress, RelativeLayout netErrorLayout,
      TextView refreshButton, RelativeLayout rootLayout, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageError = imageError;
    this.myProgress = myProgress;
    this.netErrorLayout = netErrorLayout;
    this.refreshButton = refreshButton;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }

  @androidx.annotation.NonNull
  public static FragmentWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload that takes a binding
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the views join root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FragmentWebBinding) inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (FragmentWebBinding) inflateInternal(inflater, R.layout.fragment_web, null, false, bindingComponent);
  }

  public static FragmentWebBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The layout id is fixed to fragment_web, so the view should have been inflated from it.
    return (FragmentWebBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_web);
  }
}
