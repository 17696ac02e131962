/*
 * Shares text, web links and images to QQ and Qzone through the Tencent SDK, behind the
 * PayChannel2 interface. startPay and startPayWithPlan prepare an image on the IO scheduler and
 * share on the main thread, while startPayWithId shares text directly. The type argument selects
 * the target everywhere: 2 means Qzone, and anything else means QQ. recycle releases the Tencent
 * instance, so no share may run after it.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.InputStream;

import com.tencent.tauth.Tencent;
import com.yb.ballworld.common.sharesdk.ShareManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：  qq分享类
 */
public class QqShareHelper implements PayChannel2 {

    private String appId;
    private Tencent tencent;
    private Context context;

    public QqShareHelper(Context context, String appId) {
        this.context = context;
        this.appId = appId;
        // One Tencent instance per helper, created from appId and context and released in recycle.
        tencent = Tencent.createInstance(appId, context);
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            // Hands the returned intent to the SDK with the shared ShareManager.callback. Any
            // exception is swallowed.
            Tencent.handleResultData(intent, ShareManager.callback);
        } catch (Exception e) {
        }
    }

    @Override
    public void startPay(int type, String title, String url, String content, ImageItem image, Activity activity, ShareCallback listener) {
        ApiObservable.create(new StringSource<String>() {
            @Override
            public void emit(StringEmitter<String> emitter) {
                try {
                    // With no image URL, the bundled ic_logo.png asset is used and its stream is
                    // closed in finally. On success the URL is cleared and the bitmap set, so
                    // prepareImage works from the bitmap.
                    if (TextUtils.isEmpty(image.getUrl())) {
                        InputStream logoStream = context.getAssets().open("ic_logo.png");
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(logoStream);
                        } finally {
                            logoStream.close();
                        }
                        if (bitmap == null) {
                            emitter.onError(new Throwable(AppConstants3.SHARE_FAILED_MESSAGE));
                        } else {
                            image.setUrl(null);
                            image.setBitmap(bitmap);
                        }
                    }
                    // Runs on the IO scheduler. The prepared string reaches onNext on the main
                    // thread as the image location for the share.
                    String url = ShareImageHelper.prepareImage(activity, image);
                    emitter.onNext(url);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure is replaced by a generic exception carrying the share-failed
                    // message, so the original cause does not reach onError.
                    emitter.onError(new Exception(AppConstants3.SHARE_FAILED_MESSAGE));
                }
            }
        }).subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new Observer2<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String uri) {
                        // Argument order differs between the two helpers. Qzone takes title,
                        // target URL, summary, image, while QQ takes title, summary, target URL,
                        // image.
                        if (type == 2) {
                            shareWebToQzone(title, url, content, uri, activity, listener);
                        } else {
                            shareWebToQq(title, content, url, uri, activity, listener);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The hosting activity is finished before the listener hears of the
                        // failure.
                        activity.finish();
                        listener.onError(new Exception(AppConstants3.SHARE_FAILED_MESSAGE));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public boolean isAvailable(Context context) {
        PackageManager manager = context.getPackageManager();
        if (manager == null) {
            return false;
        }
        // Looks for the QQ package name, comparing each installed package name after lower-casing
        // it. A null PackageManager means not available.
        List<PackageInfo> installList = manager.getInstalledPackages(0);
        for (PackageInfo info : installList) {
            if (TextUtils.equals(info.packageName.toLowerCase(), "com.tencent.mobileqq")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void startPayWithId(int type, String text, Activity activity, ShareCallback listener) {
        try {
            if (type == 2) {
                publishTextToQzone(text, activity, listener);
            } else {
                // The text serves as both title and summary, with an empty target URL and image.
                shareWebToQq(text, text, "", "", activity, listener);
            }
        } catch (Exception e) {
            // Any exception from the SDK call is wrapped and given to the listener.
            listener.onError(new Exception(e));
        }
    }

    @Override
    public void startPayWithPlan(int type, ImageItem image, Activity activity, ShareCallback listener) {
        ApiObservable.create(new StringSource<String>() {
            @Override
            public void emit(StringEmitter<String> emitter) throws Exception {
                String drawFilePath = ShareImageHelper.prepareImage(activity, image);
                emitter.onNext(drawFilePath);
            }
        })
                .subscribeOn(IoScheduler.get())//把被观察者的工作线程指定为 子线程
                .observeOn(MainThreadScheduler.get())//将观察者接收数据执行的线程切换为 主线程
                .doOnNext(new Consumer<String>() {
                    // doOnNext runs before the subscriber, so listener.onComplete fires before the
                    // QQ or Qzone call is made.
                    @Override
                    public void accept(String s) throws Exception {
                        listener.onComplete();
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error, the activity is finished and the cause is passed on, wrapped.
                        activity.finish();
                        listener.onError(new Exception(throwable));
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (type == 2) {
                            publishImageToQzone(s, activity, listener);
                        } else {
                            shareImageToQq(s, activity, listener);
                        }
                    }
                });
    }

    @Override
    public void recycle() {
        // The field is null after release, so a second recycle does nothing.
        if (tencent != null) {
            tencent.releaseResource();
            tencent = null;
        }
    }

    private void shareImageToQq(String url, Activity activity, ShareCallback listener) {
        // 分享图片
        Bundle bundle = new Bundle();
        // Request type 5 with a local image path, so only the image is shared.
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", url);
        tencent.shareToQQ(activity, bundle, listener);
    }

    private void shareWebToQq(String title, String consumerd, String targetUrl, String drawFilePath, Activity activity, ShareCallback listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", consumerd);
        bundle.putString("targetUrl", targetUrl);
        // Unlike Qzone, QQ takes a single imageUrl string, here the prepared path.
        bundle.putString("imageUrl", drawFilePath);
        tencent.shareToQQ(activity, bundle, listener);
    }

    private void shareWebToQzone(String title, String targetUrl, String consumerd, String drawFilePath, Activity activity, ShareCallback listener) {
        Bundle bundle = new Bundle();
        ArrayList<String> imageUrl = new ArrayList<>();
        imageUrl.add(drawFilePath);
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", consumerd);
        bundle.putString("targetUrl", targetUrl);
        // Qzone expects image locations as a string list, so the single path is wrapped in one.
        bundle.putStringArrayList("imageUrl", imageUrl);
        tencent.shareToQzone(activity, bundle, listener);
    }

    private void publishTextToQzone(String text, Activity activity, ShareCallback listener) {
        Bundle params = new Bundle();
        // Request type 3 goes through publishToQzone, with the text as the summary only.
        params.putInt("req_type", 3);
        params.putString("summary", text);
        tencent.publishToQzone(activity, params, listener);
    }

    private void publishImageToQzone(String url, Activity activity, ShareCallback listener) {
        Bundle params = new Bundle();
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(url);
        params.putInt("req_type", 3);
        // Same publish request type, carrying only the one-image list.
        params.putStringArrayList("imageUrl", imageUrls);
        tencent.publishToQzone(activity, params, listener);
    }
}
