/*
 * Channel reporter that stores the config map given to init and, on each report, builds an upload
 * bean from it and hands the bean to a new DataUploader for the given url. Until init has stored a
 * config, report drops every call.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;

import java.util.Map;

/**
 * 小米渠道：激活与留存经 DataUploader 上报；应用、客户与签名/加密密钥取自渠道配置（ChannelConfig 的
 * data_xiaomi_*，激活用 active_new 的一组，留存用 retention 的一组）。
 */
public class XiaomiChannel extends ChannelLaunchReporter {
    private Map<String, String> config;

    @Override
    public void init(Application application, Map<String, String> config) {
        this.config = config;
    }

    @Override
    protected void report(Context context, String url, String type, Map<String, String> headMap) {
        if (config == null) {
            return;
        }
        // Type "0" selects the active_new key pair and any other type, null included, selects
        // retention; e.g. type "1" reads data_xiaomi_retention_signkey.
        String keys = "0".equals(type) ? "active_new" : "retention";
        XiaomiUpBean bean = new XiaomiUpBean();
        bean.appId = config.get("data_xiaomi_appid");
        bean.customerId = config.get("data_xiaomi_customerid");
        bean.signKey = config.get("data_xiaomi_" + keys + "_signkey");
        bean.encryptKey = config.get("data_xiaomi_" + keys + "_encryptkey");
        bean.convType = type;
        bean.headMap = headMap;
        new DataUploader().uploadData(context, url, bean);
    }
}
