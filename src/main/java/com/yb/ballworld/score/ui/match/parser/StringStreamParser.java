/*
 * A thin subclass that passes the JSON string straight to the JsonStreamParser constructor and
 * adds nothing else.
 */
package com.yb.ballworld.score.ui.match.parser;

/**
 * 比赛列表接口（going、uncoming、finished、unknown 四组）的解析入口，逐个读取 JSON 字符串。
 */
public class StringStreamParser extends JsonStreamParser {

    public StringStreamParser(String jsonStr) {
        super(jsonStr);
    }
}
