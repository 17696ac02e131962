/*
 * Static holder for a single SharedPrefsStore. The private constructor blocks instances, so
 * getStore is the only access.
 */
package com.belnevio.sports;

/**
 * 开关配置的存储：进程内唯一的一份 SharedPrefsStore，ConfigLoader 用 switchConfigFile 选定当前的配置文件。
 */
public class ConfigManager {

    private static final SharedPrefsStore store = new SharedPrefsStore();

    private ConfigManager() {
    }

    public static SharedPrefsStore getStore() {
        return store;
    }
}
