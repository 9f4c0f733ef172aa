/*
 * Robolectric tests of voice translation. The first test installs a recorder source that plays a
 * tone, and then answers the recording-permission request and the capture consent through
 * MainNavigator. It starts SpeedVoiceService with the resulting start intent and taps the ball to
 * listen. It then checks the shown translation, the row saved under CropConfig.selectedMode, the
 * text size set from SettingsPanel, and that voice time went down after stopping. The second test
 * feeds SpeedResultView segments directly and records which positions its adapter reports as
 * inserted; findText finds a row's view by its exact text.
 */
package com.mg.translation.service;

import static com.mg.testing.LiveDataValue.await;
import static com.mg.testing.LiveDataValue.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.PrefsManager;
import com.mg.base.data.LocalDataStore;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;
import com.mg.subtitle.utils.SecretStore;
import com.mg.testing.Overlays;
import com.mg.testing.PlayedAudio;
import com.mg.translation.R;
import com.mg.translation.floatview.SettingsPanel;
import com.mg.translation.floatview.SpeedResultView;
import com.mg.translation.main.CaptureServiceHelper;
import com.mg.translation.main.MainNavigator;
import com.mg.translation.speed.vo.SpeedResultVO;
import com.mg.translation.utils.CropConfig;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSettings;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.engines.EngineServer;
import stubs.media.ScreenCaptureGrant;

