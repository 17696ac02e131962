/*
 * Computes control points for drawing a smooth curve through a series of data points. For n ≥ 2
 * points it returns 2n−2 points in drawing order: one for the first point, two for each middle
 * point and one for the last. Middle-point control points lie on a line through the point,
 * parallel to the line joining its two neighbours.
 */
package com.yb.ballworld.score.util

import android.graphics.PointF

object PointCalculateUtil {

    /**
     * 计算曲线控制点
     *
     * @param pointList 真实数据点
     *
     * @return List<PointF> 控制点列表，数据点少于两个时返回 null
     */
    fun calculateControlPoint(pointList: List<PointF>): List<PointF>? {
        val controlPoints = ArrayList<PointF>()
        controlPoints.clear()
        /**
         *  根据斜率计算控制点思想，
         *  比如说前一个点为p1，当前点为p2，后一点为p3，K为过p1，p3直线的斜率
         *  则控制点t1x = p2x - (p2x - p1x)*0.6，t2x = p2x + (p3x - p2x)*0.6，
         *  t1、t2 都在过p2且斜率为K的直线上；首尾两点的控制点与该点的y相同
         */

        if (pointList.size <= 1) {
            // A single point or an empty list gives no curve, so the result is null rather than an
            // empty list.
            return null
        }

        for ((index, p) in pointList.withIndex()){
            if(index == 0){  //第一个点
                val p2 = pointList[index + 1]
                // The first point's control point sits 60% of the way toward the next point's x,
                // at the same y. For example, (0,10) followed by (10,20) gives (6,10).
                val t1x = (p.x + (p2.x - p.x) * 0.6f)
                val t1y = p.y
                controlPoints.add(PointF(t1x.toFloat(), t1y))

            }else if (index == pointList.size - 1){  //最后一个点
                val p2 = pointList[index -1]
                // The last point's control point mirrors the first: it sits 60% of the way back
                // toward the previous point's x, at the same y.
                val t1x = (p.x - (p.x - p2.x) * 0.6f)
                val t1y = p.y
                controlPoints.add(PointF(t1x.toFloat(), t1y))

            }else{   // 中间点
                val p1 = pointList[index - 1]
                val p3 = pointList[index + 1]
                // Example: p1=(0,0), p=(10,5), p3=(20,20) gives K=1 and B=−5. That yields
                // t1=(4,−1) and t2=(16,11). The neighbours must differ in x, or K is not finite.
                val K = (p3.y - p1.y) / (p3.x- p1.x) // 这个是过p1，p3 的线性方程的斜率

                val B = (p.y- K * p.x) //这个是t1的求直线方程的 B
                val t1x = (p.x- (p.x- p1.x) * 0.6f)
                val t1y = K * t1x + B

                controlPoints.add(PointF(t1x.toFloat(), t1y.toFloat()))

                val t2x = (p.x + (p3.x- p.x) * 0.6f)
                val t2y = K * t2x + B
                controlPoints.add(PointF(t2x.toFloat(), t2y.toFloat()))
            }
        }

        return controlPoints
    }

    /**
     * 获取集合的最后一个bean
     */
    fun<T> getListLastBean(list:List<T>):T?{
        // Returns null for an empty list.
        return list.lastOrNull()
    }
}
