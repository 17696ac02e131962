/*
 * Does the channel's report step: it packs the action type and header map into a ReportInfo, then
 * sends it with OaidReporter to the given URL.
 */
package com.belnevio.sports;

import android.content.Context;

import java.util.Map;

/**
 * 荣耀渠道：激活与留存经 OaidReporter（荣耀广告标识）上报。
 */
public class HonorChannel extends ChannelLaunchReporter {
    @Override
    protected void report(Context context, String url, String type, Map<String, String> headMap) {
        ReportInfo info = new ReportInfo();
        info.actType = type;
        info.extra = headMap;
        new OaidReporter().reportOaid(context, url, info);
    }
}
