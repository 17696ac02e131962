package com.belnevio.sports;

public interface ProgressListener {

    /**
     * 进度
     */
    void onProgressChanged(int max, int progress);

}
