/*
 * Runs a foreground service that keeps a movable floating button on screen and, when tapped,
 * starts a live speech translation session through TranslateManager, optionally capturing device
 * audio through a MediaProjection granted elsewhere. Session results come back through
 * SpeedListener callbacks and go either straight to FloatViewManager or first through
 * translateResult for a text translation. The float window's state is the shared switch: each
 * callback checks that it is still TRANSLATE, and moving it back to DEFAULT in stopTranslate or
 * showTips makes later callbacks end the session. Usage time is billed from startTime, once a
 * minute by the main-thread timer and once more when the session stops.
 */
package com.mg.translation.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppContainer;
import com.mg.base.AppUtils;
import com.mg.base.Analytics;
import com.mg.base.CryptoUtils;
import com.mg.base.Logger;
import com.mg.base.PrefKeys;
import com.mg.base.PrefsManager;
import com.mg.base.ScreenUtils;
import com.mg.base.ServiceMonitor;
import com.mg.base.data.LocalDataStore;
import com.mg.translation.R;
import com.mg.translation.TranslateManager;
import com.mg.translation.error.ErrorReporter;
import com.mg.translation.floatview.AsscessibilityFloatWindow;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.LanguageView;
import com.mg.translation.floatview.MenuView;
import com.mg.translation.floatview.PanelView;
import com.mg.translation.floatview.SettingsPanel;
import com.mg.translation.floatview.TipView;
import com.mg.translation.main.MainNavigator;
import com.mg.translation.speed.base.SpeedListener;
import com.mg.translation.speed.vo.SpeedResultVO;
import com.mg.translation.utils.ActionUtils;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfig;
import com.mg.translation.utils.CropConfigStore;
import com.mg.translation.utils.LanguageUtils;
import com.mg.translation.utils.NotificationHelper;
import translate.TranslateCallback;
import translate.TranslateResult;

/**
 * 实时语音翻译悬浮窗服务
 */
public class SpeedVoiceService extends Service {
    private static final String TAG = "CaptureService";
    /**
     * The timer handler reacts only to messages with this what value and ignores all others.
     */
    private static final int TIMER_MESSAGE_WHAT = 1000;
    private AsscessibilityFloatWindow floatWindow;
    private MediaProjection mediaProjection;
    private MediaProjectionManager projectionManager;
    private int projectionResultCode;
    private Intent projectionData;
    /**
     * Value supplied by LocalDataStore for the selected mode, passed with every result display and
     * layout update; it stays 0 until the first observed value arrives.
     */
    private long classId;
    /**
     * Read from the start intent; when true, onStartCommand begins a session without a tap.
     */
    private boolean startedFromService;
    /**
     * Bound to the main looper, so onTimerTick and the delayed onFloatClicked post run on the same
     * thread as the view callbacks.
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == TIMER_MESSAGE_WHAT) {
                onTimerTick();
            }
        }
    };
    private FloatViewManager viewController;
    private ServiceMonitor serviceMonitor;
    private NotificationHelper notificationHelper;
    /**
     * Any value posted on the speed type change channel ends the running session; the event text
     * is not read.
     */
    public Observer<String> stopEventObserver = event -> onStopEvent(event);

    private void onStopEvent(String event) {
        stopTranslate();
    }

    public Observer<String> errorEventObserver = new Observer<String>() {
        @Override
        public void onChanged(String value) {
            // Connection errors matter only while a session runs; otherwise the post is dropped so
            // no tip appears over an idle button.
            if (floatWindow == null || floatWindow.getFloatState() != AsscessibilityFloatWindow.FloatState.TRANSLATE) {
                return;
            }
            stopTranslate();
            showTips(getString(R.string.leancode_connect_failed_tips), 0);
        }
    };

    private void setClassId(Long classId) {
        this.classId = classId;
    }

    /**
     * Shown whenever remaining time reaches zero, both before a session starts and while one runs.
     */
    public void showExpireTips() {
        showTips(getString(R.string.expire_no_time_tips), 8);
    }

