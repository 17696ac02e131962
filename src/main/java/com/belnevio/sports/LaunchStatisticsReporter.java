/*
 * Sends launch conversions from trackPage through DeviceInfoReporter and tracks progress in
 * SpUtils keys. SP_IS_LAUNCHED_FIRST says activation is still due, SP_IS_OPEN_TODAY holds the
 * first launch's date, and SP_IS_LAUNCHED_FIRST2 records that retention went out. init, trackLogin
 * and trackEvent do nothing.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;

import com.zalmebex.sncomponent.loglib.Logan;

import java.util.Date;
import java.util.Map;

/**
 * 启动APP 数据上传
 *
 * 首次启动上报激活（类型 0），之后在非首次启动当天的启动中上报一次留存（类型 3）
 */
public class LaunchStatisticsReporter implements AnalyticsListener2 {

    /**
     * Context is not used; the bean only carries the conversion type and params.
     */
    protected AiQiYiUpBean buildParams(Context context, String headType, Map<String, String> requestParams) {
        AiQiYiUpBean aiQiYiUpBean = new AiQiYiUpBean();
        aiQiYiUpBean.convType = headType;
        aiQiYiUpBean.headMap = requestParams;
        return aiQiYiUpBean;
    }


    @Override
    public void init(Application application, Map<String, String> params) {
    }

    @Override
    public void trackLogin(Context context, String eventId, Map<String, String> params, String convData) {
    }

    @Override
    public void trackPage(Context context, String eventId, Map<String, String> params, String convData) {
        DeviceInfoReporter deviceInfoReporter = new DeviceInfoReporter();
        if (isFirstLaunch()) {
            Logan.d("上传数据 数据回传 爱奇艺 开始上报激活 ");
            //Head类型 0 首次激活
            deviceInfoReporter.report(context, eventId, buildParams(context, "0", params));
            // In this class only this branch writes SP_IS_OPEN_TODAY, so later launches compare
            // against the first launch's date.
            SpUtils.putValue("SP_IS_LAUNCHED_FIRST", false);
            SpUtils.putValue("SP_IS_OPEN_TODAY", DateFormatUtils.formatDate(new Date()));
        } else {
            //首次启动当天不上报留存
            String dateString = DateFormatUtils.formatDate(new Date());
            String saveDate = SpUtils.getStringValue("SP_IS_OPEN_TODAY", "");
            Logan.d("上传数据 数据回传 爱奇艺 已经上报激活  ");
            // Example: the first launch on day D stores D; later launches on D return here, and
            // the first launch on D+1 reports retention.
            if (saveDate.equals(dateString)) {
                return;
            }
            boolean isLaunchedFirst2 = SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST2", false);
            Logan.d("上传数据 数据回传 爱奇艺 开始上报留存 需要判断 留存有没有上报过  " + isLaunchedFirst2);
            if (!isLaunchedFirst2) {
                Logan.d("上传数据 数据回传 爱奇艺 开始 上报留存  ");
                deviceInfoReporter.report(context, eventId, buildParams(context, "3", params));
                SpUtils.putValue("SP_IS_LAUNCHED_FIRST2", true);
            }
        }
    }

    /**
     * An absent key defaults to true, so a fresh install counts as a first launch.
     */
    protected boolean isFirstLaunch() {
        return SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST", true);
    }

    @Override
    public void trackEvent(Context context, String convType, Map<String, String> params, String convData) {

    }


}
