/*
 * Appends a fill-mode resize directive with the given width and height to an image URL. URLs
 * containing ".gif" are returned untouched, and an empty URL gives "".
 */
package com.belnevio.sports;

import android.text.TextUtils;
import android.widget.ImageView;

/**
 * 图片处理工具类，为图片地址拼接宽高缩放参数。<br/>
 */
public class ImageUrlUtils {

    public static String buildResizedUrl(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains(".gif")) {
            return url;
        }
        String w = "w_" + width;
        String h = "h_" + height;
        String params = "x-image-process=image/resize,m_fill,"
                .concat(w)
                .concat(",")
                .concat(h);
        // "&" is used when a query already exists: "a.jpg" with 100 and 50 gives
        // "a.jpg?x-image-process=image/resize,m_fill,w_100,h_50".
        return url.concat(url.contains("?") ? "&" : "?").concat(params);
    }

    public static String buildResizedUrlForView(String url, ImageView view) {
        if (view == null || TextUtils.isEmpty(url)) {
            return "";
        }
        // Before layout, getWidth and getHeight are 0, giving w_0 and h_0.
        return buildResizedUrl(url, view.getWidth(), view.getHeight());
    }
}
