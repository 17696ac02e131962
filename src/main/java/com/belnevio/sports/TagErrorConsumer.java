/*
 * Logs a failed task's throwable at error level under the given tag.
 */
package com.belnevio.sports;

import android.util.Log;

/**
 * 异步任务的默认错误处理：按标签记日志。
 */
public final class TagErrorConsumer implements Consumer<Throwable> {
    private final String tag;

    public TagErrorConsumer(String tag) {
        this.tag = tag;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e(tag, "task failed", throwable);
    }
}
