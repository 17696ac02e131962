/*
 * Non-instantiable; getWebBaseUrl asks the DomainManager3 singleton on every call and caches
 * nothing.
 */
package com.belnevio.sports;

/**
 * H5 页面的域名（协议、说明等静态页挂在它下面）。
 */
public class ServerHost {

    private ServerHost() {
    }

    public static String getWebBaseUrl() {
        return DomainManager3.getInstance().getWebHost();
    }
}
