/*
 * Two-method listener: one takes an ApiResponse, the other plain text.
 */
package com.belnevio.sports;

/**
 * MatchDataRequester.requestByCode 的结果：code 200 的应答，或失败时的提示文字。
 */
public interface TextResultListener {

    void onResult(ApiResponse response);

    void onText(String text);
}
