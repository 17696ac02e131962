// Stand-in for RongCloud IM (not served): a file message; it travels as {"fileUrl": ..}.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class FileMessage extends MessageContent {

    private final Uri fileUrl;

    public FileMessage(byte[] data) {
        this.fileUrl = MediaFields.uri(MediaFields.read(data), "fileUrl");
    }

    public Uri getFileUrl() {
        return fileUrl;
    }

    @Override
    public byte[] encode() {
        return MediaFields.write("fileUrl", fileUrl);
    }
}
