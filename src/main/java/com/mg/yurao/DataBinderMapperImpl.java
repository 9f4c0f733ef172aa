/*
 * Builds the table that turns a layout resource into its binding object. The constructor registers
 * each listed layout with its id, its root tag string and a factory for its Impl class. Impl
 * classes such as ActivitySplashBindingImpl expose a public (DataBindingComponent, View)
 * constructor, and each ::new reference resolves to that constructor, since their three-argument
 * constructors are private. Impl class names do not follow a single rule from layout names, so
 * this table is the place to look a layout's binding up.
 */
package com.mg.yurao;

import androidx.databinding.LayoutBinderMapper;

import com.mg.yurao.databinding.AboutFragmentBindingImpl;
import com.mg.yurao.databinding.AccountLayoutBindingImpl;
import com.mg.yurao.databinding.ActivityBaseBindingImpl;
import com.mg.yurao.databinding.ActivityLoginBindingImpl;
import com.mg.yurao.databinding.ActivityNewMainBindingImpl;
import com.mg.yurao.databinding.BottomLayoutBindingImpl;
import com.mg.yurao.databinding.FragmentHomeBindingImpl;
import com.mg.yurao.databinding.ActivitySplashBindingImpl;
import com.mg.yurao.databinding.AgreementDialogBindingImpl;
import com.mg.yurao.databinding.BaseRecyclerViewFragmentBindingImpl;
import com.mg.yurao.databinding.BottomLanguageItemBindingImpl;
import com.mg.yurao.databinding.ResultStyleItemBindingImpl;
import com.mg.yurao.databinding.CommonDialogBindingImpl;
import com.mg.yurao.databinding.ContrastFragmentBindingImpl;
import com.mg.yurao.databinding.ContrastItemViewBindingImpl;
import com.mg.yurao.databinding.DayItemViewBindingImpl;
import com.mg.yurao.databinding.BottomItemViewBindingImpl;
import com.mg.yurao.databinding.BottomHistoryBindingImpl;
import com.mg.yurao.databinding.FragmentExplainBindingImpl;
import com.mg.yurao.databinding.FragmentFeedbackBindingImpl;
import com.mg.yurao.databinding.FragmentSettingBindingImpl;
import com.mg.yurao.databinding.FragmentTextDialogBindingImpl;
import com.mg.yurao.databinding.ActivityBaseFullBindingImpl;
import com.mg.yurao.databinding.HistoryEditorDialogBindingImpl;
import com.mg.yurao.databinding.HistoryFragmentBindingImpl;
import com.mg.yurao.databinding.HistoryItemViewBindingImpl;
import com.mg.yurao.databinding.HistoryNameEditorDialogBindingImpl;
import com.mg.yurao.databinding.InviteFragmentBindingImpl;
import com.mg.yurao.databinding.PersonalFragmentBindingImpl;
import com.mg.yurao.databinding.PersonalMineFragmentBindingImpl;
import com.mg.yurao.databinding.StartTipsViewBindingImpl;
import com.mg.yurao.databinding.FragmentTaskBindingImpl;
import com.mg.yurao.databinding.HistoryDetailActivityBindingImpl;
import com.mg.yurao.databinding.FragmentSheetVipBindingImpl;
import com.mg.yurao.databinding.TopHeadViewBindingImpl;
import com.mg.yurao.databinding.HistoryDetailItemBindingImpl;
import com.mg.yurao.databinding.VipItemViewBindingImpl;
import com.mg.yurao.databinding.WebActivityBindingImpl;
import com.mg.yurao.databinding.FragmentWebBindingImpl;

/**
 * Maps each layout of com.mg.yurao.databinding to its *BindingImpl. One tag per layout: the
 * layouts live in res/layout only, so activity_login and fragment_text each map to one of their
 * two Impl classes (ActivityLoginBindingImpl, FragmentTextDialogBindingImpl). The other one
 * (ActivityLoginAltBindingImpl, FragmentTextDefaultBindingImpl) binds the same inflated tree when
 * constructed directly.
 */
