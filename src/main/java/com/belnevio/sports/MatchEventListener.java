/*
 * Two callbacks for one request: the response object on success, or a plain text message
 * otherwise.
 */
package com.belnevio.sports;

/**
 * MatchDataRequester.requestByIdOrKey 的结果：code 200 的应答，或失败时的提示文字。
 */
public interface MatchEventListener {

    void onEventReceived(ApiResponse response);

    void onTextReceived(String text);
}
