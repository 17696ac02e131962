/*
 * obtainUris collects the picked uris, and obtainPaths maps each of them to a string, so both
 * lists come out in the same order.
 */
package com.belnevio.sports;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * 从选择页的返回结果里取出选中的 uri 与本地路径（单选在 getData，多选在 ClipData；路径是 file:// 的路径，
 * 其他 uri 以字符串给出）。
 */
public final class PickerResultHelper {

    private PickerResultHelper() {
    }

    public static List<Uri> obtainUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        // ClipData wins when present, so getData is ignored even if it is set; items without a uri
        // are skipped.
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static List<String> obtainPaths(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainUris(data)) {
            paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        }
        return paths;
    }
}
