/*
 * Receives progress both as a max/progress pair and as a fraction.
 */
package com.belnevio.sports;

public interface ProgressListener {

    /**
     * 进度
     */
    void onProgressChanged(int max, int progress);

    /**
     * 进度变化，0 到 1 之间。
     */
    void onProgress(float progress);

}
