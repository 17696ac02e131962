/*
 * Thin adapter over OaidHelper2: both methods pass straight to the superclass.
 */
package com.belnevio.sports;

import android.content.Context;

import java.util.Map;

/**
 * 渠道数据回传的基类：OAID 的获取与缓存、把渠道公共参数加到请求上（同 OaidHelper2）。
 */
public class BaseReporter extends OaidHelper2 {

    /** 同 fetchOaid(Context, StringCallback2)：取到非空 OAID 后缓存并回调。 */
    protected void fetchOaid(Context context, StringCallback callback) {
        // The method reference wraps the StringCallback as a StringCallback2, so the fetch and
        // caching logic exists only in the superclass version.
        fetchOaid(context, (StringCallback2) callback::onValue);
    }

    /** 同 addParams：把参数逐个加到请求上，返回同一个请求。 */
    protected RequestBuilder2 prepareRequest(RequestBuilder2 builder, Map<String, String> params) {
        return addParams(builder, params);
    }
}
