package com.belnevio.sports;

import io.openinstall.sdk.InstallData;

/**
 * 安装数据获取回调
 */
public interface OpenInstallCallback {

    /**
     * Receives the install data as the SDK's InstallData type.
     */
    void onResult(InstallData data);

}
