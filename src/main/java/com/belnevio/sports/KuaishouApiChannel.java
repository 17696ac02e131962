/*
 * Channel reporter that sends each launch event through a new KuaishouReporter.
 */
package com.belnevio.sports;

import android.content.Context;

import java.util.Map;

/**
 * 快手渠道（api 回传）：激活与留存经 KuaishouReporter 上报。
 */
public class KuaishouApiChannel extends ChannelLaunchReporter {
    @Override
    protected void report(Context context, String url, String type, Map<String, String> headMap) {
        // Puts the event type and headers into an EventHandler, then reports it with the URL and
        // context.
        EventHandler bean = new EventHandler();
        bean.actType = type;
        bean.headMap = headMap;
        new KuaishouReporter().report(context, url, bean);
    }
}
