/*
 * Computes evenly spaced axis tick values and formats floats into a char buffer. computeAxisTicks
 * rounds range/maxTicks to one significant digit with roundToSignificant. It widens that step when
 * the leading digit is above 5, then fills an AxisEntries with the multiples of the step inside
 * the range. nextUp nudges the last tick up by one ulp so that float accumulation does not drop
 * it. formatFloat writes digits right to left, ending just before a given index.
 */
package com.belnevio.sports;

public class ChartMath {
    public static final int[] POWERS_OF_TEN = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000};

    /**
     * Empty input, meaning maxTicks of 0 or a range that is not positive, leaves an empty array
     * and a count of 0. Example: range 0..95 with 5 ticks gives 95/5 = 19, rounded to a step of
     * 20. The ticks are 0, 20, 40, 60 and 80, so entryCount is 5 and decimals is 0.
     */
    public static void computeAxisTicks(float rangeMin, float rangeMax, int maxTicks, AxisEntries axis) {
        double range = (double)(rangeMax - rangeMin);
        if (maxTicks != 0 && !(range <= 0.0D)) {
            double rawInterval = (double)roundToSignificant(range / (double)maxTicks);
            double interval = Math.pow(10.0D, (double)((int)Math.log10(rawInterval)));
            // Leading digit of the rounded step. A digit above 5 replaces the step with the next
            // power of ten, so a step of 70 becomes 100.
            int intervalChosen = (int)(rawInterval / interval);
            if (intervalChosen > 5) {
                rawInterval = Math.floor(10.0D * interval);
            }

            double first = Math.ceil((double)rangeMin / rawInterval) * rawInterval;
            double last = nextUp(Math.floor((double)rangeMax / rawInterval) * rawInterval);
            int n = 0;

            for(double f = first; f <= last; f += rawInterval) {
                ++n;
            }

            axis.entryCount = n;
            // The array is reused when it is large enough, so readers must rely on entryCount
            // rather than entries.length.
            if (axis.entries.length < n) {
                axis.entries = new float[n];
            }

            for(int i = 0; i < n; ++i) {
                axis.entries[i] = (float)first;
                first += rawInterval;
            }

            // Decimals needed to show the step: a step of 0.05 gives ceil(1.30) = 2.
            if (rawInterval < 1.0D) {
                axis.decimals = (int)Math.ceil(-Math.log10(rawInterval));
            } else {
                axis.decimals = 0;
            }

        } else {
            axis.entries = new float[0];
            axis.entryCount = 0;
        }
    }

    /**
     * Writes the text ending at startIndex - 1 and returns the number of chars written. Example:
     * 0.5 with precision 1 rounds to 5, which writes '5' and then the separator. The fix-up then
     * writes a leading '0', giving "0.5" and a return value of 3. A value of 3.14 with precision 2
     * gives "3.14" and returns 4.
     */
    public static int formatFloat(char[] dest, float value, int startIndex, int precision, char decimalSeparator) {
        int[] POWER_10 = POWERS_OF_TEN;
        int index;
        if (precision >= POWER_10.length) {
            dest[startIndex - 1] = '.';
            return 1;
        } else if (value == 0.0F) {
            dest[startIndex - 1] = '0';
            return 1;
        } else {
            int offset = 0;
            boolean neg = false;
            if (value < 0.0F) {
                neg = true;
                value = -value;
            }

            if (precision > POWER_10.length) {
                precision = POWER_10.length - 1;
            }

            // Scales the value to an integer with precision implied decimals, for example 3.14 *
            // 100 = 314.
            long lval = (long)Math.round(value * (float)POWER_10[precision]);
            index = startIndex - 1;

            // offset counts both the written characters and the digits placed so far
            while (lval != 0L || offset < precision + 1) {
                int digit = (int)(lval % 10L);
                lval /= 10L;
                dest[index--] = (char)(48 + digit);
                ++offset;
                if (offset == precision) {
                    dest[index--] = decimalSeparator;
                    ++offset;
                }
            }

            // Adds a leading zero when the number ends right at the separator, as in ".5".
            if (dest[index + 1] == decimalSeparator) {
                dest[index--] = '0';
                ++offset;
            }

            if (neg) {
                dest[index--] = '-';
                ++offset;
            }

            return offset;
        }
    }

    /**
     * Returns the next larger double by stepping the raw bits. For negative values, subtracting 1
     * from the bits moves toward zero, which is upward.
     */
    public static double nextUp(double d) {
        if (Double.isNaN(d) || d == Double.POSITIVE_INFINITY) {
            return d;
        }
        // Adding 0.0 turns -0.0 into +0.0, so the bit step yields the smallest positive double.
        d += 0.0D;
        return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + (d >= 0.0D ? 1L : -1L));
    }

    /**
     * Rounds to one significant digit: 19 gives ceil(log10) = 2 and a scale of 0.1, so round(1.9)
     * / 0.1 = 20.
     */
    public static float roundToSignificant(double value) {
        int pow10 = (int)(float)Math.ceil((float)Math.log10(value < 0.0D ? -value : value));
        float magnitude = (float)Math.pow(10.0D, (double)(1 - pow10));
        return Math.round(value * magnitude) / magnitude;
    }
}
