/*
 * Declares the abstract binding for history_name_editor_dialog: three final view fields set by the
 * protected constructor, and static factories that reach ViewDataBinding.bind or inflateInternal.
 * bind and inflate supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * WithComponent methods. Those methods pass the layout id and cast the result to this type.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Holds the views of R.layout.history_name_editor_dialog: the editable name (titleTextView is an
 * EditText) and the cancel and confirm buttons.
 */
public abstract class HistoryNameEditorDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText titleTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView confirmTextView;

  /**
   * Views are matched by position. The two TextView arguments can be swapped without a compile
   * error, which would exchange cancel and confirm.
   */
  protected HistoryNameEditorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText titleTextView, TextView cancelTextView, TextView confirmTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
  }

  public static HistoryNameEditorDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryNameEditorDialogBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to the inherited ViewDataBinding.bind that takes the component
    // first, because this class's own bind takes only a View.
    return (HistoryNameEditorDialogBinding)bind(component, view, R.layout.history_name_editor_dialog);
  }

  @NonNull
  public static HistoryNameEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryNameEditorDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent are passed through unchanged to inflateInternal.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryNameEditorDialogBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the inflated binding is of another type.
    return (HistoryNameEditorDialogBinding)inflateInternal(inflater, R.layout.history_name_editor_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HistoryNameEditorDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is not attached and gets no layout params from a container.
    return (HistoryNameEditorDialogBinding)inflateInternal(inflater, R.layout.history_name_editor_dialog, null, false, component);
  }
}
