package com.mg.base;

/**
 * Preference keys shared by several modules.
 */
public class PrefKeys {
    public static final String POLICY_ACCEPTED_KEY = "POLICY_ACCEPTED_KEY";
    public static final String AUTO_LATIN_TIPS_FLAG = "AUTO_LATIN_TIPS_FLAG";
    public static final String ENVIRONMENT_CHECK_KEY = "ENVIRONMENT_CHECK_KEY";
    public static final String NETWORK_AVAILABLE = "NETWORK_AVAILABLE";
}
