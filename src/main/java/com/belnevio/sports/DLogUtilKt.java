/*
 * Sends download failures to the Logan log under the fixed tag Download, with the failing URL and
 * its throwable.
 */
package com.belnevio.sports;

import com.zalmebex.sncomponent.loglib.Logan;

/**
 * 下载日志：出错的地址与异常。
 */
public final class DLogUtilKt {

    private DLogUtilKt() {
    }

    public static void d(String url, Throwable throwable) {
        Logan.d("Download", url, throwable);
    }
}
