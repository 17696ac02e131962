package com.belnevio.sports;

/**
 * The data of /qiutx-support/v1/app/check/upgrade: a code and the answers of the primary and the
 * secondary (vice) upgrade channel, which FileDownloader.checkUpgrade combines into one VersionInfo.
 */
public class VersionResponse {
    private int code;
    private VersionInfo primary;
    private VersionInfo secondary;

    public int getCode() {
        return code;
    }

    public VersionInfo getPrimary() {
        return primary;
    }

    public VersionInfo getSecondary() {
        return secondary;
    }
}
