/*
 * Keeps version fields and copies them onto the base upgrade-dialog fields.
 */
package com.belnevio.sports;

/**
 * 升级提示：当前的版本名与版本号，说明文字即升级弹窗的版本说明。
 */
public class UpdateInfo extends UpgradeInfo {
    private String versionName;
    private long versionCode;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        // The version name is also stored as the beta title, so getBetaTitle returns it.
        this.betaTitle = versionName;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setContent(String content) {
        // Content is stored as upgradeFeature, which getUpgradeFeature exposes.
        this.upgradeFeature = content;
    }
}
