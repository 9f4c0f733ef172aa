/*
 * Holds the shared constants as static fields: strings whose names mark them as keys or actions,
 * fully qualified activity class names kept as text, and a few int codes. There are no methods and
 * no state beyond the fields, and callers read the fields directly through the class name. Some
 * fields are static final and others only static, which changes how a value change reaches
 * callers. Several fields in different groups hold exactly the same text or number, so they cannot
 * be told apart by value.
 */
package com.mg.translation.utils;

/**
 * Has only static members and the default public constructor, so an instance carries nothing of
 * its own.
 */
public class AppConstants {
    /**
     * Not final, so any code can reassign this field at run time, and every reader sees the value
     * last stored rather than one fixed at compile time. The same holds for each field here
     * declared without final, such as the FH_ position and size keys and several action strings.
     * Such a field is also not a compile-time constant, so it cannot serve as a switch case label.
     */
    public static String NEW_CROP_Y_POSITION_KEY = "FH_NEW_CROP_Y_POSITION";
    /**
     * A static final String set from a literal is a compile-time constant, and javac copies its
     * text into every class that uses it. After changing such a value here, recompile every user
     * of it, or that user keeps the old text.
     */
    public final static String ACTION_FLOAT_AUTO_ALIGN = "ACTION_FLOAT_AUTO_ALIGN";
    public static String NEW_CROP_WIDTH_KEY = "FH_NEW_CROP_WIDTH";
    public final static String ACTION_FLOAT_AUTO_HIDE = "ACTION_FLOAT_AUTO_HIDDE";
    public static String NEW_CROP_HEIGHT_KEY = "FH_NEW_CROP_HEIGHT";
    /**
     * Fully qualified class names stored as plain strings. The compiler checks none of them
     * against a real class, so renaming or moving a class leaves the matching string here
     * unchanged and no longer equal to the class's name.
     */
    public static final String YURAO_TASK_ACTIVITY_CLASS_NAME = "com.mg.yurao.module.userinfo.task.TaskActivity";
    public static String RESULT_X_POSITION_KEY = "FH_RESULT_X_POSITION";
    public static final String REMOVE_AD_ACTIVITY_CLASS_NAME = "com.mg.yurao.module.buy.RemoveAdActivity";
    public static String RESULT_Y_POSITION_KEY = "FH_RESULT_Y_POSITION";
    /**
     * Holds the same text as YURAO_VIP_ACTIVITY further down, so the two compare equal under
     * equals.
     */
    public static final String VIP_ACTIVITY_CLASS_NAME = "com.mg.yurao.module.userinfo.vip.VipActivity";
    public static String NEW_RESULT_X_POSITION_KEY = "FH_NEW_RESULT_X_POSITION";
    public static final String HUAWEI_YURAO_TASK_ACTIVITY_CLASS_NAME = "com.mg.yurao.huawei.module.userinfo.task.TaskActivity";
    public static String NEW_RESULT_Y_POSITION_KEY = "FH_NEW_RESULT_Y_POSITION";
    public static final String HUAWEI_SUBTITLE_TASK_ACTIVITY_CLASS_NAME = "com.mg.subtitle.huawei.module.userinfo.task.TaskActivity";
    public static String NEW_SPEED_RESULT_WIDTH_KEY = "FH_NEW_SPEED_RESULT_WIDTH";
    /**
     * Starts with com.subtitle.google rather than com.mg.subtitle.google, so it names a class in a
     * different package from GOOGLE_SUBTITLE_TASK_ACTIVITY_CLASS_NAME two fields below.
     */
    public static final String GOOGLE_SUBTITLE_SHORT_TASK_ACTIVITY_CLASS_NAME = "com.subtitle.google.module.userinfo.task.TaskActivity";
    public static String NEW_SPEED_RESULT_HEIGHT_KEY = "FH_NEW_SPEED_RESULT_HEIGHT";
    public static final String GOOGLE_SUBTITLE_TASK_ACTIVITY_CLASS_NAME = "com.mg.subtitle.google.module.userinfo.task.TaskActivity";
    public static String SPEED_TIPS_STATE_KEY = "SPEED_TIPS_STATE_KEY";
    /**
     * The package segment here is upper case, unlike the lower-case segment in the task activity
     * names above. Java package and class names are case-sensitive, so this string matches only a
     * class in a package spelled exactly this way.
     */
    public static final String HUAWEI_YURAO_VIP_ACTIVITY_CLASS_NAME = "com.mg.yurao.HUAWEI.module.userinfo.vip.VipActivity";
    public static String SOURCE_VALUE_CHANGE_ACTION = "SOURCE_VALUE_CHANGE";
    public static final String HUAWEI_SUBTITLE_VIP_ACTIVITY_CLASS_NAME = "com.mg.subtitle.HUAWEI.module.userinfo.vip.VipActivity";
    public static final String TRANSLATE_VALUE_CHANGE_ACTION = "TRANSLATE_VALUE_CHANGE";
    public static final String GOOGLE_SUBTITLE_VOICE_VIP_ACTIVITY_CLASS_NAME = "com.subtitle.google.voice.module.userinfo.vip.VipActivity";
    public static String TEXT_OCR_VALUE_CHANGE_ACTION = "TEXT_OCR_VALUE_CHANGE";
    public static final String GOOGLE_SUBTITLE_VIP_ACTIVITY_CLASS_NAME = "com.mg.subtitle.google.module.userinfo.vip.VipActivity";
    public static final String TEXT_TRANSLATE_VALUE_CHANGE_ACTION = "TEXT_TRANSLATE_VALUE_CHANGE";
    public static final String SUBTITLE_SETTINGS_ACTIVITY_CLASS_NAME = "com.mg.subtitle.module.setting.SettingsActivity";
    public static String SPEED_OCR_VALUE_CHANGE_ACTION = "SPEED_OCR_VALUE_CHANGE";
    /**
     * Its path contains new_module, while MG_SUBTITLE_GOOGLE_SETTINGS_ACTIVITY further down uses
     * module, so the two strings name different classes and one cannot stand in for the other.
     */
    public static final String GOOGLE_SUBTITLE_SETTINGS_ACTIVITY_CLASS_NAME = "com.mg.subtitle.google.new_module.setting.SettingsActivity";
    public static final String SPEED_TRANSLATE_VALUE_CHANGE_ACTION = "SPEED_TRANSLATE_VALUE_CHANGE";
    public static final String AD_ACTIVITY_CLASS_NAME = "com.mg.yurao.module.ad.AdActivity";
    public static String SETTING_BACKGROUND_VALUE_CHANGE_ACTION = "SETTING_BACKGROUND_VALUE_CHANGE";
    /**
     * Same text as REMOVE_AD_ACTIVITY_CLASS_NAME, so equals cannot tell the two apart. Editing one
     * without the other makes them differ.
     */
    public static final String REMOVE_AD_ACTIVITY_CLASS_NAME_ALT = "com.mg.yurao.module.buy.RemoveAdActivity";
    public static String SETTING_ALPHA_VALUE_CHANGE_ACTION = "SETTING_ALPHA_VALUE_CHANGE";
    /**
     * A dotted string made of a class path plus a suffix such as .start or .PRO. It is plain text,
     * so nothing resolves it to a class, and only an exact string match will find it.
     */
    public static final String BUY_ACTIVITY_START_ACTION = "com.mg.yurao.module.buy.BuyActivity.start";
    public static String SETTING_TEXTSIZE_VALUE_CHANGE_ACTION = "SETTING_TEXTSIZE_VALUE_CHANGE";
    /**
     * Same text as YURAO_SETTINGS_ACTIVITY further down.
     */
    public static final String YURAO_SETTINGS_ACTIVITY_CLASS_NAME = "com.mg.yurao.module.setting.SettingsActivity";
    public static String SETTING_TEXTCOLOR_VALUE_CHANGE_ACTION = "SETTING_TEXTCOLOR_VALUE_CHANGE";
    public static final String VIP_ACTIVITY_PRO_ACTION = "com.mg.yurao.module.ad.VipActivity.PRO";
    public static String SETTING_HIDE_SOURCE_VALUE_CHANGE_ACTION = "SETTING_HIDE_SOURCE_VALUE_CHANGE";
    public static final String REMOVE_AD_ACTIVITY_PRO_ACTION = "com.mg.yurao.module.buy.RemoveAdActivity.PRO";
    public static String SPEED_OPTION_VALUE_CHANGE_ACTION = "SPEEND_OPTION_VALUE_CHANGE";
    /**
     * Same text as REMOVE_AD_ACTIVITY_PRO_ACTION two fields above.
     */
    public static final String REMOVE_AD_ACTIVITY_PRO_ACTION_ALT = "com.mg.yurao.module.buy.RemoveAdActivity.PRO";
    public static final String SPEECH_SWITCH_VALUE_CHANGE_ACTION = "SPEECH_SWITCH_VALUE_CHANGE";
    /**
     * Same text as NEWMG_PRO_SETTINGS_ACTIVITY further down.
     */
    public static final String PRO_SETTINGS_ACTIVITY_CLASS_NAME = "com.newmg.yurao.pro.setting.SettingsActivity";
    public static String OCR_TYPE_CHANGE_ACTION = "OCR_TYPE_CHANGE";
    /**
     * Differs from GOOGLE_TRANSLATE_LAST_USER_TIME_KEY only by its _NEW suffix, so the two strings
     * are separate keys. A value stored under one is never found under the other. The client pair
     * below works the same way.
     */
    public static final String GOOGLE_TRANSLATE_LAST_USER_TIME_NEW_KEY = "GOOGLE_TRANSLATE_LAST_USER_TIME_NEW";
    public static final String TRANSLATE_TYPE_CHANGE_ACTION = "TRANSLATE_TYPE_CHANGE";
    public static final String GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME_NEW_KEY = "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME_NEW";
    public static final String SCENES_TYPE_CHANGE_ACTION = "SCENES_TYPE_CHANGE";
    /**
     * Same text as YURAO_TASK_ACTIVITY_CLASS_NAME and YURAO_TASK_ACTIVITY, so all three compare
     * equal.
     */
    public static final String YURAO_TASK_ACTIVITY_CLASS_NAME_ALT = "com.mg.yurao.module.userinfo.task.TaskActivity";
    /**
     * The int constants are final primitives set from literals. That makes them compile-time
     * constants that can serve as switch case labels, and javac copies them into callers just as
     * it does the final strings.
     */
    public static final int GENERIC_REQUEST_CODE = 200;
    public static String SPEED_TYPE_CHANGE_ACTION = "SPEED_TYPE_CHANGE";
    /**
     * Negative, so it differs from DEFAULT_VALUE, from every type code below and from the -301
     * codes.
     */
    public static final int INVALID_VALUE = -1;
    public static String SPEED_SOURCE_CHANGE_ACTION = "SPEED_SOURCE_CHANGE";
    /**
     * Same number as DEFAULT_TYPE_CODE, so code that compares values cannot tell which of the two
     * was meant.
     */
    public static final int DEFAULT_VALUE = 0;
    public static String LEANCLOUD_CONNECT_ERROR_ACTION = "LEANCLOUD_CONNECT_ERROR";
    public static final String EXPIRE_VALUE_KEY = "EXPIRE_VALUE";
    public static String EXPIRE_NO_TIME_ACTION = "EXPIRE_NO_TIME";
    /**
     * The language keys come in source and translate pairs for the plain, speed, text and picture
     * cases. Each of the eight strings is distinct, so every case keeps its own pair of entries.
     */
    public static final String SOURCE_COUNTRY_LANGUAGE_KEY = "source_country_language";
    public static String MEDIAPROJECTION_CONNECT_ERROR_ACTION = "MEDIAPROJECTION_CONNECT_ERROR";

