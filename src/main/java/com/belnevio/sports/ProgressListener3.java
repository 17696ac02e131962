/*
 * Receives ProgressInfo updates, and failures as an id with an exception.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.glide.progress.ProgressInfo;

public interface ProgressListener3 {
    void onProgress(ProgressInfo progressInfo);
    void onProgressError(long id, Exception e);
}
