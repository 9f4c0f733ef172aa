/*
 * Builds, in its constructor, the table of this module's binding layouts. Each register call pairs
 * a layout resource id with a tag string of the form layout/<name>_0 and a constructor reference
 * for that layout's binding class. All pairs are fixed at construction, and nothing else is stored
 * or changed here afterwards.
 */
package com.mg.translation;

import androidx.databinding.LayoutBinderMapper;

import com.mg.translation.databinding.CropResultViewBindingImpl;
import com.mg.translation.databinding.FloatCaptureBindingImpl;
import com.mg.translation.databinding.PermissionScreenDialogBindingImpl;
import com.mg.translation.databinding.SelectLocationViewBindingImpl;
import com.mg.translation.databinding.SpeedResultItemViewBindingImpl;
import com.mg.translation.databinding.SpeedResultViewBindingImpl;
import com.mg.translation.databinding.SpeedSettingViewBindingImpl;
import com.mg.translation.databinding.SpeedStyleItemViewBindingImpl;
import com.mg.translation.databinding.SpeedTypeItemViewBindingImpl;
import com.mg.translation.databinding.SpeedTypeLayoutBindingImpl;
import com.mg.translation.databinding.ToastViewBindingImpl;
import com.mg.translation.databinding.TranslateBottomLanguageItemViewBindingImpl;
import com.mg.translation.databinding.TranslateBottomLayoutBindingImpl;
import com.mg.translation.databinding.TranslationCloseViewBindingImpl;

/** Maps each layout of com.mg.translation.databinding to its *BindingImpl. */
public class DataBinderMapperImpl extends LayoutBinderMapper {
  public DataBinderMapperImpl() {
    // Each layout takes exactly one register call. A layout that is not listed has no entry in
    // this table, and adding a layout needs a line with its id, its tag and its binding
    // constructor, all three kept consistent with each other.
    register(R.layout.crop_result_view, "layout/crop_result_view_0", CropResultViewBindingImpl::new);
    register(R.layout.float_capture, "layout/float_capture_0", FloatCaptureBindingImpl::new);
    register(R.layout.permission_screen_dialog, "layout/permission_screen_dialog_0", PermissionScreenDialogBindingImpl::new);
    register(R.layout.select_location_view, "layout/select_location_view_0", SelectLocationViewBindingImpl::new);
    register(R.layout.speed_result_view, "layout/speed_result_view_0", SpeedResultViewBindingImpl::new);
    register(R.layout.speed_setting_view, "layout/speed_setting_view_0", SpeedSettingViewBindingImpl::new);
    register(R.layout.speed_style_item_view, "layout/speed_style_item_view_0", SpeedStyleItemViewBindingImpl::new);
    register(R.layout.speed_type_item_view, "layout/speed_type_item_view_0", SpeedTypeItemViewBindingImpl::new);
    register(R.layout.speed_type_layout, "layout/speed_type_layout_0", SpeedTypeLayoutBindingImpl::new);
    register(R.layout.translate_bottom_language_item_view, "layout/translate_bottom_language_item_view_0", TranslateBottomLanguageItemViewBindingImpl::new);
    register(R.layout.translate_bottom_layout, "layout/translate_bottom_layout_0", TranslateBottomLayoutBindingImpl::new);
    // Here the binding class is not named after its layout, and the same holds for
    // translation_toast_view with ToastViewBindingImpl below, so the pairs must be read from these
    // lines rather than inferred from names.
    register(R.layout.translate_speed_result_item_view, "layout/translate_speed_result_item_view_0", SpeedResultItemViewBindingImpl::new);
    register(R.layout.translation_close_view, "layout/translation_close_view_0", TranslationCloseViewBindingImpl::new);
    register(R.layout.translation_toast_view, "layout/translation_toast_view_0", ToastViewBindingImpl::new);
  }
}
