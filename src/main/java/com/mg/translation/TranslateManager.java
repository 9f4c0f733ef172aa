/*
 * Holds the app-wide translation state and its entry points. At the first getInstance it reads
 * assets/languages.json into a list of Language objects and a map of rows by code, then loads the
 * selected translation engine flag. Language queries filter that table by an engine flag, and the
 * OCR engine is built lazily and rebuilt after reset. Text and image translation both go through
 * runTranslation, which checks for offline models and runs the work on the background executor;
 * voice sessions are kept one at a time.
 */
package com.mg.translation;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.mg.base.AppContainer;
import com.mg.base.GsonUtil;
import com.mg.base.PrefsManager;
import com.mg.subtitle.utils.SecretStore;
import com.mg.translation.http.EngineClient;
import com.mg.translation.ocr.OcrCallback;
import com.mg.translation.ocr.OcrEngine;
import com.mg.translation.ocr.OcrFactory;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.speed.SpeedSession;
import com.mg.translation.speed.base.SpeedListener;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import language.Language;
import offline.OfflineModelDownloader;
import translate.MultiTranslateResult;
import translate.TranslateCallback;
import translate.TranslateResult;

/**
 * The translation module's centre: the language table (assets/languages.json), the OCR engines and
 * the translation engines, the selected ones ("ocr_type", "translate_type" preferences, 2 by
 * default), and the OCR and translation calls that the screens and services make. Results arrive
 * on the main thread.
 */
public class TranslateManager {
    /** onFail code of the offline engine when the language pair's model is not on the device. */
    public static final int OFFLINE_MODEL_MISSING = 7000;
    /**
     * Flag of the offline translation engine; runTranslation checks for it to require a downloaded
     * model for the language pair.
     */
    public static final int OFFLINE_ENGINE = 9;

    /**
     * OCR_FLAGS and OCR_NAMES are parallel: index i pairs an engine flag with its label, and
     * getOcrTypes keeps this order.
     */
    private static final int[] OCR_FLAGS = {2, 1, 9, 8, 0};
    private static final int[] OCR_NAMES = {R.string.ocr_type_default, R.string.ocr_type_local,
            R.string.ocr_type_offline, R.string.ocr_type_cloud, R.string.ocr_type_huawei};
    /**
     * ENGINE_FLAGS, ENGINE_NAMES, ENGINE_ICONS and ENGINE_KEYS are indexed together, so an engine
     * added to one must go into all four at the same index.
     */
    private static final int[] ENGINE_FLAGS = {2, 1, 3, 4, OFFLINE_ENGINE};
    private static final int[] ENGINE_NAMES = {R.string.translate_type_google, R.string.translate_type_microsoft,
            R.string.translate_type_deepl, R.string.translate_type_youdao, R.string.translate_type_offline};
    private static final int[] ENGINE_ICONS = {R.drawable.translate_type_google, R.drawable.translate_type_microsoft,
            R.drawable.translate_type_deepl, R.drawable.translate_type_youdao, R.drawable.translate_type_offline};
    /** The SecretStore key of each engine's API key; the offline engine needs none. */
    private static final String[] ENGINE_KEYS = {SecretStore.googleKey, SecretStore.microsoftApiKey,
            SecretStore.rapidDeepKey, SecretStore.youdaoIdAppKey, null};

    /**
     * Created at the first getInstance and kept from then on; it holds only the application
     * context.
     */
    private static TranslateManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Language> languages = new ArrayList<>();
    /**
     * Keyed by code: a later table row with the same code replaces the earlier one here, while
     * both stay in languages.
     */
    private final Map<String, LanguageRow> rows = new HashMap<>();
    private OcrEngine ocrEngine;
    /**
     * Read from preferences only in the constructor and in onTranslateTypeChanged, so a changed
     * preference takes effect only after that call.
     */
    private int translateType;
    private SpeedSession activeSession;

    /** A row of the language table. */
    private static class LanguageRow {
        String name;
        String code;
        String res;
        int[] ocr;
        int[] translate;
    }