public class DataBinderMapperImpl extends LayoutBinderMapper {
  /**
   * All registrations happen in the constructor, so the table is complete as soon as the mapper
   * exists.
   */
  public DataBinderMapperImpl() {
    // Each entry pairs a layout resource id, the tag layout/<resource name>_0 and a factory. All
    // entries keep the tag equal to the resource name, so renaming a layout means changing both
    // the id and the tag here, and a new entry should follow the same form.
    register(R.layout.about_fragment, "layout/about_fragment_0", AboutFragmentBindingImpl::new);
    register(R.layout.activity_base, "layout/activity_base_0", ActivityBaseBindingImpl::new);
    register(R.layout.activity_base_full, "layout/activity_base_full_0", ActivityBaseFullBindingImpl::new);
    // activity_common_dialog maps to CommonDialogBindingImpl, and activity_web below maps to
    // WebActivityBindingImpl with its words reversed.
    register(R.layout.activity_common_dialog, "layout/activity_common_dialog_0", CommonDialogBindingImpl::new);
    register(R.layout.activity_login, "layout/activity_login_0", ActivityLoginBindingImpl::new);
    register(R.layout.activity_web, "layout/activity_web_0", WebActivityBindingImpl::new);
    register(R.layout.base_recyclerview_fragment, "layout/base_recyclerview_fragment_0", BaseRecyclerViewFragmentBindingImpl::new);
    // bottom_history_layout and bottom_language_item_view bind through the shorter
    // BottomHistoryBindingImpl and BottomLanguageItemBindingImpl.
    register(R.layout.bottom_history_layout, "layout/bottom_history_layout_0", BottomHistoryBindingImpl::new);
    register(R.layout.bottom_item_view, "layout/bottom_item_view_0", BottomItemViewBindingImpl::new);
    register(R.layout.bottom_language_item_view, "layout/bottom_language_item_view_0", BottomLanguageItemBindingImpl::new);
    register(R.layout.contrast_fragment, "layout/contrast_fragment_0", ContrastFragmentBindingImpl::new);
    register(R.layout.contrast_item_view, "layout/contrast_item_view_0", ContrastItemViewBindingImpl::new);
    register(R.layout.day_item_view, "layout/day_item_view_0", DayItemViewBindingImpl::new);
    // dialog_agreement maps to AgreementDialogBindingImpl, with the words reversed.
    register(R.layout.dialog_agreement, "layout/dialog_agreement_0", AgreementDialogBindingImpl::new);
    register(R.layout.fragment_explain, "layout/fragment_explain_0", FragmentExplainBindingImpl::new);
    register(R.layout.fragment_feedback, "layout/fragment_feedback_0", FragmentFeedbackBindingImpl::new);
    // fragment_invite maps to InviteFragmentBindingImpl, and fragment_sheet_vip and fragment_task
    // below keep their layout names.
    register(R.layout.fragment_invite, "layout/fragment_invite_0", InviteFragmentBindingImpl::new);
    register(R.layout.fragment_setting, "layout/fragment_setting_0", FragmentSettingBindingImpl::new);
    register(R.layout.fragment_sheet_vip, "layout/fragment_sheet_vip_0", FragmentSheetVipBindingImpl::new);
    register(R.layout.fragment_task, "layout/fragment_task_0", FragmentTaskBindingImpl::new);
    register(R.layout.fragment_text, "layout/fragment_text_0", FragmentTextDialogBindingImpl::new);
    register(R.layout.fragment_web, "layout/fragment_web_0", FragmentWebBindingImpl::new);
    // history_clsyyify_item_view binds through HistoryItemViewBindingImpl. The resource id and the
    // tag both keep the resource name as it is spelled.
    register(R.layout.history_clsyyify_item_view, "layout/history_clsyyify_item_view_0", HistoryItemViewBindingImpl::new);
    register(R.layout.history_detail_activity, "layout/history_detail_activity_0", HistoryDetailActivityBindingImpl::new);
    // history_detail_item_view shortens to HistoryDetailItemBindingImpl, while
    // history_detail_activity above keeps its full name.
    register(R.layout.history_detail_item_view, "layout/history_detail_item_view_0", HistoryDetailItemBindingImpl::new);
    register(R.layout.history_editor_dialog, "layout/history_editor_dialog_0", HistoryEditorDialogBindingImpl::new);
    register(R.layout.history_fragment, "layout/history_fragment_0", HistoryFragmentBindingImpl::new);
    register(R.layout.history_name_editor_dialog, "layout/history_name_editor_dialog_0", HistoryNameEditorDialogBindingImpl::new);
    // mg_account_layout drops its prefix in AccountLayoutBindingImpl.
    register(R.layout.mg_account_layout, "layout/mg_account_layout_0", AccountLayoutBindingImpl::new);
    register(R.layout.personal_fragment, "layout/personal_fragment_0", PersonalFragmentBindingImpl::new);
    register(R.layout.personal_mine_fragment, "layout/personal_mine_fragment_0", PersonalMineFragmentBindingImpl::new);
    // result_style_item_view maps to ResultStyleItemBindingImpl, without the word view.
    register(R.layout.result_style_item_view, "layout/result_style_item_view_0", ResultStyleItemBindingImpl::new);
    register(R.layout.start_tips_view, "layout/start_tips_view_0", StartTipsViewBindingImpl::new);
    register(R.layout.top_head_view, "layout/top_head_view_0", TopHeadViewBindingImpl::new);
    register(R.layout.vip_item_view, "layout/vip_item_view_0", VipItemViewBindingImpl::new);
    // The entries above run alphabetically by layout name; these last four follow after them,
    // outside that order.
    register(R.layout.activity_splash, "layout/activity_splash_0", ActivitySplashBindingImpl::new);
    // ActivityNewMainBindingImpl's public constructor maps four slots: the root and the three
    // views that ActivityNewMainBinding exposes.
    register(R.layout.activity_new_main, "layout/activity_new_main_0", ActivityNewMainBindingImpl::new);
    register(R.layout.fragment_home, "layout/fragment_home_0", FragmentHomeBindingImpl::new);
    register(R.layout.bottom_layout, "layout/bottom_layout_0", BottomLayoutBindingImpl::new);
  }
}