    public final static String TRANSLATE_COUNTRY_LANGUAGE_KEY = "translate_country_language";
    public final static String PAY_SUCCESS_CHANGE_ACTION = "PAY_SUCCESS_CHANGE";

    public final static String SPEED_SOURCE_COUNTRY_LANGUAGE_KEY = "speed_source_country_language";
    public final static String PAY_SUCCESS_SPEED_CHANGE_ACTION = "PAY_SUCCESS_SPEED_CHANGE";

    public final static String SPEED_TRANSLATE_COUNTRY_LANGUAGE_KEY = "speed_translate_country_language";
    public final static String TIPS_FIRST_KEY = "TIPS_FIRST";
    //文字识别源语言key值
    public final static String TEXT_SOURCE_COUNTRY_LANGUAGE_KEY = "text_source_country_language";

    public final static String SPEED_TIPS_FIRST_KEY = "SPEED_TIPS_FIRST";
    //文字识别翻译key值
    public final static String TEXT_TRANSLATE_COUNTRY_LANGUAGE_KEY = "text_translate_country_language";

    /**
     * The type codes 0, 2, 7, 8, 11 and 21 are all distinct, so a switch can use each as its own
     * case. The name of each tells only its number, not what it selects.
     */
    public final static int DEFAULT_TYPE_CODE = 0;
    public final static String PICTURE_SOURCE_COUNTRY_LANGUAGE_KEY = "picture_source_country_language";
    public final static int SECOND_TYPE_CODE = 2;
    public final static String PICTURE_TRANSLATE_COUNTRY_LANGUAGE_KEY = "picture_translate_country_language";
    public final static int SEVENTH_TYPE_CODE = 7;

