package com.belnevio.sports;

import io.openinstall.sdk.by;

/**
 * 安装数据获取回调
 */
public interface OpenInstallCallback {

    /**
     * Receives the install data as the SDK's by type.
     */
    void onResult(by data);

}
