/*
 * A GlideUrl that also carries an index, which defaults to -1, and a tag. A null or empty url is
 * swapped for a fixed non-empty string before reaching GlideUrl. getCacheKey returns GlideUrl's
 * own key, so index and tag do not affect caching.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 自定义扩展 GlideUrl
 */
public class UrlSecretParams extends GlideUrl {
    private String tag;
    private int index = -1;

    public int getIndex() {
        return index;
    }

    public UrlSecretParams(String url) {
        super(TextUtils.isEmpty(url) ? "papa" : url);
    }

    public UrlSecretParams(String url, int index, String tag) {
        super(TextUtils.isEmpty(url) ? "papa" : url);
        this.index = index;
        this.tag = tag;
    }

    @Override
    public String getCacheKey() {
        return super.getCacheKey();
    }
}
