/*
 * Posts one tracking event per call. The body is turned into JSON with the shared RequestBuilder2
 * Gson and posted to a fixed path appended to baseUrl. The reply is read as a String, and both
 * success and failure are logged with the event name.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

/**
 * 易效渠道数据回传：把事件（register / actived / retained）连同公共请求头 headMap 以 JSON 提交到支持服务，
 * 结果与失败都只记日志，不重试。
 */
public class AnalyticsClient {
    private static final String logTag = "上传数据 数据回传 yixiao wangyi ";

    /**
     * The subscription returned by subscribe is not kept; the CheckResult suppression silences the
     * lint warning about that.
     */
    @SuppressLint("CheckResult")
    public void report(Context context, String baseUrl, HeadersBody body) {
        // A null body or an empty name returns before any request is built, so nothing is sent.
        if (body == null || TextUtils.isEmpty(body.name)) {
            Logan.e(logTag, " 因为必传字段为空中断请求");
            return;
        }
        RequestBuilder2.postJson(baseUrl + "/qiutx-support/anonymous/yixiaoSystem/report")
                .setJsonBody(RequestBuilder2.GSON.toJson(body))
                .asClass(String.class)
                .subscribe(result -> Logan.d(logTag, "请求成功 " + body.name + " " + result),
                        error -> Logan.d(logTag, "请求失败 " + body.name + " " + error.getMessage()));
    }
}
