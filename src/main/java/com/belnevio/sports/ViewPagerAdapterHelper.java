/*
 * Callbacks a pager adapter uses for each page: create a view, bind it to a position, apply a
 * scroll transform, and attach or detach its listeners.
 */
package com.belnevio.sports;

import android.view.View;
import android.view.ViewGroup;

public interface ViewPagerAdapterHelper {

  /**
   * 创建View
   */
  View createView(ViewGroup container);

  /**
   * 绑定View
   */
  void bindView(int position, View itemView);

  /**
   * View滑动效果
   */
  void transformPage(float position, float offset, View itemView);

  /**
   * 绑定View监听
   */
  void attachView(View itemView);

  /**
   * 解绑定View监听
   */
  void detachView(View itemView);
}
