/*
 * Turns a string address into a Uri and hands it to the wrapped Uri loader with the same target
 * size. Absolute paths and strings without a scheme become file Uris.
 */
package com.belnevio.sports;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * 字符串地址的加载器：本地路径（以 / 开头或没有 scheme）按文件处理，其余按 Uri 解析，
 * 交给 Uri 的加载器。空串不加载。
 *
 * @param <Y> 加载出来的数据类型
 */
public class StringLoader<Y> implements TaskLoader<String, Y> {

    private final TaskLoader<Uri, Y> uriLoader;

    public StringLoader(TaskLoader<Uri, Y> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<Y> loadTask(String model, int targetWidth, int targetHeight) {
        if (TextUtils.isEmpty(model)) {
            // Null or empty input yields a null fetcher, and the Uri loader is never called.
            return null;
        }
        Uri uri;
        if (model.startsWith("/")) {
            uri = Uri.fromFile(new File(model));
        } else {
            uri = Uri.parse(model);
            // For example "images/a.png" parses with no scheme and is treated as a relative file
            // path.
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(model));
            }
        }
        return uriLoader.loadTask(uri, targetWidth, targetHeight);
    }
}
