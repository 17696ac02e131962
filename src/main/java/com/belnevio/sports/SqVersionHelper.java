/*
 * Decides whether to open SQDownloadActivity and in which mode. checkSqVersion skips its first run
 * by setting a preference flag, then fetches a VersionSQ; dispatchVersion stops when the open flag
 * is 0 or a matching package is installed, and otherwise looks at the image path. SVG/SVGA paths
 * are decoded with the SVGA parser, GIF/PNG/JPG paths are preloaded with Glide, and any other path
 * opens the screen at once with mode 0. A successful decode opens it with mode 2, a successful
 * image load with mode 1, and failures with mode 0.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalmebex.sncomponent.loglib.Logan;
import com.zalmebex.sncomponent.svgalib.SVGAParser;
import com.zalmebex.sncomponent.svgalib.SVGAVideoEntity;
import com.yb.ballworld.common.activity.SQDownloadActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.data.VersionSQ;

import java.net.URL;
import java.util.List;

public class SqVersionHelper {
    /**
     * Null inputs and a zero open flag return before the package scan runs.
     */
    private static void dispatchVersion(final AppCompatActivity activity, final VersionSQ sq) {
        if (activity == null || sq == null || sq.getOpenFlag() == 0) {
            //没有打开标识不请求
            return;
        }
        boolean sqAppInstalled = isSqAppInstalled(activity);
        if (sqAppInstalled) {
            //已安装，就不去下载
            return;
        }
        final String imgPath = sq.getImgPath();
        // The extension test is case-sensitive, so a path ending in ".PNG" is treated as invalid
        // and opens mode 0.
        boolean validPath = !TextUtils.isEmpty(imgPath) && (
                imgPath.endsWith(".svg") ||
                        imgPath.endsWith(".svga") ||
                        imgPath.endsWith(".gif") ||
                        imgPath.endsWith(".png") ||
                        imgPath.endsWith(".jpg")
        );
        if (validPath) {
            // Both ".svg" and ".svga" go to the SVGA parser.
            if (imgPath.endsWith(".svg") || imgPath.endsWith(".svga")) {
                parseSvga(activity, sq);
            } else {
                preloadImage(activity, sq);
            }
        } else {
            SQDownloadActivity.start(activity, 0, sq);
        }
    }

    /**
     * 检查SQ版本
     */
    public static void checkSqVersion(final AppCompatActivity activity) {
        // A null activity still marks the check as done, so the next call with an activity goes on
        // to the request.
        if (activity == null) {
            PreferenceUtils.putBoolean("SP_COMMON_SQ_CHECK", true);
            return;
        }
        final boolean isExist = PreferenceUtils.getBoolean("SP_COMMON_SQ_CHECK");
        // When the flag reads false, this call only sets it and returns; later calls reach the
        // request.
        if (!isExist) {
            //首次安装，不展示
            PreferenceUtils.putBoolean("SP_COMMON_SQ_CHECK", true);
            return;
        }
        VersionApi versionApi = new VersionApi();
        // The callback is bound to the activity's lifecycle; failures are ignored, so nothing is
        // shown.
        versionApi.getSqVersion(new LifecycleCallback<VersionSQ>(activity) {
            @Override
            public void onSuccess(VersionSQ sq) {
                if (sq == null) {
                    return;
                }
                dispatchVersion(activity, sq);
            }

            @Override
            public void onFailed(int errCode, String message) {
            }
        });
    }

    /**
     * 判断应用是否安装
     */
    public static boolean isSqAppInstalled(Context context){
        try {
            // Flags 0 asks for basic package info only.
            int flags = 0;
            // 被安装的包的信息集合
            List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(flags);
            for (PackageInfo packageInfo : packageInfoList) {
                String pkgName = packageInfo.packageName;
                if (TextUtils.isEmpty(pkgName)){
                    continue;
                }
                // A substring match, so any package whose name contains this fragment counts as
                // installed.
                if (pkgName.contains("com.shuoqiu.app")) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure during the scan is treated as not installed.
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("CheckResult")
    private static void preloadImage(final AppCompatActivity activity, final VersionSQ sq) {
        try {
            if (activity == null || sq == null) {
                return;
            }
            // DiskCacheStrategy.DATA keeps the downloaded bytes on disk so a later load of the
            // same URL can read them.
            RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                    .load(sq.getImgPath())
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            requestBuilder.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    Logan.w3("onLoadFailed");
                    if (activity != null) {
                        SQDownloadActivity.start(activity, 0, sq);
                    }
                    // Returning false lets Glide carry on with its normal handling after this
                    // callback.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                                               Target<Drawable> target, DataSource dataSource,
                                               boolean isFirstResource) {
                    Logan.w3("onResourceReady");
                    if (activity != null) {
                        SQDownloadActivity.start(activity, 1, sq);
                    }
                    return false;
                }
            }).preload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void parseSvga(final AppCompatActivity activity, final VersionSQ sq){
        if (sq == null){
            return;
        }
        // The shared parser is initialised with the application context on every call, before
        // decoding.
        SVGAParser parser = SVGAParser.Companion.shareParser();
        SVGAParser.Companion.shareParser().init(AppContext.getContext());//初始化
        try {
            // A malformed URL throws here and is caught below, so no screen opens in that case.
            URL url = new URL(sq.getImgPath());
            parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (activity != null){
                        SQDownloadActivity.start(activity, 2, sq);
                    }
                }

                @Override
                public void onError() {
                    if (activity != null){
                        SQDownloadActivity.start(activity, 0, sq);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
