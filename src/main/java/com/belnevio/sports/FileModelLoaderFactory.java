/*
 * Decoder that ignores the requested width and height, wraps the given File in a FileSource, and
 * reports an empty id.
 */
package com.belnevio.sports;

import java.io.File;

public class FileModelLoaderFactory implements ResourceDecoder2<File, File> {
    @Override
    public DecodedResource<File> decode(File source, int width, int height) {
        return new FileSource(source);
    }
    @Override
    public String getId() {
        return "";
    }
}
