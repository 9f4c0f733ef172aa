/*
 * Inflates each layout in LAYOUTS through DataBindingUtil and checks two things: the binding class
 * is exactly the expected Impl, and every public instance field of a View type has been filled. A
 * failure names the binding class and the field, so a layout whose views its binding cannot find
 * points straight at the missing view.
 */
package com.mg.translation.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout registered in com.mg.translation.DataBinderMapperImpl inflates to its Impl with all views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {
  /**
   * Pairs each layout resource id with the binding class DataBindingUtil must return for it; a
   * layout added to the mapper needs a row here too.
   */
  private static final Object[][] LAYOUTS = {
      {R.layout.crop_result_view, CropResultViewBindingImpl.class},
      {R.layout.speed_setting_view, SpeedSettingViewBindingImpl.class},
      {R.layout.speed_style_item_view, SpeedStyleItemViewBindingImpl.class},
      {R.layout.speed_type_item_view, SpeedTypeItemViewBindingImpl.class},
      {R.layout.speed_type_layout, SpeedTypeLayoutBindingImpl.class},
      {R.layout.translate_bottom_language_item_view, TranslateBottomLanguageItemViewBindingImpl.class},
      {R.layout.translate_bottom_layout, TranslateBottomLayoutBindingImpl.class},
      {R.layout.translate_speed_result_item_view, SpeedResultItemViewBindingImpl.class},
      {R.layout.translation_toast_view, ToastViewBindingImpl.class},
  };

  @Test
  public void everyLayoutInflatesToItsImplWithAllViews() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    for (Object[] row : LAYOUTS) {
      // The layout is inflated with no parent and without attaching, so it is inflated on its own.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
      assertEquals(row[1], binding.getClass());
      for (Field field : binding.getClass().getFields()) {
        // Static fields are skipped; getFields also returns public fields inherited from
        // superclasses.
        if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
          assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
        }
      }
    }
  }
}
