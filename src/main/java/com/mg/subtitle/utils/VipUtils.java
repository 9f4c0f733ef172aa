/*
 * Static helpers with no state of their own. The VIP checks combine the SecretStore flags that
 * BasicApp.onPurchases writes, the PhoneUser from BasicApp, and the ServerTimeUtils clock. The
 * other helpers build names, invite codes, export files and intents.
 */
package com.mg.subtitle.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mg.base.AppUtils;
import com.mg.base.CryptoUtils;
import com.mg.base.http.leancloud.phone.PhoneUser;
import com.mg.subtitle.BasicApp;
import com.mg.yurao.R;

import java.util.Locale;

/**
 * The user's VIP state and the small actions of the VIP, profile and task screens.
 */
public class VipUtils {
    /**
     * A Play subscription is active.
     */
    public static boolean isSubscribed(Context context) {
        // onPurchases sets this flag for any owned purchase, so a user holding only the permanent
        // product also tests true here.
        return SecretStore.getInstance(context).isVip();
    }

    /**
     * The permanent product was bought.
     */
    public static boolean isPermanent(Context context) {
        return SecretStore.getInstance(context).isPermanent();
    }

    /**
     * The signed-in user is flagged VIP and their VIP time has not run out by the server clock.
     */
    public static boolean isVipUser(Context context) {
        PhoneUser user = BasicApp.getInstance().getCurrentUser();
        // getServerTime returns 0 until a sync, so before one any positive date passes. Example:
        // vip true with date 5,000 gives true before a sync and false once the server clock reads
        // 6,000.
        return user != null && user.isVip() && user.getDate() > ServerTimeUtils.getServerTime();
    }

    /**
     * VIP in any way, in the order TaskFragment.getVipStatusText tells them: permanent, subscribed,
     * VIP user, or local VIP time not yet over by the server clock.
     */
    public static boolean isVip(Context context) {
        // The cheap flag reads come first, and || stops at the first true. The last clause follows
        // the same rule as isVipUser: with a local VIP time of 9,000 it is true while the server
        // time is unknown (0) and false once the server time reads 10,000.
        return isPermanent(context) || isSubscribed(context) || isVipUser(context)
                || ServerTimeUtils.getServerTime() < SecretStore.getInstance(context).getLocalVipTime();
    }

    /**
     * The signed-in user has VIP time left by the device clock.
     */
    public static boolean hasAccelerationTime(Context context) {
        PhoneUser user = BasicApp.getInstance().getCurrentUser();
        // Uses the device wall clock instead of ServerTimeUtils, so it needs no sync and follows
        // any change to the device time.
        return user != null && user.getDate() > System.currentTimeMillis();
    }

    /**
     * Free time left, in seconds, as minutes and seconds.
     */
    public static String formatExpireTime(Context context, long seconds) {
        // Minutes are not capped: 125 gives 2:05, and 3725 gives 62:05.
        return String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The shown name of a Play product.
     */
    public static String getProductName(Context context, String productId) {
        // A null productId throws NullPointerException at the switch. Any unknown id is returned
        // as it is, so a new product shows its raw id.
        switch (productId) {
            case "infinite_gas_week":
                return context.getString(R.string.vip_buy_week);
            case "infinite_gas_monthly":
                return context.getString(R.string.vip_buy_month);
            case "infinite_gas_yearly":
                return context.getString(R.string.vip_buy_year);
            case "infinite_gas_ban_yearly":
                return context.getString(R.string.vip_buy_ban_year);
            case "permanent_01":
                return context.getString(R.string.buy_permanent);
            default:
                return productId;
        }
    }

    /**
     * The cloud config's aggregated translation accounts; empty until the config is loaded.
     */
    public static String getJuheKey(Context context) {
        return SecretStore.getInstance(context).getString(SecretStore.appAccountList);
    }

    /**
     * A user's invite code, in two parts: the first eight hex digits of a digest of their user id.
     */
    public static String[] buildInviteCodeParts(String userId) {
        // String.valueOf turns a null userId into the text "null", so every null id gets the same
        // code. Locale.ROOT keeps the case change independent of the device language. Example: a
        // digest starting "3fa9c01b" gives {"3FA9", "C01B"}.
        String digest = CryptoUtils.hash(String.valueOf(userId), "invite").toUpperCase(Locale.ROOT);
        return new String[] {digest.substring(0, 4), digest.substring(4, 8)};
    }

    /**
     * Opens an app if it is installed, else its store page.
     */
    public static void openApp(Context context, String packageName) {
        if (AppLauncher.isAppInstalled(context, packageName)) {
            AppLauncher.launchApp(context, packageName);
        } else {
            AppUtils.openMarket(context, packageName);
        }
    }

    public static void openUrl(Context context, String url) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity. An
        // ActivityNotFoundException for a URL that no app handles is not caught here.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // A null title gives the chooser its default title. The flag goes on the chooser because
        // the chooser is the intent actually started.
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static final String FEEDBACK_EMAIL = "support@vendor.example";

    /**
     * A name a file may carry: the characters file systems refuse (\ / : * ? " < > | and control
     * characters) become "_"; an empty name becomes "history".
     */
    public static String sanitizeFileName(String name) {
        // In the Java string, four backslashes make the regex match one backslash, and \p{Cntrl}
        // matches ASCII control characters; trim runs after the replacement. Example: " a/b:c "
        // gives "a_b_c", and null or only spaces gives "history".
        String clean = name == null ? "" : name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
        return clean.isEmpty() ? "history" : clean;
    }

    /**
     * Writes the results as UTF-8 text, each source text above its translation and a blank line
     * between results, off the main thread. Gives the file's path, or "" when nothing was written.
     */
    public static androidx.lifecycle.LiveData<String> exportToFile(Context context, java.io.File file,
            java.util.List<com.mg.base.vo.TranslateResultVO> results) {
        androidx.lifecycle.MutableLiveData<String> path = new androidx.lifecycle.MutableLiveData<>();
        com.mg.base.AppContainer.getInstance().getExecutors().getBackgroundExecutor().execute(() -> {
            // The background executor keeps file I/O off the main thread, which is why results are
            // posted. A null list posts "" without creating or touching the file.
            if (results == null) {
                path.postValue("");
                return;
            }
            StringBuilder text = new StringBuilder();
            for (com.mg.base.vo.TranslateResultVO vo : results) {
                // Example: one result "Hi" translated to "Hallo" is written as "Hi\nHallo\n\n"; a
                // null text becomes an empty line.
                text.append(vo.getFromContent() == null ? "" : vo.getFromContent()).append('\n');
                text.append(vo.getToContent() == null ? "" : vo.getToContent()).append("\n\n");
            }
            // FileOutputStream replaces any existing content of the file, and try-with-resources
            // closes the writer on both paths.
            try (java.io.Writer writer = new java.io.OutputStreamWriter(new java.io.FileOutputStream(file),
                    java.nio.charset.StandardCharsets.UTF_8)) {
                writer.write(text.toString());
                path.postValue(file.getAbsolutePath());
            } catch (java.io.IOException e) {
                e.printStackTrace();
                path.postValue("");
            }
        });
        return path;
    }

    /**
     * Contacting customer service outside China: a mail to the support address in the user's mail
     * app, with the app and its version as subject and the device under the message.
     */
    public static void openFeedbackEmail(Context context) {
        // ACTION_SENDTO with a mailto: Uri offers only mail apps. With none installed, the
        // ActivityNotFoundException is caught and only printed.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + FEEDBACK_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_new_name) + " "
                + AppUtils.getVersionNameSafe(context));
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + AppUtils.getPhoneInfo(context));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
