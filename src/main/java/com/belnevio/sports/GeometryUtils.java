package com.belnevio.sports;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class GeometryUtils {

    private static PointF tempPoint = new PointF();
    public static PointF addPoints(PointF p0, PointF p1) {
        return new PointF(p0.x + p1.x, p0.y + p1.y);
    }

    /**
     * A t outside 0..1 extrapolates. Example: a 10, b 20, t 0.25 gives 12.5.
     */
    public static double lerpDouble(double a, double b,
                                    @FloatRange(from = 0.0, to = 1.0) double t) {
        return a + t * (b - a);
    }

    public static float lerpFloat(float a, float b, @FloatRange(from = 0.0, to = 1.0) float t) {
        return a + t * (b - a);
    }

    public static int lerpInt(int a, int b, @FloatRange(from = 0.0, to = 1.0) float t) {
        // The cast truncates toward zero. Example: a 0, b 5, t 0.5 gives 2.
        return (int) (a + t * (b - a));
    }

    public static boolean inRange(float v, float min, float max) {
        return v >= min && v <= max;
    }

    /**
     * If min is greater than max, the result is always min.
     */
    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Example: floorDiv(-7, 2) gives -4, where plain division gives -3. A zero den throws
     * ArithmeticException.
     */
    private static int floorDiv(int num, int den) {
        int quotient = num / den;
        boolean sameSign = (num ^ den) >= 0;
        int remainder = num % den;
        // round toward negative infinity when the signs differ
        return !sameSign && remainder != 0 ? quotient - 1 : quotient;
    }

    /**
     * Both floats are truncated to int first, so 7.9 mod 2.5 is computed as 7 mod 2, which gives
     * 1. The result takes den's sign: -7 mod 2 gives 1.
     */
    static int floorModFloat(float num, float den) {
        return floorMod((int) num, (int) den);
    }

    private static int floorMod(int num, int den) {

        return num - den * floorDiv(num, den);
    }

    /**
     * Resets outPath first. A segment whose first control point equals the previous vertex and
     * whose second control point equals its own vertex is a straight cubic, so it is drawn as a
     * line.
     */
    public static void toPath(ShapeData shape, Path outPath) {
        outPath.reset();
        PointF vertex = shape.getInitialPoint();
        outPath.moveTo(vertex.x, vertex.y);
        tempPoint.set(vertex.x, vertex.y);

        for (int i = 0; i < shape.getCurves().size(); i++) {
            CubicCurveData curveData = shape.getCurves().get(i);
            PointF cp1 = curveData.getControlPoint1();
            PointF cp2 = curveData.getControlPoint2();
            vertex = curveData.getVertex();
            if (cp1.equals(tempPoint) && cp2.equals(vertex)) {
                outPath.lineTo(vertex.x, vertex.y);
            } else {
                outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            // Remembers the end vertex so the next segment's line check compares against it.
            tempPoint.set(vertex.x, vertex.y);
        }

        if (shape.isClosed()) {
            outPath.close();
        }
    }

    /**
     * Adds the child key path to the accumulator when the partial key path fully matches the
     * child's name at the given depth.
     *
     * @param currentPartialKeyPath The keypath that was traversed to get to "node".
     * @param depth                 The index into currentPartialKeyPath where the current node is (the last element)
     * @param accumulator           The list of all fully resolved keys that we are adding to.
     * @param currentParentKeyPath  The full keypath of the parent of "node".
     * @param currentSubKey         The full keypath of a child of "node".
     */
    public static void collectIfMatches(
            KeyPath currentPartialKeyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentParentKeyPath, KeyPathElementContent currentSubKey) {

        if (currentPartialKeyPath.fullyResolvesTo(currentSubKey.getName(), depth)) {

            accumulator.add(currentParentKeyPath.addKey(currentSubKey.getName()).resolve(currentSubKey));
        }
    }
}
