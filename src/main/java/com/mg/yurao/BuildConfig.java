package com.mg.yurao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mg.subtitle.google";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final int VERSION_CODE = 144;
  public static final String VERSION_NAME = "1.4.4";
  public static final String CONFIG_VERSION = "1";
  public static final boolean FEATURE_FLAG = true;
}
