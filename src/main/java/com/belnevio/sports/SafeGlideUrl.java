/*
 * Carries an image address and two extra values for Glide.
 */
package com.belnevio.sports;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 图片地址：地址本身，以及加在地址上的 secret、extend 两个参数（UrlParamParser 从地址里取出，
 * 原样带着；这里不对图片做任何处理）。缓存以地址为键。
 */
public class SafeGlideUrl extends GlideUrl {
    private final int secret;
    private final String extend;

    public SafeGlideUrl(String url) {
        this(url, 0, "");
    }

    public SafeGlideUrl(String url, int secret, String extend) {
        // GlideUrl rejects a null or empty string, so such an address becomes about:blank. The
        // secret and extend values are kept alongside the address.
        super(url == null || url.isEmpty() ? "about:blank" : url);
        this.secret = secret;
        this.extend = extend;
    }
}
