// Stand-in for RongCloud IM (not served): a text message; it travels as {"content": text}.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {

    private final String content;

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    private TextMessage(String content) {
        this.content = content;
    }

    public TextMessage(byte[] data) {
        this(MediaFields.read(data).optString("content", null));
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        return MediaFields.write("content", content);
    }
}
