/*
 * Mutable progress record keyed by an id fixed at construction; the other fields are filled
 * through setters, and getPercent is the only computed value.
 */
package com.yb.ballworld.common.glide.progress;

/**
 * 一次下载的进度：总长、已读、最近一次回调间读到的字节与间隔、是否完成。id 为开始时间，区分不同请求。
 */
public class ProgressInfo {
    private final long id;
    private long contentLength;
    private long currentBytes;
    private long eachBytes;
    private long intervalTime;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public void setEachBytes(long eachBytes) {
        this.eachBytes = eachBytes;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    /** 已读百分比 0~100；总长未知（≤0）时为 0 */
    public int getPercent() {
        // Also returns 0 before any bytes have been read.
        if (contentLength <= 0 || currentBytes <= 0) {
            return 0;
        }
        // Multiplies before dividing so integer division keeps precision: 512 of 2048 bytes gives
        // 51200 / 2048 = 25.
        return (int) (currentBytes * 100 / contentLength);
    }
}