    public final static String PICTURE_TRANSLATE_VALUE_CHANGE_ACTION = "PICTURE_TRANSLATE_VALUE_CHANGE";
    public final static int EIGHTH_TYPE_CODE = 8;

    public static String PICTURE_OCR_VALUE_CHANGE_ACTION = "PICTURE_OCR_VALUE_CHANGE";
    public final static int ELEVENTH_TYPE_CODE = 11;

    public final static String OCR_TYPE_KEY = "ocr_type";
    public final static int TWENTY_FIRST_TYPE_CODE = 21;

    public final static String TRANSLATE_TYPE_KEY = "translate_type";
    public final static int THREE_THOUSAND_CODE = 3000;
    public final static String SPEED_TYPE_KEY = "speed_type";
    /**
     * Holds the same -301 as ERROR_CODE at the end of the class, so the two compare equal.
     */
    public final static int NEGATIVE_301_ERROR_CODE = -301;
    public final static String ACTIVITY_TEXT_TRANSLATE_COUNT_KEY = "ACTIVITY_TEXT_TRANSLATE_COUNT_VALUE";
    //连接状态
    public final static String CONNECT_STATE_KEY = "CONNECT_STATE";

    public final static String SPEED_SOURCE_VALUE_KEY = "SPEED_SOURCE_VALUE";
    /**
     * Each of these key values ends in _STR while the field name does not. Callers see only the
     * value, so the text in quotes is what must match.
     */
    public final static String PARAMETER_TYPE_KEY = "PARAMETER_TYPE_STR";
    public final static String SCENES_TYPE_VALUE_KEY = "SCENES_TYPE_VALUE";
    public final static String PARAMETER_MEDIAPROJECTION_CODE_KEY = "PARAMETER_MEDIAPROJECTION_CODE_STR";
    public final static String SCREEN_IMAGE_TYPE_KEY = "SCREEN_IMAGE_TYPE";
    public final static String PARAMETER_MEDIAPROJECTION_DATA_KEY = "PARAMETER_MEDIAPROJECTION_DATA_STR";

