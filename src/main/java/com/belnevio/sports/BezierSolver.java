/*
 * Declares interpolation on a Bezier curve, one method per axis, each taking an input value and
 * control-point coordinates and returning a double.
 */
package com.belnevio.sports;

public interface BezierSolver {

    /**
     * 求贝塞尔曲线x轴上的插值结果
     */
    double evaluateX(double mX, double mControlX1, double mControlY1, double mControlX2);

    /**
     * 求贝塞尔曲线y轴上的插值结果
     */
    double evaluateY(double mX, double mControlX1, double mControlY1, double mControlX2);

}
