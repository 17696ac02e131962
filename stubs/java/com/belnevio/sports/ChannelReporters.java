// Stand-ins for the ad channels' activation/retention report SDKs and APIs that ChannelManager picks by
// channel (none is served, and no ad network is reachable from this host). Each one keeps the channel
// config it was given and logs the event it would report; nothing is sent.
package com.belnevio.sports;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.zalmebex.sncomponent.loglib.Logan;

import java.util.Map;

abstract class ChannelReporter implements AnalyticsListener2 {
    private Map<String, String> config;

    @Override
    public void init(Application application, Map<String, String> config) {
        this.config = config;
    }

    @Override
    public void trackLogin(Context context, String event, Map<String, String> headMap, String channel) {
        log("login", event, channel);
    }

    @Override
    public void trackPage(Context context, String event, Map<String, String> headMap, String channel) {
        log("activate", event, channel);
    }

    @Override
    public void trackEvent(Context context, String event, Map<String, String> headMap, String channel) {
        log("event", event, channel);
    }

    private void log(String kind, String event, String channel) {
        Logan.d("ChannelReporter", getClass().getSimpleName() + " " + kind + " " + event + " channel=" + channel
                + (config == null ? "" : " configured"));
    }
}

class BaiduReporter extends ChannelReporter {
}

class ToutiaoChannel extends ChannelReporter {
    /** The channel SDK follows the activity's resume for its own session count; nothing to follow here. */
    static void onActivityResumed(Application application, Activity activity) {
        Logan.d("ChannelReporter", "ToutiaoChannel resumed " + (activity == null ? "" : activity.getClass().getSimpleName()));
    }
}

class OppoChannel extends ChannelReporter {
}

