package com.melvolin.commotion;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.commotion.WDCN";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "customer";
  public static final int VERSION_CODE = 21503157;
  public static final String VERSION_NAME = "5.0.3";
  // Field from build type: release
  public static final boolean DEBUG = false;
}
