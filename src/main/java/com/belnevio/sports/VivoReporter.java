/*
 * Sends vivo conversion reports: registration on login, activation on the first page event, and a
 * single retention report on a later day. Ids read in init are copied into every request that
 * buildReportRequest builds, and uploader.report sends each one. Launch and retention flags live
 * in SpUtils, so the sequence carries over across app runs.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;

import com.zalmebex.sncomponent.loglib.Logan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * vivo 监控
 */
public class VivoReporter implements AnalyticsListener2 {

    private final VivoReportUploader uploader = new VivoReportUploader();

    private String vivoSrcId, vivoAdvertiserId, vivoClientId;

    @Override
    public void init(Application application, Map<String, String> config) {
        // Missing config keys leave these ids null, and they are copied into requests as they are.
        // init must run before any tracking call, or all three ids stay null.
        this.vivoSrcId = config.get("data_vivo_srcid");
        this.vivoAdvertiserId = config.get("data_vivo_advertiserid");
        this.vivoClientId = config.get("data_vivo_clientid");
    }

    @Override
    public void trackLogin(Context context, String eventName, Map<String, String> params, String from) {
        Logan.d("上传数据 数据回传 vivo 开始上报注册");
        // Every login call builds and sends a new REGISTER report.
        VivoUpBean upBean = buildReportRequest(context, "REGISTER", params); //上报

        uploader.report(context, eventName, upBean);
    }

    @Override
    public void trackEvent(Context context, String eventName, Map<String, String> params, String from) {
    }

    @Override
    public void trackPage(Context context, String eventName, Map<String, String> params, String from) {
        // SP_IS_LAUNCHED_FIRST defaults to true, so the first page event reports ACTIVATION. The
        // flag is then cleared and the formatted date is stored as the activation day.
        if (isFirstLaunch()) {
            Logan.d("上传数据 数据回传 vivo 开始上报激活 ");
            VivoUpBean upBean = buildReportRequest(context, "ACTIVATION", params);
            uploader.report(context, eventName, upBean); //自动上报

            SpUtils.putValue("SP_IS_LAUNCHED_FIRST", false);
            // 记录首次打开日期
            SpUtils.putValue("SP_IS_OPEN_TODAY", DateFormatUtils.formatDate(new Date()));
        } else { //非首次打开当天才会上报留存，且只上报一次
            // Retention needs a formatted date different from the stored activation day and needs
            // SP_IS_LAUNCHED_FIRST2 still unset. For example, activation on day one and a page
            // event on day two sends RETENTION_1 once, and later days send nothing.
            String open_today = DateFormatUtils.formatDate(new Date());
            String foraDay = SpUtils.getStringValue("SP_IS_OPEN_TODAY", "");
            Logan.d("上传数据 数据回传 vivo 已经上报激活  ");
            if (!foraDay.equals(open_today)) {
                boolean firstLaunched = SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST2", false);
                Logan.d("上传数据 数据回传 vivo 开始上报留存 需要判断 留存有没有上报过  " + firstLaunched);
                if (!firstLaunched) {
                    Logan.d("上传数据 数据回传 vivo 开始 上报留存  ");
                    VivoUpBean upBean = buildReportRequest(context, "RETENTION_1", params); //上报
                    uploader.report(context, eventName, upBean);
                    SpUtils.putValue("SP_IS_LAUNCHED_FIRST2", true); //仅上报一次
                }
            }
        }
    }

    /**
     * vivo 上报数据体
     */
    protected VivoUpBean buildReportRequest(Context context, String type, Map<String, String> params) {
        // The bean carries the package name, source type APP and the three ids from init. Its
        // single data item holds the conversion type, the current time in milliseconds as a
        // string, and the user id type.
        VivoUpBean upBean = new VivoUpBean();
        upBean.setPkgName(context.getPackageName());
        upBean.setSrcType("APP");
        upBean.setSrcId(vivoSrcId);
        upBean.setAdvertiserId(vivoAdvertiserId);
        upBean.setClientId(vivoClientId);

        List<VivoUpBean.DataItem> dataItems = new ArrayList<>();
        VivoUpBean.DataItem item = new VivoUpBean.DataItem();
        item.setCvType(type);
        item.setCvTime(String.valueOf(System.currentTimeMillis()));
        item.setUserIdType("oaid_md5");
        dataItems.add(item);

        upBean.setDataList(dataItems);
        // The caller's params become the header map as given.
        upBean.setHeadMap(params);
        return upBean;
    }


    /**
     * 判断是否首次启动，首次启动时上报激活事件
     */
    protected boolean isFirstLaunch() {
        // An absent flag reads as true, so a fresh install counts as a first launch until
        // trackPage clears it.
        return SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST", true);
    }


}
