package com.belnevio.sports;

/**
 * 渠道开关配置的请求：按安装渠道取下发的开关（根值和各开关项），原样把 JSON 文本交给回调，
 * 由 ConfigLoader 解析并存进配置文件。
 */
public class ConfigFetcher extends NetworkApi {

    public Disposable fetchConfig(ResultCallback2<String> callback) {
        String url = NetworkApi.getBaseUrl() + "/qiutx-support/v1/channel/config";
        return getApi(RequestBuilder2.get(url))
                .add("channel", AppContext.getChannel())
                .asClass(String.class)
                .subscribe(callback::onSuccess,
                        error -> callback.onFailed(error.getCode(), error.getMsg()));
    }
}
