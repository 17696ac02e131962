/*
 * Decimal helpers that turn each argument into a BigDecimal through its String form and return the
 * result as a plain string. Each operation catches every parse or arithmetic failure, prints the
 * stack trace and returns "0", so a "0" result may mean either a real zero or bad input. Four
 * methods reject a negative scale with IllegalArgumentException before any parsing: the two plain
 * rounding helpers and the two divides. The reciprocal helper delegates to the rounding-down
 * divide.
 */
package com.belnevio.sports;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    /**
     * 乘法
     * 公式：value * multiplier
     * 精度：默认保留2位小数，舍入模式为 HALF_DOWN
     */
    public static String multiplyDefaultScale(Object multiplicand, Object multiplier) {
        // An exact tie rounds toward zero: 0.5 times 2.47 = 1.235 gives "1.23", while 1.236 would
        // give "1.24".
        return multiplyScaled(multiplicand, multiplier, 2);
    }

    public static String multiplyScaled(Object obj, Object multiplier, int scale) {
        String result = "0";
        try {
            // String.valueOf turns a Double into its shortest decimal text, so 0.1 stays 0.1 and
            // not its binary expansion; a null argument becomes "null", which BigDecimal cannot
            // parse, so it ends in the catch and yields "0".
            result = new BigDecimal(String.valueOf(obj))
                    .multiply(new BigDecimal(String.valueOf(multiplier)))
                    .setScale(scale, RoundingMode.HALF_DOWN).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //减法
    public static String subtractDecimals(Object obj, Object obj1) {
        String result = "0";
        try {
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(obj));
            BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(obj1));
            // No setScale here, so the result keeps the larger scale of the two inputs: "5.00"
            // minus "1.5" gives "3.50".
            result = bigDecimal.subtract(bigDecimal2).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 按精度取值
     * Precision: 舍入模式为 ROUND_HALF_UP (四舍五入)
     */
    public static String scaleRoundHalfUp(Object obj, int scale) {
        // Checked outside the try block, so this exception reaches the caller, unlike parse or
        // arithmetic failures.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal bigDecimal;

        String result = "0";
        try {
            bigDecimal = new BigDecimal(String.valueOf(obj));

            // Dividing by one at a fixed scale only rounds: 2.345 at scale 2 gives "2.35", and
            // -2.345 gives "-2.35".
            result = bigDecimal.divide(new BigDecimal(1), scale, BigDecimal.ROUND_HALF_UP).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 按精度取值
     * Precision: 舍入模式为 ROUND_DOWN (向下舍入)
     */
    public static String scaleRoundDown(Object obj, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal bigDecimal;

        String result = "0";
        try {
            bigDecimal = new BigDecimal(String.valueOf(obj));

            // Truncates toward zero, so 2.349 at scale 2 gives "2.34" and -2.349 gives "-2.34".
            result = bigDecimal.divide(new BigDecimal(1), scale, BigDecimal.ROUND_DOWN).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Divide
     * Precision: 舍入模式为 ROUND_HALF_UP (四舍五入)
     */
    public static String divideRoundHalfUp(Object multiplicand, Object divider, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal bigDecimal;
        BigDecimal bigDecimal2;

        String result = "0";
        try {
            bigDecimal = new BigDecimal(String.valueOf(multiplicand));
            bigDecimal2 = new BigDecimal(String.valueOf(divider));

            // A zero divider throws ArithmeticException, which the catch turns into "0"; 10
            // divided by 3 at scale 2 gives "3.33", and 2 by 3 gives "0.67".
            result = bigDecimal.divide(bigDecimal2, scale, BigDecimal.ROUND_HALF_UP).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Divide
     * Precision: 舍入模式为 ROUND_DOWN (向下舍入)
     */
    public static String divideRoundDown(Object multiplicand, Object divider, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal bigDecimal;
        BigDecimal bigDecimal2;

        String result = "0";
        try {
            bigDecimal = new BigDecimal(String.valueOf(multiplicand));
            bigDecimal2 = new BigDecimal(String.valueOf(divider));

            // Digits past the scale are dropped instead of rounded: 2 divided by 3 at scale 2
            // gives "0.66".
            result = bigDecimal.divide(bigDecimal2, scale, BigDecimal.ROUND_DOWN).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 1 除以 value，向下舍入到 scale 位（竞猜的系数：赔率 0.5 显示为 "2.00"）；value 不是数或为 0 时得 "0"。
     */
    public static String reciprocalRoundDown(Object value, int scale) {
        // The int 1 becomes the dividend through String.valueOf, and divideRoundDown's check makes
        // a negative scale throw here too.
        return divideRoundDown(1, value, scale);
    }
}
