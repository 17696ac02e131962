/*
 * Serializable holder for the upgrade dialog texts and download address. Its fields are protected
 * so that subclasses such as UpdateInfo can fill them directly.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 升级弹窗的内容：标题、版本说明的标题与内容、下载地址。
 */
public class UpgradeInfo implements Serializable {
    protected String title;
    /**
     * Has no setter in this class. A subclass assigns it.
     */
    protected String betaTitle;
    /**
     * Has no setter in this class. A subclass assigns it, for example through
     * UpdateInfo.setContent.
     */
    protected String upgradeFeature;
    protected String downloadUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBetaTitle() {
        return betaTitle;
    }

    public String getUpgradeFeature() {
        return upgradeFeature;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
