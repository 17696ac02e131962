/*
 * Analytics listener that initialises the TurboAgent SDK from a config map and reports app
 * activation and next-day retention from trackPage. init stores appName and appId and clears both
 * when any required value is missing, and trackPage returns early while either is empty, so init
 * has to run first. The activation and retention flags and the activation date live in SpUtils
 * preferences, so they persist across launches. trackLogin and trackEvent have empty bodies.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.zalmebex.sncomponent.loglib.Logan;

import java.util.Date;
import java.util.Map;

public class TurboAgentLauncher implements AnalyticsListener2 {
    private static String TAG = "上传数据 数据回传  快手sdk TurboAgent ";

    private String appName;
    private String appId;


    @Override
    public void init(Application application, Map<String, String> configs) {
        String channel = configs.get("channel");
        appName = configs.get("kuaishou_appname");
        appId = configs.get("kuaishou_appId_pls");

        // appName and appId are stored before this check and cleared when it fails, so a later
        // check of those two also reflects channel.
        if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(appId )|| TextUtils.isEmpty(channel)) {
            Logan.e(TAG, " 因为必传字段为空中断请求:channel=" + channel + ",appName=" + appName + ",appId=" + appId);
            appName = null;
            appId = null;
            return;
        }
        Logan.e(TAG, " 初始化:channel=" + channel + ",appName=" + appName + ",appId=" + appId);
        TurboAgent.init(
                TurboConfig.TurboConfigBuilder.create(application)
                        .setAppId(appId)
                        .setAppName(appName)
                        .setAppChannel(channel)
                        .setEnableDebug(true)
                        .build());
    }


    @Override
    public void trackPage(Context context, String eventType, Map<String, String> stringStringMap, String errorList) {
        if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(appId)) {
            Logan.e(TAG, " 因为必传字段为空中断请求: , appId_pls=" + "'" + appId + '\'' + ", appName=" + "'" + appName + '\'' );
            return;
        }

        //激活上报
        if (isFirstLaunch()) {
            Logan.d(TAG, " 第一次激活 ");

            SpUtils.putValue("SP_IS_LAUNCHED_FIRST", false);
            String openString = DateFormatUtils.formatDate(new Date());
            SpUtils.putValue("SP_IS_OPEN_TODAY", openString); //当前日期

            TurboAgent.onAppActive();

        } else {// 次留
            String openDay = DateFormatUtils.formatDate(new Date());//当前日期
            String openString = SpUtils.getStringValue("SP_IS_OPEN_TODAY", "");//获取第一次激活日期
            Logan.d(TAG + " 已经上报激活  " );
            // Retention fires on any later call whose formatted date differs from the stored
            // activation date, not only on the next calendar day, and SP_IS_LAUNCHED_FIRST2 limits
            // it to one report. Example: with activation on day 1, a first call on day 5 still
            // sends onNextDayStay.
            if (!openString.equals(openDay)) { //第一次激活日期比对
                boolean isLaunchedFirst2 = SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST2", false);
                Logan.d(TAG + " 开始上报留存 需要判断 留存有没有上报过  " + isLaunchedFirst2);

                if (!isLaunchedFirst2) {
                    Logan.d(TAG, " 次留上报  ");
                    TurboAgent.onNextDayStay();//次留上报
                    SpUtils.putValue("SP_IS_LAUNCHED_FIRST2", true);

                }
            }
        }
    }

    @Override
    public void trackLogin(Context context, String eventType, Map<String, String> stringMap, String errorList) {

    }

    @Override
    public void trackEvent(Context context, String eventType, Map<String, String> stringStringMap, String errorList) {

    }


    /**
     * Overridable; reads SP_IS_LAUNCHED_FIRST and returns true when that flag was never written.
     */
    protected boolean isFirstLaunch(){
        return SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST", true);
    }
}
