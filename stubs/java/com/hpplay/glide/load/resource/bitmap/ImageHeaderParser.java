// Stand-in for the Lebo cast SDK's image loader (not served): tells an image's kind from its first bytes.
package com.hpplay.glide.load.resource.bitmap;

import java.io.IOException;
import java.io.InputStream;

public class ImageHeaderParser {

    public enum ImageType {
        GIF,
        JPEG,
        PNG,
        UNKNOWN
    }

    private final InputStream in;

    public ImageHeaderParser(InputStream in) {
        this.in = in;
    }

    /** The image kind; reads up to four bytes of the stream. */
    public ImageType getType() throws IOException {
        int[] head = new int[4];
        for (int i = 0; i < head.length; i++) {
            head[i] = in.read();
            if (head[i] < 0) {
                return ImageType.UNKNOWN;
            }
        }
        if (head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return ImageType.GIF;
        }
        if (head[0] == 0xFF && head[1] == 0xD8) {
            return ImageType.JPEG;
        }
        if (head[0] == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return ImageType.PNG;
        }
        return ImageType.UNKNOWN;
    }
}
