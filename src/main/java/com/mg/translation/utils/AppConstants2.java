package com.mg.translation.utils;

/**
 * Fully qualified activity class names for several app packages, kept as plain strings. The
 * compiler does not check them, so a class that is renamed or moved elsewhere must be updated here
 * by hand.
 */
public class AppConstants2 {
    public final static String SCREEN_TRANSLATE_SETTINGS_ACTIVITY = "com.screen.translate.google.module.setting.SettingsActivity";
    public final static String SCREEN_TRANSLATE_MAIN_ACTIVITY = "com.screen.translate.google.module.main.MainActivity";
    public final static String SCREEN_TRANSLATE_IMAGE_ACTIVITY = "com.screen.translate.google.module.image.ImageActivity";
    public final static String SCREEN_TRANSLATE_VIP_ACTIVITY = "com.screen.translate.google.module.userinfo.vip.VipActivity";
    public final static String SCREEN_TRANSLATE_AD_ACTIVITY = "com.screen.translate.google.module.ad.module.ad.AdActivity";
    /**
     * Package layouts differ between families. This one has no "module" segment before "setting",
     * while the Google ad entries nest "module.ad.module.ad". Write each name out in full rather
     * than deriving it from a sibling.
     */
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
    /**
     * Unlike most AD entries, this path has a single "module.ad" segment. The MG_SUBTITLE ad entry
     * below sits under "userinfo.ad" instead.
     */
    public final static String SUBTITLE_GOOGLE_AD_ACTIVITY = "com.subtitle.google.module.ad.AdActivity";
    public final static String SUBTITLE_VOICE_USER_ACTIVITY = "com.subtitle.voice.google.module.userinfo.UserActivity";
    public final static String SUBTITLE_MAIN_ACTIVITY = "com.mg.subtitle.module.main.MainActivity";

    public final static String NEWMG_PRO_SETTINGS_ACTIVITY = "com.newmg.yurao.pro.setting.SettingsActivity";
    public final static String NEWMG_PRO_BUY_ACTIVITY = "com.newmg.yurao.pro.module.buy.BuyActivity";
    public final static String NEWMG_PRO_AD_ACTIVITY = "com.newmg.yurao.pro.ad.AdActivity";
    public final static String NEWMG_PRO_MAIN_ACTIVITY = "com.newmg.yurao.pro.module.main.MainActivity";
    public final static String NEWMG_PRO_IMAGE_ACTIVITY = "com.newmg.yurao.pro.module.image.ImageActivity";

    public static final String CHAT_AD_ACTIVITY = "com.mg.chat.module.ad.AdActivity";
    public static final String CHAT_BUY_ACTIVITY = "com.mg.chat.buy.BuyActivity";
    public static final String CHAT_MAIN_ACTIVITY = "com.mg.chat.module.main.MainActivity";
    public static final String CHAT_IMAGE_ACTIVITY= "com.mg.chat.module.image.ImageActivity";
    public static final String CHAT_HUAWEI_AD_ACTIVITY = "com.mg.chat.newhuawei.module.ad.AdActivity";
    public static final String CHAT_HUAWEI_BUY_ACTIVITY = "com.mg.chat.newhuawei.buy.BuyActivity";
    public static final String CHAT_HUAWEI_MAIN_ACTIVITY = "com.mg.chat.newhuawei.module.main.MainActivity";
    public static final String CHAT_HUAWEI_IMAGE_ACTIVITY = "com.mg.chat.newhuawei.module.image.ImageActivity";
    public final static String MG_SUBTITLE_GOOGLE_VIP_ACTIVITY = "com.mg.subtitle.google.module.userinfo.vip.VipActivity";
    public final static String MG_SUBTITLE_GOOGLE_AD_ACTIVITY = "com.mg.subtitle.google.module.userinfo.ad.AdActivity";
    public final static String MG_SUBTITLE_GOOGLE_SETTINGS_ACTIVITY = "com.mg.subtitle.google.module.setting.SettingsActivity";
    public final static String MG_SUBTITLE_GOOGLE_MAIN_ACTIVITY = "com.mg.subtitle.google.module.main.MainActivity";

    /**
     * The string value is the key, not the constant's name. Changing a string means a read with
     * the new one finds nothing written under the old one. These two values end in "_NEW" while
     * their constant names do not, so values cannot be built from constant names.
     */
    public static final String GOOGLE_FREE_TRANSLATE_STATE_KEY = "GOOGLE_FREE_TRANSLATE_STATE_NEW";
    public static final String GOOGLE_FREE_CLIENT_STATE_KEY = "GOOGLE_FREE_CLIENT_STATE_NEW";
    public static final String GOOGLE_TRANSLATE_LAST_USER_TIME_KEY = "GOOGLE_TRANSLATE_LAST_USER_TIME";

    /**
     * Kept distinct from GOOGLE_TRANSLATE_LAST_USER_TIME_KEY so the two times are tracked apart.
     */
    public static final String GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME_KEY = "GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME";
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
    /**
     * BD, YD and YOUDAO each need their own string. Two constants sharing a value would share one
     * state.
     */
    public static final String BD_TRANSLATE_STATE_KEY = "BD_TRANSLATE_STATE";
    public static final String YD_TRANSLATE_STATE_KEY = "YD_TRANSLATE_STATE";
    public static final String YOUDAO_TRANSLATE_STATE_KEY = "YOUDAO_TRANSLATE_STATE";
    public static final String DEV_TRANSLATE_STATE_KEY = "DEV_TRANSLATE_STATE";

    public static final int ERROR_CODE = -301;
}
