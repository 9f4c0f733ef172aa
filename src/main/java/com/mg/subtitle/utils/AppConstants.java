/*
 * Shared string constants read by other classes: storage keys, ad slot ids, in-app product ids,
 * intent extra keys for a start web screen, and page URLs. The two store URLs are built by
 * concatenation when the class initializes. Fields without final can be reassigned at runtime, and
 * every reader then sees the new value.
 */
package com.mg.subtitle.utils;

public class AppConstants {
    public static String privacyStateKey = "PRIVACY_STATE";

    public static String firstStartKey = "FIRST_new_START";

    public static final String ad01Id = "ad_01";

    public static final String ad02Id = "ad_02";

    public static final String ad03Id = "ad_03";

    public static final String ad04Id = "ad_04";

    public static final String permanent01Sku = "permanent_01";

    public static final String infiniteGasWeek = "infinite_gas_week";

    public static final String infiniteGasBanYearly = "infinite_gas_ban_yearly";

    public static final String infiniteGasMonthly = "infinite_gas_monthly";

    public static final String infiniteGasYearly = "infinite_gas_yearly";

    public static final String adConfigErrorKey = "AD_CONFIG_ERROR_KEY";

    public static final String adConfigSuccessKey = "AD_CONFIG_SUCCESS_KEY";

    public static String firstDataMoveKey = "FIRST_DATA_MOVE_KEY";

    public static String payChangeKey = "PAY_CHANGE";

    public static final String testKey = "test";



    /**
     * Extra keys for starting a web page screen. They cover the title, the URL, whether it can be
     * skipped, a service value, an install-file value and whether to finish on success.
     */
    public static final String startWebTitleKey = "start_web_title";

    public static final String startWebUrlKey = "start_web_url";

    public static final String startWebIsSkipKey = "start_web_isskip";

    public static final String startWebServiceKey = "start_web_service";

    public static final String startInstallFileKey = "start_install_file_key";

    public static final String startIfSuccessFinishKey = "START_IF_SUCCESS_FINISH";

    public static String pgyerUrl = "https://www.pgyer.com/spml";

    public static String payPrivacyUrl = "https://www.vendor.example/privacy/sp_pay_privacy.html";

    public static String payAgreeUrl = "https://www.vendor.example/privacy/sp_pay_agree.html";

    public static String privacyIndexUrl = "https://privacy.vendor.example/privacy/index.html";

    public static String youtubeShortsUrl = "https://youtube.com/shorts/cAuESY26dd0";

    public static String googlePlayUrlPrefix = "https://play.google.com/store/apps/details?id=";

    public static String galaxyStoreUrlPrefix = "https://galaxystore.samsung.com/detail/";

    public static String googlePackageName ="com.mg.subtitle.google";

    /**
     * Static initializers run top to bottom, so googlePlayUrlPrefix and googlePackageName must
     * stay declared above this line. The value is the prefix followed directly by the package
     * name, with no separator.
     */
    public static String googleStoreUrl = googlePlayUrlPrefix + googlePackageName;

    /**
     * Uses the same package name as googleStoreUrl. Reassigning googlePackageName later updates
     * neither URL, because both were computed once at class initialization.
     */
    public static String galaxyStoreUrl = galaxyStoreUrlPrefix + googlePackageName;

    // 签名识别
    public static String signatureHash = "bc6ef59e63e9fe59006f3c418aac0d0f";

    /**
     * Keys under which the time and version of the last config load are stored.
     */
    public static String loadConfigTimeKey = "LOAD_CONFIG_TIME";

    public static String loadConfigVersionKey = "LOAD_CONFIG_VERSION";
}
