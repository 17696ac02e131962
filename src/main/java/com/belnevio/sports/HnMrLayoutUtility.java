/*
 * Returns two fixed configuration key strings through static getters. The private constructor
 * prevents instances. Changing a returned value changes which switch is read.
 */
package com.belnevio.sports;

/**
 * 首页布局相关开关的键名（FeatureAccessChecks 按键名从下发的配置里读取开关）。
 */
public final class HnMrLayoutUtility {

    private HnMrLayoutUtility() {
    }

    /** 资讯标签开关的键名 */
    public static String getClientName() {
        return "client_info_switch";
    }

    /** 客户端配置开关的键名 */
    public static String getClientConfig() {
        return "client_config_switch";
    }
}
