/*
 * Maps an item position to a start Point and an end Point.
 */
package com.belnevio.sports;

import android.graphics.Point;

/**
 * 按位置给出起点和终点坐标（例如网格布局中某一格的位置）。
 */
public interface PointProvider {
    Point getStartPoint(int position);

    Point getEndPoint(int position);
}
