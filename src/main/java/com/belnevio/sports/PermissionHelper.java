/*
 * Holds the host given at construction and leaves requesting, the rationale check and the
 * rationale dialog to subclasses, which reach the host through getHost.
 */
package com.belnevio.sports;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * 按宿主（Activity、Fragment 等）请求运行时权限的基类：子类实现请求、说明判断与说明弹窗。
 */
public abstract class PermissionHelper<T> {

    private final T host;

    public PermissionHelper(@NonNull T host) {
        this.host = host;
    }

    @NonNull
    public T getHost() {
        return host;
    }

    /**
     * perms is varargs, so one request code may cover several permissions at once.
     */
    public abstract void requestPermissions(int requestCode, @NonNull String... perms);

    public abstract Context getContext();

    public abstract boolean shouldShowRationale(@NonNull String perm);

    public abstract void showRationaleDialog(@NonNull String rationale, @NonNull String positiveButton,
                                             @NonNull String negativeButton, @StyleRes int theme,
                                             int requestCode, @NonNull String... perms);
}
