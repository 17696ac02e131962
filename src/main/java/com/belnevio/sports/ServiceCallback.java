package com.belnevio.sports;

import android.content.Intent;

/**
 * <p>描述：服务回调接口</p>
 */
public interface ServiceCallback {

    /**
     * 获取服务的状态
     *
     * @return 返回服务状态
     */
    int getStatus();

    /**
     * 接收传递过来的Intent
     *
     * @param intent
     */
    void onReceive(Intent intent);

    /**
     * 重置服务状态
     */
    void reset();
}
