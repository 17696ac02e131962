/*
 * Runs one probe on a new thread: ping GETs host plus "/ping" with five-second timeouts and stamps
 * start and end times, then check passes the result to callback and always signals finishCallback
 * afterwards.
 */
package com.belnevio.sports;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 域名检测：在后台访问当前接口域名的 ping 接口，把结果（域名、是否有网、是否可用、起止时间）交给回调，
 * 检测结束后再调用结束回调。
 */
public final class DomainChecker {

    private static final int TIMEOUT_MS = 5000;

    private DomainChecker() {
    }

    public static void check(final ValueCallback3<PingResultBean> callback, final ValueCallback3<Void> finishCallback) {
        // Host is read on the calling thread, so a later host change does not affect this probe.
        final String host = DomainManager3.getInstance().getHost();
        new Thread(() -> {
            PingResultBean result = ping(host);
            try {
                if (callback != null) {
                    callback.onValue(result);
                }
            } finally {
                if (finishCallback != null) {
                    finishCallback.onValue(null);
                }
            }
        }, "domain-check").start();
    }

    static PingResultBean ping(String host) {
        PingResultBean result = new PingResultBean();
        result.setDomainBean(new DomainBean(host, ""));
        result.setStartTime(System.currentTimeMillis());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL((host.endsWith("/") ? host : host + "/") + "ping").openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            // 能连上服务器就是有网；返回 200 才算该域名可用
            result.setNetState(true);
            result.setState(code == HttpURLConnection.HTTP_OK);
        } catch (Exception e) {
            result.setNetState(false);
            result.setState(false);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            result.setEndTime(System.currentTimeMillis());
        }
        return result;
    }
}
