/*
 * Keeps one field per overlay window and adds or removes each one through the system
 * WindowManager. Every show first removes the window it replaces, and every remove returns null so
 * that the field is cleared. The result window is built once and after that is only restyled,
 * hidden and shown again. The voice translation panel is hidden by making it untouchable, and it
 * is rebuilt with its rows when its history group or the screen size changes. Delayed work runs on
 * one main-looper Handler, and history rows arrive through one-shot LiveData observers.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.mg.base.AppUtils;
import com.mg.base.Logger;
import com.mg.base.PrefsManager;
import com.mg.base.ScreenUtils;
import com.mg.base.data.LocalDataStore;
import com.mg.base.vo.TranslateClassifyVO;
import com.mg.base.vo.TranslateResultVO;
import com.mg.translation.R;
import com.mg.translation.TranslateManager;
import com.mg.translation.databinding.CropResultViewBinding;
import com.mg.translation.databinding.ToastViewBinding;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.speed.vo.SpeedResultVO;
import com.mg.translation.utils.AppConstants;
import com.mg.translation.utils.CropConfig;
import com.mg.translation.utils.CropConfigStore;
import com.mg.translation.utils.SpeechPlayer;

import java.util.ArrayList;
import java.util.List;

import language.Language;

/**
 * Shows and removes the overlay windows of both translation services, over other apps: the
 * region selector, the screen translation result, the voice translation panel, tips, toasts, the
 * menu and what it opens. Every remove is safe when the view is not shown.
 */
public class FloatViewManager {
    /**
     * How long showToast's delayed task waits before it removes the toast, in milliseconds.
     */
    private static final int TOAST_MS = 2000;
    /** How long the menu takes to appear. */
    private static final int ANIMATION_MS = 200;

