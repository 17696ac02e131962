/*
 * Holds one static string-to-string table that is filled once, when the class is initialised. It
 * maps channel codes of the form LHnn to channel names and also holds per-platform account keys,
 * grouped under the Chinese comments. All lookups go through getConfigs, which returns the map
 * itself rather than a copy.
 */
package com.belnevio.sports;

import java.util.HashMap;
import java.util.Map;

public final class ChannelConfig {
    private static final Map<String, String> configs = new HashMap<>();

    static {
        // The channel-code entries come first. A HashMap keeps one value per key, so each code
        // resolves to whichever put ran last for it.
        configs.put("LH04", "xiaomi_channel");

        configs.put("LH03", "oppo_channel");

        configs.put("LH08", "oppo_channel");

        configs.put("LH02", "vivo_channel");

        // This second put for LH08 replaces the value set a few lines above, so
        // getConfigs().get("LH08") yields the toutiao value.
        configs.put("LH08","toutiao_channel");

        configs.put("LH09", "uc_huichuan_channel");

        //配置vivo渠道参数
        configs.put("data_vivo_srcid", "YOUR_VIVO_SRC_ID");
        configs.put("data_vivo_advertiserid", "YOUR_VIVO_ADVERTISER_ID");
        configs.put("data_vivo_clientid", "YOUR_VIVO_CLIENT_ID");

        //配置小米账号信息
        configs.put("data_xiaomi_appid", "YOUR_XIAOMI_APP_ID");
        configs.put("data_xiaomi_customerid", "YOUR_XIAOMI_CUSTOMER_ID");
        configs.put("data_xiaomi_active_signkey", "");
        configs.put("data_xiaomi_active_encryptkey", "");
        configs.put("data_xiaomi_active_new_signkey", "YOUR_XIAOMI_ACTIVE_SIGN_KEY");
        configs.put("data_xiaomi_active_new_encryptkey", "YOUR_XIAOMI_ACTIVE_ENCRYPT_KEY");
        configs.put("data_xiaomi_retention_signkey", "YOUR_XIAOMI_RETENTION_SIGN_KEY");
        configs.put("data_xiaomi_retention_encryptkey", "YOUR_XIAOMI_RETENTION_ENCRYPT_KEY");

        //配置微博的公司名称
        configs.put("data_weibo_company", "");

        //配置快手账号信息appId,appName
        configs.put("data_kuaishou_appId_pls", "");
        configs.put("data_kuaishou_appname", "");

        //配置UC汇川账号信息
        configs.put("data_uc_huichuan_appId", "");
        configs.put("data_uc_huichuan_appname", "");

        //配置头条账号信息
        configs.put("data_toutiao_appId", "");

        //荣耀证书文件名称
        configs.put("data_rongyao_honor_certificate", "");

        //百度广告配置
        configs.put("data_baidu_akey", "");
    }

    /**
     * Returns the shared static map itself, so a put or remove by any caller is seen by every
     * later caller.
     */
    public static Map<String, String> getConfigs() {
        return configs;
    }
}
