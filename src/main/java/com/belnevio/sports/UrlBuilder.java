/*
 * Prefixes a path with the base URL by plain concatenation, adding no separator.
 */
package com.belnevio.sports;

/**
 * URL构造器，拼接域名和path
 */
public class UrlBuilder {

    public static String buildUrl(String path) {
        return BaseUrlProvider.getBaseUrl() + path;
    }

}