    /**
     * Shared by toast timeouts, runAfterAnimation and the onShown callback, so all of them run on
     * the main thread in the order they were posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null while the result window exists; null means the next showResultView must inflate the
     * window, place it and add it again.
     */
    private CropResultViewBinding resultBinding;
    private View tipView;
    private View guideTip;
    private View selectView;
    private View menuView;
    private View panelView;
    private View historyView;
    private View settingView;
    private View languageView;
    private View toastView;
    /**
     * The voice panel's view; null when there is none, non-null while it is added, whether visible
     * or hidden.
     */
    private SpeedResultView speedResultView;
    /**
     * Kept so that hiding and showing can flip FLAG_NOT_TOUCHABLE on the same object and pass it
     * to updateViewLayout.
     */
    private WindowManager.LayoutParams speedParams;
    /**
     * The history group the panel was built for; showSpeedResult compares it with each call's
     * classId to decide on a rebuild.
     */
    private long speedClassId;

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * The base for every overlay: the window type from AsscessibilityFloatWindow.overlayType(),
     * translucent pixels and top-left gravity, so x and y count in pixels from the screen's
     * top-left corner.
     */
    private static WindowManager.LayoutParams params(int width, int height, int flags) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                AsscessibilityFloatWindow.overlayType(), flags, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    /**
     * Wraps its content and sits in the screen's centre; it is not focusable and not touch-modal,
     * so touches outside it reach the app below.
     */
    private static WindowManager.LayoutParams centered() {
        WindowManager.LayoutParams params = params(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        params.gravity = Gravity.CENTER;
        return params;
    }

    private static void add(Context context, View view, WindowManager.LayoutParams params) {
        windowManager(context).addView(view, params);
    }

    /**
     * Removes the view from the screen; returns null for the field that held it.
     */
    private static <T extends View> T remove(Context context, T view) {
        // A view that was never added, or was already removed, has no parent and is skipped; the
        // catch covers a window manager that no longer knows the view.
        if (view != null && view.getParent() != null) {
            try {
                windowManager(context).removeView(view);
            } catch (IllegalArgumentException e) {
                Logger.log("overlay already removed: " + e.getMessage());
            }
        }
        // Callers assign the result back, as in tipView = remove(context, tipView), so a second
        // remove finds null and does nothing.
        return null;
    }

    // ---- screen translation result

    /**
     * Shows the translation under the captured region (or where it was put), in the result
     * window's style, then runs onShown.
     */
    public void showResultView(Context context, String text, Runnable onShown) {
        // Only the first call builds the window: it is as wide as the captured region, and it is
        // not touchable, so taps pass through to the app under it.
        if (resultBinding == null) {
            resultBinding = CropResultViewBinding.inflate(LayoutInflater.from(context));
            // The region and the saved place are read only here, so a new region or place takes
            // effect only after removeResultView.
            CropVO crop = CropConfigStore.getCropConfig(context);
            int x = PrefsManager.getInstance(context).getInt(AppConstants.RESULT_X_POSITION_KEY, 0);
            int y = PrefsManager.getInstance(context).getInt(AppConstants.RESULT_Y_POSITION_KEY, 0);
            WindowManager.LayoutParams params = params(crop.getCropWidth(), WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            // 0, 0 is the place of a newly chosen region: right under it.
            params.x = x == 0 && y == 0 ? crop.getCropX() : x;
            // Example: with no saved place and a region at (100, 400) that is 200 tall, the window
            // goes to (100, 600). A saved place such as (0, 50) is used as it is, because only
            // both values being zero counts as unset.
            params.y = x == 0 && y == 0 ? crop.getCropY() + crop.getCropHeight() : y;
            add(context, resultBinding.getRoot(), params);
        }
        // The style is read again on every call, so changes made in the settings panel appear with
        // the next result without rebuilding the window.
        int color = AppUtils.getResultBackgroundColor(context);
        resultBinding.root.setBackgroundResource(AppUtils.getResultItemBg(color, true));
        resultBinding.root.getBackground().setAlpha(AppUtils.getResultAlpha(context));
        resultBinding.resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppUtils.getResultTextSize(context));
        resultBinding.resultText.setTextColor(AppUtils.getResultItemColor(context, AppUtils.getResultTextColor(context)));
        resultBinding.resultText.setText(text);
        resultBinding.root.setVisibility(View.VISIBLE);
        if (onShown != null) {
            // Posted rather than run at once, so onShown runs on a later turn of the main loop,
            // after the new text and visibility are set.
            handler.post(onShown);
        }
    }

    /**
     * The text the result window shows, or null when it is not shown.
     */
    public String getResultText() {
        // A window hidden with INVISIBLE counts as not shown, even though its old text is still in
        // it.
        if (resultBinding == null || resultBinding.root.getVisibility() != View.VISIBLE) {
            return null;
        }
        return resultBinding.resultText.getText().toString();
    }

    /**
     * Hides the result until the next one is shown.
     */
    public void hideResultView(Context context) {
        if (resultBinding != null) {
            // INVISIBLE keeps the window added and in place, so the next showResultView only
            // restyles it and makes it visible.
            resultBinding.root.setVisibility(View.INVISIBLE);
        }
    }

    public void removeResultView(Context context) {
        if (resultBinding != null) {
            // Dropping the binding makes the next result inflate a new window and read the region
            // and saved place again.
            remove(context, resultBinding.getRoot());
            resultBinding = null;
        }
    }

    // ---- region selector

    public void showSelectView(Context context, SelectLocationView.SelectLocationCallback callback) {
        // Only one selector exists at a time; a second call replaces the first one and its
        // callback.
        removeSelectView(context);
        selectView = new SelectLocationView(context, callback);
        // The whole screen from its top-left corner, so the chosen box is in screen pixels.
        add(context, selectView, params(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE));
    }

    public void removeSelectView(Context context) {
        selectView = remove(context, selectView);
    }

    // ---- tips and toasts

    public void showTipView(Context context, String tip, int tipType, TipView.TipListener listener) {
        // Replaces any tip already shown, so tips never stack.
        removeTipView(context);
        tipView = new TipView(context, tip, tipType, listener);
        add(context, tipView, centered());
    }

    public void removeTipView(Context context) {
        tipView = remove(context, tipView);
    }

    /**
     * The tip that shows how the float ball works; a tap on it closes it.
     */
    public void showGuideTip(Context context, String text) {
        removeGuideTip(context);
        ToastViewBinding binding = ToastViewBinding.inflate(LayoutInflater.from(context));
        binding.text.setText(text);
        // The tap goes through removeGuideTip, which clears the field as well as taking the window
        // away.
        binding.getRoot().setOnClickListener(v -> removeGuideTip(context));
        guideTip = binding.getRoot();
        // Centred and not focusable; unlike a toast, it stays until it is tapped or removed.
        add(context, guideTip, centered());
    }

    public void removeGuideTip(Context context) {
        guideTip = remove(context, guideTip);
    }

    /**
     * A short message that goes away by itself.
     */
    public void showToast(Context context, String text) {
        removeToast(context);
        ToastViewBinding binding = ToastViewBinding.inflate(LayoutInflater.from(context));
        binding.text.setText(text);
        toastView = binding.getRoot();
        WindowManager.LayoutParams params = centered();
        // Not touchable, so the toast never blocks taps on what lies under it.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        add(context, toastView, params);
        // Captured so that the delayed task removes only this toast: if another showToast replaced
        // it within TOAST_MS, toastView differs and the newer toast keeps its full time.
        View shown = toastView;
        handler.postDelayed(() -> {
            if (toastView == shown) {
                removeToast(context);
            }
        }, TOAST_MS);
    }

    /**
     * Takes away the message showing.
     */
    public void removeToast(Context context) {
        toastView = remove(context, toastView);
    }

    // ---- menu and what it opens

    public void showMenuView(Context context, int flag, MenuView.MenuListener listener) {
        // Any open menu is replaced, and onShow runs only after the new menu's window has been
        // added.
        removeMenuView(context);
        menuView = new MenuView(context, flag, listener);
        add(context, menuView, centered());
        listener.onShow();
    }

    public void removeMenuView(Context context) {
        menuView = remove(context, menuView);
    }

    /**
     * Runs the action once the menu has appeared.
     */
    public void runAfterAnimation(Context context, Runnable action) {
        // The delay is fixed and uses the shared main handler; the action is posted whether or not
        // the menu is still shown when it runs.
        handler.postDelayed(action, ANIMATION_MS);
    }

    public void showPanelView(Context context, boolean isNight, int x, int y, PanelView.PanelListener listener) {
        removePanelView(context);
        panelView = new PanelView(context, isNight, listener);
        // Two thirds of the screen's width, with x clamped so the panel stays on screen. For
        // example, a 1080-pixel screen gives a width of 720 and an x of at most 360; a negative y
        // becomes 0.
        WindowManager.LayoutParams params = params(ScreenUtils.getScreenWidth(context) * 2 / 3, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        params.x = Math.max(0, Math.min(x, ScreenUtils.getScreenWidth(context) - params.width));
        params.y = Math.max(0, y);
        add(context, panelView, params);
    }

    public void removePanelView(Context context) {
        panelView = remove(context, panelView);
    }

    /**
     * The results of the latest history group of this kind, newest last; onClose runs when its
     * close button is tapped.
     */
    public void showHistoryView(Context context, int flag, Runnable onClose) {
        removeHistoryView(context);
        // 12dp in pixels, for example 36 at density 3.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.argb(240, 33, 33, 33));
        list.setPadding(padding, 0, padding, padding);
        TextView close = new TextView(context);
        close.setTextColor(Color.rgb(0x37, 0x90, 0xfa));
        close.setText(R.string.close_str);
        close.setPadding(0, padding, 0, padding);
        // onClose decides what closing means; nothing here removes the window.
        close.setOnClickListener(v -> onClose.run());
        list.addView(close);
        ScrollView scroll = new ScrollView(context);
        // The list's background fills the window, however few its rows.
        scroll.setFillViewport(true);
        // The list sits in a ScrollView, so rows beyond the window's half-screen height can be
        // scrolled.
        scroll.addView(list);
        historyView = scroll;
        add(context, historyView, params(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context) / 2,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL));
        LocalDataStore store = LocalDataStore.getInstance(context);
        // Two chained one-shot queries: first the history groups of this flag, then the results of
        // the newest group. An empty or null group list leaves only the close button.
        observeOnce(store.queryClassifies(flag), classifies -> {
            if (classifies == null || classifies.isEmpty()) {
                return;
            }
            // The newest group is chosen by getCurTime, not by list order; on a tie the earlier
            // entry is kept.
            TranslateClassifyVO latest = classifies.get(0);
            for (TranslateClassifyVO classify : classifies) {
                if (classify.getCurTime() > latest.getCurTime()) {
                    latest = classify;
                }
            }
            observeOnce(store.queryResults(flag, latest.get_id()), results -> {
                // Results can arrive after this window was removed or replaced; the identity check
                // keeps rows out of a list that is no longer shown.
                if (historyView != scroll || results == null) {
                    return;
                }
                for (TranslateResultVO result : results) {
                    TextView row = new TextView(context);
                    row.setPadding(0, padding / 2, 0, padding / 2);
                    row.setTextColor(Color.WHITE);
                    // Each row shows the source text on its first line and the translation below
                    // it.
                    row.setText(result.getFromContent() + "\n" + result.getToContent());
                    list.addView(row);
                }
            });
        });
    }

    /**
     * Observes without a lifecycle owner and stops on the first value, so each call delivers at
     * most one value. Removing the observer before forwarding keeps it from firing twice.
     */
    private static <T> void observeOnce(LiveData<T> data, Observer<T> observer) {
        data.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                data.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }

    public void removeHistoryView(Context context) {
        historyView = remove(context, historyView);
    }

    /**
     * The result window's style; its close button removes it.
     */
    public void showSettingView(Context context, int flag) {
        // The default listener only removes the settings window when it is closed.
        showSettingView(context, flag, () -> removeSettingView(context));
    }

    public void showSettingView(Context context, int flag, SettingsPanel.Listener listener) {
        // Replaces any settings window already shown.
        removeSettingView(context);
        // Its switches are AppCompat widgets, which need the app's AppCompat theme.
        settingView = new SettingsPanel(new ContextThemeWrapper(context, R.style.AppTheme), listener);
        add(context, settingView, params(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL));
    }

    public void removeSettingView(Context context) {
        settingView = remove(context, settingView);
    }

    public void showLanguageView(Context context, String source, String target, LanguageView.LanguageListener listener) {
        removeLanguageView(context);
        languageView = new LanguageView(context, source, target, listener);
        // Focusable, so that a language can be typed into its search box.
        add(context, languageView, params(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context) / 2,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL));
    }

