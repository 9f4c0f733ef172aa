/*
 * Downloads the offline model for one language pair on a background executor and records success
 * in preferences under a key made from the pair, which isDownloaded later reads. Callers set the
 * pair before downloadModel. Results are posted to the main thread, and close keeps them from
 * reaching the listeners.
 */
package offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.mg.base.AppContainer;
import com.mg.base.PrefsManager;
import com.mg.translation.http.EngineClient;

/**
 * Fetches the on-device translation model of a language pair, which the offline engine needs, and
 * records that the pair is on the device.
 */
public class OfflineModelDownloader {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String sourceLanguage;
    private String targetLanguage;
    private boolean closed;

    public OfflineModelDownloader(Context context) {
        // The application context is kept, so a long download holds no Activity.
        this.context = context.getApplicationContext();
    }

    public static boolean isDownloaded(Context context, String sourceLanguage, String targetLanguage) {
        return PrefsManager.getInstance(context).getBoolean(key(sourceLanguage, targetLanguage), false);
    }

    private static String key(String sourceLanguage, String targetLanguage) {
        // For example, the pair en and fr gives offline_model_en_fr.
        return "offline_model_" + sourceLanguage + "_" + targetLanguage;
    }

    public void initialize() {
        closed = false;
    }

    public void setLanguagePair(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public void downloadModel(OnSuccessListener<Void> onSuccess, OnFailureListener onFailure) {
        // The pair is read when the task runs, so a setLanguagePair call made in the meantime
        // changes which model is fetched.
        AppContainer.getInstance().getExecutors().getBackgroundExecutor().execute(() -> {
            try {
                EngineClient.fetchModel(sourceLanguage, targetLanguage);
                // Stored only after fetchModel returns without throwing, so a failed download
                // leaves the saved flag as it was.
                PrefsManager.getInstance(context).putBoolean(key(sourceLanguage, targetLanguage), true);
                deliver(() -> onSuccess.onSuccess(null));
            } catch (Exception e) {
                deliver(() -> onFailure.onFailure(e));
            }
        });
    }

    private void deliver(Runnable result) {
        mainHandler.post(() -> {
            // closed is checked on the main thread when the result runs, so a close called before
            // then drops the result.
            if (!closed) {
                result.run();
            }
        });
    }

    /**
     * After close, a download still running ends without telling its listeners.
     */
    public void close() {
        closed = true;
    }
}
