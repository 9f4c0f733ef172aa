/*
 * Exposes the views of the fragment_text layout through final fields and provides inflate and bind
 * factories for that layout. Factories without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which call ViewDataBinding once with
 * R.layout.fragment_text. Only translationAlertDialogRootView is annotated nullable, so code that
 * touches it must check for null first, while every other view field is annotated non-null.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public abstract class FragmentTextBinding extends ViewDataBinding {
  /**
   * Nullable because FragmentTextDefaultBindingImpl passes null here, since its layout has no
   * translation_alert_dialog_root_view. Only FragmentTextDialogBindingImpl sets it.
   */
  @Nullable
  public final ConstraintLayout translationAlertDialogRootView;

  @NonNull
  public final ImageView cameraImageView;

  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final ImageView sourceClearImageView;

  @NonNull
  public final ImageView speedTypeImageView;

  @NonNull
  public final RelativeLayout textLanguageView;

  @NonNull
  public final ImageView textMainCenterImageView;

  @NonNull
  public final Button textTranslationBtn;

  @NonNull
  public final TextView textTranslationSourceTextView;

  @NonNull
  public final TextView textTranslationToTextView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Typed only as View, so callers that need a specific layout type must cast it.
   */
  @NonNull
  public final View translationAlertDialogRootLayout;

  @NonNull
  public final ImageView translationResultCopyBtn;

  /**
   * Typed as EditText, which gives callers the editable-text API, unlike the TextView result field
   * below it.
   */
  @NonNull
  public final EditText translationResultSourceTextView;

  @NonNull
  public final TextView translationResultTranslateTextView;

  @NonNull
  public final ImageView translationTypeImageView;

  @NonNull
  public final ImageView voiceTypeImageView;

  /**
   * Parameter order differs from field declaration order: translationAlertDialogRootView comes
   * right after translationAlertDialogRootLayout here, so a subclass must pass it in that slot,
   * not first; swapping two ImageView arguments would still compile and leave fields pointing at
   * the wrong views.
   */
  protected FragmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraImageView, ImageView copyImageView, ProgressBar progressDialog,
      ImageView sourceClearImageView, ImageView speedTypeImageView, RelativeLayout textLanguageView,
      ImageView textMainCenterImageView, Button textTranslationBtn,
      TextView textTranslationSourceTextView, TextView textTranslationToTextView,
      RelativeLayout toolbar, View translationAlertDialogRootLayout,
      ConstraintLayout translationAlertDialogRootView, ImageView translationResultCopyBtn,
      EditText translationResultSourceTextView, TextView translationResultTranslateTextView,
      ImageView translationTypeImageView, ImageView voiceTypeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImageView = cameraImageView;
    this.copyImageView = copyImageView;
    this.progressDialog = progressDialog;
    this.sourceClearImageView = sourceClearImageView;
    this.speedTypeImageView = speedTypeImageView;
    this.textLanguageView = textLanguageView;
    this.textMainCenterImageView = textMainCenterImageView;
    this.textTranslationBtn = textTranslationBtn;
    this.textTranslationSourceTextView = textTranslationSourceTextView;
    this.textTranslationToTextView = textTranslationToTextView;
    this.toolbar = toolbar;
    this.translationAlertDialogRootLayout = translationAlertDialogRootLayout;
    this.translationAlertDialogRootView = translationAlertDialogRootView;
    this.translationResultCopyBtn = translationResultCopyBtn;
    this.translationResultSourceTextView = translationResultSourceTextView;
    this.translationResultTranslateTextView = translationResultTranslateTextView;
    this.translationTypeImageView = translationTypeImageView;
    this.voiceTypeImageView = voiceTypeImageView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the inflated root has no parent and is not
    // attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTextBinding)ViewDataBinding.<FragmentTextBinding>inflateInternal(inflater, R.layout.fragment_text, null, false, component);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null, LayoutInflater ignores attachToRoot, so the view is attached only when both
    // a root is given and the flag is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTextBinding)ViewDataBinding.<FragmentTextBinding>inflateInternal(inflater, com.mg.yurao.R.layout.fragment_text, root, attachToRoot, component);
  }

  public static FragmentTextBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by this layout id rather than inflating, and casts the result to
    // FragmentTextBinding.
    return (FragmentTextBinding)bind(component, view, com.mg.yurao.R.layout.fragment_text);
  }
}