    public static String FLOATVIEW_STATE_CHANGE_ACTION = "FLOATVIEW_STATE_CHANGE";
    /**
     * The value is the same text as the field's own name.
     */
    public final static String PARAMETER_FROM_SERVICE_KEY = "PARAMETER_FROM_SERVICE_KEY";
    public final static String IMAGE_PATH_KEY = "imagePath";
    public final static String BAIDU_CUSTOMIZE_KEY = "BAIDU_CUSTOMIZE_KEY";
    public static String FLOAT_X_POSITION_KEY = "FH_FLOAT_X_POSITION";
    public final static String AD_CLOSE_ACTION = "ACTION_AD_CLOSE";
    public static String FLOAT_Y_POSITION_KEY = "FH_FLOAT_Y_POSITION";
    public final static String FLOAT_ALPHA_ACTION = "ACTION_FLOAT_ALPHA";
    public static String NEW_CROP_X_POSITION_KEY = "FH_NEW_CROP_X_POSITION";
    public final static String FLOAT_SIZE_ACTION = "ACTION_FLOAT_SIZE";

    /**
     * Activity class names grouped by package prefix. Within a group the trailing class paths are
     * similar, but the package segments differ from group to group, so each string matches only
     * its own group's class.
     */
    public final static String SCREEN_TRANSLATE_SETTINGS_ACTIVITY = "com.screen.translate.google.module.setting.SettingsActivity";
    public final static String SCREEN_TRANSLATE_MAIN_ACTIVITY = "com.screen.translate.google.module.main.MainActivity";
    public final static String SCREEN_TRANSLATE_IMAGE_ACTIVITY = "com.screen.translate.google.module.image.ImageActivity";
    public final static String SCREEN_TRANSLATE_VIP_ACTIVITY = "com.screen.translate.google.module.userinfo.vip.VipActivity";
    public final static String SCREEN_TRANSLATE_AD_ACTIVITY = "com.screen.translate.google.module.ad.module.ad.AdActivity";
    public final static String NEWHUAWEI_SETTINGS_ACTIVITY = "com.mg.yurao.newhuawei.setting.SettingsActivity";
    public final static String NEWHUAWEI_VIP_ACTIVITY = "com.mg.yurao.newhuawei.module.userinfo.vip.VipActivity";
    public final static String NEWHUAWEI_AD_ACTIVITY = "com.mg.yurao.newhuawei.module.ad.module.ad.AdActivity";
    public final static String NEWHUAWEI_MAIN_ACTIVITY = "com.mg.yurao.newhuawei.module.main.MainActivity";
    public final static String NEWHUAWEI_IMAGE_ACTIVITY = "com.mg.yurao.newhuawei.module.image.ImageActivity";
    public final static String YURAO_SETTINGS_ACTIVITY = "com.mg.yurao.module.setting.SettingsActivity";
    public final static String YURAO_TASK_ACTIVITY = "com.mg.yurao.module.userinfo.task.TaskActivity";
    public final static String YURAO_VIP_ACTIVITY = "com.mg.yurao.module.userinfo.vip.VipActivity";
    public final static String YURAO_MAIN_ACTIVITY = "com.mg.yurao.module.main.MainActivity";
    public final static String YURAO_IMAGE_ACTIVITY = "com.mg.yurao.module.image.ImageActivity";
    public final static String YURAO_GOOGLE_SETTINGS_ACTIVITY = "com.mg.yurao.google.module.setting.SettingsActivity";
    public final static String YURAO_GOOGLE_VIP_ACTIVITY = "com.mg.yurao.google.module.userinfo.vip.VipActivity";
    public final static String YURAO_GOOGLE_AD_ACTIVITY = "com.mg.yurao.google.module.ad.module.ad.AdActivity";
    public final static String YURAO_GOOGLE_MAIN_ACTIVITY = "com.mg.yurao.google.module.main.MainActivity";
    public final static String YURAO_GOOGLE_IMAGE_ACTIVITY = "com.mg.yurao.google.module.image.ImageActivity";
    public final static String SUBTITLE_GOOGLE_SETTINGS_ACTIVITY = "com.subtitle.google.module.setting.SettingsActivity";
    public final static String SUBTITLE_GOOGLE_VIP_ACTIVITY = "com.subtitle.google.module.userinfo.vip.VipActivity";
    public final static String SUBTITLE_GOOGLE_AD_ACTIVITY = "com.subtitle.google.module.ad.AdActivity";
    public final static String SUBTITLE_VOICE_USER_ACTIVITY = "com.subtitle.voice.google.module.userinfo.UserActivity";
    public final static String SUBTITLE_MAIN_ACTIVITY = "com.mg.subtitle.module.main.MainActivity";

