// Stand-in for RongCloud IM (not served): an image message; it travels as {"thumUri": ..}.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {

    private final Uri thumUri;

    public ImageMessage(byte[] data) {
        this.thumUri = MediaFields.uri(MediaFields.read(data), "thumUri");
    }

    public Uri getThumUri() {
        return thumUri;
    }

    @Override
    public byte[] encode() {
        return MediaFields.write("thumUri", thumUri);
    }
}
