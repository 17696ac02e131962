/*
 * Gson maps the JSON keys url and shortUrl to the fields; only shortUrl has a getter.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class ShortUrlInfo {
    @SerializedName("url")
    private String url;
    @SerializedName("shortUrl")
    private String shortUrl;

    public String getShortUrl() {
        return shortUrl;
    }
}
