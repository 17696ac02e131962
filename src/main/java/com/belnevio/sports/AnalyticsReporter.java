/*
 * Sends app-lifecycle events through an AnalyticsClient. Three SpUtils keys record what has
 * already been sent: the first-launch flag, the first-launch date and the retained-sent flag.
 * trackLogin sends a "register" event. trackPage sends "actived" on the first call ever, and sends
 * one "retained" event on the first call made on a later calendar day.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;

import com.zalmebex.sncomponent.loglib.Logan;

import java.util.Date;
import java.util.Map;

public class AnalyticsReporter   implements AnalyticsListener2 {
    /**
     * Client shared by trackPage's events; trackLogin creates a new client for each call instead.
     */
    private final AnalyticsClient reporter = new AnalyticsClient();

    private HeadersBody buildEvent(Context context, String eventName, Map<String,String> headers) {
        HeadersBody event = new HeadersBody();
        event.name = eventName;
        event.headers = headers;
        return event;
    }

    @Override
    public void init(Application app, Map<String, String> headers) {
    }

    @Override
    public void trackLogin(Context context, final String url, final Map<String, String> headers, final String method) {
        new AnalyticsClient().report(context,url,buildEvent(context,"register",headers));
    }

    @Override
    public void trackPage(Context context, final String url, final Map<String, String> headers,final String method) {
        // The stored flag reads as true until it is written false, so only the very first
        // trackPage call takes this branch.
        if(isFirstLaunch()){
            Logan.d("上传数据 数据回传 yixiao wangyi  开始上报激活 ");
            HeadersBody headersBody = buildEvent(context, "actived",headers);
            reporter.report(context,url,headersBody);
            SpUtils.putValue("SP_IS_LAUNCHED_FIRST", false);
            // The date is written only here, so later checks compare against the activation day
            // rather than the previous open.
            SpUtils.putValue("SP_IS_OPEN_TODAY", DateFormatUtils.formatDate(new Date()));
        }else{
            String currentData = DateFormatUtils.formatDate(new Date());
            String openDate = SpUtils.getStringValue("SP_IS_OPEN_TODAY","");
            Logan.d("上传数据 数据回传 yixiao wangyi  已经上报激活  ");
            // Example: a second open on the activation day finds matching dates and sends nothing;
            // an open on any later day goes on to the retained check.
            if(!openDate.equals(currentData)){
                boolean value = SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST2", false);
                Logan.d("上传数据 数据回传 yixiao wangyi  开始上报留存 需要判断 留存有没有上报过  "+value);
                if(!value){
                    Logan.d("上传数据 数据回传 yixiao wangyi  开始 上报留存  ");
                    HeadersBody headersBody = buildEvent(context, "retained",headers);
                    reporter.report(context,url,headersBody);
                    // Written without checking any result from report, so "retained" is sent at
                    // most once.
                    SpUtils.putValue("SP_IS_LAUNCHED_FIRST2", true);
                }
            }

        }
    }


    @Override
    public void trackEvent(final Context context, String eventName, Map<String, String> headers, String url) {
    }
    protected boolean isFirstLaunch() {
        boolean isFirst = SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST", true);
        return isFirst;
    }
}