    public void removeLanguageView(Context context) {
        languageView = remove(context, languageView);
    }

    /**
     * Opens the app's settings screen.
     */
    public void openSettings(Context context, int mode) {
        try {
            // The action comes from CropConfigStore and the package is set, so only an activity of
            // this app can match. FLAG_ACTIVITY_NEW_TASK is needed because the context here is not
            // an activity.
            Intent intent = new Intent(CropConfigStore.getSettingsAction(context));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.log("settings screen not opened: " + e.getMessage());
        }
    }

    /**
     * Removes every overlay but the results.
     */
    public void hideAllViews(Context context) {
        // The result window and the voice panel are left as they are; each remove does nothing for
        // a view that is not shown.
        removeTipView(context);
        removeGuideTip(context);
        removeSelectView(context);
        removeMenuView(context);
        removePanelView(context);
        removeHistoryView(context);
        removeSettingView(context);
        removeLanguageView(context);
        removeToast(context);
    }

    // ---- voice translation panel

    /**
     * Adds the segment to the voice translation panel, saving finished rows under the history
     * group classId; a hidden panel comes back with its rows.
     */
    public void showSpeedResult(Context context, SpeedResultVO item, long classId) {
        // A new history group first rebuilds the panel with its rows under the new classId. The
        // item then goes into the rebuilt panel through setResultList.
        if (speedResultView != null && speedClassId != classId) {
            updateLayout(context, classId);
        }
        if (speedResultView == null) {
            speedClassId = classId;
            // A new panel starts with this one item, and null is passed for the row list.
            speedResultView = new SpeedResultView(context, item, null, classId, speedListener(context));
            speedParams = speedParams(context);
            add(context, speedResultView, speedParams);
        } else {
            speedResultView.setResultList(item);
        }
        // Showing the panel again clears the FLAG_NOT_TOUCHABLE that hideSpeedResult set, and
        // updateViewLayout applies it. A panel that is already visible is left alone.
        if (speedResultView.getVisibility() != View.VISIBLE) {
            speedResultView.setVisibility(View.VISIBLE);
            speedParams.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            windowManager(context).updateViewLayout(speedResultView, speedParams);
        }
    }

