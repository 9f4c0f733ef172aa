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
 * alphabetical order of their ids; the fields that HomeFragment uses are named for their role.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIconview;

  @NonNull
  public final RelativeLayout adContentView;

  @NonNull
  public final TextView adInstallBen;

  @NonNull
  public final TextView adTextview;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView adTitleView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final ImageView menuIconFirst;

  @NonNull
  public final ImageView menuIconSecond;

  @NonNull
  public final ImageView menuIconThird;

  @NonNull
  public final ImageView mainOcrImageview;

  @NonNull
  public final TextView mainOcrTextview;

  @NonNull
  public final RelativeLayout menuItemFirst;

  @NonNull
  public final TextView mainSourceTitleTextview;

  @NonNull
  public final RelativeLayout menuItemSecond;

  @NonNull
  public final TextView mainToTitleTextview;

  @NonNull
  public final RelativeLayout menuItemThird;

  @NonNull
  public final ImageView mainTranslateImageview;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView mainTranslateTextview;

  @NonNull
  public final TextView sectionTextTwo;

  @NonNull
  public final TextView sectionTextThree;

  @NonNull
  public final TextView ocrTypeTextview;

  @NonNull
  public final TextView sectionTextFive;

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
  public final ImageView footerIcon;

  @NonNull
  public final LinearLayout translationStartNewLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView voiceAppIconview;

  @NonNull
  public final RelativeLayout voiceContentView;

  @NonNull
  public final TextView voiceInstallBen;

  @NonNull
  public final RelativeLayout footerItemSecond;

  @NonNull
  public final TextView footerItemTextSecond;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIconview,
      RelativeLayout adContentView,
      TextView adInstallBen,
      TextView adTextview,
      TextView locationText,
      TextView adTitleView,
      RelativeLayout searchLayout,
      RelativeLayout menuLayout,
      ImageView menuIconFirst,
      ImageView menuIconSecond,
      ImageView menuIconThird,
      ImageView mainOcrImageview,
      TextView mainOcrTextview,
      RelativeLayout menuItemFirst,
      TextView mainSourceTitleTextview,
      RelativeLayout menuItemSecond,
      TextView mainToTitleTextview,
      RelativeLayout menuItemThird,
      ImageView mainTranslateImageview,
      RelativeLayout moreLayout,
      TextView mainTranslateTextview,
      TextView sectionTextTwo,
      TextView sectionTextThree,
      TextView ocrTypeTextview,
      TextView sectionTextFive,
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
      ImageView footerIcon,
      LinearLayout translationStartNewLayout,
      TextView footerText,
      ImageView voiceAppIconview,
      RelativeLayout voiceContentView,
      TextView voiceInstallBen,
      RelativeLayout footerItemSecond,
      TextView footerItemTextSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIconview = adAppIconview;
    this.adContentView = adContentView;
    this.adInstallBen = adInstallBen;
    this.adTextview = adTextview;
    this.locationText = locationText;
    this.adTitleView = adTitleView;
    this.searchLayout = searchLayout;
    this.menuLayout = menuLayout;
    this.menuIconFirst = menuIconFirst;
    this.menuIconSecond = menuIconSecond;
    this.menuIconThird = menuIconThird;
    this.mainOcrImageview = mainOcrImageview;
    this.mainOcrTextview = mainOcrTextview;
    this.menuItemFirst = menuItemFirst;
    this.mainSourceTitleTextview = mainSourceTitleTextview;
    this.menuItemSecond = menuItemSecond;
    this.mainToTitleTextview = mainToTitleTextview;
    this.menuItemThird = menuItemThird;
    this.mainTranslateImageview = mainTranslateImageview;
    this.moreLayout = moreLayout;
    this.mainTranslateTextview = mainTranslateTextview;
    this.sectionTextTwo = sectionTextTwo;
    this.sectionTextThree = sectionTextThree;
    this.ocrTypeTextview = ocrTypeTextview;
    this.sectionTextFive = sectionTextFive;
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
    this.footerIcon = footerIcon;
    this.translationStartNewLayout = translationStartNewLayout;
    this.footerText = footerText;
    this.voiceAppIconview = voiceAppIconview;
    this.voiceContentView = voiceContentView;
    this.voiceInstallBen = voiceInstallBen;
    this.footerItemSecond = footerItemSecond;
    this.footerItemTextSecond = footerItemTextSecond;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
