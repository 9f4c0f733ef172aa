/*
 * Robolectric tests that drive CaptureService the way a user would and check what the overlays
 * show and what the local store keeps. startService writes the language and region prefs and asks
 * CaptureServiceHelper to start. It then passes the consent request that opens to allow, which
 * plays MainNavigator and a consent result and returns the service start they produce; the
 * controller is kept in running so that stopService can destroy it after each test.
 * translateRegion taps the ball and presses OK on the region selector at a point worked out from
 * the frame and button bitmaps. It shows a drawn screen through ScreenFrames and waits for an
 * overlay text that starts with the target-language marker.
 */
package com.mg.translation.service;

import static com.mg.testing.LiveDataValue.await;
import static com.mg.testing.LiveDataValue.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.PrefsManager;
import com.mg.base.data.LocalDataStore;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;
import com.mg.testing.Overlays;
import com.mg.testing.ScreenFrames;
import com.mg.translation.R;
import com.mg.translation.floatview.LanguageView;
import com.mg.translation.floatview.SelectLocationView;
import com.mg.translation.floatview.TipView;
import com.mg.translation.main.CaptureServiceHelper;
import com.mg.translation.main.MainNavigator;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfig;
import com.mg.translation.utils.CropConfigStore;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;

import stubs.engines.EngineServer;
import stubs.media.ScreenCaptureGrant;

