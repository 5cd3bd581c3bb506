package com.quavafen.link;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
  public static final String WECHAT_APP_SECRET = "WECHAT_APP_SECRET_PLACEHOLDER";
  public static final String BUGLY_APP_ID = "BUGLY_APP_ID_PLACEHOLDER";
  public static final String BUGLY_APPKEY = "BUGLY_APPKEY_PLACEHOLDER";
  public static final String UMENG_APPKEY = "UMENG_APPKEY_PLACEHOLDER";
  public static final String GDT_APP_ID = "GDT_APP_ID_PLACEHOLDER";
  public static final String CSJ_APP_ID = "CSJ_APP_ID_PLACEHOLDER";
  public static final String KUAISHOU_APP_ID = "KUAISHOU_APP_ID_PLACEHOLDER";
  public static final String APPLICATION_ID = "com.quavafen.link";
  public static final String APP_NAME = "欢乐连连看";
  public static final String FLAVOR = "link";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.0.7";
}
