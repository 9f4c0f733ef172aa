/*
 * Gives typed access to nine views of the fragment_invite layout: a back ImageView, a title
 * RelativeLayout, a count LinearLayout, five TextViews and a Button. An instance comes from
 * inflating fragment_invite through an inflate overload, or from bind on a view already inflated
 * from it. Overloads without a component argument supply DataBindingUtil's default component and
 * forward to the overloads that take one.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class InviteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView inviteCountTextView;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView inputInviteTextView;

  @NonNull
  public final TextView inviteTopsTextView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView inviteCodeTextView;

  @NonNull
  public final TextView inviteTextView;

  @NonNull
  public final Button loginoutButton;

  /**
   * Subclasses must pass the views in this parameter order; five of them are TextViews, so
   * swapping two still compiles but binds the wrong views.
   */
  protected InviteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImageView, TextView inviteCountTextView, LinearLayout countLayout,
      TextView inputInviteTextView, TextView inviteTopsTextView, RelativeLayout titleLayout,
      TextView inviteCodeTextView, TextView inviteTextView, Button loginoutButton) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.inviteCountTextView = inviteCountTextView;
    this.countLayout = countLayout;
    this.inputInviteTextView = inputInviteTextView;
    this.inviteTopsTextView = inviteTopsTextView;
    this.titleLayout = titleLayout;
    this.inviteCodeTextView = inviteCodeTextView;
    this.inviteTextView = inviteTextView;
    this.loginoutButton = loginoutButton;
  }

  @NonNull
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static InviteFragmentBinding bind(@NonNull View view) {
    // Fails in the data binding library unless the view is the root of a fragment_invite
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with fragment_invite, and the library picks the
    // concrete binding class from that layout id.
    return ViewDataBinding.<InviteFragmentBinding>inflateInternal(inflater, R.layout.fragment_invite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InviteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InviteFragmentBinding>inflateInternal(inflater, R.layout.fragment_invite, null, false, component);
  }

  @Deprecated
  public static InviteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InviteFragmentBinding)bind(component, view, R.layout.fragment_invite);
  }
}