    private TranslateManager(Context context) {
        this.context = context.getApplicationContext();
        try (Reader reader = new InputStreamReader(this.context.getAssets().open("languages.json"), StandardCharsets.UTF_8)) {
            StringBuilder json = new StringBuilder();
            char[] buffer = new char[4096];
            // Reads the whole asset in chunks of 4096 characters until read signals the end of the
            // stream.
            for (int n; (n = reader.read(buffer)) > 0; ) {
                json.append(buffer, 0, n);
            }
            List<LanguageRow> table = GsonUtil.fromJsonByType(json.toString(), new TypeToken<List<LanguageRow>>() {
            }.getType());
            for (LanguageRow row : table) {
                // getIdentifier gives 0 when the row's res names no string resource, and the
                // Language is then built with 0.
                int nameRes = this.context.getResources().getIdentifier(row.res, "string", this.context.getPackageName());
                languages.add(new Language(row.name, nameRes, row.code));
                rows.put(row.code, row);
            }
        } catch (Exception e) {
            // Any exception while reading or parsing aborts construction, so getInstance throws
            // and instance stays null for a later attempt.
            throw new IllegalStateException("the language table cannot be read", e);
        }
        onTranslateTypeChanged();
    }

    public static synchronized TranslateManager getInstance(Context context) {
        if (instance == null) {
            instance = new TranslateManager(context);
        }
        return instance;
    }

    public List<Language> getAllLanguages() {
        return new ArrayList<>(languages);
    }

    /**
     * The languages of the table that the engine with this flag supports, for OCR or translation.
     */
    public List<Language> getLanguagesFor(boolean ocr, int flag) {
        List<Language> supported = new ArrayList<>();
        for (Language language : languages) {
            LanguageRow row = rows.get(language.getCode());
            // Every row must carry both arrays; the break keeps a language from being added twice
            // when its row lists the flag twice.
            for (int each : ocr ? row.ocr : row.translate) {
                if (each == flag) {
                    supported.add(language);
                    break;
                }
            }
        }
        return supported;
    }

    /**
     * The source languages that the selected OCR engine reads.
     */
    public List<Language> getSupportedLanguages() {
        return new ArrayList<>(getOcrEngine().getSupportLanguage());
    }

    /**
     * The language with this code (or name), or null.
     */
    public Language getLanguage(String code) {
        // The probe puts the argument in the first constructor slot, the one row.name fills at
        // load, and indexOf matches by whatever Language.equals compares. On a miss, an exact
        // comparison of names follows, and null is returned when both fail.
        int index = languages.indexOf(new Language(code, 0, ""));
        if (index == -1) {
            for (Language language : languages) {
                if (language.getName().equals(code)) {
                    return language;
                }
            }
            return null;
        }
        return languages.get(index);
    }

    /**
     * The language with this code if the selected OCR engine reads it, else the engine's first.
     */
    public Language getLanguageOrDefault(String code) {
        List<Language> supported = getSupportedLanguages();
        int index = supported.indexOf(new Language(code, 0, ""));
        // An unknown code gives -1, which is clamped to 0, so the engine's first language is
        // returned; an engine with no languages makes get(0) throw.
        return supported.get(Math.max(index, 0));
    }

    public int indexOfOcrSupported(String code, boolean isSource) {
        return getOcrEngine().getIndexByLanguage(code, isSource);
    }

    /**
     * The place of the language among those the selected translation engine translates (to, unless
     * isSource), or -1.
     */
    public int indexOfTranslateSupported(String code, boolean isSource) {
        List<Language> supported = getLanguagesFor(false, translateType);
        if (!isSource) {
            // For targets, an entry equal to the auto probe is removed first, so the same
            // language's index can be one lower as a target than as a source.
            supported.remove(new Language("auto", 0, ""));
        }
        return supported.indexOf(new Language(code, 0, ""));
    }

    public List<OcrTypeVO> getOcrTypes() {
        List<OcrTypeVO> types = new ArrayList<>();
        for (int i = 0; i < OCR_FLAGS.length; i++) {
            types.add(new OcrTypeVO(OCR_FLAGS[i], context.getString(OCR_NAMES[i])));
        }
        return types;
    }

    public OcrTypeVO getOcrType(int flag) {
        for (OcrTypeVO type : getOcrTypes()) {
            if (type.getFlag() == flag) {
                return type;
            }
        }
        return null;
    }

    public List<TranslateTypeVO> getTranslateTypeList() {
        List<TranslateTypeVO> types = new ArrayList<>();
        for (int i = 0; i < ENGINE_FLAGS.length; i++) {
            types.add(new TranslateTypeVO(ENGINE_FLAGS[i], context.getString(ENGINE_NAMES[i]), ENGINE_ICONS[i]));
        }
        return types;
    }

    public TranslateTypeVO getTranslateType(int flag) {
        for (TranslateTypeVO type : getTranslateTypeList()) {
            if (type.getFlag() == flag) {
                return type;
            }
        }
        return null;
    }