    /**
     * Same text as PRO_SETTINGS_ACTIVITY_CLASS_NAME near the top.
     */
    public final static String NEWMG_PRO_SETTINGS_ACTIVITY = "com.newmg.yurao.pro.setting.SettingsActivity";
    public final static String NEWMG_PRO_BUY_ACTIVITY = "com.newmg.yurao.pro.module.buy.BuyActivity";
    public final static String NEWMG_PRO_AD_ACTIVITY = "com.newmg.yurao.pro.ad.AdActivity";
    public final static String NEWMG_PRO_MAIN_ACTIVITY = "com.newmg.yurao.pro.module.main.MainActivity";
    public final static String NEWMG_PRO_IMAGE_ACTIVITY = "com.newmg.yurao.pro.module.image.ImageActivity";

    /**
     * The chat activity names come in pairs, one under com.mg.chat and one under
     * com.mg.chat.newhuawei, and each pair shares the same trailing class path.
     */
    public static final String CHAT_AD_ACTIVITY = "com.mg.chat.module.ad.AdActivity";
    public static final String CHAT_BUY_ACTIVITY = "com.mg.chat.buy.BuyActivity";
    public static final String CHAT_MAIN_ACTIVITY = "com.mg.chat.module.main.MainActivity";
    public static final String CHAT_IMAGE_ACTIVITY= "com.mg.chat.module.image.ImageActivity";
    public static final String CHAT_HUAWEI_AD_ACTIVITY = "com.mg.chat.newhuawei.module.ad.AdActivity";
    public static final String CHAT_HUAWEI_BUY_ACTIVITY = "com.mg.chat.newhuawei.buy.BuyActivity";
    public static final String CHAT_HUAWEI_MAIN_ACTIVITY = "com.mg.chat.newhuawei.module.main.MainActivity";
    public static final String CHAT_HUAWEI_IMAGE_ACTIVITY = "com.mg.chat.newhuawei.module.image.ImageActivity";
    /**
     * Same text as GOOGLE_SUBTITLE_VIP_ACTIVITY_CLASS_NAME near the top.
     */
    public final static String MG_SUBTITLE_GOOGLE_VIP_ACTIVITY = "com.mg.subtitle.google.module.userinfo.vip.VipActivity";
    public final static String MG_SUBTITLE_GOOGLE_AD_ACTIVITY = "com.mg.subtitle.google.module.userinfo.ad.AdActivity";
    public final static String MG_SUBTITLE_GOOGLE_SETTINGS_ACTIVITY = "com.mg.subtitle.google.module.setting.SettingsActivity";
    public final static String MG_SUBTITLE_GOOGLE_MAIN_ACTIVITY = "com.mg.subtitle.google.module.main.MainActivity";

