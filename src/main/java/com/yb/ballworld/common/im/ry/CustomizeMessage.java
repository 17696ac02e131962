/*
 * encode and the byte[] constructor both use UTF-8 JSON with the same two keys, so a round trip
 * keeps content and sendTime.
 */
package com.yb.ballworld.common.im.ry;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;

/**
 * 自定义消息：内容和发送时间，以 JSON {"content": .., "sendTime": ..} 收发（RyImClient.init 注册此类型）。
 */
public class CustomizeMessage extends MessageContent {

    private String content;
    private long sendTime;

    /**
     * 收到消息时由 SDK 按字节还原。
     */
    public CustomizeMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // A missing content key yields null rather than an empty string.
            content = json.optString("content", null);
            // A missing or non-numeric sendTime becomes 0.
            sendTime = json.optLong("sendTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // put with a null content removes the key, so the encoded JSON lacks content and
            // decodes back to null.
            json.put("content", content);
            json.put("sendTime", sendTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }

    public long getSendTime() {
        return sendTime;
    }
}