/**
 * The words in the chosen region of the screen come back translated over it and are saved; a
 * language error's tip leads to the overlay's language choice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi", shadows = ScreenFrames.class)
public class ScreenTranslationTest {
  /**
   * The Robolectric application; prefs, the store, string lookups and the shadows of started
   * activities and services all go through it.
   */
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Set by startService. A test that destroys the service itself must set it back to null so that
   * stopService does not destroy it a second time.
   */
  private ServiceController<CaptureService> running;

  @BeforeClass
  public static void startEngines() throws Exception {
    // Runs once, before the first test of the class.
    EngineServer.shared();
  }

  /** Ends the service, so that it reads no frames of the next test. */
  @After
  public void stopService() {
    // Null when no service was started, or when the test already destroyed it and cleared the
    // field.
    if (running != null) {
      running.destroy();
    }
  }

  @Test
  public void wordsInTheChosenRegionAreShownTranslatedAndSaved() {
    startService();
    // The marker is "[fr]" because startService sets the target language to fr.
    String shown = translateRegion("[fr]");

    LocalDataStore store = LocalDataStore.getInstance(context);
    // Waiting for a non-empty list, rather than reading once, keeps the check from depending on
    // when the save completes.
    List<TranslateClassifyVO> groups = await(store.queryClassifies(CropConfig.CAPTURE_FLAG), list -> !list.isEmpty());
    // The newest group (the store lists them newest first) is this capture's.
    List<TranslateResultVO> saved = await(store.queryResults(CropConfig.CAPTURE_FLAG, groups.get(0).get_id()),
        list -> !list.isEmpty());
    // The saved text must equal the shown one exactly, marker included, and its target must be the
    // fr from the prefs.
    assertEquals(shown, saved.get(0).getToContent());
    assertEquals("fr", saved.get(0).getToCountry());
  }

  @Test
  public void aLanguageErrorTipLeadsToTheLanguageChoiceAndTheNextCaptureUsesIt() {
    // The service is kept so that the error can be raised on it directly, without a request that
    // really fails.
    CaptureService service = startService();
    // A translation that the engine refuses for the language pair (58001).
    service.dealTranslateError(58001, "");
    TipView tip = Overlays.find(TipView.class);
    // The tip's text is the assertion message, so a failure shows what the tip said instead.
    assertTrue(tip.getMessage(), tip.getMessage().contains(context.getString(R.string.language_setting_error)));
    // The button is found by its label through viewWithText; if no view carries that label, the
    // call on null fails the test.
    viewWithText(tip, context.getString(R.string.tip_language_str)).performClick();
    Overlays.waitFor(100);
    // The tip must be gone once its button has been tapped.
    assertNull(Overlays.find(TipView.class));

    LanguageView languages = Overlays.find(LanguageView.class);
    ((EditText) languages.findViewById(R.id.edittext)).setText(context.getString(R.string.language_German));
    // Typing the German name filters the list, which must then hold exactly one row.
    Overlays.waitFor(100);
    RecyclerView list = languages.findViewById(R.id.recyclerView);
    assertEquals(1, list.getAdapter().getItemCount());
    // That single row is child 0; tapping it chooses German.
    list.getChildAt(0).performClick();
    Overlays.waitFor(100);
    // The choice lands under the same key that startService set to "fr", now as "de".
    assertEquals("de", PrefsManager.getInstance(context).getString("translate_country_language", null));

    // The next capture must come back with the "[de]" marker, so it uses the language just chosen.
    translateRegion("[de]");
  }

  @Test
  public void aStoredRegionReachingPastTheLeftEdgeIsReadWithinTheScreen() {
    startService();
    PrefsManager prefs = PrefsManager.getInstance(context);
    // A left of -0.05 and a width of 1.1 reach from 5% before the left edge to 105% of the screen
    // width (1.05 = -0.05 + 1.1); on the 360 px screen that is -18 to 378 px.
    prefs.putFloat(AppConstants.NEW_CROP_X_POSITION_KEY, -0.05f);
    prefs.putFloat(AppConstants.NEW_CROP_WIDTH_KEY, 1.1f);
    // Passing means the words are still read, and NOISE is still left out, when the region reaches
    // past the edges.
    translateRegion("[fr]");
  }

  @Test
  public void aNewGrantAfterACaptureErrorIsTheOneCaptured() {
    // The consent screen hands back data that gives no projection: the capture that the region
    // selector's OK starts fails, and a new grant is asked for.
    CaptureService service = startService(new Intent());
    // The whole 360 by 640 screen is asked for; with the empty grant this capture fails.
    service.captureRegion(0, 0, 360, 640);
    // allow answers the new consent request and returns its start intent, which is delivered as a
    // second start command with startId 2 (the first was 1).
    service.onStartCommand(allow(ScreenCaptureGrant.grant()), 0, 2);
    Overlays.waitFor(600);
    // The capture after the new grant must translate as usual.
    translateRegion("[fr]");
  }

  @Test
  public void resultsBeforeTheVoiceIsReadyShareOneEngineWhichEndsWithTheService() {
    startService();
    // Turned on after startService, which sets it to false, so the translation is spoken and a
    // TextToSpeech is created.
    PrefsManager.getInstance(context).putBoolean("SPEED_AUTO_SPEED_KEY", true);
    translateRegion("[fr]");
    // The engine created for the first result.
    TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
    showInRegion("GOOD MORNING");
    idleUntil(() -> Overlays.texts().stream().anyMatch(text -> text.contains("GOOD MORNING")));
    // The second result must reuse that engine rather than create a new one.
    assertSame(engine, ShadowTextToSpeech.getLastTextToSpeechInstance());
    running.destroy();
    // Cleared so that stopService does not destroy the service again.
    running = null;
    // Destroying the service must shut the shared engine down.
    assertTrue(shadowOf(engine).isShutdown());
  }

  /** Started as the home tab starts it: screen capture is asked for and allowed. */
  private CaptureService startService() {
    // The one-argument form grants a capture; the two-argument form lets a test pass data that
    // gives no projection.
    return startService(ScreenCaptureGrant.grant());
  }

  private CaptureService startService(Intent grant) {
    // The prefs below are all written before anything starts, so the service created below reads
    // this test's values.
    Overlays.signApp(context);
    ShadowSettings.setCanDrawOverlays(true);
    PrefsManager prefs = PrefsManager.getInstance(context);
    prefs.putString("source_country_language", "en");
    prefs.putString("translate_country_language", "fr");
    prefs.putBoolean("TIPS_FIRST", false);
    prefs.putBoolean("SPEED_AUTO_SPEED_KEY", false);
    // The region starts edgeRatio from the left and is 1 - 2 * edgeRatio wide, leaving equal
    // margins; if edgeRatio were 0.1, it would run from 36 to 324 px on the 360 px screen.
    prefs.putFloat(AppConstants.NEW_CROP_X_POSITION_KEY, CropConfig.edgeRatio);
    prefs.putFloat(AppConstants.NEW_CROP_WIDTH_KEY, 1 - 2 * CropConfig.edgeRatio);

    // This opens the consent activity that allow reads from the started-activity queue, so it must
    // come first.
    CaptureServiceHelper.start(context, CropConfig.pendingMode);
    // startCommand(0, 1) gives flags 0 and startId 1.
    running = Robolectric.buildService(CaptureService.class, allow(grant)).create().startCommand(0, 1);
    return running.get();
  }

  /** The screen-capture request just opened, allowed with this data: the service start it gives. */
  private Intent allow(Intent grant) {
    // getNextStarted* reads and removes entries from the shadow's queues, so this must follow the
    // call that opened the request, or another activity (or null) is picked up.
    Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Activity navigator = Robolectric.buildActivity(MainNavigator.class, ask).setup().get();
    ShadowActivity.IntentForResult consent = shadowOf(navigator).getNextStartedActivityForResult();
    // RESULT_OK with the grant's data is what the user allowing capture returns to the navigator.
    shadowOf(navigator).receiveResult(consent.intent, Activity.RESULT_OK, grant);
    // The service start the navigator makes from that result; it still has to be built and run by
    // the caller.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
  }

  /** The screen with these words in the stored region, once the frame gap has passed. */
  private void showInRegion(String words) {
    CropVO crop = CropConfigStore.getCropConfig(context);
    // The words start 10 px into the region, and their baseline is 15 px below its middle; with
    // text 32 px high that puts the capitals near the middle. For a crop at y 100 and height 200,
    // the baseline is at 215.
    Bitmap screen = screenWith(words, crop.getCropX() + 10, crop.getCropY() + crop.getCropHeight() / 2 + 15);
    Overlays.waitFor(200);
    ScreenFrames.show(screen);
    Overlays.waitFor(200);
  }

  /** What the screen shows: the words from x on baseline y, and others above them. */
  private static Bitmap screenWith(String words, int x, int y) {
    // 360 by 640 px matches the w360dp-h640dp-mdpi qualifier; at mdpi 1 dp is 1 px, so view and
    // bitmap coordinates agree.
    Bitmap screen = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(screen);
    canvas.drawColor(Color.WHITE);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.BLACK);
    paint.setTypeface(Typeface.DEFAULT_BOLD);
    paint.setTextSize(32);
    canvas.drawText(words, x, y, paint);
    // NOISE sits near the top, above the region, so the tests can check that it is not translated.
    canvas.drawText("NOISE", 40, 60, paint);
    return screen;
  }

  /**
   * A tap on the ball, the region kept as offered, OK: the translation shown for the words inside
   * the frame (and not those above it), which starts with the marker.
   */
  private String translateRegion(String marker) {
    // A tap on the ball opens the region selector over the default band across the screen.
    View ball = Overlays.withId(R.id.first_image);
    ball.performClick();
    // Gives the selector time to open before it is looked up.
    Overlays.waitFor(400);
    SelectLocationView selector = Overlays.find(SelectLocationView.class);
    assertNotNull(selector);
    Overlays.waitFor(50);
    View frame = selector.findViewById(R.id.drag_scale_view);
    View buttons = selector.findViewById(R.id.select_btn_view);
    // Drawn before the frame's bounds are read below.
    Overlays.draw(selector);

    // What the screen shows: words inside the frame, others above it.
    Bitmap screen = screenWith("HELLO WORLD", Math.max(frame.getLeft(), 0) + 10, frame.getTop() + frame.getHeight() / 2 + 15);
    // The x used above is clamped with Math.max, so a frame that starts off the screen (left -18
    // px) still has its words start at x 10, inside the bitmap.
    ScreenFrames.show(screen);

    // OK: the left of the two buttons right-aligned with the frame, above it.
    Bitmap ok = BitmapFactory.decodeResource(context.getResources(), R.mipmap.select_position_ok);
    Bitmap cancel = BitmapFactory.decodeResource(context.getResources(), R.mipmap.select_position_cancel);
    // The cancel button is taken to sit flush with the frame's right edge and OK 30 px to its
    // left; this is OK's centre. With the right edge at 342 and both buttons 48 wide, okX = 342 -
    // 48 - 30 - 24 = 240.
    float okX = frame.getRight() - cancel.getWidth() - 30 - ok.getWidth() / 2f;
    // The row of buttons ends 30 px above the frame; its centre is half the cancel height above
    // that, and OK is taken to be as high as cancel.
    float okY = frame.getTop() - 30 - cancel.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    // Only a down event is sent; the buttons view must act on it without an up.
    buttons.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, okX, okY, 0));
    // Gives the capture time to start before it is checked.
    Overlays.waitFor(1100);
    // The capture must be mirroring the screen by now.
    assertTrue(ScreenFrames.mirrored());
    // Shown again after the capture started, so it has a frame with the words to read.
    ScreenFrames.show(screen);

    idleUntil(() -> Overlays.texts().stream().anyMatch(text -> text.startsWith(marker)));
    // get() cannot fail here, since idleUntil returned only once such a text existed.
    String shown = Overlays.texts().stream().filter(text -> text.startsWith(marker)).findFirst().get();
    assertTrue(shown, shown.contains("HELLO WORLD"));
    // Words above the frame must not be part of the translation.
    assertFalse(shown, shown.contains("NOISE"));
    return shown;
  }

  /**
   * Depth-first, in child order; the first match wins. contentEquals compares a CharSequence, so
   * styled text still matches, and null means no view carries the text.
   */
  private static View viewWithText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
