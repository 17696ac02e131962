/*
 * Analytics listener that reports first-launch activation, next-day retention and registration,
 * keeping first-launch and daily flags in SpUtils preferences. Each report is a ReportData that
 * createRequest builds from an action name and the event map, and that a ReportUploader4 sends;
 * init and trackEvent do nothing.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;

import com.zalmebex.sncomponent.loglib.Logan;

import java.util.Date;
import java.util.Map;

public class YoudaoReporter implements AnalyticsListener2 {

    private final ReportUploader4 reporter = new ReportUploader4();
    private static String logPrefix = "上传数据 数据回传  youdao 有道  ";

    @Override
    public void init(Application application, Map<String, String> event) {
    }

    protected boolean isFirstLaunch() {
        // Defaults to true, so a device with nothing stored counts as a first launch until
        // trackPage writes false.
        return SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST", true);
    }

    @Override
    public void trackLogin(Context context, String userName, Map<String, String> event, String device) {
        ReportUploader4 reporter = new ReportUploader4();
        Logan.d(logPrefix + " 开始上报注册 ");
        reporter.report(context, userName, createRequest("android_register", event, context));

    }

    @Override
    public void trackPage(Context context, String userName, Map<String, String> event, String device) {
        String keyValue;
        Object value;
        // First launch: sends activation, clears the first-launch flag, and then stores today's
        // date under the daily key at the end.
        if (isFirstLaunch()) {//启动第一次
            Logan.d(logPrefix + " 开始上报激活 ");
            ReportData request = createRequest("android_activate", event, context);
            reporter.report(context, userName, request);
            SpUtils.putValue("SP_IS_LAUNCHED_FIRST", false);
            value = DateFormatUtils.formatDate(new Date());
            keyValue = "SP_IS_OPEN_TODAY";
        } else {//不是启动第一次
            Logan.d(logPrefix + " 已经上报激活  ");
            String today = DateFormatUtils.formatDate(new Date());
            // A stored date equal to today means this day was already handled, so nothing is sent
            // or written.
            if (SpUtils.getStringValue("SP_IS_OPEN_TODAY", "").equals(today)) {//今天启动过了
                return;
            } else {
                keyValue = "SP_IS_LAUNCHED_FIRST2";
                // Retention is sent at most once: after the first send this flag is true and later
                // calls return early.
                boolean isLaunchedFirst = SpUtils.getBooleanValue(keyValue, false);//默认未上报过
                Logan.d(logPrefix + " 开始上报留存 需要判断 留存有没有上报过  " + isLaunchedFirst);
                if (!isLaunchedFirst) {
                    Logan.d(logPrefix + " 开始 上报留存  ");
                    ReportData request = createRequest("android_day1retention", event, context);
                    reporter.report(context, userName, request);
                } else {
                    return;
                }


                // Marks retention as sent, so the write below stores true under the retention key.
                value = true;
            }
        }
        // Writes either today's date or the retention flag, whichever the branch chose.
        SpUtils.putValue(keyValue, value);
    }

    @Override
    public void trackEvent(Context context, String userName, Map<String, String> event, String device) {

    }

    /**
     * The event map is stored by reference in params, not copied, so later changes to the caller's
     * map show up in the request.
     */
    public static ReportData createRequest(String eventType, Map<String, String> event, Context context) {
        ReportData request = new ReportData();
        request.params = event;
        request.convAction = eventType;

        return request;

    }

}
