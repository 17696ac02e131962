/*
 * Requests runtime permissions so that callers get a result below Android 6.0 as well. On API 23
 * and up the work goes to PermissionRequestHelper. Below that, an activity implementing
 * PermissionResultCallback gets a task posted to the main looper, which checks each permission
 * against the package and hands the results to that callback. Below 6.0, an activity without the
 * interface gets no callback at all.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class PermissionRequester2 extends CompatBase {
    /**
     * 6.0以上版本直接申请权限；
     * 6.0以下版本若activity实现了PermissionResultCallback，则在主线程检查权限，并通过onRequestPermissionsResult回调结果；
     * @param activity activity
     * @param permissions 申请的权限
     * @param requestCode 申请权限码
     */
    public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionRequestHelper.requestPermissions(activity, permissions, requestCode);
        } else {
            //要求activity必须实现PermissionResultCallback接口
            if(activity instanceof PermissionResultCallback){
                // Posting rather than calling directly delivers the result after
                // requestPermissions returns, even when already on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                //通过handler发送，结果回调onRequestPermissionsResult方法
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // results[i] pairs with permissions[i] and holds PERMISSION_GRANTED or
                        // PERMISSION_DENIED; an empty permissions array yields an empty results
                        // array.
                        int[] results = new int[permissions.length];
                        PackageManager packageManager = activity.getPackageManager();
                        String packageName = activity.getPackageName();

                        final int permissionCount = permissions.length;
                        for (int i = 0; i < permissionCount; i++) {
                            results[i] = packageManager.checkPermission(
                                    permissions[i], packageName);
                        }
                        ((PermissionResultCallback) activity).onRequestPermissionsResult(
                                requestCode, permissions, results);
                    }
                });
            }
        }
    }

    public interface PermissionResultCallback {
        /**
         *  结果回调
         * @param requestCode 自己设定的请求码
         * @param permissions 请求的权限
         * @param results 权限检查结果
         */
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results);
    }
}
