/*
 * Adapts a Uri loader to File models. Each request turns the file into a file: Uri with
 * Uri.fromFile and forwards it with the same target size, so no file-specific fetching happens
 * here.
 */
package com.belnevio.sports;

import android.net.Uri;

import java.io.File;

/**
 * 文件的加载器：把文件换成 file:// 的 Uri，交给 Uri 的加载器。
 *
 * @param <Y> 加载出来的数据类型
 */
public class BaseModelLoader<Y> implements TaskLoader<File, Y> {

    private final TaskLoader<Uri, Y> uriLoader;

    public BaseModelLoader(TaskLoader<Uri, Y> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<Y> loadTask(File model, int targetWidth, int targetHeight) {
        return uriLoader.loadTask(Uri.fromFile(model), targetWidth, targetHeight);
    }
}
