package com.belnevio.sports;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;

/**
 * RxJava工具类
 */
public class TaskExecutor {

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
    return executeOn(task, consumer, TransformerProvider.transformer());
  }

  /**
   * Runs the task with LATEST backpressure and hands the result to the UI thread callback.
   */
  private static <T, R> Disposable executeOn(DataHolder<T, R> task, @NonNull Consumer<Throwable> consumer,
      UpstreamTransformer<DataHolder<T, R>, DataHolder<T, R>> transformer) {
    // LATEST keeps only the newest item when downstream lags; this source emits only once anyway.
    return StreamSource.create(createSource(task), BackpressureStrategy.LATEST).compose(transformer).subscribe(new Consumer<DataHolder<T, R>>() {

      @Override public void accept(DataHolder<T, R> task) throws Exception {
        // The result stored by doInThread is handed to doInUIThread; the thread used depends on
        // the transformer.
        task.doInUIThread(task.getOutData());
      }
    }, consumer);
  }

  /**
   * Source that runs the task and emits it once.
   */
  @NonNull private static <T, R> DataHolderSource<DataHolder<T, R>> createSource(@NonNull DataHolder<T, R> task) {
    return new DataHolderSource<DataHolder<T, R>>(task) {

      @Override public void subscribe(Emitter<DataHolder<T, R>> emitter) throws Exception {
        DataHolder<T, R> dataHolder = (DataHolder<T, R>) getTask();
        // doInThread runs when subscribed; its output is stored on the same holder, which is
        // emitted once before completion.
        dataHolder.setOutData(dataHolder.doInThread(dataHolder.getInData()));
        emitter.onNext(dataHolder);
        emitter.onComplete();
      }
    };
  }
}
