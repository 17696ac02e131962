/*
 * Builds the play-URL endpoint on each call by appending /video/api/playUrl to DomainManager3's
 * server URL.
 */
package com.belnevio.sports;

/**
 * 视频源取播放地址的接口：与其它服务地址一样来自设置 app.server.url（DomainManager3），不用固定的外部地址。
 */
public final class VideoApiConfig {
    private VideoApiConfig() {
    }

    public static String getPlayUrlApi() {
        return DomainManager3.getServerUrl() + "/video/api/playUrl";
    }
}
