/*
 * Declares the binding type for the history_editor_dialog layout: a RelativeLayout root, title,
 * cancel and confirm TextViews, two spacer views, and a source and a translation pair of flag
 * TextView plus EditText. Static factories inflate R.layout.history_editor_dialog or bind an
 * existing view and cast the result to this type. The short forms use
 * DataBindingUtil.getDefaultComponent() and call the deprecated component-taking forms.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class HistoryEditorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View spaceCenterView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView sourceFlagTextView;

  /**
   * Typed EditText despite its name, so its text is editable.
   */
  @NonNull
  public final EditText sourceTextView;

  @NonNull
  public final TextView translateFlagTextView;

  /**
   * Also an EditText, the editable counterpart of sourceTextView.
   */
  @NonNull
  public final EditText translateTextView;

  /**
   * Callers pass the views in this parameter order, which differs from their slot order. Several
   * share TextView, EditText or View types, so a misplaced argument still compiles.
   */
  protected HistoryEditorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTextView, TextView confirmTextView, RelativeLayout rootLayout,
      View spaceCenterView, View spaceView, TextView titleTextView, TextView sourceFlagTextView,
      EditText sourceTextView, TextView translateFlagTextView, EditText translateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.rootLayout = rootLayout;
    this.spaceCenterView = spaceCenterView;
    this.spaceView = spaceView;
    this.titleTextView = titleTextView;
    this.sourceFlagTextView = sourceFlagTextView;
    this.sourceTextView = sourceTextView;
    this.translateFlagTextView = translateFlagTextView;
    this.translateTextView = translateTextView;
  }

  public static HistoryEditorDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryEditorDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts the built binding, throwing ClassCastException if it is of another type.
    return (HistoryEditorDialogBinding)bind(component, view, R.layout.history_editor_dialog);
  }

  @NonNull
  public static HistoryEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryEditorDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters; attachToParent says whether the root joins it.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryEditorDialogBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (HistoryEditorDialogBinding)inflateInternal(inflater, R.layout.history_editor_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HistoryEditorDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, returning a detached root.
    return (HistoryEditorDialogBinding)inflateInternal(inflater, R.layout.history_editor_dialog, null, false, component);
  }
}
