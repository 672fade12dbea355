package com.project.nduyuanyuzhou;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.project.weimiaoqyy";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "universal";
  public static final int VERSION_CODE = 45;
  public static final String VERSION_NAME = "15.22";
  public static final boolean IS_OPEN_AUTO_REPLY = true;
}
