package com.belnevio.sports;

import java.io.IOException;
import java.io.InputStream;

/**
 * Defines a method to open a new InputStream.
 */
public interface StreamOpener {
    /**
     * Each call opens a stream. A failure to open is reported as an IOException.
     */
    InputStream open() throws IOException;
}
