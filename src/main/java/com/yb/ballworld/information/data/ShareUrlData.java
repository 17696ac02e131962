package com.yb.ballworld.information.data;

/**
 * 分享链接换成的短链接
 */
public class ShareUrlData {
    private String url;
    private String shortUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

}
