/*
 * Static shortcut that passes a dp value to DensityUtils3's shared instance for conversion.
 */
package com.belnevio.sports;

public class DimensionUtil {
    public static float convert(float dp) {
        return DensityUtils3.INSTANCE.convert(dp);
    }
}
