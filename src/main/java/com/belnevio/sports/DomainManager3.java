/*
 * Resolves every address to one base URL: getServerUrl rereads the app.server.url property on each
 * call, falling back to the default and stripping trailing slashes, and saveDomain keeps a domain
 * only when it equals that URL. getHost returns the saved domain while it still matches the
 * setting, and every other host getter returns getHost.
 */
package com.belnevio.sports;

import android.text.TextUtils;

/**
 * 服务地址管理：接口、直播、上传、H5、分享、更新、日志各地址。
 * 所有地址都来自一个设置：系统属性 app.server.url（如 http://127.0.0.1:18080），
 * 未设置时为 http://127.0.0.1:8080。saveDomain 记下检测可用的域名，之后的请求都走它。
 */
public class DomainManager3 {
    /** 服务器地址的设置项 */
    public static final String SERVER_URL_PROPERTY = "app.server.url";
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080";

    private static final DomainManager3 INSTANCE = new DomainManager3();

    /**
     * volatile so a domain saved on one thread is visible to getHost on others without locking.
     */
    private volatile String savedHost;

    public static DomainManager3 getInstance() {
        return INSTANCE;
    }

    /**
     * 设置里的服务器地址，去掉结尾的 "/"。
     */
    public static String getServerUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_SERVER_URL;
        }
        url = url.trim();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * 记下检测可用的域名；只接受与设置相同的服务器（不访问外部地址）。
     */
    public void saveDomain(DomainBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getDomain())) {
            return;
        }
        String domain = bean.getDomain().trim();
        while (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        // Normalised like getServerUrl, so a trailing slash still matches; any other domain is
        // ignored.
        if (domain.equals(getServerUrl())) {
            savedHost = domain;
        }
    }

    /** 接口地址 */
    public String getHost() {
        // Both values are read once into locals, so a concurrent saveDomain cannot change them
        // between comparison and return.
        String host = savedHost;
        String setting = getServerUrl();
        // 设置换了服务器时，之前记下的域名不再用
        return host != null && host.equals(setting) ? host : setting;
    }

    /** 直播地址 */
    public String getSecureHost() {
        return getHost();
    }

    /** 上传地址 */
    public String getSocketHost() {
        return getHost();
    }

    /** 分享页地址 */
    public String getWebHost() {
        return getHost();
    }

    /** 在线更新地址 */
    public String getFallbackHost() {
        return getHost();
    }

    /** 日志上传地址 */
    public String getCdnHost() {
        return getHost();
    }

    /** H5 地址 */
    public String getBackupHost() {
        return getHost();
    }
}