    /**
     * The stored text ends in _NEW although the field name does not. Only the text in quotes
     * reaches callers.
     */
    public static final String GOOGLE_FREE_TRANSLATE_STATE_KEY = "GOOGLE_FREE_TRANSLATE_STATE_NEW";
    public static final String GOOGLE_FREE_CLIENT_STATE_KEY = "GOOGLE_FREE_CLIENT_STATE_NEW";
    public static final String GOOGLE_TRANSLATE_LAST_USER_TIME_KEY = "GOOGLE_TRANSLATE_LAST_USER_TIME";

    public static final String GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME_KEY = "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME";
    /**
     * Each state key's text is its field name without the trailing _KEY, and all of these texts
     * are distinct, so each names its own entry.
     */
    public static final String TRANSLO_TRANSLATE_STATE_KEY = "TRANSLO_TRANSLATE_STATE";
    public static final String MEMORY_TRANSLATE_STATE_KEY = "MEMORY_TRANSLATE_STATE";
    public static final String MICROSOFT_TRANSLATE_STATE_KEY = "MICROSOFT_TRANSLATE_STATE";
    public static final String MICROSOFT_VIP_TRANSLATE_STATE_KEY = "MICROSOFT_VIP_TRANSLATE_STATE";
    public static final String AI_TRANSLATE_STATE_KEY = "AI_TRANSLATE_STATE";
    public static final String PLUS_TRANSLATE_STATE_KEY = "PLUS_TRANSLATE_STATE";
    public static final String WEBSITE_PLUS_TRANSLATE_STATE_KEY = "WEBSITE_PLUS_TRANSLATE_STATE";
    public static final String UNDERGROUND_TRANSLATE_STATE_KEY = "UNDERGROUND_TRANSLATE_STATE";
    public static final String AIBIT_TRANSLATE_STATE_KEY = "AIBIT_TRANSLATE_STATE";
    public static final String JANEDOE_TRANSLATE_STATE_KEY = "JANEDOE_TRANSLATE_STATE";
    public static final String JUSTMOBI_TRANSLATE_STATE_KEY = "JUSTMOBI_TRANSLATE_STATE";
    public static final String DEEP_TRANSLATE_STATE_KEY = "DEEP_TRANSLATE_STATE";
    public static final String BD_TRANSLATE_STATE_KEY = "BD_TRANSLATE_STATE";
    public static final String YD_TRANSLATE_STATE_KEY = "YD_TRANSLATE_STATE";
    public static final String YOUDAO_TRANSLATE_STATE_KEY = "YOUDAO_TRANSLATE_STATE";
    public static final String DEV_TRANSLATE_STATE_KEY = "DEV_TRANSLATE_STATE";

    /**
     * Same -301 as NEGATIVE_301_ERROR_CODE, so either field matches a value equal to -301.
     */
    public static final int ERROR_CODE = -301;
}
