/*
 * Serializable value holding a package name, version code and version name, all set once through
 * the constructor.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 停用的安装包信息（DepretedAlertActivity 的 KEY_PKG_INFO）：包名、版本号和版本名。
 */
public class AppPackageInfo implements Serializable {

    private String packageName;
    private int versionCode;
    private String versionName;

    public AppPackageInfo(String packageName, int versionCode, String versionName) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
