/*
 * Creates TaskLoader instances for load requests and releases factory resources through teardown.
 */
package com.belnevio.sports;

import android.content.Context;

/**
 * 加载器工厂
 */
public interface ResourceLoaderFactory2<T, Y> {

  TaskLoader<T, Y> createLoader(Context context, LoadRequest request);

  void teardown();
}
