/*
 * Reports an activation event on first launch and a retention event once afterwards. It builds
 * WeiboUpBean requests and hands them to a ReportUploader. Its state lives in SpUtils preferences:
 * a first-launch flag, the date last recorded, and a flag marking retention as sent. companyId
 * comes from init and must be set before trackPage builds a bean. Only trackPage does work;
 * trackLogin and trackEvent are empty.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;

import com.zalmebex.sncomponent.loglib.Logan;

import java.util.Date;
import java.util.Map;

public class WeiboActivationReporter implements AnalyticsListener2 {

    private final ReportUploader reporter;
    private String companyId;

    public WeiboActivationReporter() {
        this.reporter = new ReportUploader();
    }

    @Override
    public void trackLogin(Context context, String clickId, Map<String, String> headMap, String tag) {
        // 无需处理
    }

    @Override
    public void trackPage(Context context, String url, Map<String, String> headMap, String tag) {
        // 判断是否首次启动
        String weiboSp = "上传数据 数据回传 微博 weibo ";
        if (isFirstLaunch()) {
            // 首次启动上报激活, 并记录今天的日期
            Logan.d(weiboSp + "开始上报激活 ");
            WeiboUpBean weiboUpBean = buildParams(context, "1", headMap);
            reporter.report(context, url, weiboUpBean);
            //第一次启动了
            SpUtils.putValue("SP_IS_LAUNCHED_FIRST", false);
            SpUtils.putValue("SP_IS_OPEN_TODAY", DateFormatUtils.formatDate(new Date()));
        } else {
            Logan.d(weiboSp + "已经上报激活  ");
            // 不是第一次启动, 每天第一次开机上报一次
            String openToday = DateFormatUtils.formatDate(new Date());
            // 判断是不是新的一天
            if ((SpUtils.getStringValue("SP_IS_OPEN_TODAY", "")).equals(openToday)) {
                // 今天已启动过, 不上报
            } else {
                //判断留存有没有上报过
                boolean retainedExit = SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST2", false);
                Logan.d(weiboSp + "开始上报留存 需要判断 留存有没有上报过  " + retainedExit);
                if (!retainedExit) {
                    Logan.d(weiboSp + "开始 上报留存  ");
                    // 新的一天第一次启动 需要上报留存
                    WeiboUpBean upBean = buildParams(context, "7", headMap);
                    reporter.report(context, url, upBean);
                    // Once this flag is true, later new-day launches only log, so retention is
                    // sent at most once.
                    SpUtils.putValue("SP_IS_LAUNCHED_FIRST2", true);
                }
            }
        }
    }

    @Override
    public void init(Application application, Map<String, String> initParams) {
        this.companyId = initParams.get("data_weibo_company");
    }

    @Override
    public void trackEvent(Context context, String clickId, Map<String, String> configMap, String deviceIdType) {
        // 无需处理
    }

    protected WeiboUpBean buildParams(Context context, String callType,
                                      Map<String, String> headMap) {
        WeiboUpBean weiboUpBean = new WeiboUpBean();
        weiboUpBean.convType = callType;
        weiboUpBean.company = companyId;
        weiboUpBean.headMap = headMap;
        return weiboUpBean;
    }

    protected boolean isFirstLaunch() {
        // Defaults to true while the key has never been written, which makes a fresh install a
        // first launch.
        return SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST", true);
    }
}
