/*
 * A process-wide singleton that maps an image URL to the listeners registered for it. Every access
 * is synchronized on the instance, and removal drops the whole list for a URL at once.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片下载进度的监听登记：按图片地址保存监听，下载时由进度响应体逐个通知
 */
public class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    /**
     * A plain HashMap, guarded only by the synchronized methods.
     */
    private final Map<String, List<ProgressListener3>> listeners = new HashMap<>();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /** 同一地址可登记多个监听 */
    public synchronized void addListener(String url, ProgressListener3 listener) {
        // A null URL or listener is ignored; the same listener added twice is stored twice.
        if (url == null || listener == null) {
            return;
        }
        List<ProgressListener3> list = listeners.get(url);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(url, list);
        }
        list.add(listener);
    }

    /** 显示该地址的页面销毁时取消其登记，监听不再留住页面 */
    public synchronized void removeListeners(String url) {
        // Removes every listener registered for the URL in one step.
        listeners.remove(url);
    }
}
