/*
 * Converts a Uri to a local path through one shared instance. For content Uris it queries the
 * content resolver for the DATA column.
 */
package com.belnevio.sports;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 把相册、相机返回的 Uri 换成文件路径：file:// 直接取路径；content:// 从媒体库查出文件路径；取不到时返回 null。
 */
public final class UriUtils {

    public static final UriUtils instance = new UriUtils();

    private UriUtils() {
    }

    public String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Any other scheme, or a content Uri without a context, gives null.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme) || context == null) {
            return null;
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor and also accepts a null cursor from the query.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // Providers may not offer the DATA column. In that case the index is negative and
                // the result is null.
                return column >= 0 ? cursor.getString(column) : null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
