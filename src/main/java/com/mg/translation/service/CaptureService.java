/*
 * Runs a floating screen-translation session: a draggable ball lets the user select a screen
 * region, which is captured through a MediaProjection grant taken from the start intent, read by
 * OCR, translated, and shown in a floating result view that can also be saved and spoken. Control
 * runs from startCapture through the selection view to captureRegion, then from the ScreenCapture
 * callback to translateBitmap, optionally through translateMultiLine, and finally to
 * showTranslation. The ball's FloatState (DEFAULT, SELECT, TRANSLATE) is the shared session flag,
 * and late callbacks that find it no longer in TRANSLATE tear down instead of showing. A non-null
 * capturedBitmap marks a frame in flight, so later frames are dropped until it is cleared. For
 * non-VIP users a main-thread timer charges usage time each minute, and stopCapture charges the
 * rest.
 */
package com.mg.translation.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppContainer;
import com.mg.base.Analytics;
import com.mg.base.AppUtils;
import com.mg.base.CryptoUtils;
import com.mg.base.Logger;
import com.mg.base.PrefKeys;
import com.mg.base.PrefsManager;
import com.mg.base.ServiceMonitor;
import com.mg.base.data.LocalDataStore;
import com.mg.base.vo.TranslateResultVO;
import com.mg.translation.R;
import com.mg.translation.TranslateManager;
import com.mg.translation.capture.ScreenCapture;
import com.mg.translation.floatview.AsscessibilityFloatWindow;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.LanguageView;
import com.mg.translation.floatview.MenuView;
import com.mg.translation.floatview.PanelView;
import com.mg.translation.floatview.SelectLocationView;
import com.mg.translation.floatview.TipView;
import com.mg.translation.main.MainNavigator;
import com.mg.translation.ocr.OcrCallback;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfig;
import com.mg.translation.utils.CropConfigStore;
import com.mg.translation.utils.LanguageUtils;
import com.mg.translation.utils.LocaleMapper;
import com.mg.translation.utils.NotificationHelper;
import com.mg.base.ScreenUtils;

import java.util.List;

import language.Language;

/**
 * A started, unbound service, since onBind returns null. onCreate must build resultViewManager
 * before initFloatWindow, because the ball's listener and the first-run guide tip both use it.
 */
public class CaptureService  extends Service {

    /**
     * Started in onCreate and stopped in onDestroy. It is created lazily so that a second onCreate
     * on the same instance reuses it.
     */
    private ServiceMonitor serviceMonitor;
    NotificationHelper notificationHelper;

    /**
     * Set only in captureRegion's onResult and cleared by clearBitmap, stopCapture and capture
     * errors. While it is non-null, new frames are ignored, and late translation callbacks that
     * find it null drop their result.
     */
    private Bitmap capturedBitmap;
    private ScreenCapture screenCapturer;

    /**
     * Wall-clock start of the period not yet charged. Zero means there is nothing to charge, so
     * stopCapture bills only once per session.
     */
    private long captureStartTime;
    /**
     * Message code for the per-minute usage tick handled by onTimeTick.
     */
    private static final int TIMEOUT_MSG = 1000;

    /**
     * OCR text of the last translated frame, used to skip frames whose text has not changed. It is
     * reset to null on stop and on an empty OCR result.
     */
    private String lastOcrText;

    /**
     * Read from the start intent. When true, capture begins automatically shortly after
     * onStartCommand.
     */
    private boolean fromService;
    /**
     * Set once the TTS engine has reported its init status, whether success or failure.
     */
    private boolean ttsReady;

    /**
     * Runs on the main looper, so the usage tick, the delayed capture start and the delayed result
     * close all run on the UI thread together with the float views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == TIMEOUT_MSG) {
                onTimeTick();
            }
        }
    };
    private TextToSpeech textToSpeech;
    private AsscessibilityFloatWindow floatWindow;
    private FloatViewManager resultViewManager;

    private Intent projectionData;
    private int projectionCode;


    /**
     * Category id for saved results, fed by the observer registered in observeAutoSave. It stays 0
     * until a value arrives.
     */
    private long classId = 0;

    /**
     * Acts only during an active translation, by stopping it and showing a connect-failure tip. In
     * any other state the event is ignored.
     */
    public Observer<String> leancloudFailObserver = new Observer<String>() {
        @Override
        public void onChanged(String message) {
            if (floatWindow == null) {
                return;
            }
            if (floatWindow.getFloatState() == AsscessibilityFloatWindow.FloatState.TRANSLATE) {
                stopCapture();
                showErrorTip(getString(R.string.leancode_connect_failed_tips), 0);
            }
        }
    };

    /**
     * Same handling as the observer above, but for media projection connection errors, with its
     * own tip text.
     */
    public Observer<String> mediaProjectionFailObserver = new Observer<String>() {
        @Override
        public void onChanged(String message) {
            if (floatWindow == null) {
                return;
            }
            if (floatWindow.getFloatState() == AsscessibilityFloatWindow.FloatState.TRANSLATE) {
                stopCapture();
                showErrorTip(getString(R.string.mediaProjection_connect_failed_tips), 0);
            }
        }
    };

