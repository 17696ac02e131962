/*
 * Process-wide CDN auth helper: getInstance lazily builds one instance, init hands request signers
 * and a timeout to CdnHelper, updateMainHost forwards host settings, and getCdnAuth asks CdnHelper
 * for auth data for a URL. getCdnAuth returns null until an init call has passed a non-empty
 * signer array.
 */
package com.belnevio.sports;

import java.util.Map;

public class CdnConfigManager {
    public boolean enabled;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before construction finishes.
     */
    private static volatile CdnConfigManager instance;
    private boolean initialized = false;
    private AuthProvider authProvider = new DefaultAuthProvider();
    private CdnHelper cdnHelper = new CdnHelper();


    public static CdnConfigManager getInstance() {

        if (instance == null) {
            synchronized (CdnConfigManager.class) {
                if (instance == null)
                    instance = new CdnConfigManager();
            }
        }

        return instance;
    }


    // 忽略传入值，固定返回默认有效期（秒）
    private long getDefaultExpiry(long expiresSecond) {
        long expire = 1800L;
        return expire;
    }

    public CdnConfigManager init(RequestSigner3[] requestSigners, long timeout, long expiresSecond) {
        // Rejected input leaves initialized false, so getCdnAuth keeps returning null.
        if (requestSigners == null || requestSigners.length < 1) {
            Logger2.logi("init：Argument is Excption, Failed initialization");
            return this;
        }

        long durationSecond = getDefaultExpiry(expiresSecond);

        initialized = true;
        cdnHelper.init(requestSigners, timeout, durationSecond);

        return this;
    }


    public void updateMainHost(Map<String, Object> params) {
        if (params == null||params.isEmpty()) {
            Logger2.logi("updateCDNmainHost：Argument is Excption, Failed initialization");
            return;
        }
        cdnHelper.updateHosts(params);
    }

    public Map<String, Object> getCdnAuth(String url) {
        Map<String, Object> map = null;
        if (!initialized) {
            Logger2.logi("configCDNAtuthWithURL：请先完成初始化");
            return map;
        }
        // A URL that StringUtils4 reports as empty also yields null rather than a map.
        if (StringUtils4.isEmpty(url)) {
            Logger2.logi("configCDNAtuthWithURL：请输入有效的URL链接");
            return map;
        }
        map = cdnHelper.getAuth(url);
        return map;
    }


}
