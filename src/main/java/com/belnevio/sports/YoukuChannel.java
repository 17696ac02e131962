/*
 * Channel reporter that copies the type into a ReportEvent's eventType and the extra parameters
 * into its params, then sends it through a new EventReportUploader.
 */
package com.belnevio.sports;

import android.content.Context;

import java.util.Map;

/**
 * 优酷渠道（api 回传）：激活与留存经 EventReportUploader 上报。
 */
public class YoukuChannel extends ChannelLaunchReporter {
    @Override
    protected void report(Context context, String url, String type, Map<String, String> headMap) {
        ReportEvent event = new ReportEvent();
        event.eventType = type;
        event.params = headMap;
        new EventReportUploader().report(context, url, event);
    }
}
