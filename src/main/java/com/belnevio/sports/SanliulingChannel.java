/*
 * Implements the channel report hook: it wraps the type and header map in a ReportEvent and sends
 * it to the url through a new EventReporter.
 */
package com.belnevio.sports;

import android.content.Context;

import java.util.Map;

/**
 * 360 渠道：激活与留存经 EventReporter 上报。
 */
public class SanliulingChannel extends ChannelLaunchReporter {
    @Override
    protected void report(Context context, String url, String type, Map<String, String> headMap) {
        ReportEvent event = new ReportEvent();
        event.eventType = type;
        event.payload = headMap;
        new EventReporter().report(context, url, event);
    }
}
