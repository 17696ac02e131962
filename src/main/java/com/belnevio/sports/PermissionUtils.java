/*
 * Checks whether the app holds a permission. A null permission counts as granted, and below
 * Android M every permission is reported granted because runtime checks only apply from M. From M
 * on, checkPermission for this process's pid and uid decides.
 */
package com.belnevio.sports;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/**
 * Android权限申请工具类
 */

public class PermissionUtils {

    private static ValueWrapper logger = ValueWrapper.wrap("PU");

    /**
     * 是否具有获取设备信息的权限
     */
    public static boolean hasPhoneStatePermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 是否具有指定权限
     */
    public static boolean hasPermission(Context context, String permission) {
        if (permission == null) {
            return true;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return PackageManager.PERMISSION_GRANTED ==
                    context.checkPermission(permission, Process.myPid(), Process.myUid());
        }
    }

}
