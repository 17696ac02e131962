/*
 * Only trackPage acts; the init, login and event hooks are left empty. State lives in SpUtils
 * under three keys: first-launch flag, first-launch date and retention-reported flag. The
 * comparison date is written only on the first launch, so a retention report needs a launch on a
 * day other than that one. For example, a first launch on day D reports "0", another launch on D
 * reports nothing, a launch on D+2 reports "3", and later launches report nothing.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;

import com.zalmebex.sncomponent.loglib.Logan;

import java.util.Date;
import java.util.Map;

/**
 * 按渠道接口回传激活与留存（与 LaunchStatisticsReporter 同一规则）：首次启动上报激活（类型 0）并记下当天日期；
 * 之后在与首次启动不同的某天启动时上报一次留存（类型 3），只报一次。注册、退出不回传。
 * 子类只决定把一次回传交给哪个渠道的上报接口。
 */
abstract class ChannelLaunchReporter implements AnalyticsListener2 {

    /** 把一次回传（类型与公共请求头）交给本渠道的上报接口；url 是服务器地址。 */
    protected abstract void report(Context context, String url, String type, Map<String, String> headMap);

    @Override
    public void init(Application application, Map<String, String> config) {
    }

    @Override
    public void trackLogin(Context context, String url, Map<String, String> headMap, String channel) {
    }

    @Override
    public void trackPage(Context context, String url, Map<String, String> headMap, String channel) {
        String tag = "上传数据 数据回传 " + getClass().getSimpleName();
        // Defaults to true, so a fresh install with no stored value counts as the first launch.
        if (SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST", true)) {
            Logan.d(tag, "开始上报激活");
            // report runs before the flags are written, so if it throws the activation is retried
            // on the next launch.
            report(context, url, "0", headMap);
            SpUtils.putValue("SP_IS_LAUNCHED_FIRST", false);
            SpUtils.putValue("SP_IS_OPEN_TODAY", DateFormatUtils.formatDate(new Date()));
            return;
        }
        // A missing date reads as "" and so never equals today's formatted date.
        if (SpUtils.getStringValue("SP_IS_OPEN_TODAY", "").equals(DateFormatUtils.formatDate(new Date()))) {
            return;
        }
        if (!SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST2", false)) {
            Logan.d(tag, "开始上报留存");
            report(context, url, "3", headMap);
            SpUtils.putValue("SP_IS_LAUNCHED_FIRST2", true);
        }
    }

    @Override
    public void trackEvent(Context context, String url, Map<String, String> headMap, String channel) {
    }
}
