package com.belnevio.sports;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

/**
 * Loads ParcelFileDescriptors for File models through a wrapped Uri loader.
 */
public class FileDescriptorLoader extends BaseModelLoader<ParcelFileDescriptor> {

    /**
     * Default factory for
     * {@link FileDescriptorLoader}s.
     */
    public static class FileLoaderFactory implements ResourceLoaderFactory2<File, ParcelFileDescriptor> {

        @Override
        public TaskLoader<File, ParcelFileDescriptor> createLoader(Context context, LoadRequest request) {
            // Each call builds a fresh Uri loader from the request; the factory keeps no state.
            return new FileDescriptorLoader(request.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing, this instance doesn't own the Context.
        }
    }
    
    /**
     * Constructor that wraps a URI model loader.
     *
     * @param uriLoader The loader to wrap.
     */
    public FileDescriptorLoader(TaskLoader<Uri, ParcelFileDescriptor> uriLoader) {
        // The wrapped loader does the actual Uri-based loading.
        super(uriLoader);
    }
}
