// Stand-in for RongCloud IM (not served): a voice message; it travels as {"uri": .., "duration": seconds}.
package io.rong.message;

import android.net.Uri;

import org.json.JSONObject;

import io.rong.imlib.model.MessageContent;

public class VoiceMessage extends MessageContent {

    private final Uri uri;
    private final int duration;

    public VoiceMessage(byte[] data) {
        JSONObject json = MediaFields.read(data);
        this.uri = MediaFields.uri(json, "uri");
        this.duration = json.optInt("duration");
    }

    public Uri getUri() {
        return uri;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        return MediaFields.write("uri", uri, "duration", duration);
    }
}