    /**
     * Re-arms itself every 60 s while a session runs, and ends the session instead if the button
     * has left TRANSLATE. Once 60 s or more have passed since startTime, the whole seconds are
     * charged and startTime restarts at the tick time: a tick 61,400 ms after startTime charges 61
     * s.
     */
    public void onTimerTick() {
        Logger.log("定时监测-----------------");
        if (floatWindow != null && floatWindow.getFloatState() != AsscessibilityFloatWindow.FloatState.TRANSLATE) {
            stopTranslate();
            return;
        }
        if (System.currentTimeMillis() - startTime >= 60000L) {
            Logger.log("===大于1分钟");
            long offsetTime = (System.currentTimeMillis() - startTime) / 1000;
            startTime = System.currentTimeMillis();
            AppContainer.getInstance().getAppConfig().consumeTime(getApplicationContext(), false, offsetTime);
            LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
            // Checked after charging, so the minute just billed can be the one that uses up the
            // balance.
            boolean freeCount = hasFreeCount();
            if (!freeCount) {
                showExpireTips();
                stopTranslate();
                return;
            }
        }
        // Removing pending ticks first keeps at most one queued, even when onInitSuccess has
        // already scheduled one.
        timerHandler.removeMessages(TIMER_MESSAGE_WHAT);
        timerHandler.sendEmptyMessageDelayed(TIMER_MESSAGE_WHAT, 60000L);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Both callbacks close the language view; onTip also shows its text as a toast.
     */
    public void showLanguageSelector(String sourceCountry, String destCountry) {
        viewController.showLanguageView(getApplicationContext(), sourceCountry, destCountry, new LanguageView.LanguageListener() {
            @Override
            public void onTip(String text) {
                viewController.removeLanguageView(getApplicationContext());
                viewController.showToast(getApplicationContext(), text);
            }

            @Override
            public void onDestroy() {
                viewController.removeLanguageView(getApplicationContext());
            }
        });
    }

    /**
     * Closes every overlay owned by viewController, releases its speech output and dismisses the
     * floating button; onDestroy calls it before stopping the session.
     */
    public void releaseResources() {
        viewController.hideAllViews(getApplicationContext());
        viewController.hideSpeedResult(getApplicationContext());
        viewController.removeGuideTip(getApplicationContext());
        viewController.removeResultView(getApplicationContext());
        viewController.clearResult(getApplicationContext());
        viewController.releaseTts(getApplicationContext());
        floatWindow.dismiss();
    }

    /**
     * Remaining time as reported by the app config; zero or negative means no more translating.
     */
    public boolean hasFreeCount() {
        long freeCount = AppContainer.getInstance().getAppConfig().getRemainingTime(getApplicationContext(), false);
        return freeCount > 0;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Layout is refreshed only while a session shows results; an idle button is left as it is.
        if (floatWindow != null && floatWindow.getFloatState() == AsscessibilityFloatWindow.FloatState.TRANSLATE) {
            if (viewController != null) {
                viewController.updateLayout(getApplicationContext(), classId);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        viewController = new FloatViewManager();
        // The button is built in onCreate rather than onStartCommand, so repeated start commands
        // do not add more buttons.
        initFloatWindow();
        // observeForever has no lifecycle owner, so both observers stay registered until onDestroy
        // removes them.
        LiveEventBus.get(AppConstants.SPEED_TYPE_CHANGE_ACTION, String.class).observeForever(stopEventObserver);
        LiveEventBus.get(AppConstants.LEANCLOUD_CONNECT_ERROR_ACTION, String.class).observeForever(errorEventObserver);
        // Created once and kept running for the service's whole lifetime; onDestroy stops it.
        if (serviceMonitor == null) {
            serviceMonitor = new ServiceMonitor(getApplicationContext());
        }
        serviceMonitor.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
        if (serviceMonitor != null){
            serviceMonitor.stop();
        }
        LiveEventBus.get(AppConstants.SPEED_TYPE_CHANGE_ACTION, String.class).removeObserver(stopEventObserver);
        LiveEventBus.get(AppConstants.LEANCLOUD_CONNECT_ERROR_ACTION, String.class).removeObserver(errorEventObserver);
        // stopTranslate runs after the views are released and still bills any open session time,
        // since only it resets startTime.
        stopTranslate();
        timerHandler.removeCallbacksAndMessages(null);
        // Tells listeners the floating button is gone, pairing with the true posted in
        // initFloatWindow.
        LiveEventBus.get(AppConstants.FLOATVIEW_STATE_CHANGE_ACTION, Boolean.class).post(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (notificationHelper == null) {
            notificationHelper = new NotificationHelper(getApplicationContext());
        }
        // Called on every start command before any other work, so the service enters the
        // foreground as soon as it starts.
        startForeground(2, notificationHelper.buildForegroundNotification("com.mg.transalation.FOREGROUND"));
        // A sticky restart delivers a null intent; the fields then keep their earlier values, or 0
        // and null on a new instance.
        if (intent != null) {
            projectionData = intent.getParcelableExtra("PARAMETER_MEDIAPROJECTION_DATA_STR");
            projectionResultCode = intent.getIntExtra("PARAMETER_MEDIAPROJECTION_CODE_STR", 0);
            startedFromService = intent.getBooleanExtra("PARAMETER_FROM_SERVICE_KEY", false);
        }
        // Being offline is reported and stored, but startup continues.
        boolean connected = LanguageUtils.isNetworkAvailable(getApplicationContext());
        if (!connected) {
            ErrorReporter.getInstance().reportErrorWithMessage(getApplicationContext(), 8000, LanguageUtils.getNetworkErrorMessage(getApplicationContext()));
        }
        // The package and signature check runs on every start; a mismatch shows a tip but does not
        // stop the service.
        verifyVersion();
        PrefsManager.getInstance(getApplicationContext()).putBoolean(PrefKeys.NETWORK_AVAILABLE, connected);
        // When started from another service, a session begins after 300 ms and goes through the
        // same checks as a tap.
        if (startedFromService){
            timerHandler.postDelayed(this::onFloatClicked, 300);
        }
        // START_STICKY asks the system to recreate the service after it is killed, which is why a
        // null intent is handled above.
        return START_STICKY;
    }

    /**
     * Registered on each successful session start; every value it sees replaces classId.
     */
    public void observeAutoSave() {
        boolean saveFlag = PrefsManager.getInstance(getApplicationContext()).getBoolean("AUTO_SAVE_RESULT_KEY", true);
        if (saveFlag) {
            // The stored value for the selected mode becomes classId, which is passed to every
            // result display and layout update.
            LocalDataStore.getInstance(getApplicationContext()).getClassId(CropConfig.selectedMode).observeForever(this::setClassId);
        }
    }


    public void showTips(String message, int tipType) {
        if (floatWindow != null) {
            // Setting DEFAULT here also ends a running session: the next SpeedListener.onContent
            // sees the changed state and calls stopTranslate.
            floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.DEFAULT);
        }
        viewController.showTipView(getApplicationContext(), message, tipType, new TipView.TipListener() {
            @Override
            public void onVipClick() {
                viewController.removeTipView(getApplicationContext());
                AppContainer.getInstance().getAppConfig().openVipPage(getApplicationContext());
            }

            @Override
            public void onLanguageClick() {
                viewController.removeTipView(getApplicationContext());
                // Uses the general language keys, not the speed_ keys that startCapture reads.
                String sourceCountry = PrefsManager.getInstance(getApplicationContext()).getString("source_country_language", null);
                String destCountry = PrefsManager.getInstance(getApplicationContext()).getString("translate_country_language", null);
                showLanguageSelector(sourceCountry, destCountry);
            }

            @Override
            public void onCloseClick() {
                viewController.removeTipView(getApplicationContext());
                // stopSelf leads to onDestroy, which releases all views and bills any open time.
                stopSelf();
            }

            @Override
            public void onSettingClick() {
                viewController.removeTipView(getApplicationContext());
                viewController.hideAllViews(getApplicationContext());
                // Starting the page throws if no activity handles the action; the error is only
                // printed, and the tip is already gone.
                try {
                    Intent intent = new Intent(CropConfigStore.getSettingsAction(getApplicationContext()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(getPackageName());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGuideClick() {
                viewController.removeTipView(getApplicationContext());
                viewController.hideAllViews(getApplicationContext());
                try {
                    Intent intent = new Intent(ActionUtils.getLaunchAction(getApplicationContext()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(getPackageName());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDestroy() {
                viewController.removeTipView(getApplicationContext());
            }

            @Override
            public void retry() {
                viewController.removeTipView(getApplicationContext());
                Analytics.logEvent(getApplicationContext(), "translate_error_float");
                if (floatWindow != null) {
                    floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.TRANSLATE);
                }
                int speedType = PrefsManager.getInstance(getApplicationContext()).getInt("SPEED_SOURCE_VALUE", 2);
                startCapture(speedType == 2);
            }
        });
    }

    public void onFloatPositionChanged() {
        // The float window saves its place itself when a drag ends.
    }

    public void initFloatWindow() {
        // -1 marks a coordinate that was never saved.
        int xPosition = PrefsManager.getInstance(getApplicationContext()).getInt(AppConstants.FLOAT_X_POSITION_KEY, -1);
        int yPosition = PrefsManager.getInstance(getApplicationContext()).getInt(AppConstants.FLOAT_Y_POSITION_KEY, -1);
        // If either coordinate is missing, both are replaced: on a 1080×2400 screen the button
        // starts at x 1080, y 1200, the right edge at mid height.
        if (xPosition == -1 || yPosition == -1) {
            xPosition = ScreenUtils.getScreenWidth(getApplicationContext());
            yPosition = ScreenUtils.getScreenHeight(getApplicationContext()) / 2;
        }
        int floatWidth = getResources().getDimensionPixelOffset(R.dimen.float_width);
        // Width and height both use float_width, so the button is square, and it never takes
        // focus, so key input still reaches the app underneath.
        floatWindow = new AsscessibilityFloatWindow.Builder(getApplicationContext())
                .setMovable(true)
                .setFocusable(false)
                .setOutsideTouchable(true)
                .setWidth(floatWidth)
                .setHeight(floatWidth)
                .setPosition(xPosition, yPosition)
                .build();
        floatWindow.show();
        LiveEventBus.get(AppConstants.FLOATVIEW_STATE_CHANGE_ACTION,Boolean.class).post(true);
        floatWindow.setFloatListener(new AsscessibilityFloatWindow.FloatListener() {
            @Override
            public void onClick() {
                // A tap while translating only stops the session; otherwise any leftover result
                // panel is cleared before a new start.
                if (floatWindow != null && floatWindow.getFloatState() == AsscessibilityFloatWindow.FloatState.TRANSLATE) {
                    stopTranslate();
                    return;
                }
                if (floatWindow != null && floatWindow.getFloatState() != AsscessibilityFloatWindow.FloatState.TRANSLATE && viewController.getResultPanel() != null) {
                    viewController.clearResult(getApplicationContext());
                }
                onFloatClicked();
            }

            @Override
            public void onMenuClick() {

            }

            @Override
            public void onDragStart() {
                viewController.hideSpeedResult(getApplicationContext());
            }

            @Override
            public void onDragEnd(int x, int y, boolean isInvalid) {
                onFloatPositionChanged();
            }

            @Override
            public void onLongClick() {
                showFloatMenu();
            }

            @Override
            public void onClose() {
                floatWindow.dismiss();
                viewController.hideSpeedResult(getApplicationContext());
                viewController.clearResult(getApplicationContext());
                stopSelf();
            }
        });
        // SPEED_TIPS_FIRST defaults to true and is set false right after, so the guide tip appears
        // only on the first creation.
        if (PrefsManager.getInstance(getApplicationContext()).getBoolean("SPEED_TIPS_FIRST", true)) {
            viewController.showGuideTip(getApplicationContext(), getString(R.string.translation_new_tips));
            PrefsManager.getInstance(getApplicationContext()).putBoolean("SPEED_TIPS_FIRST", false);
        }
    }

    /**
     * Two checks in order: the running package name must equal the configured one, then a hash of
     * the cached signature, keyed with itself, must equal the configured sign. Either mismatch
     * logs an event and shows tip type 21; the first returns early so only one tip appears.
     */
    public void verifyVersion(){
        String packageName = getPackageName();
        String packname = AppContainer.getInstance().getAppConfig().getPackageName();
        if (!packageName.equals(packname)){
            Analytics.logEvent(getApplicationContext(),"not_true_version_service");
            showTips(getString(R.string.daoban_tips),21);
            return;
        }
        String signature = AppUtils.getAppSignatureCached(getApplicationContext());
        String startSign = CryptoUtils.hash(signature,signature);

        if (!AppContainer.getInstance().getAppConfig().getSign().equals(startSign)){
            Analytics.logEvent(getApplicationContext(),"not_true_version_service");
            showTips(getString(R.string.daoban_tips),21);
        }
    }

    public void showPanel(boolean isNight, int xOffset, int yOffset) {
        viewController.showPanelView(getApplicationContext(), isNight, xOffset, yOffset, new PanelView.PanelListener() {
            @Override
            public void onTip(String text) {
                viewController.showToast(getApplicationContext(), text);
            }

            @Override
            public void close() {
                viewController.removePanelView(getApplicationContext());
            }
        });
    }

    public void onFloatClicked() {
        // Calls too close to the previous one are treated as double taps and ignored.
        if (!AppUtils.isIntervalElapsed()) {
            Logger.log("===========双击");
            return;
        }
        int speedType = PrefsManager.getInstance(getApplicationContext()).getInt("SPEED_SOURCE_VALUE", 2);
        // Source value 2 needs a projection grant; without a result code and data the user is sent
        // to request one and no session starts.
        if (speedType == 2 && (projectionResultCode == 0 || projectionData == null)) {
            Logger.log("===mResultCode=mDataIntent==  空的");
            // The recorded click time is cleared because this tap started nothing.
            AppUtils.lastClickTime = 0;
            MainNavigator.requestProjection(getApplicationContext(), CropConfig.selectedMode);
            return;
        }
        boolean hasFreeCount = hasFreeCount();
        if (!hasFreeCount) {
            showExpireTips();
            return;
        }
        // The state moves to TRANSLATE before the session starts, so its callbacks find it active.
        if (floatWindow != null) {
            floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.TRANSLATE);
        }
        startCapture(speedType == 2);
    }

    /**
     * isCustom true builds a MediaProjection from the stored grant to capture device audio; false
     * passes the mediaProjection field as it is.
     */
    public void startCapture(boolean isCustom) {
        Analytics.logEvent(this, "speed_float_click");
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        if (isCustom) {
            try {
                // A missing result code or missing data sends the user to request a grant instead
                // of starting.
                if (projectionResultCode == 0) {
                    MainNavigator.requestProjection(getApplicationContext(), CropConfig.selectedMode);
                    return;
                }
                if (projectionData == null) {
                    MainNavigator.requestProjection(getApplicationContext(), CropConfig.selectedMode);
                    return;
                }
                mediaProjection = projectionManager.getMediaProjection(projectionResultCode, projectionData);
            } catch (Exception e) {
                e.printStackTrace();
                // If creation throws while a projection from an earlier session is still held, the
                // session goes on with that one.
                if (mediaProjection == null) {
                    MainNavigator.requestProjection(getApplicationContext(), CropConfig.selectedMode);
                    return;
                }
            }
        }
        // The speed_ language keys are read once per session and reused by translateResult for
        // every phrase.
        String sourceLanguage = PrefsManager.getInstance(getApplicationContext()).getString("speed_source_country_language", null);
        String translateLanguage = PrefsManager.getInstance(getApplicationContext()).getString("speed_translate_country_language", null);
        Logger.log("=====statCapture=======code:" + android.os.Process.myPid());
        TranslateManager.getInstance(getApplicationContext()).startSpeedTranslate(sourceLanguage, translateLanguage, mediaProjection, new SpeedListener() {
            @Override
            public void onContent(SpeedResultVO speedResult) {
                // Each result first confirms the session is still wanted and still paid for; if
                // either check fails, the session ends.
                if (floatWindow != null && floatWindow.getFloatState() != AsscessibilityFloatWindow.FloatState.TRANSLATE) {
                    stopTranslate();
                    return;
                }
                boolean hasFreeCount = hasFreeCount();
                if (!hasFreeCount) {
                    showExpireTips();
                    stopTranslate();
                    return;
                }
                // Only finished phrases that need translating go through translateResult; partial
                // or ready results are shown as they arrive.
                if (speedResult.isNeedTranslate() && speedResult.isEnd()) {
                    translateResult(speedResult, sourceLanguage, translateLanguage);
                } else {
                    viewController.showSpeedResult(getApplicationContext(), speedResult, classId);
                }
            }

            @Override
            public void onDisconnect() {
                if (floatWindow != null) {
                    floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.DEFAULT);
                }
            }

            @Override
            public void onFail(int error, String message) {
                if (floatWindow != null) {
                    floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.DEFAULT);
                }
                viewController.clearResult(getApplicationContext());
                Logger.log("=====onFail=======code:" + error + "\tmessage:" + message);
                showTips(message, 0);
            }

            @Override
            public void onInitSuccess() {
                // Billing starts only once the session is ready; a failure before this leaves
                // startTime at 0, so stopTranslate charges nothing.
                startTime = System.currentTimeMillis();
                Logger.log("======onInitSuccess========:" + startTime);
                // The first tick is due one minute after the session starts.
                timerHandler.removeMessages(TIMER_MESSAGE_WHAT);
                timerHandler.sendEmptyMessageDelayed(TIMER_MESSAGE_WHAT, 60000L);
                observeAutoSave();
            }
        });
    }

    /**
     * Epoch milliseconds when the current billed period began; 0 means no period is open.
     */
    private long startTime;

    /**
     * Can be called more than once: a second call finds startTime at 0 and charges nothing.
     * Elapsed whole seconds are billed, so 95,800 ms since startTime bills 95 s.
     */
    public void stopTranslate() {
        if (floatWindow != null && floatWindow.getFloatState() == AsscessibilityFloatWindow.FloatState.TRANSLATE) {
            floatWindow.setFloatState(AsscessibilityFloatWindow.FloatState.DEFAULT);
        }
        // Closes the active session held by TranslateManager, if there is one.
        if (TranslateManager.getInstance(getApplicationContext()).getActiveSession() != null) {
            TranslateManager.getInstance(getApplicationContext()).getActiveSession().close();
        }
        timerHandler.removeMessages(TIMER_MESSAGE_WHAT);
        viewController.clearResult(getApplicationContext());
        if (startTime > 0) {
            long offsetTime = (System.currentTimeMillis() - startTime) / 1000;
            AppContainer.getInstance().getAppConfig().consumeTime(getApplicationContext(), false, offsetTime);
            LiveEventBus.get("NO_AD_COUNT_CHANGE", String.class).post("");
        }
        startTime = 0L;
    }

    /**
     * A long press opens the menu for the selected mode; settings open as a nested panel, and exit
     * stops the service.
     */
    public void showFloatMenu() {
        viewController.showMenuView(getApplicationContext(), CropConfig.selectedMode, new MenuView.MenuListener() {
            @Override
            public void onSettingClick() {
                viewController.showSettingView(getApplicationContext(), CropConfig.selectedMode, new SettingsPanel.Listener() {
                    @Override
                    public void onDestroy() {
                        viewController.removeSettingView(getApplicationContext());
                    }
                });
            }

            @Override
            public void onShow() {
                // The toast is removed only after the menu's animation finishes.
                viewController.runAfterAnimation(getApplicationContext(), () -> {
                    removeToast();
                });
            }

            @Override
            public void onTip(String tips) {
                viewController.showToast(getApplicationContext(), tips);
            }

            @Override
            public void onHistoryClick() {
                viewController.hideAllViews(getApplicationContext());
                viewController.openSettings(getApplicationContext(), CropConfig.selectedMode);
            }

            @Override
            public void onPanelClick(boolean isNight, int xOffset, int yOffset) {
                showPanel(isNight, xOffset, yOffset);
            }

            @Override
            public void onExit() {
                stopSelf();
            }

            @Override
            public void onDestroy() {
                viewController.hideAllViews(getApplicationContext());
            }

            private void removeToast() {
                viewController.removeToast(getApplicationContext());
            }
        });
    }

    /**
     * Translates the recognised source text and shows the phrase with its translation; results
     * that arrive after the session has ended are dropped.
     */
    public void translateResult(SpeedResultVO speedResult, String sourceLanguage, String translateLanguage) {
        TranslateManager.getInstance(getApplicationContext()).translateText(speedResult.getSource(), sourceLanguage, translateLanguage, new TranslateCallback() {
            @Override
            public void onSuccess(TranslateResult result, boolean fromCache) {
                if (floatWindow != null && floatWindow.getFloatState() != AsscessibilityFloatWindow.FloatState.TRANSLATE) {
                    return;
                }
                speedResult.setTranslate(result.getTranslatedText());
                viewController.showSpeedResult(getApplicationContext(), speedResult, classId);
            }

            @Override
            public void onFail(int error, String message) {
                Logger.log("-----翻译失败:" + message + "\tcode:" + error);
                if (floatWindow != null && floatWindow.getFloatState() != AsscessibilityFloatWindow.FloatState.TRANSLATE) {
                    return;
                }
                // On failure the phrase is still shown without a translation, so the recognised
                // text stays on screen.
                viewController.showSpeedResult(getApplicationContext(), speedResult, classId);
            }
        });
    }
}
