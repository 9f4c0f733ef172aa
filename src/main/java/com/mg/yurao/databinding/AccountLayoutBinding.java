/*
 * Gives typed access to five views of the mg_account_layout layout: two RelativeLayout buttons,
 * two TextViews and a Button. An instance comes from inflating the layout through an inflate
 * overload, or from bind on a view already inflated from it. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class AccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout welfareButton;

  @NonNull
  public final RelativeLayout inviteButton;

  @NonNull
  public final TextView inviteStateTextView;

  @NonNull
  public final TextView vipTextView;

  @NonNull
  public final Button loginoutButton;

  protected AccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout welfareButton, RelativeLayout inviteButton, TextView inviteStateTextView,
      TextView vipTextView, Button loginoutButton) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.welfareButton = welfareButton;
    this.inviteButton = inviteButton;
    this.inviteStateTextView = inviteStateTextView;
    this.vipTextView = vipTextView;
    this.loginoutButton = loginoutButton;
  }

  @NonNull
  public static AccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AccountLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an mg_account_layout inflation, or the data binding library
    // rejects it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutBinding>inflateInternal(inflater, R.layout.mg_account_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutBinding>inflateInternal(inflater, R.layout.mg_account_layout, null, false, component);
  }

  @Deprecated
  public static AccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library chooses the binding class from the layout id passed here.
    return (AccountLayoutBinding)bind(component, view, R.layout.mg_account_layout);
  }
}
