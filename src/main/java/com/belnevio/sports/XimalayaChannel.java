/*
 * Channel reporter that wraps the event type and extra parameters in an UploadBean and sends it to
 * the url through a new ReportUploader2 on every call.
 */
package com.belnevio.sports;

import android.content.Context;

import java.util.Map;

/**
 * 喜马拉雅渠道：激活与留存经 ReportUploader2 上报。
 */
public class XimalayaChannel extends ChannelLaunchReporter {
    @Override
    protected void report(Context context, String url, String type, Map<String, String> headMap) {
        UploadBean bean = new UploadBean();
        bean.convType = type;
        bean.headMap = headMap;
        new ReportUploader2().reportInfo(context, url, bean);
    }
}
