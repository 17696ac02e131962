/*
 * Holds one pending third-party share in static fields and runs it when given the share activity.
 * startTextShare or startWebShare records the channel, the share kind, the payload and a wrapped
 * callback, then starts that activity. launchShare builds a channel handler, checks that the
 * target app is available and dispatches by share kind. handleActivityResult forwards returned
 * intents to the same handler, and resetState, run by the callback wrapper on success, failure or
 * cancel, releases the bitmap and the handler. Because the state is static, starting a second
 * share before the first ends overwrites the first.
 */
package com.yb.ballworld.common.sharesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.DefaultShareHandler;
import com.belnevio.sports.ImageItem;
import com.belnevio.sports.PayChannel2;
import com.belnevio.sports.QqShareHelper;
import com.belnevio.sports.ShareCallback;
import com.belnevio.sports.ShareLog;
import com.belnevio.sports.TencentShareHandler;
import com.belnevio.sports.ThirdPartyAppConfig;
import com.belnevio.sports.WeiboShareHandler;

public class ShareManager{
    public static ShareCallback callback;

    private static PayChannel2 handler;
    private static int shareType;
    private static int shareChannel;
    private static String shareText;
    private static ImageItem pendingContent;
    private static String shareTitle;
    private static String shareDesc;
    private static String shareImageUrl;

    /**
     * Needs a start method to have run first. With no callback, or when the target app is
     * unavailable, the activity is finished without sharing, and the unavailable case reports an
     * error through the callback. Channels 1 and 2 map to the QQ message, 3 and 4 to WeChat and 5
     * to Weibo; any other channel keeps the generic text.
     */
    static void launchShare(Activity activity) {
        handler = createHandler(shareChannel, activity);
        if (callback == null) {
            activity.finish();
            return;
        }
        if (!handler.isAvailable(activity)) {
            String error = "检查是否安装App";
            switch (shareChannel) {
                case 1:
                case 2:
                    error = AppConstants3.QQ_NOT_INSTALLED;
                    break;
                case 5:
                    error = AppConstants3.WEIBO_NOT_INSTALLED;
                    break;
                case 3:
                case 4:
                    error = AppConstants3.WECHAT_NOT_INSTALLED;
                    break;
            }
            callback.onFailure(new Exception(error));
            activity.finish();
            return;
        }
        // shareType picks the handler call: 1 for the text stored by startTextShare, 3 for the web
        // page stored by startWebShare, 2 for shareText. Any other value does nothing and leaves
        // the activity open.
        switch (shareType) {
            case 2:
                handler.startPayWithId(shareChannel, shareText, activity, callback);
                break;
            case 1:
                handler.startPayWithPlan(shareChannel, pendingContent, activity, callback);
                break;
            case 3:
                handler.startPay(shareChannel, shareTitle, shareImageUrl, shareDesc, pendingContent, activity, callback);
                break;
        }
    }

    private static ShareCallback wrapCallback(ShareCallback callback) {
        return new CallbackWrapper(callback);
    }

    /**
     * Channels 1 and 2 share one handler class, and so do 3 and 4. An unknown channel gets
     * DefaultShareHandler.
     */
    private static PayChannel2 createHandler(int channel, Context activity) {
        switch (channel) {
            case 1:
            case 2:
                return new QqShareHelper(activity, ThirdPartyAppConfig.currentConfig.createConfigAlpha());
            case 3:
            case 4:
                return new TencentShareHandler(activity, ThirdPartyAppConfig.currentConfig.createConfigGamma());
            case 5:
                return new WeiboShareHandler(activity, ThirdPartyAppConfig.currentConfig.createConfigBeta());
        }
        return new DefaultShareHandler();
    }

    /**
     * Forwards the intent only when both a handler and an intent exist; otherwise it logs an
     * error, except that a null intent on channel 5 is ignored silently.
     */
    public static void handleActivityResult(Intent intent) {
        if (handler != null && intent != null) {
            handler.onNewIntent(intent);
        } else {
            String error = "Unknown error";
            if (intent == null) {
                if (shareChannel == 5) {
                    return;
                }
                error = "Handle the result, but the data is null, please check you app id";
            }
            ShareLog.logError(error);
        }
    }

    /**
     * Clears the title, description and callback, recycles the pending bitmap if one exists and is
     * not already recycled, and releases the handler. shareType, shareChannel, shareText and
     * shareImageUrl are not cleared here; the next start call overwrites the ones it uses.
     */
    public static void resetState() {
        shareTitle = null;
        shareDesc = null;
        callback = null;
        if (pendingContent != null && pendingContent.getBitmap() != null && !pendingContent.getBitmap().isRecycled()) {
            pendingContent.getBitmap().recycle();
        }
        pendingContent = null;
        if (handler != null) {
            handler.recycle();
        }
        handler = null;
    }

    public static void startTextShare(Context context, int channel, String textToShare, ShareCallback callback) {
        shareType = 1;
        shareChannel = channel;
        pendingContent = new ImageItem(textToShare);
        ShareManager.callback = wrapCallback(callback);

        // The wrapped callback is stored before the activity starts, because launchShare finishes
        // the activity at once when callback is null.
        context.startActivity(_ShareActivity.createIntent(context, 798, shareChannel));
    }

    public static void startWebShare(Context context, int channel, String title, String desc, String imageUrl, String shareUrl, ShareCallback callback) {
        shareType = 3;
        shareChannel = channel;
        pendingContent = new ImageItem(shareUrl);
        shareDesc = desc;
        shareImageUrl = imageUrl;
        shareTitle = title;
        ShareManager.callback = wrapCallback(callback);
        // Sets the same fields as startTextShare plus title, description and image URL, which
        // launchShare passes to the handler for share kind 3.
        context.startActivity(_ShareActivity.createIntent(context, 798, shareChannel));
    }


    /**
     * Each final event (cancel, failure or success) resets the shared state before it notifies the
     * caller. The wrapper keeps its own delegate reference, so nulling ShareManager.callback does
     * not stop the delegate call. onRequest is not a final event and leaves the state in place.
     */
    private static class CallbackWrapper extends ShareCallback {
        private final ShareCallback delegate;

        CallbackWrapper(ShareCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onCancel() {
            ShareLog.logInfo("call share cancel");
            ShareManager.resetState();
            delegate.onCancel();
        }

        @Override
        public void onFailure(Exception e) {
            ShareLog.logInfo("call share failure");
            ShareManager.resetState();
            delegate.onFailure(e);
        }

        @Override
        public void onRequest() {
            ShareLog.logInfo("call share request");
            delegate.onRequest();
        }

        @Override
        public void onSuccess() {
            ShareLog.logInfo("call share success");
            ShareManager.resetState();
            delegate.onSuccess();
        }
    }
}
