/*
 * Holds a float that moves from a base by a pending delta. setValue fixes value and base and
 * clears the delta. interpolate moves value along base plus delta times a ratio, and advance
 * commits base plus delta as the new settled value. Mode and flags start from the ColorPalette
 * defaults and, like chars, are only read by the getters, equals and hashCode.
 */
package com.belnevio.sports;

import java.util.Arrays;

// 一个带基础值、增量和显示值的数据容器
public class ColumnValue {

    private float value;
    private float base;
    private float delta;
    private char[] chars;
    private int mode = ColorPalette.DEFAULT_MODE;
    private int flags = ColorPalette.DEFAULT_FLAGS;

    public ColumnValue() {
        setValue(0F);
    }

    public ColumnValue(float value) {
        setValue(value);
    }

    /**
     * 把增量并入基值，并重置增量。
     */
    public void advance() {
        // Example: base 10 and delta 4 give value 14, base 14 and delta 0, so later interpolate
        // calls yield 14 for any ratio.
        setValue(base + delta);
    }

    public int getMode() {
        return mode;
    }

    public int getFlags() {
        return flags;
    }

    public char[] getChars() {
        return chars;
    }

    public float getValue() {

        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ColumnValue mode1 = (ColumnValue) o;

        if (mode != mode1.mode) return false;
        if (flags != mode1.flags) return false;
        if (Float.compare(mode1.delta, delta) != 0) return false;
        if (Float.compare(mode1.base, base) != 0) return false;
        if (Float.compare(mode1.value, value) != 0) return false;
        return Arrays.equals(chars, mode1.chars);
    }

    /**
     * 设置值和基值，并把增量清零。
     *
     * @param value 新的值.
     * @return this instance.
     */
    public ColumnValue setValue(float value) {
        this.value = value;
        this.base = value;
        delta = 0F;
        return this;
    }

    /**
     * 进度插值
     *
     * @param ratio 进度比例
     */
    public void interpolate(float ratio) {
        // Base and delta stay fixed here. Ratio 0 gives base and ratio 1 gives base plus delta;
        // base 10, delta 4, ratio 0.5 gives 12.
        value = base + delta * ratio;
    }

    @Override
    public int hashCode() {
        // Both +0.0f and -0.0f compare equal to zero here, so each hashes as 0.
        int result = (value != +0.0f ? Float.floatToIntBits(value) : 0);
        result = 31 * result + (base != 0.0f ? Float.floatToIntBits(base) : 0);
        result = 31 * result + (delta != 0.0f ? Float.floatToIntBits(delta) : 0);
        result = 31 * result + mode;
        result = 31 * result + flags;
        result = 31 * result + (chars != null ? Arrays.hashCode(chars) : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ColumnValue [value=" + value + "]";
    }
}
