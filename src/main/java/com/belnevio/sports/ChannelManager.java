/*
 * Picks one analytics reporter per install channel and routes tracking calls to it. init reads the
 * channel name from the config, uses that name as a second key to find the handler type, builds
 * the matching reporter and initialises it. trackEvent, trackPage and trackLogin then forward to
 * that reporter, and onActivityResumed reaches it only when it is the Toutiao one. All state is
 * static, so init must run before tracking or those calls do nothing.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class ChannelManager {

    /**
     * Holds the raw "channel" value from the last init, set even when no handler is chosen
     * afterwards.
     */
    public static String channelName = "";
    /**
     * Null until init matches a known handler key; the tracking methods forward only when it is
     * set.
     */
    private static AnalyticsListener2 channelHandler;

    public static void init(Application app, Map<String, String> config) {
        channelName = config.get("channel");
        // This local copy shadows the static field and is what the lookup below uses.
        String channelName = ChannelManager.channelName;
        SpUtils.init(app.getApplicationContext());
        // Two-step lookup: a config of {"channel": "ch1", "ch1": "vivo_channel"} gives s =
        // "vivo_channel" and so a VivoReporter.
        String s = config.get(channelName);

        // An empty or missing value returns before the switch, leaving any handler from an earlier
        // init in place and not initialised again.
        if (TextUtils.isEmpty(s)) return;
        switch (s) {
            case "qutoutiao_channel":
                channelHandler = new DailyOpenReporter();
                break;
            case "baidu_channel":
                channelHandler = new BaiduReporter();
                break;
            case "toutiao_channel":
                channelHandler = new ToutiaoChannel();
                break;
            case "xiaomi_channel":
                channelHandler = new XiaomiChannel();
                break;
            case "uc_huichuan_sdk_channel":
                channelHandler = new AnalyticsReporter2();
                break;
            case "uc_huichuan_channel":
                channelHandler = new UcHuichuanChannel();
                break;
            case "kuaishou_api_channel":
                channelHandler = new KuaishouApiChannel();
                break;
            case "kuaishou_channel":
                channelHandler = new TurboAgentLauncher();
                break;
            case "vivo_channel":
                channelHandler = new VivoReporter();
                break;
            case "oppo_channel":
                channelHandler = new OppoChannel();
                break;
            case "rongyao_honor_channel":
                channelHandler = new HonorChannel();
                break;
            case "sanliuling_channel":
                channelHandler = new SanliulingChannel();
                break;
            case "aiqiyi_channel":
                channelHandler = new LaunchStatisticsReporter();
                break;
            case "yixiao_channel":
                channelHandler = new AnalyticsReporter();
                break;
            case "weibo_channel":
                channelHandler = new WeiboActivationReporter();
                break;
            case "youdao_channel":
                channelHandler = new YoudaoReporter();
                break;
            case "ximalaya_channel":
                channelHandler = new XimalayaChannel();
                break;
            case "youku_channel":
                channelHandler = new YoukuChannel();
                break;
            // An unknown key keeps the previous handler, which the line below then initialises
            // again with the new config.
            default:
                break;
        }
        if (channelHandler != null) channelHandler.init(app, config);
    }

    public static void onActivityResumed(Application application, Activity activity) {
        // Resume events are forwarded only while the Toutiao reporter is active, and they go
        // through its static method rather than the stored instance.
        if (channelHandler instanceof ToutiaoChannel) ToutiaoChannel.onActivityResumed(application, activity);
    }

    public static void trackEvent(Context context, String event, Map<String, String> config, String channel) {
        if (channelHandler != null) channelHandler.trackEvent(context, event, config, channel);
    }

    public static void trackPage(Context context, String page, Map<String, String> config, String channel) {
        if (channelHandler != null) channelHandler.trackPage(context, page, config, channel);
    }

    public static void trackLogin(Context context, String event, Map<String, String> config, String channel) {
        if (channelHandler != null) channelHandler.trackLogin(context, event, config, channel);
    }
}
