package com.belnevio.sports;

import android.graphics.Bitmap;

/**
 * 维护一定数量的Bitmap空间，便于再次请求相同的Bitmap时复用池中符合要求的Bitmap。
 */
interface BitmapPool3 {

  /**
   * 放入Bitmap。
   *
   * @param bitmap 即将被归还的Bitmap
   */
  void put(Bitmap bitmap);

  /**
   * 根据给定参数，从Pool中获得最合适的Bitmap。
   *
   * @param width 所需Bitmap的宽度
   * @param height 所需Bitmap的高度
   * @param config 所需Bitmap的Config属性
   * @return 符合要求的Bitmap
   */
  Bitmap get(int width, int height, Bitmap.Config config);

  /**
   * 返回并移除Pool中上一个被put进来的Bitmap。
   *
   * @return Bitmap or null
   */
  Bitmap removeLast();

  /**
   * 获得bitmap大小
   *
   * @param bitmap 将要查询的bitmap的数据
   * @return 该bitmap的数据大小
   */
  int getSize(Bitmap bitmap);

  /**
   * Returns a readable description of the given bitmap for log output.
   */
  String logBitmap(Bitmap bitmap);

  /**
   * Same description built from width, height and config alone, without needing a bitmap.
   */
  String logBitmap(int width, int height, Bitmap.Config config);
}