    private OcrEngine getOcrEngine() {
        if (ocrEngine == null) {
            // Built once per reset, using 2 when ocr_type is unset; later changes to the
            // preference are ignored until reset drops this engine.
            ocrEngine = OcrFactory.create(context, PrefsManager.getInstance(context).getInt("ocr_type", 2));
        }
        return ocrEngine;
    }

    /**
     * Drops the OCR engine, so that the next call builds the one the "ocr_type" preference names.
     */
    public void reset() {
        if (ocrEngine != null) {
            ocrEngine.close();
            ocrEngine = null;
        }
    }

    /**
     * Takes up the engine that the "translate_type" preference names.
     */
    public void onTranslateTypeChanged() {
        translateType = PrefsManager.getInstance(context).getInt("translate_type", 2);
    }

    public void ocrImage(Bitmap bitmap, String sourceLanguage, String targetLanguage, int rotate, int wordsNewType, OcrCallback callback) {
        getOcrEngine().recognize(bitmap, sourceLanguage, targetLanguage, rotate, wordsNewType, callback);
    }

    private String translate(String text, String sourceLanguage, String targetLanguage) throws Exception {
        int index = 0;
        // Finds the selected engine's index in the parallel arrays; an unknown translateType
        // leaves index 0, so the first engine is used.
        for (int i = 0; i < ENGINE_FLAGS.length; i++) {
            if (ENGINE_FLAGS[i] == translateType) {
                index = i;
            }
        }
        // The offline entry has no key name and passes a null key; every other engine looks its
        // key up in SecretStore on each call.
        String key = ENGINE_KEYS[index] == null ? null : SecretStore.getInstance(context).getString(ENGINE_KEYS[index]);
        return EngineClient.translate(ENGINE_FLAGS[index], key, sourceLanguage, targetLanguage, text);
    }

    private void runTranslation(String sourceLanguage, String targetLanguage, TranslateCallback callback, TranslationWork work) {
        // This check runs before any background work, and its failure is posted rather than called
        // directly, so every callback reaches the main thread.
        if (translateType == OFFLINE_ENGINE && !OfflineModelDownloader.isDownloaded(context, sourceLanguage, targetLanguage)) {
            mainHandler.post(() -> callback.onFail(OFFLINE_MODEL_MISSING, "offline model missing"));
            return;
        }
        AppContainer.getInstance().getExecutors().getBackgroundExecutor().execute(() -> {
            try {
                TranslateResult result = work.run();
                mainHandler.post(() -> callback.onSuccess(result, false));
            } catch (Exception e) {
                // Any exception from the work, including one failed box in translateImage, becomes
                // onFail with code -1 and the exception's message, which may be null.
                mainHandler.post(() -> callback.onFail(-1, e.getMessage()));
            }
        });
    }

    private interface TranslationWork {
        TranslateResult run() throws Exception;
    }

    public void translateText(String text, String sourceLanguage, String targetLanguage, TranslateCallback callback) {
        runTranslation(sourceLanguage, targetLanguage, callback,
                () -> new TranslateResult(translate(text, sourceLanguage, targetLanguage)));
    }

    /**
     * Translates each text box of an image; the result's boxes carry their translations.
     */
    public void translateImage(Bitmap bitmap, String sourceLanguage, String targetLanguage, int width, int height,
                               List<OcrResultVO> boxes, TranslateCallback callback) {
        // Boxes are translated one after another on the same background task, and each box is
        // updated in place before the combined result is built.
        runTranslation(sourceLanguage, targetLanguage, callback, () -> {
            StringBuilder merged = new StringBuilder();
            for (OcrResultVO box : boxes) {
                box.setDestStr(translate(box.getSourceStr(), sourceLanguage, targetLanguage));
                // Translations are joined with newlines and nothing goes before the first: boxes
                // translated to A and B give A\nB.
                merged.append(merged.length() > 0 ? "\n" : "").append(box.getDestStr());
            }
            return new MultiTranslateResult(merged.toString(), boxes);
        });
    }

    /**
     * Starts voice translation: the audio that other apps play (through the screen-capture grant)
     * or, without one, the microphone is recognised in the source language; the listener gets the
     * segments, which the caller translates. A running session is closed first.
     */
    public void startSpeedTranslate(String sourceLanguage, String targetLanguage, MediaProjection projection, SpeedListener listener) {
        // Closing first keeps at most one session running; the new session replaces activeSession
        // before it starts.
        if (activeSession != null) {
            activeSession.close();
        }
        activeSession = new SpeedSession(sourceLanguage, projection, listener);
        activeSession.start();
    }

    /**
     * The last voice session started, or null.
     */
    public SpeedSession getActiveSession() {
        return activeSession;
    }
}
