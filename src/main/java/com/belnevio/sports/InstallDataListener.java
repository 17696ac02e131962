/*
 * Single-method callback that receives install attribution data, which may be null.
 */
package com.belnevio.sports;

/**
 * 安装归因数据取回后的回调（数据可能为 null）。
 */
public interface InstallDataListener {
    void onInstallData(InstallData appData);
}
