/*
 * Lazily created process-wide singleton. It reads the chat-history switch from preferences,
 * derives the anchor-apply base path from NetworkApi's H5 address, and fetches the
 * customer-service address once through UserRepository. The fetched address is held in memory
 * only, so it is requested again after a process restart.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

/**
 * H5 页面的配置：主播申请页所在的 H5 地址、在线客服（echat）地址（主页启动时取一次并缓存），
 * 以及进入聊天室时是否拉取最近的历史消息（开关，默认开）。
 */
public class H5ConfigManager {
    private static final String KEY_CHAT_HISTORY_FLAG = "KEY_H5_CONFIG_CHAT_HISTORY_FLAG";
    /**
     * volatile is what the double-checked locking in getInstance relies on, so no thread sees a
     * partly constructed instance.
     */
    private static volatile H5ConfigManager instance;
    /**
     * volatile so a value written in the request callback is visible to readers on other threads.
     */
    private volatile String echatUrl;

    private H5ConfigManager() {
    }

    public static H5ConfigManager getInstance() {
        if (instance == null) {
            synchronized (H5ConfigManager.class) {
                // Checked again under the lock so two threads racing through the first check
                // create just one instance.
                if (instance == null) {
                    instance = new H5ConfigManager();
                }
            }
        }
        return instance;
    }

    /** 进入聊天室时是否带历史消息条数（关时传 -1，不拉历史） */
    public boolean isFlagEnabled() {
        return PreferenceUtils.getBoolean(KEY_CHAT_HISTORY_FLAG, true);
    }

    /** 主播申请相关页面的 H5 目录（以 / 结尾，后接页面文件名） */
    public String getAnchorApplyUrl() {
        String h5 = NetworkApi.getH5url();
        if (TextUtils.isEmpty(h5)) {
            return "";
        }
        // A base of "x/h5" becomes "x/h5/", while "x/h5/" is returned as is.
        return h5.endsWith("/") ? h5 : h5 + "/";
    }

    /** 取在线客服地址并缓存，已取到时不再请求 */
    public void requestEchatUrl(Context context) {
        // Only a non-empty cached value stops the request; null or empty means ask again.
        if (!TextUtils.isEmpty(echatUrl)) {
            return;
        }
        // Two calls made before the first reply both send a request; the later successful reply
        // sets the value.
        new UserRepository().getEchatUrl(new ResultCallback2<EchatUrlInfo>() {
            @Override
            public void onSuccess(EchatUrlInfo data) {
                // A null payload leaves any earlier value untouched.
                if (data != null) {
                    echatUrl = data.getUrl();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /** 已取到的在线客服地址，未取到时为 null */
    public String getEchatUrl() {
        return echatUrl;
    }
}
