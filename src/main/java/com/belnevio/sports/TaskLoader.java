package com.belnevio.sports;

/**
 * Contract that turns a model and a target size into a typed data fetcher.
 */
public interface TaskLoader<T, Y> {
    DataFetcher<Y> loadTask(T model, int targetWidth, int targetHeight);
}
