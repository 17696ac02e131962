package com.belnevio.sports;

/**
 * 自定义手势监听回调接口
 */
interface GestureListener {
    /**
     * 拖动事件（平移）
     *
     * @param offsetX 横向偏移量
     * @param offsetY 纵向偏移量
     */
    void onDrag(float offsetX, float offsetY);

    /**
     * 缩放事件
     *
     * @param scale 缩放比例
     */
    void onScale(float scale, float focusX, float focusY);

    /**
     * 快速滑动事件
     *
     * @param startX 开始位置的x坐标
     * @param startY 开始位置的y坐标
     * @param endX   结束位置的x坐标
     * @param endY   结束位置的y坐标
     */
    void onFling(float startX, float startY, float endX, float endY);
}
