/*
 * Holds one shortened URL, exposed through its only getter.
 */
package com.yb.ballworld.information.data;

/**
 * 分享链接换成的短链接
 */
public class ShareUrlData {
    private String shortUrl;

    public String getShortUrl() {
        return shortUrl;
    }
}
