/*
 * Static helpers that attach a file to a RequestClient, either by absolute path or as a
 * DisplayNameFile part, and return the resulting builder.
 */
package com.belnevio.sports;

import java.io.File;

public final class RequestHelper {

    public static HeaderRequestBuilder uploadFile(RequestClient client, String key, File file) {
        return client.addFile(key, file.getAbsolutePath());
    }

    public static HeaderRequestBuilder postRequest(RequestClient client, String key, String path) {
        return client.addFilePart(new DisplayNameFile(key, path));
    }
}
