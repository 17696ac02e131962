/*
 * Sends a request for the given string id through ErrorHelper and turns the asynchronous
 * UiCallback reply into a bare success or failure on the PraiseCallback.
 */
package com.belnevio.sports;

import android.app.Activity;

import com.yb.ballworld.common.callback.UiCallback;

public class ActivityRequestPresenter {
    private Activity activity;

    private ErrorHelper repository = new ErrorHelper();

    public ActivityRequestPresenter(Activity activity) {
        this.activity = activity;
    }

    public void submitRequest(String longId, PraiseCallback callback) {
        repository.submitRequest(longId, new UiCallback<ApiResponse>() {
            @Override
            public void onUISuccess(ApiResponse apiResponse) {
                // Only a response code of exactly 200 counts as success; any other code, like the
                // failed call below, ends in onFailure with no code or message passed on.
                if (apiResponse.getCode() == 200) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onUIFailed(int code, String msg) {
                callback.onFailure();
            }
        });
    }

}
