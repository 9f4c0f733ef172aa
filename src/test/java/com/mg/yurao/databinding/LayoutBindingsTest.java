/*
 * Checks the data-binding layer of the app. A table pairs each layout id with the binding class it
 * must inflate to. The first test inflates every row through DataBindingUtil in the app's theme,
 * checks the class exactly, and hands the binding to assertViews. assertViews walks its public
 * view and nested-binding fields by reflection and fails on any null. Two extra binding classes
 * are built directly on an inflated tree, one of them with a field that is allowed to stay null.
 * The second test checks that a few named fields hold the view with the matching id.
 */
package com.mg.yurao.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout registered in com.mg.yurao.DataBinderMapperImpl inflates to its Impl with all views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {
  /**
   * Each row is {layout id, expected binding class}; a layout that is added to the mapper needs a
   * row here to be checked.
   */
  private static final Object[][] LAYOUTS = {
      {R.layout.about_fragment, AboutFragmentBindingImpl.class},
      {R.layout.activity_base, ActivityBaseBindingImpl.class},
      {R.layout.activity_base_full, ActivityBaseFullBindingImpl.class},
      {R.layout.activity_common_dialog, CommonDialogBindingImpl.class},
      {R.layout.activity_login, ActivityLoginBindingImpl.class},
      {R.layout.activity_new_main, ActivityNewMainBindingImpl.class},
      {R.layout.activity_splash, ActivitySplashBindingImpl.class},
      {R.layout.bottom_layout, BottomLayoutBindingImpl.class},
      {R.layout.fragment_home, FragmentHomeBindingImpl.class},
      {R.layout.activity_web, WebActivityBindingImpl.class},
      {R.layout.base_recyclerview_fragment, BaseRecyclerViewFragmentBindingImpl.class},
      {R.layout.bottom_history_layout, BottomHistoryBindingImpl.class},
      {R.layout.bottom_item_view, BottomItemViewBindingImpl.class},
      {R.layout.bottom_language_item_view, BottomLanguageItemBindingImpl.class},
      {R.layout.contrast_fragment, ContrastFragmentBindingImpl.class},
      {R.layout.contrast_item_view, ContrastItemViewBindingImpl.class},
      {R.layout.day_item_view, DayItemViewBindingImpl.class},
      {R.layout.dialog_agreement, AgreementDialogBindingImpl.class},
      {R.layout.fragment_explain, FragmentExplainBindingImpl.class},
      {R.layout.fragment_feedback, FragmentFeedbackBindingImpl.class},
      {R.layout.fragment_invite, InviteFragmentBindingImpl.class},
      {R.layout.fragment_setting, FragmentSettingBindingImpl.class},
      {R.layout.fragment_sheet_vip, FragmentSheetVipBindingImpl.class},
      {R.layout.fragment_task, FragmentTaskBindingImpl.class},
      {R.layout.fragment_text, FragmentTextDialogBindingImpl.class},
      {R.layout.fragment_web, FragmentWebBindingImpl.class},
      {R.layout.history_clsyyify_item_view, HistoryItemViewBindingImpl.class},
      {R.layout.history_detail_activity, HistoryDetailActivityBindingImpl.class},
      {R.layout.history_detail_item_view, HistoryDetailItemBindingImpl.class},
      {R.layout.history_editor_dialog, HistoryEditorDialogBindingImpl.class},
      {R.layout.history_fragment, HistoryFragmentBindingImpl.class},
      {R.layout.history_name_editor_dialog, HistoryNameEditorDialogBindingImpl.class},
      {R.layout.mg_account_layout, AccountLayoutBindingImpl.class},
      {R.layout.personal_fragment, PersonalFragmentBindingImpl.class},
      {R.layout.personal_mine_fragment, PersonalMineFragmentBindingImpl.class},
      {R.layout.result_style_item_view, ResultStyleItemBindingImpl.class},
      {R.layout.start_tips_view, StartTipsViewBindingImpl.class},
      {R.layout.top_head_view, TopHeadViewBindingImpl.class},
      {R.layout.vip_item_view, VipItemViewBindingImpl.class},
  };

  @Test
  public void everyLayoutInflatesToItsImplWithAllViews() throws Exception {
    // Inflated as an activity of the app inflates them, in the app's theme.
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    for (Object[] row : LAYOUTS) {
      // Null parent and no attach, so the binding's root is returned on its own.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
      // An exact class match; a subclass or another Impl of the same layout fails.
      assertEquals(row[1], binding.getClass());
      assertViews(binding);
    }
    // The second Impl of a layout binds the same tree when constructed directly.
    assertViews(new ActivityLoginAltBindingImpl(null, inflater.inflate(R.layout.activity_login, null, false)));
    // This variant has no translation_alert_dialog_root_view slot and leaves that field null.
    assertViews(new FragmentTextDefaultBindingImpl(null, inflater.inflate(R.layout.fragment_text, null, false)),
        "translationAlertDialogRootView");
  }

  @Test
  public void rowFieldsHoldTheViewsTheyAreNamedFor() {
    // The same themed inflater as in the first test.
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    ContrastItemViewBinding contrast = DataBindingUtil.inflate(inflater, R.layout.contrast_item_view, null, false);
    // Non-null checks cannot tell if two fields of the same view type are swapped; comparing ids
    // can.
    assertEquals(R.id.iv_icon, contrast.iconImage.getId());
    assertEquals(R.id.iv_arrow_right, contrast.arrowImage.getId());
    assertEquals(R.id.tv_title, contrast.titleText.getId());
    assertEquals(R.id.tv_dest, contrast.destText.getId());
    HistoryItemViewBinding history = DataBindingUtil.inflate(inflater, R.layout.history_clsyyify_item_view, null, false);
    assertEquals(R.id.title_textview, history.titleText.getId());
    assertEquals(R.id.time_textview, history.timeText.getId());
  }

  /** Public view (and nested binding) fields are non-null, except the ones named in skip. */
  static void assertViews(ViewDataBinding binding, String... skip) throws Exception {
    // Skipping applies only at this level; nested bindings are walked with no skip list.
    List<String> skipped = Arrays.asList(skip);
    // getFields gives public fields only (inherited ones included), so non-public fields are never
    // checked.
    for (Field field : binding.getClass().getFields()) {
      // Nested ViewDataBinding fields count too, so a binding for an included layout must be
      // present.
      boolean viewField = View.class.isAssignableFrom(field.getType())
          || ViewDataBinding.class.isAssignableFrom(field.getType());
      // Static fields belong to no instance, so they are left out.
      if (!viewField || Modifier.isStatic(field.getModifiers()) || skipped.contains(field.getName())) {
        continue;
      }
      Object value = field.get(binding);
      // The message names Class.field, so a failure says which view is missing.
      assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), value);
      if (value instanceof ViewDataBinding) {
        // Walks the nested binding with the same rules.
        assertViews((ViewDataBinding) value);
      }
    }
  }
}
