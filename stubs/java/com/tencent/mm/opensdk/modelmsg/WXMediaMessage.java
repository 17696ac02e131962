// Stand-in for the WeChat open SDK (not served): a shared message (title, description, thumbnail and its object).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** What a message carries: a web page, a text or a picture. */
    public interface IMediaObject {
    }
}