    /**
     * The saved size and place, each clamped to the screen. Example: a 1080×2400 screen with
     * nothing saved gives a width of 1080, a height of 800, x 0 and y 1600, so the panel fills the
     * bottom third.
     */
    private WindowManager.LayoutParams speedParams(Context context) {
        PrefsManager prefs = PrefsManager.getInstance(context);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        WindowManager.LayoutParams params = params(
                Math.min(screenWidth, prefs.getInt(AppConstants.NEW_SPEED_RESULT_WIDTH_KEY, screenWidth)),
                Math.min(screenHeight, prefs.getInt(AppConstants.NEW_SPEED_RESULT_HEIGHT_KEY, screenHeight / 3)),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        params.x = Math.max(0, Math.min(prefs.getInt(AppConstants.NEW_RESULT_X_POSITION_KEY, 0), screenWidth - params.width));
        params.y = Math.max(0, Math.min(prefs.getInt(AppConstants.NEW_RESULT_Y_POSITION_KEY, screenHeight - params.height), screenHeight - params.height));
        return params;
    }

    private SpeedResultView.SpeedResultActionListener speedListener(Context context) {
        return new SpeedResultView.SpeedResultActionListener() {
            @Override
            public void onSpeakClick() {
                speakLatest(context);
            }

            @Override
            public void onSettingClick() {
                // Opens the style settings with the mode held in CropConfig.selectedMode.
                showSettingView(context, CropConfig.selectedMode);
            }

            @Override
            public void onCloseClick() {
                hideSpeedResult(context);
            }
        };
    }

    /**
     * Reads the newest translation aloud in the voice translation's target language.
     */
    private void speakLatest(Context context) {
        // Walks back from the newest row to the first one with a non-empty translation and reads
        // only that one. Nothing happens when no row has a translation or the saved target
        // language is not found.
        List<SpeedResultVO> rows = speedResultView.getResultList();
        for (int i = rows.size() - 1; i >= 0; i--) {
            String text = rows.get(i).getTranslate();
            if (!TextUtils.isEmpty(text)) {
                String code = PrefsManager.getInstance(context).getString(AppConstants.SPEED_TRANSLATE_COUNTRY_LANGUAGE_KEY, null);
                Language language = TranslateManager.getInstance(context).getLanguage(code);
                if (language != null) {
                    // Messages from the player are shown as toasts.
                    SpeechPlayer.getInstance(context).speakInLanguage(text, language, message -> showToast(context, message));
                }
                return;
            }
        }
    }

    /**
     * The voice translation panel (shown or hidden), or null when there is none.
     */
    public SpeedResultView getResultPanel() {
        return speedResultView;
    }

    /**
     * Hides the voice translation panel; it comes back with its rows at the next segment.
     */
    public void hideSpeedResult(Context context) {
        if (speedResultView != null && speedResultView.getVisibility() == View.VISIBLE) {
            // GONE together with FLAG_NOT_TOUCHABLE means the hidden window takes no touches, yet
            // it stays added with its rows for the next showSpeedResult.
            speedResultView.setVisibility(View.GONE);
            speedParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            windowManager(context).updateViewLayout(speedResultView, speedParams);
        }
    }

    /**
     * Takes the voice translation panel away with its rows.
     */
    public void clearResult(Context context) {
        // Removes the window and drops the view; speedParams and speedClassId stay until a new
        // panel replaces them.
        speedResultView = remove(context, speedResultView);
    }

    /**
     * Lays the voice translation panel out again for the screen's new size, with its rows.
     */
    public void updateLayout(Context context, long classId) {
        if (speedResultView == null) {
            return;
        }
        // The rows are copied before the old view is removed, so the new panel gets them after the
        // old view is dropped.
        List<SpeedResultVO> rows = new ArrayList<>(speedResultView.getResultList());
        clearResult(context);
        speedClassId = classId;
        speedResultView = new SpeedResultView(context, null, rows, classId, speedListener(context));
        // The size and place are read again and clamped against the current screen size.
        speedParams = speedParams(context);
        add(context, speedResultView, speedParams);
    }

    /**
     * Stops reading aloud.
     */
    public void releaseTts(Context context) {
        // Stops the shared speech player, whatever started it.
        SpeechPlayer.getInstance(context).stop();
    }
}
