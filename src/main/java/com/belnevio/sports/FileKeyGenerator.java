/*
 * Builds a file name from a url: HashUtils.md5 of the whole url, followed by its extension when
 * one is found.
 */
package com.belnevio.sports;

import android.text.TextUtils;

public class FileKeyGenerator implements KeyGenerator {
    @Override
    public String generateKey(String url) {

        String extension = extractExtension(url);
        String fileName = HashUtils.md5(url);
        if (!TextUtils.isEmpty(extension)) {
            fileName += "." + extension;
        }
        return fileName;
    }

    /**
     * Uses the text after the last dot only when that dot comes after the last slash and at most
     * four characters follow it. For example, "a/b.jpeg" (length 8, dot at 3, 3+6 > 8) yields
     * "jpeg"; "a.b/c" yields "".
     */
    private String extractExtension(final String url) {

        int dotPos = url.lastIndexOf('.');
        int slashPos = url.lastIndexOf('/');
        final int extLenMax = 4;
        String ext = "";
        if (dotPos != -1 && dotPos > slashPos && dotPos + extLenMax + 2 > url.length()) {
            ext = url.substring(dotPos + 1, url.length());
        }

        return ext;
    }

}
