/*
 * Callback that receives both the previous and the current list whenever a data list changes;
 * neither argument may be null.
 */
package com.belnevio.sports;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 数据列表变化通知
 */
public interface CurrentListChangeListener<T> {
  void onCurrentListChanged(@NonNull List<T> previousList,
      @NonNull List<T> currentList);
}
