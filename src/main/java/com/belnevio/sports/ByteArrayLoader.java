/*
 * Adapts byte arrays to TaskLoader: the model object is cast to byte[] and wrapped in a
 * ByteArrayDataFetcher along with this loader's key, and width and height are ignored. The factory
 * builds a new loader with an empty key on each call, and teardown has nothing to release.
 */
package com.belnevio.sports;

import android.content.Context;

import java.io.InputStream;

/**
 * Loads {@code byte[]} models as {@link InputStream}s.
 */
public class ByteArrayLoader implements TaskLoader {
    private final String key;

    @Deprecated
    public ByteArrayLoader(String key) {
        this.key = key;
    }

    public ByteArrayLoader() {
        this("");
    }

    @Override
    public DataFetcher loadTask(Object o, int width, int height) {
        // A model that is not a byte[] throws ClassCastException here.
        return createDataFetcher((byte[]) o, width, height);
    }

    public DataFetcher<InputStream> createDataFetcher(byte[] model, int width, int height) {
        return new ByteArrayDataFetcher(model, key);
    }

    public static class ByteArrayLoaderFactory implements ResourceLoaderFactory2<byte[], InputStream> {
        @Override
        public TaskLoader<byte[], InputStream> createLoader(Context context, LoadRequest loadRequest) {
            return new ByteArrayLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
