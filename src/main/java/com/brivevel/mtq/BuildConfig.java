package com.brivevel.mtq;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brivevel.mtq";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 661051;
  public static final String VERSION_NAME = "2.7";
}
