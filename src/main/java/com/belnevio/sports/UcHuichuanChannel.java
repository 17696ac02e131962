/*
 * Sends launch events through AdReporter as an AdReportRequest. The event type becomes the action
 * type and the header map becomes the request parameters.
 */
package com.belnevio.sports;

import android.content.Context;

import java.util.Map;

/**
 * UC 汇川渠道（api 回传）：激活与留存经 AdReporter 上报。
 */
public class UcHuichuanChannel extends ChannelLaunchReporter {
    @Override
    protected void report(Context context, String url, String type, Map<String, String> headMap) {
        AdReportRequest request = new AdReportRequest();
        request.actType = type;
        request.params = headMap;
        new AdReporter().report(context, url, request);
    }
}
