package com.melranor.reference;

/**
 * Автоматически сгенерированный класс. Не изменяйте его.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melranor8267.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "minSdk17";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.1";
}
