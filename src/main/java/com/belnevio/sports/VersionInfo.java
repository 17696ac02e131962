package com.belnevio.sports;

/**
 * One answer of the upgrade check: the version offered, its status ("latest", "available",
 * "deprecated", "obsolete"; FileDownloader also sets "obsolete_stop"), where to download it, the
 * picture and text of the upgrade notice, the channel, and the check's code.
 */
public class VersionInfo {
    private int code;
    private String version;
    private String status;
    private String downloadUrl;
    private String imgPath;
    private String content;
    private String channel;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getContent() {
        return content;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
