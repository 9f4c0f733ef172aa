/*
 * Builds a vertical list of text items, each of which runs one listener action when tapped. The
 * second item's label depends on the flag, but both labels call onHistoryClick.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.base.AppUtils;
import com.mg.translation.R;
import com.mg.translation.utils.CropConfig;

/**
 * The float ball's menu: translation engine (the panel), history (in voice translation: the
 * settings screen), the result window's style, close the service, and cancel.
 */
public class MenuView extends LinearLayout {

    public interface MenuListener {
        void onShow();

        void onTip(String msg);

        /**
         * Open the panel at this place of the screen.
         */
        void onPanelClick(boolean isNight, int x, int y);

        void onHistoryClick();

        void onSettingClick();

        void onExit();

        void onDestroy();
    }

    public MenuView(Context context, int flag, MenuListener listener) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.argb(230, 33, 33, 33));
        addItem(R.string.translation_setting_translation_title, () -> {
            // The panel opens just below the menu, at the menu's screen position plus its height.
            // For example, a menu at (200, 300) that is 600 pixels tall gives (200, 900).
            int[] place = new int[2];
            getLocationOnScreen(place);
            listener.onPanelClick(AppUtils.isNightMode(context), place[0], place[1] + getHeight());
        });
        addItem(flag == CropConfig.CAPTURE_FLAG ? R.string.history_title_str : R.string.action_settings, listener::onHistoryClick);
        addItem(R.string.result_style_str, listener::onSettingClick);
        addItem(R.string.close_str, listener::onExit);
        addItem(R.string.cancel, listener::onDestroy);
    }

    private void addItem(int text, Runnable action) {
        TextView item = new TextView(getContext());
        // 12dp in pixels on every side of each item.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setTextColor(Color.WHITE);
        item.setText(text);
        item.setOnClickListener(v -> action.run());
        addView(item);
    }
}
