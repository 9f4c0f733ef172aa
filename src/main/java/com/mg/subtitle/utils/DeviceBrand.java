/*
 * Detects the device maker by comparing fixed lowercase brand names against Build.BRAND and
 * Build.MANUFACTURER. Each public check passes its name or names to matchesBrand. matchesBrand
 * answers true as soon as either build field equals any of them, ignoring case.
 */
package com.mg.subtitle.utils;

import android.os.Build;

/**
 * 设备品牌工具类，用于检测当前设备品牌
 */
public class DeviceBrand {
    // 华为品牌标识
    private final static String huaweiBrand = "huawei";

    // 荣耀品牌标识
    private final static String honorBrand = "honor";

    // 小米品牌标识
    private final static String xiaomiBrand = "xiaomi";

    // 魅族品牌标识
    private final static String meizuBrand = "meizu";

    // OPPO品牌标识
    private final static String oppoBrand = "oppo";

    // VIVO品牌标识
    private final static String vivoBrand = "vivo";

    // 三星品牌标识
    private final static String samsungBrand = "samsung";

    // 锤子品牌标识
    private final static String smartisanBrand = "smartisan";

    /**
     * 检查当前设备是否为华为或荣耀品牌
     *
     * @return 如果是华为或荣耀设备返回true，否则返回false
     */
    public static boolean isHuaweiOrHonor() {
        // Two names are passed, so a device that reports either one in either field counts.
        return matchesBrand(huaweiBrand, honorBrand);
    }

    /**
     * 检查当前设备是否为小米品牌
     *
     * @return 如果是小米设备返回true，否则返回false
     */
    public static boolean isXiaomi() {
        return matchesBrand(xiaomiBrand);
    }

    /**
     * 检查当前设备是否为魅族品牌
     *
     * @return 如果是魅族设备返回true，否则返回false
     */
    public static boolean isMeizu() {
        return matchesBrand(meizuBrand);
    }

    /**
     * 检查当前设备是否为OPPO品牌
     *
     * @return 如果是OPPO设备返回true，否则返回false
     */
    public static boolean isOppo() {
        return matchesBrand(oppoBrand);
    }

    /**
     * 检查当前设备是否为VIVO品牌
     *
     * @return 如果是VIVO设备返回true，否则返回false
     */
    public static boolean isVivo() {
        return matchesBrand(vivoBrand);
    }

    /**
     * 检查当前设备是否为三星品牌
     *
     * @return 如果是三星设备返回true，否则返回false
     */
    public static boolean isSamsung() {
        return matchesBrand(samsungBrand);
    }

    /**
     * 检查当前设备是否为锤子品牌
     *
     * @return 如果是锤子设备返回true，否则返回false
     */
    public static boolean isSmartisan() {
        return matchesBrand(smartisanBrand);
    }

    /**
     * 检查当前设备品牌或制造商是否匹配任意给定品牌
     *
     * @param targetBrands 要检查的目标品牌数组
     * @return 如果匹配任意目标品牌返回true，否则返回false
     */

    private static boolean matchesBrand(String... targetBrands) {
        // Both fields are checked because a device's brand string can differ from its manufacturer
        // string; a match in one is enough.
        String deviceBrand = Build.BRAND;//品牌
        String deviceManufacturer = Build.MANUFACTURER;//制造商

        for (String targetBrand : targetBrands) {
            // The constant is the receiver, so a null build field only fails equalsIgnoreCase
            // instead of throwing. Matching is whole-string apart from case, so a field that holds
            // the name plus other text does not match.
            if (targetBrand.equalsIgnoreCase(deviceBrand) ||
                    targetBrand.equalsIgnoreCase(deviceManufacturer)) {
                return true;
            }
        }
        // Reached when nothing matched, including when no names were passed at all.
        return false;
    }
}
