/*
 * Service that only keeps a static running flag true from setup until onDestroy; isRunning exposes
 * the flag to callers that decide whether to start it again. onBind returns null, so binding is
 * refused.
 */
package com.pelrorex.douqiu.xmsport.service;

import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.yb.ballworld.common.service.BaseService;

/**
 * 推送常驻服务：闪屏启动它，RefreshScheduler 每 30 秒看它是否还在运行，不在时再启动。
 * 推送 SDK 的初始化和推送 id 的上报由 AppInitializer（PushRegistrar）完成；这里只保持推送通道所在的服务。
 */
public class PushMessageService extends BaseService {

    private static volatile boolean running;

    public static boolean isRunning() {
        return running;
    }

    @Override
    public void setup() {
        running = true;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
