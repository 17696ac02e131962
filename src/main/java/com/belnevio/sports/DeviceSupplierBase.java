/*
 * Reads a device id from a system service: getId first confirms the providing package is
 * installed, then binds the subclass's Intent and queries through the subclass's converter via
 * ServiceBinderHelper with a fixed timeout.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 通过厂商系统服务读设备 id 的基类：packageName 是提供服务的系统应用，子类给出绑定用的 Intent 和 Binder 转换。
 */
public abstract class DeviceSupplierBase<T> {
    private static final long BIND_TIMEOUT_MS = 3000;

    protected final String packageName;

    protected DeviceSupplierBase(String packageName) {
        this.packageName = packageName;
    }

    public abstract ServiceBinderHelper.BinderConverter<T, String> getBinderConverter();

    public abstract Intent getServiceIntent(Context context);

    /**
     * 设备上装有提供服务的系统应用时才支持。
     */
    public boolean isSupported(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 在后台线程调用；不支持、绑定失败或超时返回 null。
     */
    public String getId(Context context) {
        // Checked before building the Intent, so getServiceIntent and getBinderConverter are not
        // called when the package is absent.
        if (!isSupported(context)) {
            return null;
        }
        try {
            return ServiceBinderHelper.bindAndQuery(context, getServiceIntent(context), getBinderConverter(), BIND_TIMEOUT_MS);
        } catch (Exception e) {
            return null;
        }
    }
}
