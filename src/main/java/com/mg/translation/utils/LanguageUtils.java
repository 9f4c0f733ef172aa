/*
 * Collects static checks used around OCR and translation: how a language joins words, whether a
 * text is a symbol, VIP status, and whether the connection is direct and up. The environment and
 * network helpers each pair a boolean check with a diagnostic string built from the same AppUtils
 * or ConnectivityManager calls, so a failed check can be reported with its context.
 */
package com.mg.translation.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mg.base.AppUtils;
import com.mg.subtitle.utils.VipUtils;

import language.Language;

/**
 * Facts about languages and texts that OCR and the language lists need.
 */
public class LanguageUtils {
    /**
     * Whether the language writes its words without spaces between them, so OCR lines join
     * without one.
     */
    public static boolean isNoSpaceLanguage(String code) {
        // Any code starting with zh matches, such as zh-CN or zh-TW, but ja and th match only
        // exactly. A null code counts as a spaced language.
        return code != null && (code.startsWith("zh") || code.equals("ja") || code.equals("th"));
    }

    /**
     * Whether a one-character text is a punctuation mark or symbol rather than a letter or digit.
     */
    public static boolean isSymbol(String text) {
        // Works on code points, so a character outside the BMP counts once. An empty string holds
        // no letter or digit and returns true.
        return text.codePoints().noneMatch(Character::isLetterOrDigit);
    }

    /**
     * Whether the language is automatic detection, which reads Latin-script text.
     */
    public static boolean isAutoLatin(Language language) {
        return language != null && "auto".equals(language.getCode());
    }

    /**
     * Whether the user is VIP in any way (VipUtils.isVip), which makes screen translation unlimited.
     */
    public static boolean isVip(Context context) {
        return VipUtils.isVip(context);
    }

    /**
     * Whether the connection runs without a proxy or VPN in between, which the translation
     * services may refuse.
     */
    public static boolean checkEnvironment(Context context) {
        return !AppUtils.isProxyEnabled(context) && !AppUtils.isVpnConnected(context);
    }

    /**
     * The device and connection facts reported when checkEnvironment fails.
     */
    public static String getEnvironmentInfo(Context context) {
        return AppUtils.getPhoneInfo(context) + " proxy=" + AppUtils.isProxyEnabled(context)
                + " vpn=" + AppUtils.isVpnConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as unavailable. A network that is
        // still connecting does not count either.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The device and network state reported when there is no network.
     */
    public static String getNetworkErrorMessage(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // With no active network the message ends in network=none. Otherwise it gives the
        // network's type name and its state.
        return AppUtils.getPhoneInfo(context) + " network=" + (info == null ? "none" : info.getTypeName() + " " + info.getState());
    }
}
