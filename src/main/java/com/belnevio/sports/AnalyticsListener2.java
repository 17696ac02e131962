/*
 * Pure callback contract: one setup method takes the channel config map, and the three event hooks
 * that follow share an identical parameter list.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;

import java.util.Map;

/**
 * 渠道数据回传：ChannelManager 按渠道选一个实现，启动时 init 传入渠道配置，
 * 之后在注册/登录（trackLogin）、进入首页即激活（trackPage）、退出首页（trackEvent）时回调。
 * 后三者的参数依次为 Context、事件或地址、公共请求头、渠道值。
 */
public interface AnalyticsListener2 {
    void init(Application application, Map<String, String> config);

    void trackLogin(Context context, String event, Map<String, String> headMap, String channel);

    void trackPage(Context context, String event, Map<String, String> headMap, String channel);

    void trackEvent(Context context, String event, Map<String, String> headMap, String channel);
}
