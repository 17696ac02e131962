/*
 * Start, pause, clear and recycle controls, plus state queries, for one image load.
 */
package com.belnevio.sports;

/**
 * 一次图片加载请求：开始、暂停、清除，并可查询它的状态。
 */
public interface Request2 {

    void begin();

    void pause();

    void clear();

    void recycle();

    boolean isRunning();

    boolean isComplete();

    boolean isResourceSet();

    boolean isCancelled();
}
