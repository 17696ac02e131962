/*
 * Keeps an input stream and a ParcelFileDescriptor in final fields and returns them as given;
 * nothing is null-checked or closed here.
 */
package com.belnevio.sports;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class StreamDescriptorPair {
    private final InputStream stream;
    private final ParcelFileDescriptor descriptor;

    public StreamDescriptorPair(InputStream stream, ParcelFileDescriptor descriptor) {
        this.stream = stream;
        this.descriptor = descriptor;
    }

    public ParcelFileDescriptor getFileDescriptor() {
        return descriptor;
    }

    public InputStream getStream() {
        return stream;
    }
}