    /**
     * Time of the last non-empty result. It starts at 0, so the first empty result closes the view
     * at once.
     */
    public long lastTranslateTime = 0;
    /**
     * Milliseconds a shown result stays up after an empty result before the view is removed.
     */
    public int emptyResultDelay = 3 * 1000;



    /**
     * The emitted Boolean is not inspected; the line is logged for any value.
     */
    private static void onSaveSuccess(Boolean success) {
        Logger.log("===保存翻译成功");
    }




    /**
     * Passed to showResultView as its callback. Clearing capturedBitmap lets the next captured
     * frame through to OCR.
     */
    private void resetCapture() {
        clearBitmap();
    }

    /**
     * Posted by showTranslation when an empty result arrives too soon after a real one, and
     * removed whenever a new non-empty result arrives.
     */
    private final Runnable closeResultRunnable =
            new Runnable() {
                @Override
                public void run() {
                    Logger.log("       结果空的  mCloseTranslateResultViewRunnable");
                    resultViewManager.removeResultView(getApplicationContext());
                }
            };

    /**
     * Ends the pipeline for one frame. If the ball has left TRANSLATE, the late result is
     * discarded and the session torn down; an empty result closes the view now or later; a real
     * result is saved, shown and optionally spoken.
     */
    private void showTranslation(String org, String result, String sourceCountry, String destCountry) {

        if (floatWindow != null && floatWindow.getFloatState() != AsscessibilityFloatWindow.FloatState.TRANSLATE) {
            resultViewManager.removeResultView(getApplicationContext());
            stopCapture();
            clearBitmap();
            return;
        }
        if (TextUtils.isEmpty(result)) {
            // Worked example: last result at 10,000 ms and an empty one at 11,200 ms gives a delay
            // of 1,200, which is under 3,000, so the view closes 1,800 ms later unless a real
            // result cancels the close first.
            long delayTime = System.currentTimeMillis() - lastTranslateTime;
            if (delayTime >= emptyResultDelay) {
                resultViewManager.removeResultView(getApplicationContext());
                clearBitmap();
            } else {
                clearBitmap();
                handler.postDelayed(closeResultRunnable, emptyResultDelay - delayTime);
            }
            return;
        }
        //有结果就取消关闭结果视图的任务
        handler.removeCallbacks(closeResultRunnable);
        // Moves the 3-second grace window forward for later empty results.
        lastTranslateTime = System.currentTimeMillis();
        saveResult(org, result, sourceCountry, destCountry);
        resultViewManager.showResultView(getApplicationContext(), result, this::resetCapture);
        // Automatic speech is off unless the preference is set. Creating the engine is deferred
        // until the first result that needs it.
        boolean autoSpeed = PrefsManager.getInstance(getApplicationContext()).getBoolean("SPEED_AUTO_SPEED_KEY", false);
        if (autoSpeed) {
            if (ttsReady) {
                speakText(result);
            } else if (textToSpeech == null) {
                // The first result is passed into init and spoken once the engine reports success;
                // results that arrive before then use that same engine and are not spoken.
                initTts(result);
            }
        }
    }

    /**
     * ttsReady becomes true even when init fails. The engine is then shut down and textToSpeech is
     * null, so speakText returns and automatic speech stays off for the rest of the service's life.
     */
    private void onTtsInit(String result, int status) {
        ttsReady = true;
        if (status == TextToSpeech.SUCCESS) {
            Logger.log("===========初始化成功");
            speakText(result);
        } else {
            Logger.log("===========初始化失败:" + status);
            // A failure reported from inside the constructor comes before textToSpeech is set.
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            textToSpeech = null;
        }
    }

    /**
     * Clears the app-wide from-service flag before starting, so the request is consumed once.
     */
    private void startFromService() {
        AppContainer.getInstance().getAppConfig().setFromService(false);
        startCapture();
    }


    private void setClassId(Long classId){
        this.classId = classId;
        Logger.log("保存分类ID："+classId);
    }

