/*
 * Decides which build environment the app runs against. Every is* check goes through
 * resolveEnvModel, which returns the fixed default unless debug override is on; with override on,
 * a value saved in preferences wins. The setters only toggle the flags or store that saved value,
 * and nothing is cached, so changes apply on the next check.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.baseapp.EnvModel;

/**
 * 环境配置：默认使用 envModel，开启调试覆盖时优先读取本地保存的环境
 */
public class EnvConfig {
    /**
     * 默认启用
     */
    private static boolean enabled = true;
    /**
     * true则读取本地保存的调试环境
     */
    private static boolean debugOverride;
    /**
     * 默认环境
     */
    private static int envModel = EnvModel.RELEASE.getValue();
    public static boolean forceDebug = false;

    // 是否release
    public static boolean isRelease() {
        return resolveEnvModel() == EnvModel.RELEASE.getValue();
    }

    // 是否test
    public static boolean isTest() {
        return resolveEnvModel() == EnvModel.TEST.getValue();
    }

    // 是否beta
    public static boolean isBeta() {
        return resolveEnvModel() == EnvModel.BETA.getValue();
    }

    /**
     * Counts only dev and test; beta and release both give false.
     */
    public static boolean isNonRelease() {
        return isDev() || isTest();
    }

    // 是否dev
    public static boolean isDev() {
        return resolveEnvModel() == EnvModel.DEV.getValue();
    }

    private static int resolveEnvModel() {
        if (isDebugOverride()) {
            // A stored 0, which is also the read default, means nothing was saved and falls back
            // to envModel; any other stored number is returned as is, and if it matches no
            // EnvModel, every is* check returns false.
            int dbgEnvModel = PreferenceUtils.getIntValue("SP_DEBUG_EnvModel", 0);
            return dbgEnvModel == 0 ? envModel : dbgEnvModel;
        }
        return envModel;
    }

    public static void setDebugEnvModel(int envModelTag) {
        PreferenceUtils.putIntValue("SP_DEBUG_EnvModel", envModelTag);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /** 调试包（BaseApplication 以 isDebugBuild 设下 enabled） */
    public static boolean isDebug() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        EnvConfig.enabled = enabled;
    }

    public static boolean isDebugOverride() {
        return debugOverride;
    }

    public static void setDebugOverride(boolean debugOverride) {
        EnvConfig.debugOverride = debugOverride;
    }
}
