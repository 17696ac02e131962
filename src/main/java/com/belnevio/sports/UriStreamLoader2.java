package com.belnevio.sports;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * A wrapper for a {@link TaskLoader} to convert data from loader types into {@link java.io.InputStream}
 * data required to decode resources to drawables.
 */
public class UriStreamLoader2 extends ResourceUriLoader<InputStream> {
    public UriStreamLoader2(Context context, TaskLoader<Uri, InputStream> uriLoader) {
        super(context, uriLoader);
    }

    public static class IntegerStreamLoaderFactory implements ResourceLoaderFactory2<Integer, InputStream> {
        @Override
        public TaskLoader<Integer, InputStream> createLoader(Context context,
                                                                                        LoadRequest multiFactory) {
            // The integer-keyed loader delegates to whatever Uri-to-InputStream loader
            // multiFactory builds. This factory keeps no reference to it.
            return new UriStreamLoader2(context,
                    multiFactory
                            .buildLoader(Uri.class, InputStream.class));
        }

        /**
         * The factory holds no state, so there is nothing to release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
