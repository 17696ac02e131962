/*
 * A static-only facade in which nearly every method is a one-line forward to AppContext, often
 * under two or three alias names. Only a few methods add anything: a fixed value, a cast or a
 * fallback.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

/**
 * 资源与应用信息的快捷入口（字符串、颜色、尺寸、图片、版本、渠道、设备标识……），
 * 都取自 AppContext 里的 Application。
 */
public final class ResUtils {

    /**
     * The private constructor keeps the class static-only.
     */
    private ResUtils() {
    }

    public static Application getApp() {
        return AppContext.get();
    }

    public static Application getApplication() {
        return AppContext.get();
    }

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static Context getAppContext() {
        return AppContext.getContext();
    }

    /**
     * For a plain id Java picks this non-varargs overload; the varargs form is chosen only when
     * format arguments follow.
     */
    public static String getString(int resId) {
        return AppContext.getString(resId);
    }

    /** 带格式参数的字符串（同 getStringFormat） */
    public static String getString(int resId, Object... args) {
        return AppContext.getString(resId, args);
    }

    /**
     * Makes the same call as getString(int, Object...); both names format the resource with args.
     */
    public static String getStringFormat(int resId, Object... args) {
        return AppContext.getString(resId, args);
    }

    public static int getColor(int resId) {
        return AppContext.getColor(resId);
    }

    public static float getDimension(int resId) {
        return AppContext.getDimension(resId);
    }

    /**
     * Alias of getDimension, making the same AppContext call.
     */
    public static float getDimen(int resId) {
        return AppContext.getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        return AppContext.getDrawable(resId);
    }

    public static String getPackageName() {
        return AppContext.getPackageName();
    }

    public static String getVersionName() {
        return AppContext.getVersionName();
    }

    /**
     * Alias of getVersionName.
     */
    public static String getVersion() {
        return AppContext.getVersionName();
    }

    public static int getVersionCode() {
        // The version code from AppContext is narrowed to int with a cast; getAppVersionCode does
        // exactly the same.
        return (int) AppContext.getVersionCode();
    }

    public static int getAppVersionCode() {
        return (int) AppContext.getVersionCode();
    }

    public static String getChannel() {
        return AppContext.getChannel();
    }

    public static String getMetaData(String key) {
        return AppContext.getMetaData(key);
    }

    /** 第三方服务的 appKey：清单 meta-data APP_KEY */
    public static String getAppKey() {
        // Returns whatever AppContext reports for the meta-data key APP_KEY.
        return AppContext.getMetaData("APP_KEY");
    }

    /** 默认应用 id：清单 meta-data APP_ID，没有时为包名 */
    public static String getDefaultAppId() {
        String id = AppContext.getMetaData("APP_ID");
        return id.isEmpty() ? AppContext.getAppId() : id;
    }

    /** 应用在外部存储上的目录名 */
    public static String getAppDirName() {
        // A fixed directory name that does not depend on the package or the channel.
        return "sports";
    }

    /** 本地存储键的前后两段：包名与版本名 */
    public static String getFirstKeyPart() {
        return AppContext.getAppId();
    }

    public static String getSecondKeyPart() {
        return AppContext.getVersionName();
    }

    public static String getDeviceId() {
        return AppContext.getDeviceId();
    }

    /**
     * getDeviceId, getDeviceIdValue and getAnonymousUserId all return the same
     * AppContext.getDeviceId value.
     */
    public static String getDeviceIdValue() {
        return AppContext.getDeviceId();
    }

    /** 未登录用户的标识（设备标识） */
    public static String getAnonymousUserId() {
        return AppContext.getDeviceId();
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        AppContext.postDelayed(runnable, delayMillis);
    }

    public static <T extends ViewModel> T getViewModel(FragmentActivity activity, Class<T> clazz) {
        return AppContext.getViewModel(activity, clazz);
    }

    public static void openUrl(String url) {
        // openUrl, openBrowser and openExternalLink are interchangeable; each passes the url
        // unchanged to AppContext.openLink.
        AppContext.openLink(url);
    }

    public static void openBrowser(String url) {
        AppContext.openLink(url);
    }

    public static void openExternalLink(String url) {
        AppContext.openLink(url);
    }

    /** 关闭所有页面，退出应用 */
    public static void exitApp() {
        // Delegates entirely to AppContext.finishAll.
        AppContext.finishAll();
    }
}