    /**
     * Source and target languages come from preferences at call time, and the callbacks reuse the
     * same values. ocrImage returns both recognised text and, per item, a translated string.
     */
    public void translateBitmap(Bitmap bitmap) {
        String sourceCountry = PrefsManager.getInstance(getApplicationContext()).getString("source_country_language", null);
        String destCountry = PrefsManager.getInstance(getApplicationContext()).getString("translate_country_language", null);
        TranslateManager.getInstance(getApplicationContext()).ocrImage(bitmap, sourceCountry, destCountry, 0, 0, new OcrCallback() {


            @Override
            public void onMessage(int type, String msg) {

            }

            @Override
            public void onResult(List<OcrResultVO> resultList, String mergedText, Bitmap resultBitmap, boolean multiLine, int orgX, int orgY, boolean reverseState) {
                // No text means no result. lastOcrText is reset so that the same text, when it
                // reappears, is translated again.
                if (resultList == null || resultList.size() == 0) {
                    lastOcrText = null;
                    showTranslation(null, null,null,null);
                    return;
                }
                StringBuilder builder = new StringBuilder();
                for (OcrResultVO vo : resultList) {
                    builder.append(vo.getSourceStr());
                    builder.append("\n");
                }
                //本次识别出来的结果
                String ocrResult = CropConfigStore.formatText(builder.toString()).trim();
                Logger.log("本次识别结果:" + ocrResult + "\t上次识别结果:" + lastOcrText + "\t行数：" + resultList.size());
                // Unchanged text keeps the current result on screen and only reopens the frame
                // gate, so a static screen is translated once.
                if (lastOcrText != null && lastOcrText.equals(ocrResult)) {
                    Logger.log("两个识别 结果一样  不在翻译");
                    clearBitmap();
                    return;
                }
                //记住上次识别结果，防止重复翻译
                lastOcrText = ocrResult;
                // New text cancels any pending close of the result view from an earlier empty
                // frame.
                handler.removeCallbacks(closeResultRunnable);
                // orgX and orgY are passed on as translateMultiLine's ocrWidth and ocrHeight
                // arguments.
                if (multiLine) {
                    translateMultiLine(resultBitmap, sourceCountry, destCountry, resultList, orgX, orgY);
                } else {
                    // Single-line mode uses the translated strings already attached to each OCR
                    // item, one per line.
                    StringBuilder resultBuilder = new StringBuilder();
                    StringBuilder orgBuilder = new StringBuilder();
                    for (OcrResultVO vo : resultList) {
                        resultBuilder.append(vo.getDestStr()).append("\n");
                        orgBuilder.append(vo.getSourceStr()).append("\n");
                    }
                    showTranslation(orgBuilder.toString().trim(), resultBuilder.toString().trim(), sourceCountry, destCountry);
                }
            }

            // Every failure ends the session first, so the tip is shown over a stopped capture
            // with the ball in DEFAULT.
            @Override
            public void onFail(int code, String msg) {
                stopCapture();
                clearBitmap();
                // Code 69004 shows the plain error text without the code or message.
                if (code == 69004) {
                    showErrorTip(getString(R.string.translation_result_error), 0);
                    return;
                }
                // Code 58001 only swaps in the language-setting text and then falls through to the
                // generic tip below.
                if (code == 58001) {
                    msg = getString(R.string.language_setting_error);
                }
                // Code -301 uses tip type 11 and the server message, or a stock text if the
                // message is empty.
                if (code == -301) {
                    if (TextUtils.isEmpty(msg)) {
                        msg = getString(R.string.translate_vip_tips_support_str);
                    }
                    showErrorTip(msg, 11);
                    return;
                }
                showErrorTip(getString(R.string.translation_result_error) + ":" + msg + "\t" + code, 0);
            }
        });
    }

    /**
     * Called on every successful capture start. It tracks the stored class id for capture results
     * into classId while auto-save is on.
     */
    public void observeAutoSave() {
        if (PrefsManager.getInstance(getApplicationContext()).getBoolean("AUTO_SAVE_RESULT_KEY", true)) {
            LocalDataStore.getInstance(getApplicationContext()).getClassId(CropConfig.CAPTURE_FLAG).observeForever(this::setClassId);
        }
    }

    /**
     * Auto-save defaults to on. Each saved row takes the classId current at save time, or 0 if
     * none has arrived yet.
     */
    public void saveResult(String org, String result, String sourceCountry, String destCountry) {
        if (PrefsManager.getInstance(getApplicationContext()).getBoolean("AUTO_SAVE_RESULT_KEY", true)) {
            TranslateResultVO resultVO = new TranslateResultVO();
            resultVO.setClassId(classId);
            resultVO.setFlag(CropConfig.CAPTURE_FLAG);
            resultVO.setFromContent(org);
            resultVO.setToContent(result);
            resultVO.setFromCountry(sourceCountry);
            resultVO.setToCountry(destCountry);
            LocalDataStore.getInstance(getApplicationContext()).insertResult(resultVO).observeForever(CaptureService::onSaveSuccess);
        }
    }





