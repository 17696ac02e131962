package com.yb.ballworld.score;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.yb.ballworld.score";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final Boolean COMMUNITY_SWITCH = Boolean.valueOf(true);
  public static final Integer ENV_DEVELOP = Integer.valueOf(1);
  public static final Boolean ENV_LOG = Boolean.valueOf(COMMUNITY_SWITCH);
  public static final Boolean ENV_SWITCH = Boolean.valueOf(ENV_LOG);
  public static final Integer IM_TYPE = Integer.valueOf(2);
  public static final Boolean INFORMATION_SWITCH = Boolean.valueOf(ENV_SWITCH);
  public static final Boolean INTELLIGENCE_SWITCH = Boolean.valueOf(false);
  public static final Boolean LIVE_SWITCH = Boolean.valueOf(INFORMATION_SWITCH);
  public static final Boolean MATCH_SWITCH = Boolean.valueOf(LIVE_SWITCH);
  public static final Integer PUSH_TYPE = Integer.valueOf(IM_TYPE);
  public static final Boolean SCORE_SWITCH = Boolean.valueOf(MATCH_SWITCH);
  public static final Boolean ShowEuropeanCup = Boolean.valueOf(INTELLIGENCE_SWITCH);
  public static final Boolean TINKER_DEVICE = Boolean.valueOf(SCORE_SWITCH);
  public static final Boolean USER_SWITCH = Boolean.valueOf(TINKER_DEVICE);
}
