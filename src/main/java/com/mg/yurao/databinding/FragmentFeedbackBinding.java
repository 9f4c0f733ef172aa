/*
 * Declares the binding type for the fragment_feedback layout, with typed, non-null references to
 * six buttons, two EditTexts, three TextViews and a RecyclerView. The static factories inflate
 * R.layout.fragment_feedback or bind an already inflated view, casting the ViewDataBinding they
 * get back to this type. The short bind, inflate and inflateAttached forms fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants taking a component.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final EditText contactEditText;

  @NonNull
  public final Button attachButton;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final RecyclerView feedbackRecyclerView;

  /**
   * Six Button and three TextView parameters share a type, so only argument order keeps each view
   * in its own field. A swapped pair compiles and binds the wrong view.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView titleTextView, EditText contentEditText,
      EditText contactEditText, Button attachButton, Button removeButton, Button copyButton,
      Button cancelButton, Button confirmButton, TextView countTextView, TextView hintTextView,
      TextView tipTextView, RecyclerView feedbackRecyclerView) {
    // The local field count is passed straight through to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
    this.contentEditText = contentEditText;
    this.contactEditText = contactEditText;
    this.attachButton = attachButton;
    this.removeButton = removeButton;
    this.copyButton = copyButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.countTextView = countTextView;
    this.hintTextView = hintTextView;
    this.tipTextView = tipTextView;
    this.feedbackRecyclerView = feedbackRecyclerView;
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    // Same as bindWithComponent with the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The result is cast, so a binding of another type for this layout id throws
    // ClassCastException.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent, using the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent; parent also supplies
    // its layout parameters.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentFeedbackBinding)inflateInternal(inflater, R.layout.fragment_feedback, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach leave the root detached.
    return (FragmentFeedbackBinding)inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }
}
