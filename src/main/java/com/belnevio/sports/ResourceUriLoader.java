/*
 * Adapts integer resource ids to a Uri-keyed TaskLoader. It rebuilds each id as a named resource
 * Uri and passes the target width and height through unchanged. The Resources object is taken from
 * the context once, at construction.
 */
package com.belnevio.sports;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

/**
 * 资源 id 的加载器：把 id 换成 android.resource://包名/类型/名字 的 Uri，交给 Uri 的加载器。
 * 找不到的 id 不加载。
 *
 * @param <Y> 加载出来的数据类型
 */
public class ResourceUriLoader<Y> implements TaskLoader<Integer, Y> {

    private static final String TAG = "ResourceUriLoader";

    private final TaskLoader<Uri, Y> uriLoader;
    private final Resources resources;

    public ResourceUriLoader(Context context, TaskLoader<Uri, Y> uriLoader) {
        this.resources = context.getResources();
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<Y> loadTask(Integer model, int targetWidth, int targetHeight) {
        Uri uri;
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(model) + '/'
                    + resources.getResourceTypeName(model) + '/'
                    + resources.getResourceEntryName(model));
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "Received invalid resource id: " + model, e);
            // An unknown id is logged and yields null instead of a fetcher, so callers must handle
            // a null result.
            return null;
        }
        return uriLoader.loadTask(uri, targetWidth, targetHeight);
    }
}
