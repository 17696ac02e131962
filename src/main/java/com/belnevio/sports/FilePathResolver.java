/*
 * Converts an Android Uri to a filesystem path string where it can. resolvePath, also reached
 * through getPath, handles document Uris from the external-storage, downloads and media providers,
 * then plain content and file Uris. Content lookups go through queryDataColumn, which reads the
 * _data column of the first matching row. Unrecognized Uris, non-primary volumes, unknown media
 * types and empty query results all give null.
 */
package com.belnevio.sports;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class FilePathResolver {
    /**
     * Returns the first row's _data value, or null when the query gives no cursor or no rows. The
     * cursor is closed on every exit, and a failure such as a missing _data column is rethrown
     * after closing.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                String string = cursor.getString(columnIndex);
                if (cursor != null) {
                    cursor.close();
                }
                return string;
            }
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    public static String getPath(Context context, Uri uri) {
        return resolvePath(context, uri);
    }

    public static String resolvePath(Context context, Uri uri) {
        Uri contentUri;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // Document ids here have the form type:path. For example, "primary:DCIM/a.jpg"
                // splits into type "primary" and path "DCIM/a.jpg", which gives the external
                // storage directory followed by /DCIM/a.jpg.
                String[] split = docId.split(":");
                String type = "";
                if (split != null && split.length > 0) {
                    type = split[0];
                }
                // Volumes other than primary are not mapped and reach the final return null.
                if ("primary".equalsIgnoreCase(type)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(Environment.getExternalStorageDirectory());
                    sb.append("/");
                    sb.append(split != null && split.length > 1 ? split[1] : "");
                    return sb.toString();
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The downloads document id is parsed as a number, so a non-numeric id throws
                // NumberFormatException out of this method.
                Uri downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id).longValue());
                return queryDataColumn(context, downloadUri, null, null);
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = "";
                if (split != null && split.length > 0) {
                    type = split[0];
                }
                // A media id such as "image:42" picks the collection by its prefix and then
                // queries it with _id=42. Any other prefix returns null.
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                String selection = "_id=?";
                String[] selectionArgs = new String[1];
                selectionArgs[0] = split != null && split.length > 1 ? split[1] : "";
                return queryDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryDataColumn(context, uri, null, null);
        } else {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                // File Uris already carry the path, so no query is made.
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * These authority checks decide which document branch resolvePath takes. A null authority
     * simply fails the equals match.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
