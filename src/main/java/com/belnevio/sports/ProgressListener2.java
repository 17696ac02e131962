/*
 * One callback carrying the percent, bytes so far and total bytes, for example 50, 1024, 2048.
 */
package com.belnevio.sports;

/**
 * 上传或下载进度：百分比、已传字节数、总字节数。
 */
public interface ProgressListener2 {
    void onProgress(int progress, long currentSize, long totalSize);
}
