/*
 * Declares the contract only: registration by key, one entry point for raw pushes, and two per-key
 * delivery methods, one taking a JSON node and one taking the raw e-sports text.
 */
package com.belnevio.sports;

import org.json.JSONObject;

/**
 * 推送消息的解析：按消息顶层的键登记各自的目标（registerParser，已登记或键为空时返回 1），
 * parse 收到一条推送后把各键的内容交给 parseNode（电竞的整条文字交给 parseMultiKey）。
 */
public interface MessageParser {
    int registerParser(String key, TargetBuilder target);

    void parse(String source, String pushText);

    /** 一个键的内容（JSON 对象；目标要整条消息时为整条消息） */
    void parseNode(String key, JSONObject node);

    /** 电竞：一个键与整条推送文字 */
    void parseMultiKey(String key, String pushText);
}
