/*
 * Sends conversion reports through ReportManager from trackPage only, keeping its state in three
 * SpUtils preference keys. The first call ever reports type "0" and stores that day's date. The
 * first call on any other day reports type "6" once, after which SP_IS_LAUNCHED_FIRST2 blocks it.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;

import com.zalmebex.sncomponent.loglib.Logan;

import java.util.Date;
import java.util.Map;

/**
 * 用户活跃度打点
 */
public class DailyOpenReporter implements AnalyticsListener2 {
    @Override
    public void init(Application application, Map<String, String> map) {
    }

    @Override
    public void trackLogin(Context context, String eventName, Map<String, String> map, String userId) {

    }

    @Override
    public void trackPage(Context context, String eventName, Map<String, String> headMap, String currentUid) {
        ReportManager activeMgr = new ReportManager();
        // The flag defaults to true, so only a fresh install, before the flag is stored as false,
        // reaches this branch.
        if (isFirstLaunch()) {
            Logan.d("上传数据 数据回传 趣头条 开始上报激活 ");
            ReportInfo reportInfo = createReportBean(context, "0", headMap);
            activeMgr.report(context, eventName, reportInfo);

            SpUtils.putValue("SP_IS_LAUNCHED_FIRST", false);
            SpUtils.putValue("SP_IS_OPEN_TODAY", DateFormatUtils.formatDate(new Date()));
        } else {
            // SP_IS_OPEN_TODAY is written only on first launch, so this compares against that day.
            // If the app was first launched on day A, later calls on day A stop here, while a call
            // on day B goes on.
            String currentDate = DateFormatUtils.formatDate(new Date());
            String lastDate = SpUtils.getStringValue("SP_IS_OPEN_TODAY", "");
            Logan.d("上传数据 数据回传 趣头条 已经上报激活  ");

            if (lastDate.equals(currentDate)) {
                return;
            }

            Boolean isOpen = SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST2", false);
            Logan.d("上传数据 数据回传 趣头条 开始上报留存 需要判断 留存有没有上报过  " + isOpen);
            if (!isOpen) {
                Logan.d("上传数据 数据回传 趣头条 开始 上报留存  ");

                ReportInfo reportInfo = createReportBean(context, "6", headMap);
                activeMgr.report(context, eventName, reportInfo);
                isOpen = true;
                SpUtils.putValue("SP_IS_LAUNCHED_FIRST2", isOpen);
            }

        }
    }



    @Override
    public void trackEvent(Context context, String eventName, Map<String, String> headMap, String currentUid) {
    }

    /**
     * Only convType and headMap are set; context is not read.
     */
    protected ReportInfo createReportBean(Context context, String convType, Map<String, String> headMap) {
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.convType = convType;
        reportInfo.headMap = headMap;
        return reportInfo;
    }

    protected boolean isFirstLaunch() {
        return SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST", true);
    }
}
