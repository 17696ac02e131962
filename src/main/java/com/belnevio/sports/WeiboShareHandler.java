/*
 * Shares text and images to Weibo through the SDK's IWBAPI, behind the PayChannel2 interface. The
 * constructor creates and registers the API. startPay and startPayWithPlan go through
 * shareWithImage, which prepares image bytes on an IO thread and builds and sends the message on
 * the main thread, while startPayWithId sends text alone. The final result comes back later
 * through onNewIntent; success and cancel reach only the static ShareManager.callback. recycle
 * drops the API and resets a static flag shared by all instances.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.yb.ballworld.common.sharesdk.ShareManager;

/**
 * 微博分享
 */
public class WeiboShareHandler implements PayChannel2 {

    /**
     * Created at construction; recycle() clears it.
     */
    private IWBAPI api;
    /**
     * Static, so shared by every instance; set by the constructor and cleared by recycle.
     */
    private static boolean sdkInitialized = false;

    public WeiboShareHandler(Context context, String appId) {
        try {
            // api is still null in a freshly built instance, so this branch always creates a new
            // IWBAPI; the flag only records that it happened.
            if (!sdkInitialized || api == null) {
                api = WBAPIFactory.createWBAPI(context);
                sdkInitialized = true;
            }
            String REDIRECT_URL = "http://www.sina.com";
            String SCOPE =
                    //sdk授权范围
                    "email,direct_messages_read,direct_messages_write,"
                            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                            + "follow_app_official_microblog,"
                            + "invitation_write";
            AuthInfo authInfo = new AuthInfo(context, appId, REDIRECT_URL, SCOPE);
            // Registers the app id with auth info before any share; failures anywhere in this
            // block are printed and swallowed.
            api.registerApp(context, authInfo);
            api.setLoggerEnable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendMessage(WeiboMultiMessage weiboMessage) {
        api.shareMessage(weiboMessage, true);
    }

    private void shareWithImage(ImageItem imageItem, final String defContent, Activity activity, ShareCallback callback) {
        ApiObservable.<byte[]>create(emitter -> {
            try {
                // An empty or null URL emits an empty array, which onNext treats as no image, so a
                // text-only message is sent.
                if (!TextUtils.isEmpty(imageItem.getUrl())) {
                    emitter.onNext(ShareImageUtils.compressToBytes(ShareImageUtils.loadBitmap(activity, imageItem), 1024, 1024 * 1024 * 2));
                } else {
                    emitter.onNext(new byte[0]);
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                // Any load or compression failure becomes a generic share error delivered on the
                // main thread.
                emitter.onError(new Exception(AppConstants3.SHARE_ERROR));
            }
        }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread()).subscribe(new Observer2<byte[]>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(byte[] bitmap) {
                try {
                    WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                    // Image and text are each added only when non-empty.
                    if (bitmap != null && bitmap.length > 0) {
                        //初始化一个图片对象
                        ImageObject imageObject = new ImageObject();
                        imageObject.imageData = bitmap;
                        weiboMessage.imageObject = imageObject;
                    }

                    if (!TextUtils.isEmpty(defContent)) {
                        //初始化一个文字对象
                        TextObject textObject = new TextObject();
                        textObject.text = defContent;
                        weiboMessage.textObject = textObject;
                    }
                    sendMessage(weiboMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Routes a build or send failure to this observer's onError, which finishes
                    // the activity.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.finish();
                callback.onError(new Exception(AppConstants3.SHARE_ERROR));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Parses the SDK's result from the intent; each outcome is delivered only if
        // ShareManager.callback is set at that moment.
        api.doResultIntent(intent, new WbShareCallback() {
            @Override
            public void onComplete() {
                ShareCallback callback = ShareManager.callback;
                if (callback != null) {
                    callback.onSuccess();
                }

            }

            @Override
            public void onError(UiError error) {
                ShareCallback callback = ShareManager.callback;
                if (callback != null) {
                    // The SDK's UiError detail is replaced by a fixed failure message.
                    callback.onError(new Exception("分享失败"));
                }

            }

            @Override
            public void onCancel() {
                ShareCallback callback = ShareManager.callback;
                if (callback != null) {
                    callback.onCancel();
                }

            }
        });


    }

    @Override
    public void startPay(int shareTarget, String text, String extra, String defContent, ImageItem imageItem, Activity activity, ShareCallback callback) {
        shareWithImage(imageItem, defContent, activity, callback);
    }

    @Override
    public boolean isAvailable(Context context) {
        // Depends on api from the constructor, so it needs an instance that has not been recycled.
        return api.isWBAppInstalled();
    }

    @Override
    public void startPayWithId(int shareTarget, String defContent, Activity activity, ShareCallback callback) {
        TextObject textObject = new TextObject();
        textObject.text = defContent;
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = textObject;
        sendMessage(weiboMessage);
    }

    @Override
    public void startPayWithPlan(int shareTarget, ImageItem imageItem, Activity activity, ShareCallback callback) {
        shareWithImage(imageItem, null, activity, callback);
    }

    @Override
    public void recycle() {
        // After this, methods that use api need a new handler instance.
        api = null;
        sdkInitialized = false;
    }
}
