/*
 * Drives the settings screen through each control of the result overlay. For each one it checks
 * both the saved preference and that the matching bus event fired. listen attaches a forever
 * observer per event key that records the key into events; stopListening detaches them after the
 * test. clickCell waits until the grid has bound the wanted cell, clicks it, and then drains the
 * main looper so the save and the post finish before the assertions run.
 */
package com.mg.subtitle.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppUtils;
import com.mg.base.PrefsManager;
import com.mg.testing.LiveDataValue;
import com.mg.translation.utils.AppConstants;
import com.mg.yurao.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Each setting of the result overlay is saved and announced on its event. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
  /**
   * Keyed by event name so stopListening can detach exactly the observers this test added; a
   * repeated key overwrites its entry.
   */
  private final Map<String, Observer<String>> observers = new ConcurrentHashMap<>();
  /**
   * Holds event keys in arrival order, not their values; the assertions only test membership, so
   * duplicates do no harm.
   */
  private final List<String> events = new ArrayList<>();

  private void listen(String key) {
    // The posted value is ignored; only which key fired is recorded.
    Observer<String> observer = value -> events.add(key);
    observers.put(key, observer);
    LiveEventBus.get(key, String.class).observeForever(observer);
  }

  @After
  public void stopListening() {
    // Runs after every test: observeForever has no lifecycle owner, so without removal these
    // observers would stay attached to the bus beyond this test.
    observers.forEach((key, observer) -> LiveEventBus.get(key, String.class).removeObserver(observer));
  }

  private static void clickCell(RecyclerView grid, int position) {
    // Each poll advances the main looper by 50 ms so pending layout passes can run; the wait ends
    // once the list has bound a view holder at that adapter position.
    LiveDataValue.idleUntil(() -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      return grid.findViewHolderForAdapterPosition(position) != null;
    });
    grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    // Drains queued work so the click's save and its bus post happen before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void eachSettingIsSavedAndTheResultOverlayIsTold() {
    listen(AppConstants.SETTING_BACKGROUND_VALUE_CHANGE_ACTION);
    listen(AppConstants.SETTING_TEXTCOLOR_VALUE_CHANGE_ACTION);
    listen(AppConstants.SETTING_ALPHA_VALUE_CHANGE_ACTION);
    listen(AppConstants.SETTING_TEXTSIZE_VALUE_CHANGE_ACTION);
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    Context context = activity.getApplicationContext();

    // Background styles: black, green, blue, ...; green is code 2.
    clickCell(activity.findViewById(R.id.recyclerView), 1);
    // The second cell (position 1) must save code 2, so the saved code is not the list position.
    assertEquals(2, AppUtils.getResultBackgroundColor(context));
    assertTrue(events.contains(AppConstants.SETTING_BACKGROUND_VALUE_CHANGE_ACTION));

    // Text colours: black, grey, white, yellow, ...; yellow is code 5.
    clickCell(activity.findViewById(R.id.text_color_recyclerview), 3);
    // Position 3 saves code 5, so codes are not position plus one either; the test pins the exact
    // mapping.
    assertEquals(5, AppUtils.getResultTextColor(context));
    assertTrue(events.contains(AppConstants.SETTING_TEXTCOLOR_VALUE_CHANGE_ACTION));

    ((SeekBar) activity.findViewById(R.id.alpha_seekbar)).setProgress(40);
    shadowOf(Looper.getMainLooper()).idle();
    // The stored alpha is not the progress: progress 40 must save 153, which is 60% of 255, while
    // the label shows the progress itself as 40%.
    assertEquals(153, AppUtils.getResultAlpha(context));
    assertEquals("40%", ((TextView) activity.findViewById(R.id.alpha_progress_textview)).getText().toString());
    assertTrue(events.contains(AppConstants.SETTING_ALPHA_VALUE_CHANGE_ACTION));

    ((SeekBar) activity.findViewById(R.id.textsize_seekbar)).setProgress(20);
    shadowOf(Looper.getMainLooper()).idle();
    // Unlike alpha, text size is stored as the raw progress value.
    assertEquals(20, AppUtils.getResultTextSize(context));
    assertTrue(events.contains(AppConstants.SETTING_TEXTSIZE_VALUE_CHANGE_ACTION));

    CompoundButton autoSave = activity.findViewById(R.id.auto_save_switch);
    // Auto save starts switched on.
    assertTrue(autoSave.isChecked());
    autoSave.performClick();
    // The default of true means this fails if the click never wrote the key, not only if it wrote
    // true.
    assertFalse(PrefsManager.getInstance(context).getBoolean("AUTO_SAVE_RESULT_KEY", true));
  }
}
