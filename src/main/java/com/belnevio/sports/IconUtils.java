package com.belnevio.sports;

import android.graphics.drawable.Icon;
import android.net.Uri;

public final class IconUtils {
    /**
     * Icon.createWithAdaptiveBitmapContentUri requires API 30.
     */
    public static Icon fromUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
