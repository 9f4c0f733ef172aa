/*
 * Static helpers for an Android app: many getter and setter pairs over PrefsManager keys,
 * formatting of dates, sizes, money and version strings, and queries of device, network, SIM,
 * locale and package state. Several values are computed once and then cached in preferences so
 * later calls reuse them: a phone id, the signing-certificate hash and the channel name. Bitmap
 * work exists in two forms, a blocking one and an asynchronous one. The asynchronous one returns a
 * MediatorLiveData at once and fills it later through postValue, from either the AppContainer
 * background executor or the RxJava io scheduler. The only mutable static state is lastClickTime,
 * which every caller of isIntervalElapsed shares.
 */
package com.mg.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.MediatorLiveData;

import com.google.common.io.BaseEncoding;
import com.mg.base.http.leancloud.phone.PhoneUser;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Debounce window in milliseconds, compared against differences of System.currentTimeMillis in
     * isIntervalElapsed.
     */
    private static final int DEBOUNCE_INTERVAL = 1500;
    /**
     * Shared by every caller of isIntervalElapsed. It starts at 0, so the first call always sees a
     * huge gap and reports the interval as elapsed.
     */
    public static long lastClickTime;

    /**
     * Returns false while AppContainer has no instance yet, so it can be called early in startup
     * without a context; otherwise it delegates to isVpnConnected and logs the result.
     */
    public static boolean isVpnActive() {
        boolean isVpn = false;
        if(AppContainer.getInstance() != null){
            isVpn = isVpnConnected(AppContainer.getInstance());
        }

        Logger.log("isVpn:" + isVpn);

        return isVpn;
    }

    /**
     * 返回当前日期 yyyy-MM-dd
     */
    public static String getCurrentDate() {
        // Uses the device's current time zone and default locale, through formatDate.
        return formatDate(System.currentTimeMillis());
    }

    /**
     * 按 yyyy-MM-dd 格式化日期
     */
    public static String formatDate(long date) {
        // A new formatter is built on each call, so no formatter instance is shared between
        // threads. format(Object) takes the boxed long as epoch milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * A random (version 4) UUID in its 36-character dashed text form; a new value on every call.
     */
    public static String newUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Result lies in [0, maxNum). A zero or negative maxNum returns 0 instead of reaching
     * Random.nextInt, which would throw IllegalArgumentException for it.
     */
    public static int randomInt(int maxNum) {
        if (maxNum > 0) {
            Random random = new Random();
            return random.nextInt(maxNum);
        }
        return 0;
    }

    /**
     * Launches a vendor permission-manager activity in another package and chooses between two
     * screens by Build.MODEL. A model containing "Y85" but not "Y85A", or containing "vivo Y53L",
     * gets the tab activity with tabId "1"; every other model gets the detail activity with its
     * custom action. Returns true only when startActivityForResult did not throw, for example when
     * the target package is absent, so callers can fall back.
     */
    public static boolean openVivoPermissionPage(Activity activity, int requestCode) {
        try {
            if (((Build.MODEL.contains("Y85") && !Build.MODEL.contains("Y85A")) || Build.MODEL.contains("vivo Y53L"))) {
                Intent intent = new Intent();
                intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                intent.putExtra("packagename", activity.getPackageName());
                intent.putExtra("tabId", "1");
                activity.startActivityForResult(intent, requestCode);
            } else {
                Intent intent = new Intent();
                intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                intent.setAction("secure.intent.action.softPermissionDetail");
                intent.putExtra("packagename", activity.getPackageName());
                activity.startActivityForResult(intent, requestCode);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The outcome arrives in the activity's onActivityResult under requestCode. Below API 26 on
     * devices that DeviceInfo.isVivoDevice accepts, the vendor page is tried first, and the method
     * stops there if it opened.
     */
    public static void requestOverlayPermission(Activity activity, int requestCode, String vivoClosePermissionTips) {

        if (Build.VERSION.SDK_INT < 26 && DeviceInfo.isVivoDevice()) {
            if(openVivoPermissionPage(activity, requestCode)){
                return;
            }
        }

        try {
            // The standard overlay-permission settings screen, scoped to this app by the
            // "package:" URI. If it cannot be started, the caller-supplied tip text is shown as a
            // long toast instead.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, vivoClosePermissionTips, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks only at the currently active network and answers whether it carries the VPN transport.
     * It returns false when there is no active network or its capabilities are unavailable.
     */
    public static boolean isVpnConnected(Context context) {
        ConnectivityManager connectivityManager = (
                ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return false;
        }

        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * 格式化文件的大小
     */
    public static String formatFileSize(long fileS) {
        // Units step by powers of 1024 (1024, 1048576 = 1024², 1073741824 = 1024³). The "#.00"
        // pattern always prints two decimals and drops a leading zero. For example, 1536 becomes
        // 1.5 KB, printed as "1.50KB", and 500 becomes "500.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        String wrongSize = "0B";
        // Zero returns early as "0B"; through the pattern it would print ".00B".
        if (fileS == 0) {
            return wrongSize;
        }
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * Returns true when at least 1500 ms have passed since the previous call. It records the time
     * on every call, even when it returns false. With calls at t=1000 and t=2000, the second sees
     * a gap of 1000 and returns false, so steady taps under 1500 ms apart keep being rejected.
     */
    public static boolean isIntervalElapsed() {
        long now = System.currentTimeMillis();
        boolean elapsed = ((now - lastClickTime) >= DEBOUNCE_INTERVAL);
        lastClickTime = now;
        return elapsed;
    }

    /**
     * Hashes the certificate's encoded bytes with SHA-1 and encodes the 20-byte digest as 40
     * lowercase hex characters using Guava base16. Returns null if the runtime has no SHA1 digest.
     */
    private static String getSignatureSha1(Signature sig) {
        byte[] hexBytes = sig.toByteArray();
        byte[] sha1bytes = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            sha1bytes = digest.digest(hexBytes);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        String sha1str = BaseEncoding.base16().lowerCase().encode(sha1bytes);

        return sha1str;
    }

    /**
     * The month abbreviation and the AM/PM text follow the default locale, and the day is always
     * two digits. The literal spaces and the '|' and '-' separators are printed exactly as written
     * in the pattern.
     */
    public static String formatMonthDayTime(long date) {
        Date startDate = new Date(date);
        // A 12-hour clock with the AM/PM marker. For example, 14:05 renders as "2:05 PM".
        SimpleDateFormat format = new SimpleDateFormat("MMM dd  |  yyyy    -    h:mm aa", Locale.getDefault());
        return format.format(startDate);
    }

    /**
     * A 24-hour clock in the default time zone; 2:05 in the afternoon prints as "14:05".
     */
    public static String formatDateMinute(long date) {
        Date startDate = new Date(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(startDate);
    }

    // 首字符是否为数字
    public static boolean startsWithDigit(String str) {
        // Only the first character is tested, and only ASCII 0-9 count as digits. An empty string
        // throws StringIndexOutOfBoundsException from charAt(0).
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str.charAt(0) + "");
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * The raw id and the salted id are written to the log before hashing. The hash comes from
     * CryptoUtils.hash with an empty second argument, so the result depends only on ANDROID_ID and
     * DeviceInfo.getSalt().
     */
    public static String getDeviceUniqueId(Context context) {
        // The device's ANDROID_ID, salted with the model, so the id stays the same across calls.
        String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = androidID + DeviceInfo.getSalt();
        Logger.log("==androidID===:" + androidID + "\tid:" + id);
        return CryptoUtils.hash(id, "");
    }

    /**
     * The context is not used. Nothing is stored, so every call yields a different id;
     * getOrCreatePhoneId is the persisted variant.
     */
    public static String newDeviceUuid(Context context) {
        return UUID.randomUUID().toString();
    }

    /**
     * Creates a UUID on first use and stores it under "PHONE_ID_NEW_PRE"; later calls return the
     * stored value. An empty stored string is treated as missing and replaced.
     */
    public static String getOrCreatePhoneId(Context context) {
        String phoneId = PrefsManager.getInstance(context).getString("PHONE_ID_NEW_PRE", null);
        if (TextUtils.isEmpty(phoneId)) {
            phoneId = newUuid();
            PrefsManager.getInstance(context).putString("PHONE_ID_NEW_PRE", phoneId);
        }
        return phoneId;
    }

    /**
     * 以万为单位格式化金额
     */
    public static String formatMoney(int price) {
        // Divides by 10000 and keeps one decimal under "#.0", with DecimalFormat's default
        // half-even rounding. For example, 25000 becomes "2.5", 123456 becomes "12.3", and 5000
        // becomes ".5", with no leading zero.
        DecimalFormat df = new DecimalFormat("#.0");
        // Zero is returned as "0"; formatting it would give ".0".
        if (price == 0) {
            return "0";
        }
        return df.format((double) price / 10000);
    }

    public static void openMarket(Context context, String appPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Uri mUri = Uri.parse("market://details?id=" + appPkg);
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deserializes the JSON stored under "USER_DATE_INFO" with GsonUtil. Returns null when
     * nothing, or an empty string, is stored.
     */
    public static PhoneUser getPhoneUser(Context context) {
        String json = PrefsManager.getInstance(context).getString("USER_DATE_INFO", null);
        if (!TextUtils.isEmpty(json)) {
            return GsonUtil.fromJson(json, PhoneUser.class);
        }
        return null;
    }

    public static void savePhoneDevice(Context context, String pn) {
        // Paired with getDevicePhone through the same "PHONE_DEVICE_PRE" key; the number is also
        // written to the log.
        PrefsManager.getInstance(context).putString("PHONE_DEVICE_PRE", pn);
        Logger.log("save phone:" + pn);
    }

    public static String getDevicePhone(Context context) {
        return PrefsManager.getInstance(context).getString("PHONE_DEVICE_PRE", null);
    }

    /**
     * The result-display appearance settings below are getter and setter pairs over shared keys.
     * Each getter's second argument is the value returned until the matching setter has stored
     * one.
     */
    public static int getResultTextColor(Context context) {
        return PrefsManager.getInstance(context).getInt("result_TextColor", Color.WHITE);
    }

    public static void setResultTextColor(Context context, int textColor) {
        PrefsManager.getInstance(context).putInt("result_TextColor", textColor);
    }

    public static int getResultBackgroundColor(Context context) {
        return PrefsManager.getInstance(context).getInt("result_BackgroundColor", 0);
    }

    public static void setResultBackgroundColor(Context context, int backgroundColor) {
        PrefsManager.getInstance(context).putInt("result_BackgroundColor", backgroundColor);
    }

    public static int getResultAlpha(Context context) {
        // Default alpha when none is stored.
        return PrefsManager.getInstance(context).getInt("result_alpha", 135);
    }


    public static void setResultAlpha(Context context, int alpha) {
        PrefsManager.getInstance(context).putInt("result_alpha", alpha);
    }

    public static int getResultTextSize(Context context) {
        // Default text size when none is stored.
        return PrefsManager.getInstance(context).getInt("result_TextSize", 14);
    }

    public static void setResultTextSize(Context context, int textSize) {
        PrefsManager.getInstance(context).putInt("result_TextSize", textSize);
    }

    public static int getResultSpaceTime(Context context) {
        // The double underscore in the key is part of the stored name; a reader using a different
        // spelling would see only the default.
        return PrefsManager.getInstance(context).getInt("key_result__space_time", 0);
    }

    public static void setResultSpaceTime(Context context, int spaceTime) {
        PrefsManager.getInstance(context).putInt("key_result__space_time", spaceTime);
    }

    public static void setFloatViewShown(Context context, boolean show) {
        PrefsManager.getInstance(context).putBoolean("float_view_show_state_key", show);
    }

    public static boolean isFloatViewShown(Context context) {
        // Defaults to false, so the floating view counts as hidden until setFloatViewShown(true)
        // is stored.
        return PrefsManager.getInstance(context).getBoolean("float_view_show_state_key", false);
    }

    /**
     * Counts as empty: null, "", and any value containing "null" in any letter case, such as
     * "NULL".
     */
    private static boolean isEmptyOperator(String operator) {
        if (operator == null) {
            return true;
        }
        return operator.equals("") || operator.toLowerCase(Locale.US).contains("null");
    }

    private static String getSimOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator;
        try {
            // Any exception from the telephony call, for example a SecurityException, turns into
            // null, which isEmptyOperator treats as empty.
            operator = manager.getSimOperator();
        } catch (Exception e) {
            operator = null;
        }
        return operator;
    }

    /**
     * 是否是中国大陆地区，国内默认为中国
     */
    public static boolean isChinaMobile(Context context) {
        // True if either test passes. First the SIM operator code must start with "460"; if it
        // does not, isChinaRegion decides. For example, an operator "46000" returns true at once,
        // while an empty operator falls through to the region check.
        String simOperator = getSimOperator(context);
        Logger.log("====macc:" + simOperator);
        boolean isCMCC = !isEmptyOperator(simOperator) && simOperator.startsWith("460");
        if (!isCMCC) {
            isCMCC = isChinaRegion(context);
        }
        return isCMCC;
    }

    /**
     * 是中国地区
     */
    public static boolean isChinaRegion(Context context) {
        // The SIM's ISO country code decides whenever the SIM reports one, and the locale is then
        // ignored. Only with no SIM country does the app language being "zh" decide. For example,
        // "cn" becomes "CN" and returns true; "us" returns false without consulting the locale.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String countryCodeValue = tm.getSimCountryIso();
        boolean ret;
        if (!TextUtils.isEmpty(countryCodeValue)) {
            String simCountryCode = countryCodeValue.toUpperCase(Locale.US);
            // contains rather than equals, so any uppercased ISO value with "CN" or "MO" inside it
            // matches.
            ret = simCountryCode.contains("CN") || simCountryCode.contains("MO");
        } else {
            ret = isChineseLocale(context);
        }

        return ret;
    }

    public static String getSimCountryCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String simCountryIso = tm.getSimCountryIso();
        // Prefers the SIM's country and falls back to the system locale's country. It returns ""
        // when both are empty, otherwise the code in upper case, such as "US".
        String countryCode = TextUtils.isEmpty(simCountryIso) ? getSystemLocale().getCountry() : simCountryIso;

        return TextUtils.isEmpty(countryCode) ? "" : countryCode.toUpperCase(Locale.US);
    }

    public static boolean isMusicActive(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // True while any app is playing audio on the music stream, not only this one.
        return manager.isMusicActive();
    }

    public static boolean isRussianLocale(Context context) {
        // Configuration.locale is the primary locale of this app's resources, which can differ
        // from getSystemLocale(). The lower-casing uses the default locale.
        String language = context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
        return language.startsWith("ru");
    }

    public static boolean isChineseLocale(Context context) {
        String language = context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
        return language.startsWith("zh");
    }

    /**
     * Returns the configured language code in lower case.
     */
    public static String getLanguageCode(Context context) {
        // Shares its source with isRussianLocale and isChineseLocale, so the three always agree on
        // the language.
        return context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
    }

    public static Locale getSystemLocale() {
        Locale loc;
        try {
            // Reads the system-wide resources, not the app's, so per-app language overrides do not
            // affect it. Any failure falls back to the JVM default locale.
            loc = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        } catch (Exception e) {
            loc = Locale.getDefault();
        }
        return loc;
    }

    public static void setAutoMode(Context context,boolean autoMode) {
        PrefsManager.getInstance(context).putBoolean("key_auto_mode",autoMode);
    }

    public static boolean isAutoMode(Context context) {
        // The mode flags below default to false, except paragraph line mode, which defaults to
        // true.
        return PrefsManager.getInstance(context).getBoolean("key_auto_mode",false);
    }

    public static boolean isAutoModeErrorTips(Context context) {
        return PrefsManager.getInstance(context).getBoolean("key_auto_mode_error_tips",false);
    }

    public static void setOcrComicMode(Context context,boolean comicMode) {
        PrefsManager.getInstance(context).putBoolean("key_ocr_comic_mode",comicMode);
    }
    public static boolean isOcrComicMode(Context context) {
        return PrefsManager.getInstance(context).getBoolean("key_ocr_comic_mode",false);
    }

    public static boolean isAutoCloseMode(Context context) {
        return PrefsManager.getInstance(context).getBoolean("key_auto_close_mode",false);
    }

    public static boolean isParagraphLineMode(Context context) {
        // Defaults to true, unlike the neighbouring OCR line-mode flags.
        return PrefsManager.getInstance(context).getBoolean("key_ocr_duanluo_line_mode",true);
    }

    public static boolean isOneLineMode(Context context) {
        return PrefsManager.getInstance(context).getBoolean("key_ocr_one_line_mode",false);
    }

    public static boolean isXiaoxieLineMode(Context context) {
        return PrefsManager.getInstance(context).getBoolean("key_ocr_xiaoxie_line_mode",false);
    }

    public static boolean isHuanhangLineMode(Context context) {
        return PrefsManager.getInstance(context).getBoolean("key_huanhang_line_mode",false);
    }


    public static String getOcrResultShowMode(Context context) {
       // Stored as a string; "0" is returned until setOcrResultShowMode writes a value.
       return PrefsManager.getInstance(context).getString("key_ocr_result_show_mode","0");

    }
    public static void setOcrResultShowMode(Context context,String resultShowMode){
        PrefsManager.getInstance(context).putString("key_ocr_result_show_mode",resultShowMode);
    }
    public static String getImageResultShowMode(Context context) {
        // Same storage shape as the OCR result mode, but the default is "1".
        return PrefsManager.getInstance(context).getString("key_image_result_show_mode","1");
    }

    public static String getTessRecognitionSource(Context context) {
        // Returned string defaults are "sparse" for the source and "fast" for the training data.
        return PrefsManager.getInstance(context).getString("key_tess_recognition_source","sparse");
    }

    public static String getTessTrainingDataSource(Context context) {
        return PrefsManager.getInstance(context).getString("key_tess_training_data_source","fast");
    }

    /**
     * Removes exactly one trailing "\n". For example, "a\n\n" becomes "a\n", and "a\r\n" becomes
     * "a\r". Null and strings without a final newline are returned unchanged.
     */
    public static String trimTrailingNewline(String input) {
        if (input != null && input.endsWith("\n")) {
            // After the endsWith check this index is always length - 1.
            int lastIndex = input.lastIndexOf("\n");
            if (lastIndex != -1) {
                return input.substring(0, lastIndex);
            }
        }
        return input;
    }

    public static boolean isHideBackgroundMode(Context context){
        return PrefsManager.getInstance(context).getBoolean("key_hide_background_mode", false);
    }

    public static boolean isFloatTiebianMode(Context context) {
        // Both this flag and isFloatHidden default to true when unset.
        return PrefsManager.getInstance(context).getBoolean("key_float_tiebian",true);
    }


    public static boolean isFloatHidden(Context context) {
        return PrefsManager.getInstance(context).getBoolean("key_float_hidde",true);
    }


    public static int getFloatSize(Context context) {
        // Stored as a long and narrowed to int; the default is 10.
        return (int) PrefsManager.getInstance(context).getLong("key_float_size",10);
    }

    public static int getFloatAlpha(Context context) {
        return PrefsManager.getInstance(context).getInt("key_float_alpha", 0);
    }

    /**
     * Maps a colour index from 0 to 7 to a colour resource and resolves it. Any other index gets
     * the white item colour. Uses the theme-less Resources.getColor overload.
     */
    public static int getResultItemColor(Context context, int color) {
        int currentColorId = 0;
        switch (color) {
            case 1: //蓝色
                currentColorId = R.color.result_blue_item;
                break;
            case 2: //绿色
                currentColorId = R.color.result_green_item;
                break;
            case 3: //紫色
                currentColorId = R.color.result_purple_item;
                break;
            case 4: //红色
                currentColorId = R.color.result_red_item;
                break;
            case 5: //黄色
                currentColorId = R.color.result_yellow_item;
                break;
            case 6: //白色
                currentColorId = R.color.result_white_item;
                break;
            case 7: //灰色
                currentColorId = R.color.result_grey_item;
                break;
            case 0:   //黑色
                currentColorId = R.color.result_black_item;
                break;
            default:
                currentColorId = R.color.result_white_item;
                break;
        }
        return context.getResources().getColor(currentColorId);
    }

    /**
     * Returns a drawable resource id without resolving it. isTranslate selects the circle variant
     * only for indices 0 to 5 and for unknown values; 6 and 7 always return their plain
     * background. Unknown indices fall back to the black drawables.
     */
    public static int getResultItemBg(int color, boolean isTranslate) {
        int currentColorId = 0;
        switch (color) {
            case 1: //蓝色
                currentColorId = isTranslate ? R.drawable.result_blue_item_circle_bg : R.drawable.result_blue_item_bg;
                break;
            case 2: //绿色
                currentColorId = isTranslate ? R.drawable.result_green_item_circle_bg : R.drawable.result_green_item_bg;
                break;
            case 3: //紫色
                currentColorId = isTranslate ? R.drawable.result_purple_item_circle_bg : R.drawable.result_purple_item_bg;
                break;
            case 4: //红色
                currentColorId = isTranslate ? R.drawable.result_red_item_circle_bg : R.drawable.result_red_item_bg;
                break;
            case 5: //黄色
                currentColorId = isTranslate ? R.drawable.result_yellow_item_circle_bg : R.drawable.result_yellow_item_bg;
                break;
            case 6: //白色
                currentColorId = R.drawable.result_white_item_bg;
                break;
            case 7: //灰色
                currentColorId = R.drawable.result_grey_item_bg;
                break;
            case 0:   //黑色
                currentColorId = isTranslate ? R.drawable.result_black_item_circle_bg : R.drawable.result_black_item_bg;
                break;
            default:
                currentColorId = isTranslate ? R.drawable.result_black_item_circle_bg : R.drawable.result_black_item_bg;
                break;
        }
        return currentColorId;
    }

    /**
     * Indices 6, 7 and any unknown value all share the black top drawable.
     */
    public static int getResultTopItemBg(int color) {
        int currentColorId = 0;
        switch (color) {
            case 1: //蓝色
                currentColorId = R.drawable.result_blue_top_item_bg;
                break;
            case 2: //绿色
                currentColorId = R.drawable.result_green_top_item_bg;
                break;
            case 3: //紫色
                currentColorId = R.drawable.result_purple_top_item_bg;
                break;
            case 4: //红色
                currentColorId = R.drawable.result_red_top_item_bg;
                break;
            case 5: //黄色
                currentColorId = R.drawable.result_yellow_top_item_bg;
                break;
            case 0:   //黑色
                currentColorId = R.drawable.result_black_top_item_bg;
                break;
            case 6: //去掉白色背景
            case 7: //灰色
            default:
                currentColorId = R.drawable.result_black_top_item_bg;
                break;
        }
        return currentColorId;
    }


    /**
     * Mirrors getResultTopItemBg: indices 6, 7 and unknown values use the black bottom drawable.
     */
    public static int getResultBottomItemBg(int color) {
        int currentColorId = 0;
        switch (color) {
            case 1: //蓝色
                currentColorId = R.drawable.result_blue_bottom_item_bg;
                break;
            case 2: //绿色
                currentColorId = R.drawable.result_green_bottom_item_bg;
                break;
            case 3: //紫色
                currentColorId = R.drawable.result_purple_bottom_item_bg;
                break;
            case 4: //红色
                currentColorId = R.drawable.result_red_bottom_item_bg;
                break;
            case 5: //黄色
                currentColorId = R.drawable.result_yellow_bottom_item_bg;
                break;
            case 0:   //黑色
                currentColorId = R.drawable.result_black_bottom_item_bg;
                break;
            //去掉白色背景
            case 6: //白色
            case 7: //灰色
            default:
                currentColorId = R.drawable.result_black_bottom_item_bg;
                break;
        }
        return currentColorId;
    }

    public static int getAutoSpaceTime(Context context) {
        // The auto interval and auto-close interval both default to 0.
        return PrefsManager.getInstance(context).getInt("key_auto__space_time", 0);
    }

    public static int getAutoCloseSpaceTime(Context context) {
        return PrefsManager.getInstance(context).getInt("key_auto_close_space_time", 0);
    }


    public static boolean isGrayscaleOcr(Context context) {
        // Defaults to false, so the image is not converted to grayscale unless the flag was
        // stored.
        return  PrefsManager.getInstance(context).getBoolean("grayscale_image_ocr", false);
    }

    /**
     * Opens an explicit activity in another package, with no exception handling. If that package
     * or activity is missing, the error propagates to the caller.
     */
    public static void openColorPermissionPage(final Activity activity, final int requestCode) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("packageName", activity.getPackageName());
        ComponentName comp = new ComponentName("com.color.safecenter",
                "com.color.safecenter.permission.PermissionManagerActivity");
        intent.setComponent(comp);
        activity.startActivityForResult(intent, requestCode);
    }

    // 判断 vivo 开关闭开
    public static int getVivoFloatWindowMode(Context context) {
        // A null context is rejected up front, because both provider queries need its resolver and
        // package name.
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        String authority = "com.iqoo.secure.provider.secureprovider";
        String path = "allowfloatwindowapp";
        String whiteList = "pkgname";
        String currentMode = "currentlmode";

        String packageName = context.getPackageName();
        String[] selectionArgs = new String[]{packageName};
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse("content://" + authority + "/" + path);
        String selection = whiteList + " = ?";
        // Looks up the row whose "pkgname" equals this app's package in the first provider. The
        // int is read from the column named "currentlmode", spelled as it stands.
        Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, null);

        if (cursor != null) {
            cursor.getColumnNames();
            // Only the first matching row is read, and the cursor is closed on each branch before
            // returning. A null cursor or an empty result falls through to the second provider.
            if (cursor.moveToFirst()) {
                int colIndex = cursor.getColumnIndex(currentMode);
                int mode = cursor.getInt(colIndex);
                cursor.close();
                return mode;
            } else {
                cursor.close();
                return getVivoPermissionFloatMode(context);
            }
        } else {
            return getVivoPermissionFloatMode(context);
        }
    }

    /**
     * vivo新的悬浮窗权限地址
     */
    private static int getVivoPermissionFloatMode(Context context) {
        // Queries the second provider the same way, but reads the column "currentmode". If there
        // is no cursor or no row, it returns 1.
        String authority = "com.vivo.permissionmanager.provider.permission";
        String path = "float_window_apps";
        String whiteList = "pkgname";
        String currentMode = "currentmode";

        String packageName = context.getPackageName();
        String[] selectionArgs = new String[]{packageName};
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse("content://" + authority + "/" + path);
        String selection = whiteList + " = ?";
        Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int colIndex = cursor.getColumnIndex(currentMode);
                int mode = cursor.getInt(colIndex);
                cursor.close();
                return mode;
            } else {
                cursor.close();
            }
        }
        return 1;
    }


    /**
     * Any exception from the package-manager lookup reads as not installed. With
     * GET_UNINSTALLED_PACKAGES, a package that was uninstalled but kept its data still counts.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 安装包签名
     */
    public static String getAppSignatureHash(@NonNull PackageManager pm, @NonNull String packageName) {
        // Only the first signer in the GET_SIGNATURES result is hashed. Null is returned for an
        // unknown package, an empty signature array, a null entry, or an unavailable SHA-1.
        try {
            PackageInfo packageSignature = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (packageSignature != null && packageSignature.signatures != null && packageSignature.signatures.length != 0) {
                Signature signature = packageSignature.signatures[0];
                if (signature == null) {
                    return null;
                }
                String sha = getSignatureSha1(signature);
                return sha;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    public static String getAppSignatureCached(Context context) {
        // Cached under the key "mmuk". A null hash is stored as null, and because
        // TextUtils.isEmpty(null) is true it is recomputed on the next call.
        String signature = PrefsManager.getInstance(context).getString("mmuk", null);
        if (TextUtils.isEmpty(signature)) {
            signature = AppUtils.getAppSignatureHash(context.getPackageManager(), context.getPackageName());
            PrefsManager.getInstance(context).putString("mmuk", signature);
        }
        return signature;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // The legacy int versionCode; 0 is returned when the lookup throws.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionNameSafe(Context context) {
        String versionName = "";
        try {
            // Returns "" when the lookup throws. If the package has no versionName, the returned
            // value is null.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getVersionName(Context context) {
        try {
            String pkgName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(pkgName, 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure a fixed human-readable message is returned instead of a version, so callers
        // that parse the result must expect non-numeric text.
        return "无法获取到版本号";
    }

    /**
     * 比较版本号，version1 大返回 1，小返回 -1，相等返回 0
     */
    public static int compareVersion(String version1, String version2) {
        // Compares dot-separated numeric segments from left to right, and treats missing trailing
        // segments as zero. For example, "1.2.10" against "1.2.9" returns 1 because 10 - 9 > 0.
        // "1.2" against "1.2.0" returns 0, and "1.2" against "1.2.1" returns -1. A non-numeric
        // segment throws NumberFormatException, and a null version1 throws NullPointerException.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        Log.d("HomePageActivity", "version1Array==" + version1Array.length);
        Log.d("HomePageActivity", "version2Array==" + version2Array.length);
        int minLen = Math.min(version1Array.length, version2Array.length);
        Log.d("HomePageActivity", "verTag2=2222=" + version1Array[0]);
        int index = 0;
        int diff = 0;
        // The loop breaks at the first differing segment. When all shared segments match, index
        // ends at minLen, which is where the tail scans below begin.
        for (; index < minLen; index++) {
            diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index]);
            if (diff != 0) {
                break;
            }
        }
        if (diff == 0) {
            // 前面部分相同时，比较剩余部分是否有非零段
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        }
        return diff > 0 ? 1 : -1;
    }

    public static void copyToClipboard(Context context, String copyContent) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip with a plain-text clip that has a null label.
        cmb.setPrimaryClip(ClipData.newPlainText(null, copyContent));
    }

    /**
     * Re-encodes as JPEG, lowering the quality in steps of 10 until the data is no larger than 500
     * KB, then decodes the bytes into a new Bitmap. The source bitmap is left as it was.
     */
    public static Bitmap compressBitmap(Bitmap sourceBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bitmapData;

        Logger.log("baos.toByteArray().length / 1024:" + formatFileSize(baos.toByteArray().length));

        int quality = 100;
        // 压缩到 500KB 以内
        while (baos.toByteArray().length / 1024 > 500) {
            baos.reset();
            // Recompress at the current quality
            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality = quality - 10;
            Logger.log("压缩---");
        }

        bitmapData = baos.toByteArray();

        return BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
    }

    public static byte[] bitmapToPngBytes(Bitmap bmp) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Returns the LiveData immediately. PNG encoding and TessEngine.recognize run on the
     * AppContainer background executor, and postValue hands the text to observers on the main
     * thread. AppContainer.getInstance() must already be set.
     */
    public static MediatorLiveData<String> recognizeBitmapText(Bitmap bitmap) {
        final MediatorLiveData<String> result = new MediatorLiveData<>();

        AppContainer.getInstance().getExecutors().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = bitmapToPngBytes(bitmap);
                String text = TessEngine.recognize(bytes);
                result.postValue(text);
            }
        });

        return result;
    }

    /**
     * Runs the same steps as recognizeBitmapText: PNG bytes, then TessEngine.recognize, then
     * postValue.
     */
    public static MediatorLiveData<String> recognizeBitmapTextEngineA(Bitmap bitmap) {
        final MediatorLiveData<String> result = new MediatorLiveData<>();

        AppContainer.getInstance().getExecutors().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {

                byte[] bytes = bitmapToPngBytes(bitmap);
                String text = TessEngine.recognize(bytes);
                result.postValue(text);
            }
        });

        return result;
    }

    /**
     * Identical in its steps to recognizeBitmapText and recognizeBitmapTextEngineA.
     */
    public static MediatorLiveData<String> recognizeBitmapTextEngineB(Bitmap bitmap) {
        final MediatorLiveData<String> result = new MediatorLiveData<>();

        AppContainer.getInstance().getExecutors().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {

                byte[] bytes = bitmapToPngBytes(bitmap);
                String text = TessEngine.recognize(bytes);
                result.postValue(text);
            }
        });

        return result;
    }


    /**
     * Same asynchronous pattern as recognizeBitmapText, but it posts the PNG bytes themselves.
     */
    public static MediatorLiveData<byte[]> bitmapToBytesAsync(Bitmap bitmap) {
        final MediatorLiveData<byte[]> result = new MediatorLiveData<>();

        AppContainer.getInstance().getExecutors().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = bitmapToPngBytes(bitmap);
                result.postValue(bytes);
            }
        });

        return result;
    }


    /**
     * The returned LiveData is empty at first and later receives either the cached file or null.
     */
    public static MediatorLiveData<File> saveBitmapAsync(Context context, Bitmap bitmap) {
        final MediatorLiveData<File> result = new MediatorLiveData<>();

        Single.create(new SingleOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<File> emitter) throws Exception {
                // Runs on the io scheduler, off the calling thread. postValue then delivers the
                // file to observers on the main thread; a null file ends in the error consumer.
                File path = saveBitmapToCache(context, bitmap);
                emitter.onSuccess(path);
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Consumer<File>() {
            @Override
            public void accept(@NonNull File file) throws Exception {
                Logger.log("=======111111111111============");
                result.postValue(file);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // The file could not be written: observers receive null.
                result.postValue(null);
            }
        });

        return result;
    }


    /**
     * Runs compressBitmap off the calling thread and posts the re-decoded bitmap.
     */
    public static MediatorLiveData<Bitmap> compressBitmapAsync(Bitmap bitmap) {
        final MediatorLiveData<Bitmap> result = new MediatorLiveData<>();

        AppContainer.getInstance().getExecutors().getBackgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap newBitmap = compressBitmap(bitmap);
                result.postValue(newBitmap);
            }
        });

        return result;
    }


    /**
     * Every call writes the same file name in the cache directory, so each save overwrites the
     * previous one. An IOException while opening or writing returns null.
     */
    public static File saveBitmapToCache(Context context, Bitmap bitmap) {
        File file = null;
        try {
            //创建临时文件
            file = new File(context.getCacheDir(), "test.png");
            //写入文件
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            Log.e("tag", "saveBitmap: " + e.getMessage());
            // Nothing was stored, so no file is returned.
            return null;
        }
        Log.i("tag", "saveBitmap success: " + file.getAbsolutePath());
        return file;
    }

    /**
     * Reads the UMENG_APPKEY meta-data entry from the manifest. If the context is null, the
     * meta-data bundle is missing, or the entry is empty, the literal "guanfang" is returned.
     */
    public static String getUmengAppKey(Context context) {
        String appKey = "";
        try {
            if (context != null) {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                appKey = appInfo.metaData.getString("UMENG_APPKEY");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(appKey)) {
            appKey = "guanfang";
        }
        return appKey;
    }

    /**
     * Same lookup as getUmengAppKey but for UMENG_CHANNEL, with the same "guanfang" fallback, so
     * the result is never empty.
     */
    private static String getUmengChannel(Context context) {
        String channel = "";
        try {
            if (context != null) {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                channel = appInfo.metaData.getString("UMENG_CHANNEL");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "guanfang";
        }
        return channel;
    }

    public static boolean isHuaweiChannel(Context context) {
        // Compares against the cached channel, so the value seen on first use decides for as long
        // as the preference keeps it.
        return AppUtils.getUmengChannelCached(context).equals("huawei");
    }

    public static boolean isXiaomiChannel(Context context) {
        return AppUtils.getUmengChannelCached(context).equals("xiaomi");
    }

    public static boolean isXiaomiChannelCached(Context context) {
        // Gives the same result as isXiaomiChannel; both read getUmengChannelCached.
        return AppUtils.getUmengChannelCached(context).equals("xiaomi");
    }

    /**
     * Reads the manifest only when no channel is stored yet. getUmengChannel never returns empty,
     * so after the first call the stored value is reused and later manifest changes are not seen
     * until the preference is cleared.
     */
    public static String getUmengChannelCached(Context context) {
        String channel = PrefsManager.getInstance(context).getString("UMENG_CHANNEL_PRE", null);
        if (TextUtils.isEmpty(channel)) {
            channel = getUmengChannel(context);
            PrefsManager.getInstance(context).putString("UMENG_CHANNEL_PRE", channel);
        }
        return channel;
    }

    /**
     * The page whose HTTP Date header gives the server time; the setting (system property)
     * homepage.url may point it elsewhere.
     */
    public static String getHomepageUrl() {
        // The default applies only when the JVM system property is unset.
        return System.getProperty("homepage.url", "https://www.baidu.com");
    }


    /**
     * Checks the JVM proxy system properties; the context is not used. A missing port is treated
     * as -1, and a non-numeric port throws NumberFormatException. The result is true only when a
     * host is set and the port is anything other than -1.
     */
    public static boolean isProxyEnabled(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        int iport = Integer.parseInt(port != null ? port : "-1");
        return !TextUtils.isEmpty(host) && iport != -1;
    }

    public static boolean isPolicyAccepted(Context context) {
        // The stored acceptance flag decides, whatever the network state.
        return PrefsManager.getInstance(context).getBoolean(PrefKeys.POLICY_ACCEPTED_KEY, false);
    }

    //是否为 oppo 设备
    public static boolean isOppoDevice() {
        // A null Build.BRAND stays null and compares unequal. Otherwise the brand is lowercased
        // with the default locale before the exact match.
        String brand = Build.BRAND;
        brand = brand == null ? brand : brand.toLowerCase();
        return "oppo".equals(brand);
    }

    public static boolean isVivoOverseas() {
        String brand = Build.BRAND;
        brand = brand == null ? brand : brand.toLowerCase();
        // The same brand normalisation as isOppoDevice, matched against a different literal.
        return "vivo_haiwai".equals(brand);
    }

    /**
     * The device as error reports name it: maker, model and Android version.
     */
    public static String getPhoneInfo(Context context) {
        // The context is not used; the string is built from Build fields only, each separated by a
        // space.
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    public static boolean isNightMode(Context context) {
        // Keeps only the night bits of uiMode. Only UI_MODE_NIGHT_YES counts, so
        // UI_MODE_NIGHT_UNDEFINED reads as day.
        int uiMode = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isServiceRunning(Context context, String className) {

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Asks for at most 100 running services. Since API 26 the platform returns only the
        // caller's own services.
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = manager
                .getRunningServices(100);

        if (runningServiceInfos.size() <= 0) {
            return false;
        }

        // A match needs both the given class name and this app's package name, so a service with
        // the same class name in another package is not counted.
        for (int i = 0; i < runningServiceInfos.size(); i++) {
            if (runningServiceInfos.get(i).service.getClassName()
                    .equals(className)
                    && runningServiceInfos.get(i).service.getPackageName()
                    .equals(context.getPackageName())) {
                return true;
            }
        }

        return false;

    }
}
