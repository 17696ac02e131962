/*
 * Provides a shared no-op resource listener and a factory for it. Each static is a single instance
 * that is cast to any result type, which works because the listener holds no state.
 * onResourceReady always returns false, and the factory returns that same listener whatever flags
 * it receives.
 */
package com.belnevio.sports;

public class EmptyResults<R> implements ResourceReadyListener<R> {
  private static final EmptyResults<?> EMPTY_RESULT = new EmptyResults<>();
  private static final FlagBasedFactory<?> EMPTY_FACTORY = new EmptyResultFactory<>();

  @SuppressWarnings("unchecked")
  public static <R> ResourceReadyListener<R> emptyResult() {
    return (ResourceReadyListener<R>) EMPTY_RESULT;
  }

  @SuppressWarnings("unchecked")
  public static <R> FlagBasedFactory<R> emptyResultFactory() {
    return (FlagBasedFactory<R>) EMPTY_FACTORY;
  }

  @Override
  public boolean onResourceReady(Object model, ResourceReadyListener.ViewHolder2 target) {
    return false;
  }

  public static class EmptyResultFactory<R> implements FlagBasedFactory<R> {
    @Override
    public ResourceReadyListener<R> create(boolean isFirstResource, boolean isFromMemoryCache) {
      return emptyResult();
    }
  }
}
