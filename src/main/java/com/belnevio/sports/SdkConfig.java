/*
 * Immutable value object: the constructor sets all five fields once, and toString prints every one
 * of them.
 */
package com.belnevio.sports;

/**
 * 远端下发的 SDK 配置：是否启用、上报地址、应用标识、渠道，以及上报间隔（秒）。
 * 未取到远端配置时用 RemoteConfig.defaultSdkConfig（关闭，间隔 15 秒）。
 */
public final class SdkConfig {
    public final boolean enable;
    public final String url;
    public final String appId;
    public final String channel;
    /**
     * Stored exactly as passed, so any conversion to milliseconds is up to the reader.
     */
    public final int interval;

    public SdkConfig(boolean enable, String url, String appId, String channel, int interval) {
        this.enable = enable;
        this.url = url;
        this.appId = appId;
        this.channel = channel;
        this.interval = interval;
    }

    @Override
    public String toString() {
        return "SdkConfig(enable=" + enable + ", url=" + url + ", appId=" + appId
                + ", channel=" + channel + ", interval=" + interval + ")";
    }
}
