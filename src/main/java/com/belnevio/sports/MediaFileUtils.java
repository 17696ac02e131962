/*
 * Static helpers for preparing media uploads. getFileSize and isWithinSize check a file against a
 * size limit, and uriToFile turns a path or uri into a File. uriToFile does its copying on the
 * calling thread and calls the callback synchronously, passing null when nothing can be read.
 */
package com.belnevio.sports;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 媒体文件工具：文件大小、按单位比较大小、把 uri（file:// 、content:// 或本地路径）变成可上传的文件。
 */
public final class MediaFileUtils {

    public interface FileCallback {
        void onFile(File file);
    }

    private MediaFileUtils() {
    }

    /** 文件字节数；不存在为 0 */
    public static long getFileSize(File file) {
        // A null file and a missing file both give 0, so they pass any non-negative limit in
        // isWithinSize.
        return file != null && file.exists() ? file.length() : 0;
    }

    /** size（字节）是否不超过 limit 个 unit（"K"、"M"、"G"，其他按字节） */
    public static boolean isWithinSize(long size, double limit, String unit) {
        // A null or unknown unit leaves the limit in bytes. For example, limit 2 with "M" gives 2
        // × 1024 × 1024 = 2,097,152 bytes, so a size of 2,097,152 passes and 2,097,153 fails.
        double bytes = limit;
        if ("K".equalsIgnoreCase(unit)) {
            bytes = limit * 1024;
        } else if ("M".equalsIgnoreCase(unit)) {
            bytes = limit * 1024 * 1024;
        } else if ("G".equalsIgnoreCase(unit)) {
            bytes = limit * 1024 * 1024 * 1024;
        }
        return size <= bytes;
    }

    /**
     * 本地路径与 file:// 直接给出文件；content:// 的内容先拷到缓存目录再给出。读不出时回调 null。
     */
    public static void uriToFile(String uri, FileCallback callback) {
        if (TextUtils.isEmpty(uri)) {
            callback.onFile(null);
            return;
        }
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            callback.onFile(new File(scheme == null ? uri : parsed.getPath()));
            return;
        }
        Context context = AppContext.getContext();
        // The copy is named after the uri's last segment, with any slashes replaced, or "media"
        // when there is no segment. The same uri therefore overwrites the same cache file on each
        // call.
        String name = parsed.getLastPathSegment() == null ? "media" : parsed.getLastPathSegment().replace('/', '_');
        File out = new File(context.getCacheDir(), "upload_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(parsed);
             OutputStream os = new FileOutputStream(out)) {
            // openInputStream can return null. That case counts as unreadable, the same as an
            // exception.
            if (in == null) {
                callback.onFile(null);
                return;
            }
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read stops returning a positive count, which happens at
            // the end of the stream.
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFile(null);
            return;
        }
        callback.onFile(out);
    }
}
