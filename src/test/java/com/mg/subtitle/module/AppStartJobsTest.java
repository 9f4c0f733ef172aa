/*
 * Covers the splash handover, the main activity's tabs and back handling, the home tab's language
 * swap and engine picker, text translation, the privacy dialog, the OCR comparison list and error
 * reporting. The cloud server handle is kept in a static field so that tests can read the objects
 * the app saved. Before each test, a signing certificate is installed into the application.
 * Simulated time moves only when the main looper is idled: idleFor advances it by a fixed amount,
 * while idleUntil waits on a condition.
 */
package com.mg.subtitle.module;

import static com.mg.testing.LiveDataValue.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.base.PrefsManager;
import com.mg.subtitle.module.image.ContrastActivity;
import com.mg.subtitle.module.main.MainActivity;
import com.mg.subtitle.module.privacy.PrivacyDialog;
import com.mg.subtitle.utils.SecretStore;
import com.mg.testing.AppServers;
import com.mg.translation.error.ErrorReporter;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.leancloud.CloudServer;

/** The app's start, main shell, home tab, text tab and comparison screens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartJobsTest {
  /**
   * Started once per class and shared by all tests. The error-report test clears it before
   * reading, so objects left by other tests cannot be mistaken for its own.
   */
  private static CloudServer cloud;

  @BeforeClass
  public static void servers() throws Exception {
    cloud = AppServers.start();
  }

  @Before
  public void installed() {
    // Runs before every test because Robolectric gives each test a fresh application, which would
    // otherwise lack the certificate.
    AppServers.installSignature(RuntimeEnvironment.getApplication());
  }

  private static void idleFor(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Test
  public void theSplashSetsLanguageDefaultsAndHandsOverToMainOnceAfterTwoSeconds() {
    // Clearing both stored languages makes the splash write its defaults, which the last two
    // assertions check as en and ja.
    PrefsManager.getInstance(RuntimeEnvironment.getApplication()).putString("translate_country_language", null);
    PrefsManager.getInstance(RuntimeEnvironment.getApplication()).putString("source_country_language", null);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // At 1.5 s the handover must not have happened yet. The loop below then steps 100 ms at a time
    // until it does.
    idleFor(1500);
    assertNull(shadowOf(splash).getNextStartedActivity());

    Intent[] next = new Intent[1];
    idleUntil(() -> {
      idleFor(100);
      next[0] = shadowOf(splash).getNextStartedActivity();
      return next[0] != null;
    });
    assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    // Three more seconds with no second Intent show that the handover happens only once.
    idleFor(3000);
    assertNull(shadowOf(splash).getNextStartedActivity());
    assertEquals("en", PrefsManager.getInstance(splash).getString("translate_country_language", null));
    assertEquals("ja", PrefsManager.getInstance(splash).getString("source_country_language", null));
  }

  @Test
  public void theMainShellSwitchesTabsGoesBackHomeAndWarnsOfAForeignSignature() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewPager2 pages = main.findViewById(R.id.container_pager);
    BottomNavigationView tabs = main.findViewById(R.id.nav_view);

    // Selecting the third tab moves the pager to page 2. The first back press then returns to page
    // 0 and the home tab instead of leaving.
    tabs.setSelectedItemId(R.id.nav_mine);
    assertEquals(2, pages.getCurrentItem());
    main.onBackPressed();
    assertEquals(0, pages.getCurrentItem());
    assertEquals(R.id.nav_home, tabs.getSelectedItemId());
    // With the installed certificate the warning dialog is showing, and the second back press
    // finishes the activity.
    assertTrue(main.warningDialog.isShowing());
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test
  public void theHomeTabSwapsLanguagesAndChangesTheEngine() {
    PrefsManager prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication());
    prefs.putString("source_country_language", "ja");
    prefs.putString("translate_country_language", "en");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idleFor(500);

    // Tapping the center view swaps the two stored languages, so ja/en becomes en/ja, and the
    // source label then reads English.
    main.findViewById(R.id.main_center_view).performClick();
    assertEquals("en", prefs.getString("source_country_language", null));
    assertEquals("ja", prefs.getString("translate_country_language", null));
    idleFor(100);
    assertEquals("English", ((TextView) main.findViewById(R.id.main_translation_source_textview)).getText().toString());

    main.findViewById(R.id.main_translate_layout).performClick();
    // The engine list lives in the latest dialog. It is measured and laid out by hand so that view
    // holders exist to be clicked.
    RecyclerView engines = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    engines.measure(0, 0);
    engines.layout(0, 0, 1000, 2000);
    engines.findViewHolderForAdapterPosition(1).itemView.performClick();
    idleFor(100);
    // Picking position 1 must store 1. The default of 2 passed to getInt would show through only
    // if nothing had been stored.
    assertEquals(1, prefs.getInt("translate_type", 2));
    assertEquals("Microsoft", ((TextView) main.findViewById(R.id.translation_type_textview)).getText().toString());
  }

  @Test
  public void theTextTabTranslatesTypedText() {
    PrefsManager prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication());
    prefs.putString("text_source_country_language", "en");
    prefs.putString("text_translate_country_language", "fr");
    // The cloud config has been accepted: its translation accounts are stored.
    MMKV.initialize(RuntimeEnvironment.getApplication());
    MMKV.mmkvWithID(SecretStore.secretSharedPrefsName).encode(SecretStore.appAccountList, "accounts");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_text);
    idleFor(500);

    ((EditText) main.findViewById(R.id.translation_result_source_textview)).setText("good morning");
    // Copying before the first translation copies what was typed.
    main.findViewById(R.id.copyImageView).performClick();
    ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("good morning", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    main.findViewById(R.id.text_translation_btn).performClick();
    TextView result = main.findViewById(R.id.translation_result_translate_textview);
    // The translation arrives asynchronously, so the test waits for text. The expected result is
    // the target language in brackets followed by the typed input.
    idleUntil(() -> result.getText().length() > 0);
    assertEquals("[fr] good morning", result.getText().toString());
  }

  @Test
  public void thePrivacyDialogsCancelRefusesAndItsOkAgrees() {
    // A plain Activity is enough to host the dialog, so no app screen is involved.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> taps = new ArrayList<>();
    PrivacyDialog dialog = new PrivacyDialog(activity, R.style.dialog);
    dialog.setAgreeListener(() -> taps.add("agree"));
    dialog.setRefuseListener(() -> taps.add("refuse"));
    dialog.show();
    dialog.findViewById(R.id.cancel_btn).performClick();
    dialog.findViewById(R.id.ok_btn).performClick();
    // The list order shows that each button called only its own listener, once each, with refuse
    // before agree.
    assertEquals(Arrays.asList("refuse", "agree"), taps);
  }

  @Test
  public void theComparisonScreenListsTheOcrPairs() {
    ArrayList<OcrResultVO> pairs = new ArrayList<>();
    OcrResultVO pair = new OcrResultVO();
    pair.setSourceStr("hello");
    pair.setDestStr("bonjour");
    pairs.add(pair);
    // The pairs travel as a parcelable list under the key result, which ContrastActivity reads.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContrastActivity.class).putParcelableArrayListExtra("result", pairs);
    ContrastActivity contrast = Robolectric.buildActivity(ContrastActivity.class, intent).setup().get();
    idleFor(100);
    // The fragment in R.id.settings has a RecyclerView as its root view. It is laid out by hand so
    // that position 0 has a view holder.
    RecyclerView list = (RecyclerView) contrast.getSupportFragmentManager().findFragmentById(R.id.settings).getView();
    list.measure(0, 0);
    list.layout(0, 0, 1000, 2000);
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("hello", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
  }

  @Test
  public void anErrorReportIsSavedToTheCloud() {
    cloud.clear();
    ErrorReporter.getInstance().reportErrorWithMessage(RuntimeEnvironment.getApplication(), 9001, "slow");
    // The report is sent asynchronously, so the wait lasts until an ErrorVO object reaches the
    // server. That object must carry the code 9001, a non-empty version and a phone field.
    idleUntil(() -> !cloud.objects("ErrorVO").isEmpty());
    assertEquals(9001, cloud.objects("ErrorVO").get(0).get("code").getAsInt());
    assertFalse(cloud.objects("ErrorVO").get(0).get("version").getAsString().isEmpty());
    assertNotNull(cloud.objects("ErrorVO").get(0).get("phone"));
  }
}