    /**
     * Resets the ball and stops the session before showing the tip, so every tip button starts
     * from an idle state.
     */
    public void showErrorTip(String tip, int tipType) {
        if (floatWindow != null) {
            floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.DEFAULT);
        }
        stopCapture();
        resultViewManager.showTipView(getApplicationContext(), tip, tipType, new TipView.TipListener() {
            @Override
            public void retry() {
                resultViewManager.removeTipView(getApplicationContext());
                startCapture();
            }

            @Override
            public void onVipClick() {
                resultViewManager.removeTipView(getApplicationContext());
                AppContainer.getInstance().getAppConfig().openVipPage(getApplicationContext());
            }

            @Override
            public void onCloseClick() {
                resultViewManager.removeTipView(getApplicationContext());
                // Closing from the tip ends the whole service, and onDestroy then releases the
                // views.
                stopSelf();
            }

            @Override
            public void onLanguageClick() {
                resultViewManager.removeTipView(getApplicationContext());
                String sourceCountry = PrefsManager.getInstance(getApplicationContext()).getString("source_country_language", null);
                String destCountry = PrefsManager.getInstance(getApplicationContext()).getString("translate_country_language", null);
                Logger.log("==sourceCountry==:" + sourceCountry + "\t" + destCountry);
                showLanguageSelector(sourceCountry, destCountry);
            }

            @Override
            public void onSettingClick() {
                resultViewManager.removeTipView(getApplicationContext());
                resultViewManager.removeMenuView(getApplicationContext());
                // The intent is limited to this package. Any launch failure, such as no activity
                // for the action, is caught and only printed.
                try {
                    Intent settingsIntent = new Intent(CropConfigStore.getSettingsAction(getApplicationContext()));
                    settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    settingsIntent.setPackage(getPackageName());
                    startActivity(settingsIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGuideClick() {
                resultViewManager.removeTipView(getApplicationContext());
                resultViewManager.removeMenuView(getApplicationContext());
                try {
                    Intent guideIntent = new Intent(CropConfigStore.getGuideAction(getApplicationContext()));
                    guideIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    guideIntent.setPackage(getPackageName());
                    startActivity(guideIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDestroy() {
                resultViewManager.removeTipView(getApplicationContext());
            }
        });
    }

    /**
     * Hides rather than removes the result view. It is used when the ball has been dragged.
     */
    public void dismissResult() {
        resultViewManager.hideResultView(getApplicationContext());
    }

    /**
     * A saved position of -1 for either axis falls back to the right edge at half screen height.
     */
    public void initFloatWindow() {

        int floatX = PrefsManager.getInstance(getApplicationContext()).getInt(AppConstants.FLOAT_X_POSITION_KEY, -1);
        int floatY = PrefsManager.getInstance(getApplicationContext()).getInt(AppConstants.FLOAT_Y_POSITION_KEY, -1);
        if (floatX == -1 || floatY == -1) {
            floatX = ScreenUtils.getScreenWidth(getApplicationContext());
            floatY = ScreenUtils.getScreenHeight(getApplicationContext()) / 2;
        }
        // The stored level is inverted into an opacity. For example, level 3 gives (10 - 3) / 10 =
        // 0.7.
        int alpha = AppUtils.getFloatAlpha(getApplicationContext());
        boolean isNight = AppUtils.isNightMode(getApplicationContext());
        int floatSize = getResources().getDimensionPixelOffset(R.dimen.float_width) ;
        floatWindow = new AsscessibilityFloatWindow.Builder(getApplicationContext())
                .setNightMode(isNight)
                .setEdgeHidden(false)
                .setWidth(floatSize)
                .setHeight(floatSize)
                .setMovable(true)
                .setAlpha((10-alpha) / 10f)
                .setPosition(floatX, floatY)
                .build();
        floatWindow.show();
        // Announces that the ball is showing; onDestroy posts false on the same event.
        LiveEventBus.get(AppConstants.FLOATVIEW_STATE_CHANGE_ACTION, Boolean.class).post(true);
        floatWindow.setFloatListener(new AsscessibilityFloatWindow.FloatListener() {
            @Override
            public void onMenuClick() {
                showMenu();
            }

            @Override
            public void onLongClick() {


            }

            @Override
            public void onDragStart() {
                resultViewManager.removeGuideTip(getApplicationContext());
            }

            @Override
            public void onClose() {
                floatWindow.dismiss();
                resultViewManager.removeGuideTip(getApplicationContext());
                stopSelf();
            }

            @Override
            public void onDragEnd(int x, int y, boolean isInvalid) {
                dismissResult();
            }

            // A tap toggles the session: it stops while translating, and otherwise starts,
            // including from the SELECT state.
            @Override
            public void onClick() {
                if (floatWindow == null) {
                    startCapture();
                    return;
                }
                if (floatWindow.getFloatState() == AsscessibilityFloatWindow.FloatState.TRANSLATE) {
                    stopCapture();
                } else {
                    startCapture();
                }
            }
        });
        // The guide tip is shown once per install, and the flag is cleared right after.
        if (PrefsManager.getInstance(getApplicationContext()).getBoolean("TIPS_FIRST", true)) {
            resultViewManager.showGuideTip(getApplicationContext(), getString(R.string.translation_new_tips));
            PrefsManager.getInstance(getApplicationContext()).putBoolean("TIPS_FIRST", false);
        }
    }


    /**
     * Two checks each show tip type 21 and log the same event: the running package name against
     * the configured one, and a hash of the cached app signature against the configured sign.
     * showErrorTip also stops any capture.
     */
    public void checkVersion() {
        if (!getPackageName().equals(AppContainer.getInstance().getAppConfig().getPackageName())) {
            Analytics.logEvent(getApplicationContext(), "not_true_version_service");
            showErrorTip(getString(R.string.daoban_tips), 21);
            return;
        }
        String cerMd5 = AppUtils.getAppSignatureCached(getApplicationContext());
        String sign = CryptoUtils.hash(cerMd5, cerMd5);
        String configSign = AppContainer.getInstance().getAppConfig().getSign();
        if (!configSign.equals(sign)) {
            Analytics.logEvent(getApplicationContext(), "not_true_version_service");
            showErrorTip(getString(R.string.daoban_tips), 21);
        }
    }


    /**
     * Opens the panel view; its tips go to a toast and its close removes the view.
     */
    public void showPanel(boolean isNight, int x, int y) {
        resultViewManager.showPanelView(getApplicationContext(), isNight, x, y, new PanelView.PanelListener() {
            @Override
            public void onTip(String text) {
                resultViewManager.showToast(getApplicationContext(), text);
            }

            @Override
            public void close() {
                resultViewManager.removePanelView(getApplicationContext());
            }
        });
    }

    /**
     * Entry point for a session. With no grant, it asks for projection and returns, and the caller
     * must start again once a grant arrives through onStartCommand. With no quota, it shows the
     * expiry tip.
     */
    public void startCapture() {
        if (projectionCode == 0 || projectionData == null) {
            Logger.log("====空的数据");
            MainNavigator.requestProjection(getApplicationContext(), CropConfig.CAPTURE_FLAG);
            return;
        }
        if (!hasQuota()) {
            showVipExpired();
            return;
        }
        // SELECT marks the ball while the region overlay is up; dismissing the overlay returns it
        // to DEFAULT.
        if (floatWindow != null) {
            floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.SELECT);
        }
        resultViewManager.showSelectView(getApplicationContext(), new SelectLocationView.SelectLocationCallback() {
            private void startRegionCapture(int x, int y, int width, int height) {
                captureRegion(x, y, width, height);
            }

            @Override
            public void onDestroy() {
                resultViewManager.removeSelectView(getApplicationContext());
                if (floatWindow != null) {
                    floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.DEFAULT);
                }
            }

            @Override
            public void onRegionSelected(int x, int y, int width, int height) {
                resultViewManager.removeSelectView(getApplicationContext());
                Analytics.logEvent(getApplicationContext(), "translate_float");
                if (floatWindow != null) {
                    floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.TRANSLATE);
                }
                Logger.log("=======selectOkListen====");
                // Resets the saved result-view position to 0,0 for each new region.
                PrefsManager.getInstance(getApplicationContext()).putInt(AppConstants.RESULT_X_POSITION_KEY, 0);
                PrefsManager.getInstance(getApplicationContext()).putInt(AppConstants.RESULT_Y_POSITION_KEY, 0);
                // The capture begins one second after the selection view is removed, on the main
                // handler. The ball is already in TRANSLATE during that wait.
                handler.postDelayed(() -> {
                    startRegionCapture(x, y, width, height);
                }, 1000L);

            }

        });

    }

    /**
     * Uses the target-language preference. An unknown language returns quietly and leaves the
     * engine usable for later results.
     */
    public void speakText(String result) {
        if (TextUtils.isEmpty(result) || textToSpeech == null) {
            return;
        }

        String destCountry = PrefsManager.getInstance(getApplicationContext()).getString("translate_country_language", null);
        Language languageVO = TranslateManager.getInstance(getApplicationContext()).getLanguage(destCountry);
        if (languageVO == null) {
            return;
        }
        int languageResult = textToSpeech.setLanguage(LocaleMapper.toLocale(languageVO));
        Logger.log("languageVO：" + languageVO.getName() + "\tresult:" + languageResult);
        // Missing or unsupported language data also disables speech for the rest of the service,
        // after one toast; the engine is shut down.
        if (languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
            textToSpeech.shutdown();
            textToSpeech = null;
            Toast.makeText(getApplicationContext(), getString(R.string.speed_error_tips_str), Toast.LENGTH_SHORT).show();
            return;
        }
        if (textToSpeech != null) {
            textToSpeech.setPitch(1.0F);
            // The rate preference defaults to normal speed 1.0.
            float speed = PrefsManager.getInstance(getApplicationContext()).getFloat("SPEED_RATE_KEY", 1.0F);
            Logger.log("播放速度:" + speed);
            textToSpeech.setSpeechRate(speed);
            // The queue mode defaults to QUEUE_FLUSH, so by default a new result cuts off the one
            // being spoken. The utterance id is the current time in milliseconds.
            textToSpeech.speak(result, PrefsManager.getInstance(getApplicationContext()).getInt("SPEED_QUEUE_KEY", TextToSpeech.QUEUE_FLUSH), null, System.currentTimeMillis() + "");
        }
    }

    public void captureRegion(int x, int y, int width, int height) {
        // Without a grant nothing is captured, so the ball leaves TRANSLATE while a new grant is
        // asked for.
        if (projectionCode == 0 || projectionData == null) {
            if (floatWindow != null) {
                floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.DEFAULT);
            }
            MainNavigator.requestProjection(getApplicationContext(), CropConfig.CAPTURE_FLAG);
            return;
        }
        // The capturer is built once from the current grant and reused across sessions until it is
        // dropped on stop (Android 14 and up), on a capture error or when the service ends.
        if (screenCapturer == null) {
            screenCapturer = new ScreenCapture(getApplicationContext(), projectionData, projectionCode);
        }
        // Clearing the gate here lets the first frame of the new session through.
        capturedBitmap = null;
        // Starts the charging period for this session. stopCapture and onTimeTick both measure
        // from this time.
        captureStartTime = System.currentTimeMillis();
        //一分钟后检查翻译时长
        handler.sendEmptyMessageDelayed(TIMEOUT_MSG, 60 * 1000);
        // Replaces any callback left from an earlier session on a reused capturer.
        screenCapturer.setCallback(new ScreenCapture.CaptureCallback() {
            @Override
            public void onError() {
                handler.removeMessages(TIMEOUT_MSG);
                // Clearing the grant and the capturer built from it makes any later startCapture or
                // captureRegion request projection again and build a new capturer from the new grant.
                projectionCode = 0;
                projectionData = null;
                screenCapturer = null;
                MainNavigator.requestProjection(getApplicationContext(), CropConfig.CAPTURE_FLAG);
            }

            @Override
            public void onResult(Bitmap bitmap, String debugInfo) {
                // A null frame ends the session with a load-error tip.
                if (bitmap == null) {
                    showErrorTip(getString(R.string.load_image_error), 0);
                    stopCapture();
                    return;
                }
                // While one frame is being processed, every later frame is dropped.
                if (capturedBitmap != null) {
                    return;
                }
                // Quota is checked again per frame, so an expiry during a session stops it on the
                // next frame.
                if (!hasQuota()) {
                    showVipExpired();
                    stopCapture();
                    return;
                }
                capturedBitmap = bitmap;
                translateBitmap(capturedBitmap);
            }
        });
        // If starting fails, the service stops itself. auto-save tracking is set up only after a
        // successful start.
        try {
            screenCapturer.startCapture(x, y, width, height);
            observeAutoSave();
        } catch (Exception e) {
            e.printStackTrace();
            capturedBitmap = null;
            stopSelf();
        }

    }


    /**
     * Ends a session and is safe to call repeatedly. A second call finds captureStartTime at 0 and
     * charges nothing.
     */
    public void stopCapture() {
        if (floatWindow != null) {
            AsscessibilityFloatWindow.FloatState state = floatWindow.getFloatState();
            if (state != AsscessibilityFloatWindow.FloatState.DEFAULT) {
                floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.DEFAULT);
            }

        }
        // Cancels only the usage tick; delayed runnables on the handler are left in place.
        handler.removeMessages(TIMEOUT_MSG);
        lastOcrText = null;
        if (screenCapturer != null) {
            screenCapturer.stopVirtual();
            //Android 14 及以上不复用投屏授权数据
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                screenCapturer = null;
                projectionData = null;
            }
        }
        capturedBitmap = null;
        resultViewManager.removeResultView(getApplicationContext());
        lastOcrText = null;
        //翻译时长计算
        if (captureStartTime > 0) {
            if (!LanguageUtils.isVip(getApplicationContext())) {
                Logger.log("===大于1分钟");
                long time = System.currentTimeMillis() - captureStartTime;
                time /= 1000;
                Logger.log("===减一：" + time);
                AppContainer.getInstance().getAppConfig().consumeTime(getApplicationContext(), true, time);
                LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");

            }
        }
        captureStartTime = 0;
    }

    /**
     * Opens the menu. The history view closes through closeHistory, and the settings view replaces
     * the menu.
     */
    public void showMenu() {

        resultViewManager.showMenuView(getApplicationContext(), CropConfig.CAPTURE_FLAG, new MenuView.MenuListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onTip(String msg) {
                resultViewManager.showToast(getApplicationContext(), msg);
            }

            @Override
            public void onPanelClick(boolean isNight, int x, int y) {
                showPanel(isNight, x, y);
            }

            @Override
            public void onHistoryClick() {
                resultViewManager.showHistoryView(getApplicationContext(), CropConfig.CAPTURE_FLAG, this::closeHistory);
            }

            @Override
            public void onSettingClick() {
                resultViewManager.removeMenuView(getApplicationContext());
                resultViewManager.showSettingView(getApplicationContext(), CropConfig.CAPTURE_FLAG);
            }

            @Override
            public void onExit() {
                stopSelf();
            }

            private void closeHistory() {
                resultViewManager.removeHistoryView(getApplicationContext());
            }

            @Override
            public void onDestroy() {
                resultViewManager.removeMenuView(getApplicationContext());
            }
        });


    }

        /**
         * Reopens the frame gate without touching the session state.
         */
        public void clearBitmap () {
            capturedBitmap = null;
        }


        /**
         * Used when OCR marks the frame as multi-line. Both branches drop their result if
         * capturedBitmap was cleared while the request was pending, for example by stopCapture.
         */
        public void translateMultiLine(Bitmap rootBitmap, String sourceCountry, String destCountry, List<OcrResultVO> resultList, int ocrWidth, int ocrHeight) {
            Logger.log("==============translator===========:" + resultList.size());
            boolean showSubtitles = PrefsManager.getInstance(getApplicationContext()).getBoolean("SUBTITLE_RESULT_SHOW_KEY", false);
            // A single line, or subtitle mode, joins all lines with spaces into one text request.
            // Otherwise the bitmap and the OCR boxes go to image translation.
            if (resultList.size() == 1 || showSubtitles) {
                StringBuilder builder = new StringBuilder();
                for (OcrResultVO vo : resultList) {
                    builder.append(vo.getSourceStr()).append(" ");
                }
                String org = builder.toString().trim();
                TranslateManager.getInstance(getApplicationContext()).translateText(org, sourceCountry, destCountry, new translate.TranslateCallback() {
                    @Override
                    public void onSuccess(translate.TranslateResult result, boolean fromCache) {
                        if (capturedBitmap == null) {
                            return;
                        }
                        showTranslation(org, result.getTranslatedText(), sourceCountry, destCountry);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dealTranslateError(code, msg);
                    }
                });
            } else {
                TranslateManager.getInstance(getApplicationContext()).translateImage(rootBitmap, sourceCountry, destCountry, ocrWidth, ocrHeight, resultList, new translate.TranslateCallback() {
                    @Override
                    public void onSuccess(translate.TranslateResult result, boolean fromCache) {
                        if (capturedBitmap == null) {
                            return;
                        }
                        if (result == null) {
                            return;
                        }
                        // Only MultiTranslateResult is handled; its items are joined line by line
                        // as in single-line mode.
                        if (result instanceof translate.MultiTranslateResult) {
                            translate.MultiTranslateResult multiResult = (translate.MultiTranslateResult) result;
                            StringBuilder resultBuilder = new StringBuilder();
                            StringBuilder orgBuilder = new StringBuilder();
                            for (OcrResultVO vo : multiResult.getResultList()) {
                                resultBuilder.append(vo.getDestStr()).append("\n");
                                orgBuilder.append(vo.getSourceStr()).append("\n");
                            }
                            showTranslation(orgBuilder.toString().trim(), resultBuilder.toString().trim(), sourceCountry, destCountry);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dealTranslateError(code, msg);
                    }

                });

            }

        }

        /**
         * Existing logic restarts a translating session on rotation. In any other state, rotation
         * does nothing here.
         */
        @Override
        public void onConfigurationChanged (Configuration newConfig){
            super.onConfigurationChanged(newConfig);
            Logger.log("==111=onConfigurationChanged     横竖屏切换=");
            if (floatWindow != null) {
                AsscessibilityFloatWindow.FloatState state = floatWindow.getFloatState();
                // While translating, a rotation stops the session, which charges the time used,
                // and restarts capture on the saved crop region. stopCapture sets the state to
                // DEFAULT, so TRANSLATE is set again before captureRegion. On Android 14 and up
                // stopCapture has dropped the grant, so captureRegion asks for a new one instead.
                if (state == AsscessibilityFloatWindow.FloatState.TRANSLATE) {
                    Logger.log("==2222=onConfigurationChanged     横竖屏切换=");
                    stopCapture();
                    clearBitmap();
                    // The restart uses the crop stored in CropConfigStore.
                    CropVO vo = CropConfigStore.getCropConfig(getApplicationContext());
                    int x = vo.getCropX();
                    int y = vo.getCropY();
                    int width = vo.getCropWidth();
                    int height = vo.getCropHeight();
                    if (floatWindow != null) {
                        floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.TRANSLATE);
                    }

                    captureRegion(x, y, width, height);
                }
            }

        }

        /**
         * Event observers are registered with observeForever and removed in onDestroy.
         */
        @Override
        public void onCreate () {
            super.onCreate();
            resultViewManager = new FloatViewManager();
            initFloatWindow();
            AppUtils.setFloatViewShown(getApplicationContext(), true);
            LiveEventBus.get(AppConstants.LEANCLOUD_CONNECT_ERROR_ACTION, String.class).observeForever(leancloudFailObserver);
            LiveEventBus.get(AppConstants.MEDIAPROJECTION_CONNECT_ERROR_ACTION, String.class).observeForever(mediaProjectionFailObserver);
            if (serviceMonitor == null) {
                serviceMonitor = new ServiceMonitor(getApplicationContext());
            }
            serviceMonitor.start();

        }

        @Override
        public IBinder onBind (Intent intent){
            return null;
        }

        /**
         * Releasing the views comes first, and it also runs stopCapture, so any active session is
         * charged before the handler is cleared.
         */
        @Override
        public void onDestroy () {
            super.onDestroy();
            releaseResources();
            if (serviceMonitor != null) {
                serviceMonitor.stop();
            }
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            stopForeground(true);
            // Drops the usage tick and any pending delayed capture, result close or auto-start.
            handler.removeCallbacksAndMessages(null);
            LiveEventBus.get(AppConstants.LEANCLOUD_CONNECT_ERROR_ACTION, String.class).removeObserver(leancloudFailObserver);
            LiveEventBus.get(AppConstants.MEDIAPROJECTION_CONNECT_ERROR_ACTION, String.class).removeObserver(mediaProjectionFailObserver);
            LiveEventBus.get(AppConstants.FLOATVIEW_STATE_CHANGE_ACTION, Boolean.class).post(false);
        }

        /**
         * Promotes the service to the foreground on every start, then refreshes the projection
         * grant and the auto-start flag from the intent. A null intent keeps the current values.
         */
        @Override
        public int onStartCommand (Intent intent,int flags, int startId){
            // 创建前台服务的通知
            if (notificationHelper == null) {
                notificationHelper = new NotificationHelper(getApplicationContext());
            }
            final int NOTIFICATION_ID = 2;
            startForeground(NOTIFICATION_ID, notificationHelper.buildForegroundNotification("com.mg.transalation.FOREGROUND"));
            if (intent != null) {
                projectionData = intent.getParcelableExtra("PARAMETER_MEDIAPROJECTION_DATA_STR");
                projectionCode = intent.getIntExtra("PARAMETER_MEDIAPROJECTION_CODE_STR", 0);
                fromService = intent.getBooleanExtra("PARAMETER_FROM_SERVICE_KEY", false);

            }
            // The environment check result is stored for other code to read, and a failure is
            // reported with code 8000.
            boolean environmentOk = LanguageUtils.checkEnvironment(getApplicationContext());
            PrefsManager.getInstance(getApplicationContext()).putBoolean(PrefKeys.ENVIRONMENT_CHECK_KEY, environmentOk);
            if (!environmentOk) {
                com.mg.translation.error.ErrorReporter.getInstance().reportErrorWithMessage(getApplicationContext(),8000,LanguageUtils.getEnvironmentInfo(getApplicationContext()));
            }
            checkVersion();
            // The half-second delay lets the start finish before the session begins.
            if (fromService) {
                handler.postDelayed(this::startFromService, 500);
            }
            // START_STICKY asks the system to recreate the service after it is killed.
            return START_STICKY;

        }

        /**
         * New users get their own expiry text; both use tip type 7.
         */
        public void showVipExpired () {
            String tips = getString(R.string.translation_vip_expire_tips);
            if (AppContainer.getInstance().getAppConfig().isNewUser()) {
                tips = getString(R.string.translation_new_expire_tips);
            }
            showErrorTip(tips, 7);
        }


        /**
         * Runs about once a minute during a session. VIP users are never charged and are only
         * rescheduled. A tick outside TRANSLATE ends the session.
         */
        public void onTimeTick () {
            Logger.log("===dealTime====:");
            if (LanguageUtils.isVip(getApplicationContext())) {
                handler.removeMessages(TIMEOUT_MSG);
                handler.sendEmptyMessageDelayed(TIMEOUT_MSG, 1 * 60 * 1000);
                return;
            }
            if (floatWindow != null && floatWindow.getFloatState() != AsscessibilityFloatWindow.FloatState.TRANSLATE) {
                stopCapture();
                return;
            }
            long time = System.currentTimeMillis();
            long captureTime = time - captureStartTime;
            // Worked example: a session starts at 0 ms and the tick runs at 60,005 ms, so 60
            // seconds are charged, the start moves to 60,005 ms, and a stop at 90,005 ms later
            // charges 30 more.
            if (captureTime > 1 * 60 * 1000) {
                Logger.log("===大于1分钟");
                long seconds = captureTime / 1000L;
                captureStartTime = time;
                AppContainer.getInstance().getAppConfig().consumeTime(getApplicationContext(), true, seconds);
                LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
                if (!hasQuota()) {
                    showVipExpired();
                    stopCapture();
                    return;
                }
            }
            // removeMessages comes before the resend, so there is only one pending tick.
            handler.removeMessages(TIMEOUT_MSG);
            handler.sendEmptyMessageDelayed(TIMEOUT_MSG, 1 * 60 * 1000);
        }

        /**
         * Same code mapping as ocrImage's onFail, plus OFFLINE_MODEL_MISSING, which shows tip type
         * 2.
         */
        public void dealTranslateError ( int code, String msg){
            Logger.log("dealTranslateError:" + code + "\t" + msg);
            stopCapture();
            clearBitmap();
            if (code == 69004) {
                showErrorTip(getString(R.string.translation_result_error), 0);
                return;

            }
            if (code == -301) {
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(R.string.translate_vip_tips_support_str);
                }
                showErrorTip(msg, 11);
                return;
            }
            if (code == TranslateManager.OFFLINE_MODEL_MISSING) {
                showErrorTip(getString(R.string.google_offline_language_model_no_exists_str), 2);
                return;
            }
            if (code == 58001) {
                msg = getString(R.string.language_setting_error);
            }
            showErrorTip(getString(R.string.translation_result_error) + ":" + msg + "\t" + code, 0);
        }

        /**
         * A tip from the language view closes it before the toast is shown.
         */
        public void showLanguageSelector (String sourceCountry, String destCountry){
            resultViewManager.showLanguageView(getApplicationContext(), sourceCountry, destCountry, new LanguageView.LanguageListener() {
                @Override
                public void onTip(String text) {
                    resultViewManager.removeLanguageView(getApplicationContext());
                    resultViewManager.showToast(getApplicationContext(), text);
                }

                @Override
                public void onDestroy() {
                    resultViewManager.removeLanguageView(getApplicationContext());
                }
            });
        }

        /**
         * Tears down every floating view and any active session. It is called from onDestroy.
         */
        public void releaseResources () {
            resultViewManager.removeMenuView(getApplicationContext());
            resultViewManager.removeGuideTip(getApplicationContext());
            resultViewManager.removeSelectView(getApplicationContext());
            resultViewManager.removeSettingView(getApplicationContext());
            stopCapture();
            resultViewManager.removeResultView(getApplicationContext());
            floatWindow.dismiss();
        }

        /**
         * The first result is captured in the lambda and spoken after a successful init.
         */
        public void initTts (String result){
            textToSpeech = new TextToSpeech(getApplicationContext(), status -> onTtsInit(result, status));
        }

        /**
         * VIP users always pass. Everyone else needs remaining time above zero.
         */
        public boolean hasQuota () {
            boolean hasUnlimit = LanguageUtils.isVip(getApplicationContext());
            if (hasUnlimit) {
                return hasUnlimit;
            }
            long leftTime = AppContainer.getInstance().getAppConfig().getRemainingTime(getApplicationContext(), true);
            return leftTime > 0;
        }
    }
