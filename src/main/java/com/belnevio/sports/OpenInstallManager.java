/*
 * Lazily created singleton that caches the install channel id obtained from OpenInstallClient.
 * getChannelId triggers a fetch while the id is empty and then returns the normalized cached
 * value, which holds the fetched id only if the listener has already run. requestChannelId fetches
 * only when the id is empty and the phone-state permission is granted, and otherwise answers from
 * the cache; init and release pass straight to the client.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Openinstall 管理器
 * 用于管理 Openinstall SDK 的配置
 */
public class OpenInstallManager {

    private static OpenInstallManager instance;

    private String installChannel;

    private String channelId = "";

    public static OpenInstallManager getInstance() {
        if (instance == null)
            instance = new OpenInstallManager();
        return instance;
    }

    public void reset() {
    }

    public String getInstallChannel() {
        return installChannel;
    }

    public String getChannelId() {
        if (TextUtils.isEmpty(channelId)) {
            requestChannelId(null);
        }
        return StringUtils6.normalize(channelId);
    }

    public void requestChannelId(ChannelCallback callback) {
        if (TextUtils.isEmpty(channelId)) {
            // Without READ_PHONE_STATE nothing is fetched and the callback is never called, so
            // callers cannot rely on it firing.
            if (EasyPermissions.hasPermissions(AppContext.getContext(), "android.permission.READ_PHONE_STATE")) {
                OpenInstallClient.fetchInstallData(new InstallDataListener() {
                    @Override
                    public void onInstallData(InstallData appData) {
                        // A null result leaves the cached id unchanged, but the callback still
                        // fires with the normalized cached value.
                        if (appData != null) {
                            channelId = StringUtils6.normalize(appData.getChannel());
                        }
                        Log.i("OpenInstall", "channelId=" + channelId);
                        if (callback != null)
                            callback.onChannelResult(StringUtils6.normalize(channelId));
                    }
                });
            }
        } else {
            // A cached id answers immediately on the caller's thread, without a fetch.
            if (callback != null){
                callback.onChannelResult(StringUtils6.normalize(channelId));
            }
        }
    }

    /**
     * 初始化 Openinstall
     * @param context 应用上下文
     */
    public void init(Context context){
        OpenInstallClient.init(context);
    }

    /**
     * 释放资源
     */
    public void release() {
        OpenInstallClient.release();
    }

    public interface ChannelCallback {
        void onChannelResult(String channelId);
    }
}
