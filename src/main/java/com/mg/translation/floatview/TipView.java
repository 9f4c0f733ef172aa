package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mg.translation.R;

/**
 * A message over other apps with the buttons its type calls for: 2 (a missing offline model)
 * settings; 7, 8, 11 (time used up, VIP-only engine) get VIP; 21 (not the official app) close the
 * service; others (the generic tip, type 0) retry, languages and help. Each but type 21 can also be dismissed.
 */
public class TipView extends LinearLayout {

    public interface TipListener {
        void retry();

        void onVipClick();

        void onCloseClick();

        void onLanguageClick();

        void onSettingClick();

        void onGuideClick();

        void onDestroy();
    }

    private final TextView messageView;

    public TipView(Context context, String message, int tipType, TipListener listener) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.argb(230, 33, 33, 33));
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setText(message);
        addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        addView(buttons);
        switch (tipType) {
            case 2:
                addButton(buttons, R.string.action_settings, listener::onSettingClick);
                break;
            case 7:
            case 8:
            case 11:
                addButton(buttons, R.string.mine_vip_open_str, listener::onVipClick);
                break;
            case 21:
                addButton(buttons, R.string.close_str, listener::onCloseClick);
                return;
            default:
                addButton(buttons, R.string.main_get_str, listener::retry);
                addButton(buttons, R.string.tip_language_str, listener::onLanguageClick);
                addButton(buttons, R.string.action_help, listener::onGuideClick);
                break;
        }
        addButton(buttons, R.string.cancel, listener::onDestroy);
    }

    public String getMessage() {
        return messageView.getText().toString();
    }

    private void addButton(LinearLayout row, int text, Runnable action) {
        TextView button = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, 0);
        button.setTextColor(Color.rgb(0x37, 0x90, 0xfa));
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        row.addView(button);
    }
}
