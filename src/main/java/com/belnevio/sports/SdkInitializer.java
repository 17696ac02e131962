/*
 * Sets two global UMConfigure flags, encrypted reporting and process events.
 */
package com.belnevio.sports;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟初始化前的公共设置（UmengUtil.init 先调它）：上报加密、子进程事件。
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void init(Context context) {
        // context is not otherwise used; a null context only skips both settings.
        if (context == null) {
            return;
        }
        UMConfigure.setEncryptEnabled(true);
        UMConfigure.setProcessEvent(true);
    }
}
