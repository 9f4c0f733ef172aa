/*
 * Exercises TranslateManager's text, image and OCR paths against the engines that EngineServer
 * starts, using real callbacks. Each test picks its engines by writing the ocr_type and
 * translate_type preferences, then calls reset or onTranslateTypeChanged so the manager rereads
 * them. Results arrive on other threads, so the helpers record the first callback into outcome and
 * idle the main looper until that entry is there.
 */
package com.mg.translation;

import static com.mg.testing.LiveDataValue.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.google.gson.Gson;
import com.mg.base.PrefsManager;
import com.mg.translation.http.result.YoudaoOcrResult;
import com.mg.translation.ocr.OcrCallback;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.RegionBoxComparator;
import offline.OfflineModelDownloader;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.engines.EngineServer;
import translate.MultiTranslateResult;
import translate.TranslateCallback;
import translate.TranslateResult;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranslateManagerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private TranslateManager manager;
  /**
   * Both callback styles write into this list. Each helper clears it, starts one request and
   * returns the first entry, so any later callbacks are ignored.
   */
  private final List<String> outcome = new ArrayList<>();

  @BeforeClass
  public static void startEngines() throws Exception {
    // Started once for the whole class, before any test asks the manager for an engine.
    EngineServer.shared();
  }

  @Before
  public void selectDefaultEngines() {
    PrefsManager.getInstance(context).putInt("ocr_type", 2);
    PrefsManager.getInstance(context).putInt("translate_type", 2);
    manager = TranslateManager.getInstance(context);
    // getInstance may return an instance an earlier test configured, so reset and
    // onTranslateTypeChanged make it reread the preferences just written.
    manager.reset();
    manager.onTranslateTypeChanged();
  }

  private final TranslateCallback recording = new TranslateCallback() {
    @Override
    public void onSuccess(TranslateResult result, boolean fromCache) {
      // Success records the translated text and failure records "failed " plus the error code, so
      // a single assertEquals can check either case.
      outcome.add(result.getTranslatedText());
    }

    @Override
    public void onFail(int errorCode, String message) {
      outcome.add("failed " + errorCode);
    }
  };

  private String translate(String text, String from, String to) {
    outcome.clear();
    manager.translateText(text, from, to, recording);
    idleUntil(() -> !outcome.isEmpty());
    return outcome.get(0);
  }

  @Test
  public void aTypedTextComesBackTranslatedByTheSelectedEngine() {
    // The engine server answers with the source text prefixed by the target language code in
    // brackets.
    assertEquals("[fr] good morning", translate("good morning", "en", "fr"));
  }

  @Test
  public void theOfflineEngineAsksForItsModelUntilThePairIsDownloaded() {
    PrefsManager.getInstance(context).putInt("translate_type", TranslateManager.OFFLINE_ENGINE);
    manager.onTranslateTypeChanged();
    assertEquals("failed " + TranslateManager.OFFLINE_MODEL_MISSING, translate("cat", "en", "de"));

    OfflineModelDownloader downloader = new OfflineModelDownloader(context);
    downloader.initialize();
    downloader.setLanguagePair("en", "de");
    boolean[] done = new boolean[1];
    // The failure callback is empty, so a failed download shows up as idleUntil's 30 s timeout
    // rather than as a message.
    downloader.downloadModel(v -> done[0] = true, e -> { });
    idleUntil(() -> done[0]);

    assertEquals("[de] cat", translate("cat", "en", "de"));
  }

  @Test
  public void eachTextBoxOfAnImageIsTranslated() {
    List<OcrResultVO> boxes = new ArrayList<>();
    for (String text : new String[] {"one", "two"}) {
      OcrResultVO box = new OcrResultVO();
      box.setSourceStr(text);
      box.setRect(new Rect(0, 0, 10, 10));
      boxes.add(box);
    }
    MultiTranslateResult[] result = new MultiTranslateResult[1];
    // No bitmap is passed because the boxes already carry their source text; the 10 by 10 size
    // matches the boxes' rectangles.
    manager.translateImage(null, "en", "es", 10, 10, boxes, new TranslateCallback() {
      @Override
      public void onSuccess(TranslateResult translated, boolean fromCache) {
        result[0] = (MultiTranslateResult) translated;
      }

      @Override
      public void onFail(int errorCode, String message) {
      }
    });
    idleUntil(() -> result[0] != null);

    // The combined text joins the boxes' translations with a newline in list order, while each box
    // keeps its own translation as destStr.
    assertEquals("[es] one\n[es] two", result[0].getTranslatedText());
    assertEquals("[es] two", result[0].getResultList().get(1).getDestStr());
  }

  /**
   * Makes a 900 by 200 white bitmap with the text drawn in 72 px bold black, with its baseline at
   * y=130.
   */
  private Bitmap printed(String text) {
    Bitmap bitmap = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.BLACK);
    paint.setTextSize(72);
    paint.setTypeface(Typeface.DEFAULT_BOLD);
    canvas.drawText(text, 40, 130, paint);
    return bitmap;
  }

  private String ocr(Bitmap bitmap) {
    outcome.clear();
    // Requests en to fr with both int arguments set to 0. The callback records only the first
    // block's source text, or an empty string when no block is found.
    manager.ocrImage(bitmap, "en", "fr", 0, 0, new OcrCallback() {
      @Override
      public void onResult(List<OcrResultVO> txtList, String merge, Bitmap sourceBitmap, boolean isMerge, int rotate,
          int wordsNewType, boolean reverseState) {
        outcome.add(txtList.isEmpty() ? "" : txtList.get(0).getSourceStr());
      }

      @Override
      public void onFail(int code, String msg) {
        outcome.add("failed " + code + " " + msg);
      }

      @Override
      public void onMessage(int code, String msg) {
      }
    });
    idleUntil(() -> !outcome.isEmpty());
    return outcome.get(0);
  }

  @Test
  public void printedWordsOfABitmapComeBackAsTextBlocks() {
    assertTrue(ocr(printed("HELLO WORLD")).contains("HELLO WORLD"));
  }

  @Test
  public void theCloudEngineReadsTheImageThroughTheService() {
    PrefsManager.getInstance(context).putInt("ocr_type", 8);
    manager.reset();
    assertTrue(ocr(printed("GOOD NIGHT")).contains("GOOD NIGHT"));
  }

  @Test
  public void comicModeJoinsNeighbouringColumnsWithASpace() {
    PrefsManager.getInstance(context).putInt("ocr_type", 0);
    PrefsManager.getInstance(context).putBoolean("key_ocr_comic_mode", true);
    manager.reset();
    // Two words printed top to bottom side by side, the left one larger, read as two vertical blocks.
    Bitmap bitmap = Bitmap.createBitmap(800, 900, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setTypeface(Typeface.DEFAULT_BOLD);
    String[] words = {"HELLO", "WORLD"};
    for (int i = 0; i < 2; i++) {
      canvas.save();
      // Each word is rotated 90 degrees about its own start point so it runs top to bottom: HELLO
      // at x=200 in 110 px, and WORLD 130 px to its right, at x=330, in 72 px.
      canvas.rotate(90, 200 + 130 * i, 100);
      paint.setTextSize(i == 0 ? 110 : 72);
      canvas.drawText(words[i], 200 + 130 * i, 100, paint);
      canvas.restore();
    }
    String text = ocr(bitmap);
    // Comic mode is turned off before the assertion, so a failed assertion does not leave it on.
    PrefsManager.getInstance(context).putBoolean("key_ocr_comic_mode", false);

    // The right-hand column comes first, and the two blocks are joined with a single space.
    assertEquals("WORLD HELLO", text);
  }

  @Test
  public void regionsWithAndWithoutABoxSortTheSameWhateverTheirFirstOrder() {
    // One region gets a boundingBox string through Gson and the other gets none. The comparator
    // must put the pair in the same order whichever order they start in.
    YoudaoOcrResult.Region boxed = new Gson().fromJson("{\"boundingBox\":\"12,30,40,50\"}", YoudaoOcrResult.Region.class);
    YoudaoOcrResult.Region unboxed = new YoudaoOcrResult.Region();
    List<YoudaoOcrResult.Region> one = new ArrayList<>(Arrays.asList(boxed, unboxed));
    List<YoudaoOcrResult.Region> other = new ArrayList<>(Arrays.asList(unboxed, boxed));
    one.sort(new RegionBoxComparator());
    other.sort(new RegionBoxComparator());

    assertEquals(one, other);
  }

  @Test
  public void languagesAreLookedUpByCodeAndCheckedAgainstTheSelectedEngines() {
    // getLanguage accepts either a language code or an English name, and returns null for an
    // unknown one.
    assertEquals("French", manager.getLanguage("fr").getName());
    assertEquals("fr", manager.getLanguage("French").getCode());
    assertNull(manager.getLanguage("xx"));

    // auto counts as supported only when the second argument is true.
    assertNotEquals(-1, manager.indexOfTranslateSupported("auto", true));
    assertEquals(-1, manager.indexOfTranslateSupported("auto", false));
    PrefsManager.getInstance(context).putInt("translate_type", 4);
    manager.onTranslateTypeChanged();
    assertEquals(-1, manager.indexOfTranslateSupported("th", false));
    assertNotEquals(-1, manager.indexOfTranslateSupported("ja", false));

    assertEquals(-1, manager.indexOfOcrSupported("ar", true));
    // getLanguageOrDefault falls back to auto for ar, which the OCR check above rejects, and keeps
    // ja as it is.
    assertEquals("auto", manager.getLanguageOrDefault("ar").getCode());
    assertEquals("ja", manager.getLanguageOrDefault("ja").getCode());
  }
}
