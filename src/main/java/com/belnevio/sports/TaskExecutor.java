package com.belnevio.sports;

import androidx.annotation.NonNull;

/**
 * RxJava工具类：在后台线程执行 DataHolder.doInThread，结果交回主线程的 doInUIThread。
 */
public class TaskExecutor {

  /**
   * The shared background executor, for plain Runnables that need no result on the main thread.
   */
  public static BackgroundTaskExecutor getInstance() {
    return BackgroundTaskExecutor.getInstance();
  }

  /**
   * Errors go to a TagErrorConsumer tagged "RxJavaUtils".
   */
  public static <T, R> Disposable execute(@NonNull DataHolder<T, R> task) {
    return execute(task, new TagErrorConsumer("RxJavaUtils"));
  }

  /**
   * 发布异步任务
   *
   * @param task 异步任务
   */
  public static <T, R> Disposable execute(@NonNull DataHolder<T, R> task, @NonNull Consumer<Throwable> consumer) {
    // doInThread runs once per call on the background scheduler; its output is stored on the same
    // holder, which is then handed to doInUIThread on the main thread. An exception from either
    // step goes to consumer instead, and disposing the result drops a pending doInUIThread.
    return ApiObservable.fromCallable(() -> {
      task.setOutData(task.doInThread(task.getInData()));
      return task;
    }).subscribeOn(BackgroundScheduler.get())
        .observeOn(MainThreadScheduler.get())
        .subscribe(done -> done.doInUIThread(done.getOutData()),
            errorInfo -> consumer.accept(errorInfo.getThrowable()));
  }
}
