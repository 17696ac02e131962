/*
 * Wraps a File as a SimpleResource by passing it to the superclass constructor.
 */
package com.belnevio.sports;

import java.io.File;

public class FileSource extends SimpleResource<File> {
    public FileSource(File resource) {
        super(resource);
    }
}
