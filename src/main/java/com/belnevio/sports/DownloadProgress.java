/*
 * Mutable download snapshot: sizes accumulate through the add methods, updateProgress derives the
 * percentage, and a non-null result marks completion.
 */
package com.belnevio.sports;

/**
 * 下载进度：进度（0-100）、已下载和总字节数；下载完成时最后一条带着结果（保存的文件路径）。
 */
public class DownloadProgress<T> {
    private int progress;
    private long currentSize;
    private long totalSize;
    private T result;

    public DownloadProgress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    /** 下载完成：只带结果（保存的文件路径）；进度与字节数在之前的各条里。 */
    public DownloadProgress(T result) {
        // Progress and both sizes stay 0 in a completion object.
        this.result = result;
    }

    public int getProgress() {
        return progress;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void addTotalSize(long size) {
        totalSize += size;
    }

    public void addCurrentSize(long size) {
        currentSize += size;
    }

    /** 按已下载和总字节数重算进度。 */
    public void updateProgress() {
        if (totalSize > 0) {
            // Multiplies before dividing to keep precision: 512 of 2048 bytes gives 51200 / 2048 =
            // 25; a zero total leaves progress unchanged.
            progress = (int) (currentSize * 100 / totalSize);
        }
    }

    /** 带着结果的那一条才算完成。 */
    public boolean isCompleted() {
        return result != null;
    }

    /** 下载结果，即保存的文件路径。 */
    public String getPath() {
        // Any result type is turned into text with String.valueOf.
        return result == null ? null : String.valueOf(result);
    }
}
