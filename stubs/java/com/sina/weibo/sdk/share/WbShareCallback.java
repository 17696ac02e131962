// Stand-in for the Weibo SDK (the served 11.11.1 takes shareMessage(Activity, ..)): a share's outcome.
package com.sina.weibo.sdk.share;

import com.sina.weibo.sdk.common.UiError;

public interface WbShareCallback {

    void onComplete();

    void onError(UiError error);

    void onCancel();
}