/** What is heard is translated in the voice panel, billed, saved, and restyled from the settings panel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayedAudio.class)
public class VoiceTranslationTest {
  /**
   * The Robolectric application, used for prefs, the store, resources and the shadows.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @BeforeClass
  public static void startEngines() throws Exception {
    EngineServer.shared();
  }

  @After
  public void silence() {
    // Removes the tone so that no later test records it.
    ShadowAudioRecord.clearSource();
  }

  /** Playing audio: a second and a half of a loud 440 Hz tone, then quiet. */
  private static void play() {
    // An array, so the anonymous reader can advance it; the sample count goes on across reads
    // instead of starting again at each one.
    int[] position = {0};
    ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
        // Wraps just the part of the caller's buffer it asked for, as 16-bit little-endian
        // samples.
        ByteBuffer samples = ByteBuffer.wrap(audioData, offsetInBytes, sizeInBytes).order(ByteOrder.LITTLE_ENDIAN);
        // An odd last byte is left unwritten, although the whole size is still reported as read.
        while (samples.remaining() >= 2) {
          int i = position[0]++;
          // 24000 samples at the 16000 Hz the formula assumes give 1.5 s of a 440 Hz sine with
          // peak 8000 (about a quarter of the 16-bit maximum); every sample after that is 0.
          samples.putShort(i < 24000 ? (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0)) : 0);
        }
        // Every read claims to have filled all the bytes asked for, so the recorder never sees a
        // short read.
        return sizeInBytes;
      }
    });
  }

  @Test
  public void heardSpeechIsTranslatedInThePanelBilledSavedAndRestyled() {
    Overlays.signApp(context);
    ShadowSettings.setCanDrawOverlays(true);
    PrefsManager prefs = PrefsManager.getInstance(context);
    prefs.putString("speed_source_country_language", "en");
    prefs.putString("speed_translate_country_language", "de");
    prefs.putBoolean("SPEED_TIPS_FIRST", false);
    // Read before listening starts, so that the end of the test can compare against it.
    long voiceTime = SecretStore.getInstance(context).getVoiceTime();
    // The source is set before the service starts, so the first read already gets the tone.
    play();

    // Started for voice translation: recording is asked for, then screen capture.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
    // Permission is denied just above, so the navigator has to ask for it.
    CaptureServiceHelper.start(context, CropConfig.selectedMode);
    Activity navigator = Robolectric.buildActivity(MainNavigator.class,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    ShadowActivity.PermissionsRequest recording = shadowOf(navigator).getLastRequestedPermission();
    // Recording must be the first permission asked for.
    assertEquals(Manifest.permission.RECORD_AUDIO, recording.requestedPermissions[0]);
    // The shadow grant makes later permission checks pass, and the callback below moves the
    // navigator on to its next step; both are needed.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    navigator.onRequestPermissionsResult(recording.requestCode, recording.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    // Screen capture is asked for only after recording was allowed.
    ShadowActivity.IntentForResult consent = shadowOf(navigator).getNextStartedActivityForResult();
    shadowOf(navigator).receiveResult(consent.intent, Activity.RESULT_OK, ScreenCaptureGrant.grant());
    Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    // Voice mode must start SpeedVoiceService, not CaptureService.
    assertEquals(SpeedVoiceService.class.getName(), start.getComponent().getClassName());
    Robolectric.buildService(SpeedVoiceService.class, start).create().startCommand(0, 1);

    // A tap on the ball starts listening; the tone is heard and its translation shown.
    Overlays.withId(R.id.first_image).performClick();
    Overlays.waitFor(400);
    // The text must begin with the marker of the de target set above.
    idleUntil(() -> Overlays.texts().stream().anyMatch(text -> text.startsWith("[de] loud")));
    SpeedResultView panel = Overlays.find(SpeedResultView.class);
    assertNotNull(panel);
    String translation = Overlays.texts().stream().filter(text -> text.startsWith("[de] loud")).findFirst().get();

    // Saved once, under the voice translation's history.
    LocalDataStore store = LocalDataStore.getInstance(context);
    List<TranslateClassifyVO> groups = await(store.queryClassifies(CropConfig.selectedMode), list -> !list.isEmpty());
    List<TranslateResultVO> saved = await(store.queryResults(CropConfig.selectedMode, groups.get(groups.size() - 1).get_id()),
        list -> !list.isEmpty());
    // Exactly one row: the speech is saved once.
    assertEquals(1, saved.size());
    // The saved text is the shown translation, marker included.
    assertEquals(translation, saved.get(0).getToContent());

    // The panel's settings button opens the style panel; a bigger text size restyles the rows.
    panel.findViewById(R.id.add_image).performClick();
    SettingsPanel settings = Overlays.find(SettingsPanel.class);
    assertNotNull(settings);
    ((SeekBar) settings.findViewById(R.id.textsize_seekbar)).setProgress(30);
    Overlays.waitFor(50);
    // Exact text match; null here would fail the size check with an exception.
    TextView row = findText(panel, translation);
    // Under Robolectric's default mdpi density and font scale 1, 30 sp is 30.0 px; 0.01 allows
    // float rounding.
    assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, context.getResources().getDisplayMetrics()),
        row.getTextSize(), 0.01);

    // A second tap stops; the time listened is billed.
    Overlays.withId(R.id.first_image).performClick();
    Overlays.waitFor(400);
    // Stopping deducts the time listened, so the remaining voice time drops.
    assertTrue(SecretStore.getInstance(context).getVoiceTime() < voiceTime);
  }

  @Test
  public void eachNewSegmentIsInsertedAsARowOfThePanel() {
    // Built directly with a finished first segment with id "1"; that segment is row 0.
    SpeedResultView panel = new SpeedResultView(context, segment("1", "one", true), null, 0, null);
    List<Integer> inserted = new ArrayList<>();
    ((RecyclerView) panel.findViewById(R.id.recyclerView)).getAdapter().registerAdapterDataObserver(
        new RecyclerView.AdapterDataObserver() {
          @Override
          public void onItemRangeInserted(int positionStart, int itemCount) {
            inserted.add(positionStart);
          }
        });
    // A new finished id "2" is inserted as row 1.
    panel.setResultList(segment("2", "two", true));
    // An unfinished segment with no id is inserted as row 2.
    panel.setResultList(segment(null, "thr", false));
    // The same unfinished segment growing to "three" must add no row, so the expected list ends at
    // [1, 2].
    panel.setResultList(segment(null, "three", false));

    assertEquals(Arrays.asList(1, 2), inserted);
  }

  /**
   * id may be null; end marks whether the segment is finished.
   */
  private static SpeedResultVO segment(String id, String text, boolean end) {
    SpeedResultVO segment = new SpeedResultVO();
    segment.setUniquely(id);
    segment.setSource(text);
    segment.setEnd(end);
    return segment;
  }

  /**
   * Unlike viewWithText, this needs an exact match of the text's string form; depth-first, and the
   * first match is returned.
   */
  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return (TextView) view;
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
