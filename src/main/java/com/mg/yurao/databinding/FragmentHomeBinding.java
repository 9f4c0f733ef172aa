/*
 * Declares the typed view holder for fragment_home, which a generated subclass fills from a view
 * lookup and which the static factories produce. inflate inflates the layout, and bind attaches to
 * a view already inflated from it. Both use the default DataBindingComponent and cast the
 * library's result to this type. The constructor only stores the 44 views it is given, each field
 * set once, and passes the field count on to ViewDataBinding.
 */
package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Holds the views of R.layout.fragment_home, the home tab. The constructor takes them in the
 * alphabetical order of their ids; each field is named for its id.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The ad, subtitle and voice fields share one shape: an icon ImageView, a content RelativeLayout
   * and an install TextView, with a RelativeLayout container for ad and voice.
   */
  @NonNull
  public final ImageView adAppIconview;

  @NonNull
  public final RelativeLayout adContentView;

  @NonNull
  public final TextView adInstallBen;

  @NonNull
  public final TextView adTextview;

  @NonNull
  public final TextView adTimesTextview;

  @NonNull
  public final TextView adTitleView;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final RelativeLayout chatViewLayout;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final ImageView imageViewVip;

  @NonNull
  public final ImageView mainCenterView;

  @NonNull
  public final ImageView mainOcrImageview;

  @NonNull
  public final TextView mainOcrTextview;

  @NonNull
  public final RelativeLayout mainResultLayout;

  /**
   * The source and to fields come in matching pairs of the same types: a title TextView, a
   * RelativeLayout, a translation TextView and a flag ImageView (sourceFlag, toFlag).
   */
  @NonNull
  public final TextView mainSourceTitleTextview;

  @NonNull
  public final RelativeLayout mainSourceView;

  @NonNull
  public final TextView mainToTitleTextview;

  @NonNull
  public final RelativeLayout mainToView;

  @NonNull
  public final ImageView mainTranslateImageview;

  @NonNull
  public final RelativeLayout mainTranslateLayout;

  @NonNull
  public final TextView mainTranslateTextview;

  @NonNull
  public final TextView mainTranslationSourceTextview;

  @NonNull
  public final TextView mainTranslationToTextview;

  @NonNull
  public final TextView ocrTypeTextview;

  @NonNull
  public final TextView removeAdTextview;

  /**
   * A ScrollView filled from the layout's id named root, not the binding's root view. getRoot
   * returns the outer view passed as _root, which the subclass casts to RelativeLayout.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final ImageView sourceFlag;

  @NonNull
  public final ImageView subtitleAppIconview;

  @NonNull
  public final RelativeLayout subtitleContentView;

  @NonNull
  public final TextView subtitleInstallBen;

  @NonNull
  public final RelativeLayout textLanguageView;

  @NonNull
  public final ImageView toFlag;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout translationAdRootLayout;

  @NonNull
  public final LinearLayout translationRemoveAdRootLayout;

  @NonNull
  public final LinearLayout translationSettingRootLayout;

  @NonNull
  public final ImageView translationStartNewBtn;

  @NonNull
  public final LinearLayout translationStartNewLayout;

  @NonNull
  public final TextView translationTypeTextview;

  @NonNull
  public final ImageView voiceAppIconview;

  @NonNull
  public final RelativeLayout voiceContentView;

  @NonNull
  public final TextView voiceInstallBen;

  @NonNull
  public final RelativeLayout voiceViewLayout;

  @NonNull
  public final TextView watchVideoTextview;

  /**
   * Parameters run in the alphabetical order of the fields, and subclasses must pass views in
   * exactly this order. Two neighbours of the same type, such as adTextview and adTimesTextview,
   * would be swapped silently if misordered, because no cast would fail. _localFieldCount is the
   * number of observable fields the subclass tracks, which is 0 for this layout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIconview,
      RelativeLayout adContentView,
      TextView adInstallBen,
      TextView adTextview,
      TextView adTimesTextview,
      TextView adTitleView,
      RelativeLayout adViewLayout,
      RelativeLayout chatViewLayout,
      ImageView imageViewInfo,
      ImageView imageViewVip,
      ImageView mainCenterView,
      ImageView mainOcrImageview,
      TextView mainOcrTextview,
      RelativeLayout mainResultLayout,
      TextView mainSourceTitleTextview,
      RelativeLayout mainSourceView,
      TextView mainToTitleTextview,
      RelativeLayout mainToView,
      ImageView mainTranslateImageview,
      RelativeLayout mainTranslateLayout,
      TextView mainTranslateTextview,
      TextView mainTranslationSourceTextview,
      TextView mainTranslationToTextview,
      TextView ocrTypeTextview,
      TextView removeAdTextview,
      ScrollView root,
      ImageView sourceFlag,
      ImageView subtitleAppIconview,
      RelativeLayout subtitleContentView,
      TextView subtitleInstallBen,
      RelativeLayout textLanguageView,
      ImageView toFlag,
      RelativeLayout toolbar,
      LinearLayout translationAdRootLayout,
      LinearLayout translationRemoveAdRootLayout,
      LinearLayout translationSettingRootLayout,
      ImageView translationStartNewBtn,
      LinearLayout translationStartNewLayout,
      TextView translationTypeTextview,
      ImageView voiceAppIconview,
      RelativeLayout voiceContentView,
      TextView voiceInstallBen,
      RelativeLayout voiceViewLayout,
      TextView watchVideoTextview) {
    // The superclass records the component and root view and reserves room for _localFieldCount
    // observed fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIconview = adAppIconview;
    this.adContentView = adContentView;
    this.adInstallBen = adInstallBen;
    this.adTextview = adTextview;
    this.adTimesTextview = adTimesTextview;
    this.adTitleView = adTitleView;
    this.adViewLayout = adViewLayout;
    this.chatViewLayout = chatViewLayout;
    this.imageViewInfo = imageViewInfo;
    this.imageViewVip = imageViewVip;
    this.mainCenterView = mainCenterView;
    this.mainOcrImageview = mainOcrImageview;
    this.mainOcrTextview = mainOcrTextview;
    this.mainResultLayout = mainResultLayout;
    this.mainSourceTitleTextview = mainSourceTitleTextview;
    this.mainSourceView = mainSourceView;
    this.mainToTitleTextview = mainToTitleTextview;
    this.mainToView = mainToView;
    this.mainTranslateImageview = mainTranslateImageview;
    this.mainTranslateLayout = mainTranslateLayout;
    this.mainTranslateTextview = mainTranslateTextview;
    this.mainTranslationSourceTextview = mainTranslationSourceTextview;
    this.mainTranslationToTextview = mainTranslationToTextview;
    this.ocrTypeTextview = ocrTypeTextview;
    this.removeAdTextview = removeAdTextview;
    this.root = root;
    this.sourceFlag = sourceFlag;
    this.subtitleAppIconview = subtitleAppIconview;
    this.subtitleContentView = subtitleContentView;
    this.subtitleInstallBen = subtitleInstallBen;
    this.textLanguageView = textLanguageView;
    this.toFlag = toFlag;
    this.toolbar = toolbar;
    this.translationAdRootLayout = translationAdRootLayout;
    this.translationRemoveAdRootLayout = translationRemoveAdRootLayout;
    this.translationSettingRootLayout = translationSettingRootLayout;
    this.translationStartNewBtn = translationStartNewBtn;
    this.translationStartNewLayout = translationStartNewLayout;
    this.translationTypeTextview = translationTypeTextview;
    this.voiceAppIconview = voiceAppIconview;
    this.voiceContentView = voiceContentView;
    this.voiceInstallBen = voiceInstallBen;
    this.voiceViewLayout = voiceViewLayout;
    this.watchVideoTextview = watchVideoTextview;
  }

  /**
   * With attachToParent true, the inflated root is added to parent. With false, parent only
   * supplies layout parameters and the caller adds the view later, as a fragment's onCreateView
   * must. The cast holds because the library returns the binding created for this layout id.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from fragment_home. The library looks up the binding for that
   * layout id rather than inflating anything, so the view tree must come from this layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
