/*
 * Immutable holder of four nullable references: two IntegerDataSourceFactory values and two
 * AnimatableFloatValue values. The constructor sets them once, and any of them may be null, so
 * readers must check each one.
 */
package com.belnevio.sports;

import androidx.annotation.Nullable;

public class IconPair {
    @Nullable
    public final IntegerDataSourceFactory first;
    @Nullable
    public final IntegerDataSourceFactory second;
    @Nullable
    public final AnimatableFloatValue third;
    @Nullable
    public final AnimatableFloatValue fourth;

    public IconPair(@Nullable IntegerDataSourceFactory first, @Nullable IntegerDataSourceFactory second, @Nullable AnimatableFloatValue third, @Nullable AnimatableFloatValue fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
