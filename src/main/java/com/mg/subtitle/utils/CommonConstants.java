/*
 * Shared numeric and string constants: millisecond durations, default usage quotas in seconds, a
 * retry level, login channel tags and option code strings.
 */
package com.mg.subtitle.utils;

/**
 * 公共常量类，包含项目中使用的各种常量定义
 */
public class CommonConstants {
    
    public static final String apiKey = "YOUR_CLOUD_API_KEY";

    /**
     * 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms. The L suffixes keep the product in long
     * arithmetic.
     */
    public static final long twoDaysMillis = 2L * 24L * 60L * 60L * 1000L;

    public static final long oneDayMillis = 24L * 60L * 60L * 1000L;

    public static final long thirtyMinutesMillis = 30L * 60L * 1000L;

    public static final long oneHourMillis = 60L * 60L * 1000L;

    /**
     * The interface serves only as a namespace; level is implicitly public static final.
     */
    public interface  RetryPolicy{
        int level = 2;
    }

    public static final int defaultCount = 0;

    /**
     * 默认的20分钟额度 单位为秒
     */
    public static final long defaultTimeLimit = 10 * 2 * 60;

    /**
     * 默认的2分钟额度 单位为秒
     */
    public static final long shortTimeLimit = 2 * 60;

    /**
     * 渠道相关常量
     */
    public interface LoginChannel {
        /**
         * 微信渠道标识
         */
        String wxType = "wx";

        /**
         * QQ渠道标识
         */
        String qqType = "qq";
    }

    /**
     * 选项代码常量
     */
    public interface OptionCodes {
        /**
         * The codes are the strings "1" to "8", not ints, so comparisons must use string equality.
         */
        String option1 = "1";

        String option2 = "2";

        String option3 = "3";

        String option4 = "4";

        String option5 = "5";

        String option6 = "6";

        String option7 = "7";

        String option8 = "8";
    }
    
}
