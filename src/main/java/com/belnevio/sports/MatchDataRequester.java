/*
 * Sends three kinds of queries through one PersonalHttpApi and turns each UiCallback into calls on
 * a listener the caller supplies. A response counts as a result only when its code is 200. Any
 * other code, and any transport failure, reaches the listener as a message string instead. Each
 * request method returns at once, and the listener is called later from the callback.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.yb.ballworld.common.callback.UiCallback;

/**
 * Sends match data requests and forwards the results to the given listeners.
 */
public class MatchDataRequester {
    /**
     * One API instance per requester, shared by all three request methods.
     */
    private PersonalHttpApi service = new PersonalHttpApi();

    public void requestByKey(String parameters, final DataListener listener) {
        service.queryByKey(parameters, new UiCallback<ApiResponse>() {
            /**
             * 成功
             */
            @Override
            public void onUISuccess(ApiResponse httpResponse) {
                if (httpResponse.getCode() == 200) {
                    listener.onResult(httpResponse);
                } else {
                    // A delivered response with a non-200 code, for example 500, goes to onError
                    // with the server's message, the same path as a transport failure.
                    listener.onError(httpResponse.getMsg());
                }
            }

            /**
             * 失败
             */
            @Override
            public void onUIFailed(int code, String msg) {
                // The numeric failure code is dropped; only the message reaches the listener.
                listener.onError(msg);
            }
        });
    }

    /**
     * Chooses the query by tag first. A non-empty tag wins even when matchId is also set, so
     * matchId is used only when the tag is null or empty.
     */
    public void requestByIdOrKey(String tag, int matchId, final MatchEventListener listener) {
        if (!TextUtils.isEmpty(tag)) {
            service.queryByKeyName(tag, new UiCallback<ApiResponse>() {
                /**
                 * 成功
                 */
                @Override
                public void onUISuccess(ApiResponse httpResponse) {
                    if (httpResponse.getCode() == 200) {
                        listener.onEventReceived(httpResponse);
                    } else {
                        listener.onTextReceived(httpResponse.getMsg());
                    }
                }

                /**
                 * 失败
                 */
                @Override
                public void onUIFailed(int code, String msg) {
                    listener.onTextReceived(msg);
                }
            });
        } else if (matchId != 0) {
            // Reached only for an empty tag with a nonzero matchId. With an empty tag and matchId
            // 0, no request is sent and the listener is never called.
            service.queryById(matchId, new UiCallback<ApiResponse>() {
                /**
                 * 成功
                 */
                @Override
                public void onUISuccess(ApiResponse httpResponse) {
                    if (httpResponse.getCode() == 200) {
                        listener.onEventReceived(httpResponse);
                    } else {
                        listener.onTextReceived(httpResponse.getMsg());
                    }
                }

                /**
                 * 失败
                 */
                @Override
                public void onUIFailed(int code, String msg) {
                    listener.onTextReceived(msg);
                }
            });
        }
    }

    /**
     * Same 200-or-message split as requestByKey, but both non-200 responses and failures arrive
     * through onText.
     */
    public void requestByCode(String tag, final TextResultListener listener) {
        service.queryByCode(tag, new UiCallback<ApiResponse>() {
            /**
             * 成功
             */
            @Override
            public void onUISuccess(ApiResponse t) {
                if (t.getCode() == 200) {
                    listener.onResult(t);
                } else {
                    listener.onText(t.getMsg());
                }
            }

            /**
             * 失败
             */
            @Override
            public void onUIFailed(int code, String msg) {
                listener.onText(msg);
            }
        });
    }
}
