/*
 * Shares a web page, plain text or an image through the WeChat open SDK. Image loading is
 * subscribed on IoScheduler.io() and observed on MainThreadScheduler.mainThread(), and every path
 * ends in send, which only reports whether the request was handed over. The final outcome arrives
 * later through onNewIntent and goes to the static ShareManager.callback, not to the callback
 * passed in. recycle drops the api, and sharing stops working after that.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yb.ballworld.common.sharesdk.ShareManager;

/**
 * 描述：微信分享类。渠道 4 发到朋友圈，其余发给好友；结果经 onNewIntent 交给 ShareManager.callback。
 */
public class TencentShareHandler implements PayChannel2 {

    /**
     * Set in the constructor and cleared by recycle; every later use checks it for null.
     */
    private IWXAPI api;

    /**
     * The third argument of createWXAPI turns on the SDK signature check, and the app id is
     * registered right away.
     */
    public TencentShareHandler(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    @Override
    public boolean isAvailable(Context context) {
        return api != null && api.isWXAppInstalled();
    }

    /**
     * 参数次序同 QqShareHelper.startPay：标题、目标链接、摘要、图片（缩略图在子线程备好）
     */
    @Override
    public void startPay(int type, String title, String targetUrl, String summary, ImageItem image, Activity activity, ShareCallback callback) {
        // Loads the image and compresses it into thumbnail bytes; any exception becomes one
        // generic share-failed error, so the cause is not passed on.
        ApiObservable.<byte[]>create(emitter -> {
            try {
                Bitmap bitmap = ShareImageUtils.loadBitmap(activity, image);
                emitter.onNext(ShareImageUtils.compressToBytes(bitmap, 150, 32 * 1024));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Exception(AppConstants3.SHARE_FAILED_MESSAGE));
            }
        }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread()).subscribe(new Observer2<byte[]>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(byte[] thumb) {
                WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(targetUrl));
                message.title = title;
                message.description = summary;
                // An empty byte array is sent as no thumbnail rather than a zero-length one.
                message.thumbData = thumb.length > 0 ? thumb : null;
                send(type, message, activity, callback);
            }

            @Override
            public void onError(Throwable e) {
                // On load failure the activity is finished before onError runs, and send is never
                // reached.
                activity.finish();
                callback.onError(new Exception(AppConstants3.SHARE_FAILED_MESSAGE));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Text needs no loading, so this builds and sends on the calling thread; the text also fills
     * the description.
     */
    @Override
    public void startPayWithId(int type, String text, Activity activity, ShareCallback callback) {
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        message.description = text;
        send(type, message, activity, callback);
    }

    /**
     * Same flow as startPay, but the image is compressed with larger arguments and sent as the
     * image itself, with no title or link.
     */
    @Override
    public void startPayWithPlan(int type, ImageItem image, Activity activity, ShareCallback callback) {
        ApiObservable.<byte[]>create(emitter -> {
            try {
                emitter.onNext(ShareImageUtils.compressToBytes(ShareImageUtils.loadBitmap(activity, image), 1024, 1024 * 1024 * 2));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Exception(AppConstants3.SHARE_FAILED_MESSAGE));
            }
        }).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread()).subscribe(new Observer2<byte[]>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(byte[] data) {
                send(type, new WXMediaMessage(new WXImageObject(data)), activity, callback);
            }

            @Override
            public void onError(Throwable e) {
                activity.finish();
                callback.onError(new Exception(AppConstants3.SHARE_FAILED_MESSAGE));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * callback.onRequest only means the SDK accepted the request; success, cancel or failure come
     * later through onNewIntent.
     */
    private void send(int type, WXMediaMessage message, Activity activity, ShareCallback callback) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        // Type 4 picks the timeline scene; any other value, including unknown ones, goes to a chat
        // session.
        req.scene = type == 4 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A null api after recycle, or a refused sendReq, finishes the activity and fails at once
        // through onFailure.
        if (api == null || !api.sendReq(req)) {
            activity.finish();
            callback.onFailure(new Exception(AppConstants3.SHARE_FAILED_MESSAGE));
            return;
        }
        callback.onRequest();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (api == null) {
            return;
        }
        api.handleIntent(intent, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                // The result goes to whatever callback ShareManager holds now; if it is null the
                // result is dropped.
                ShareCallback callback = ShareManager.callback;
                if (callback == null) {
                    return;
                }
                // errCode 0 is success and user cancel has its own path; every other code counts
                // as a failure.
                if (resp.errCode == 0) {
                    callback.onSuccess();
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    callback.onCancel();
                } else {
                    // The SDK's error text is used when present, otherwise the generic
                    // SHARE_FAILED text.
                    callback.onFailure(new Exception(resp.errStr == null ? AppConstants3.SHARE_FAILED : resp.errStr));
                }
            }
        });
    }

    /**
     * After this, isAvailable is false, send fails and onNewIntent ignores intents.
     */
    @Override
    public void recycle() {
        api = null;
    }
}
