package com.mg.translation.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mg.base.AppContainer;
import com.mg.base.AppUtils;
import com.mg.translation.R;
import com.mg.translation.TranslateManager;
import com.mg.translation.http.EngineClient;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

import language.Language;

/**
 * The cloud OCR engine: it sends the image to the engines' service and gets its text blocks back.
 */
public class CloudOcrEngine extends AbstractOcrEngine {
    private static final int FLAG = 8;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CloudOcrEngine(Context context) {
        this.context = context;
    }

    @Override
    public void recognize(Bitmap bitmap, String sourceLanguage, String targetLanguage, int rotate, int wordsNewType, OcrCallback callback) {
        AppContainer.getInstance().getExecutors().getBackgroundExecutor().execute(() -> {
            try {
                List<OcrResultVO> results = new ArrayList<>();
                StringBuilder merged = new StringBuilder();
                for (JsonElement element : EngineClient.ocr(AppUtils.bitmapToPngBytes(bitmap), sourceLanguage)) {
                    JsonObject block = element.getAsJsonObject();
                    OcrResultVO result = new OcrResultVO();
                    result.setSourceStr(block.get("text").getAsString());
                    result.setRect(new Rect(block.get("left").getAsInt(), block.get("top").getAsInt(),
                            block.get("right").getAsInt(), block.get("bottom").getAsInt()));
                    result.setOcrFlag(FLAG);
                    results.add(result);
                    merged.append(merged.length() > 0 ? "\n" : "").append(result.getSourceStr());
                }
                mainHandler.post(() -> callback.onResult(results, merged.toString(), bitmap, true, rotate, wordsNewType, false));
            } catch (Exception e) {
                mainHandler.post(() -> callback.onFail(-1, e.getMessage()));
            }
        });
    }

    @Override
    public String getName() {
        return context.getString(R.string.ocr_type_cloud);
    }

    @Override
    public void close() {
    }

    @Override
    public List<Language> getSupportLanguage() {
        return TranslateManager.getInstance(context).getLanguagesFor(true, FLAG);
    }

    @Override
    public int getFlag() {
        return FLAG;
    }
}
