package com.belnevio.sports;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Writes chart labels right-aligned at the end of a char buffer as prefix, number, suffix. The
 * suffix takes the last suffix.length chars.
 */
public class ValueFormatterHelper {
    /**
     * Integer.MIN_VALUE means unset. Any negative value makes resolvePrecision return the caller's
     * default.
     */
    private int precision = Integer.MIN_VALUE;
    private char[] suffix = new char[0];
    private char[] prefix = new char[0];
    private char decimalSeparator = '.';

    /**
     * Takes the separator from the default locale, e.g. ',' where 3.5 is written 3,5.
     */
    public void refreshDecimalSeparator() {
        NumberFormat numberInstance = NumberFormat.getInstance();
        if (numberInstance instanceof DecimalFormat) {
            decimalSeparator = ((DecimalFormat) numberInstance).getDecimalFormatSymbols().getDecimalSeparator();
        }
    }

    public void writeSuffix(char[] chars) {
        if (suffix.length > 0) {
            System.arraycopy(suffix, 0, chars, chars.length - suffix.length, suffix.length);
        }
    }

    /**
     * Used to write the value of the label to the final result.
     *
     * @param chars         buffer
     * @param value         label value
     * @param autoDecimals  decimals used when no precision is set
     */
    public int formatValue(char[] chars, float value, int autoDecimals) {
        return formatValueWithLabel(chars, value, autoDecimals, null);
    }


    public int formatNumber(char[] chars, float value, int autoDecimals) {
        int i = ChartMath.formatFloat(chars, value, chars.length - suffix.length, autoDecimals, decimalSeparator);
        return i;
    }

    /**
     * Used to write final label to buffer. A given label is copied as is,
     * otherwise the value is written with prefix and suffix.
     *
     * @param chars         buffer
     * @param value         label value
     * @param autoDecimals  decimals
     * @param label         label text, or null to format the value
     */
    public int formatValueWithLabel(char[] chars, float value, int autoDecimals, char[] label) {
        if (label != null) {
            int labelSize = label.length;
            // A label longer than the buffer keeps only its first chars.length chars.
            if (labelSize > chars.length) {
                Log.w("ValueFormatterHelper", "Label length is larger than buffer size(64chars), some chars will be skipped!");
                labelSize = chars.length;
            }
            System.arraycopy(label, 0, chars, chars.length - labelSize, labelSize);
            return labelSize;
        } else {
            autoDecimals = resolvePrecision(autoDecimals);
            int startPosition = this.formatNumber(chars, value, autoDecimals);
            writeSuffix(chars);
            // Example: 4 number chars, prefix "$" and suffix "%" give 6, so the label fills the
            // last 6 chars of the buffer.
            int viewLabelSize = startPosition + this.getPrefix().length + this.getSuffix().length;
            writePrefix(chars, startPosition);
            return viewLabelSize;
        }
    }

    public int formatLabel(char[] chars, float ignoredValue, char[] label) {
        return formatValueWithLabel(chars, ignoredValue, 0, label);
    }

    public char[] getSuffix() {
        return suffix;
    }

    public int resolvePrecision(int defaultPrecision) {
        return this.precision >= 0 ? this.precision : defaultPrecision;
    }

    public void writePrefix(char[] chars, int offset) {
        if (this.prefix.length > 0) {
            System.arraycopy(this.prefix, 0, chars, chars.length - offset - suffix.length - this.prefix.length, prefix.length);
        }
    }

    public char[] getPrefix() {
        return prefix;
    }

    /**
     * null keeps the current suffix. Returns this for chaining.
     */
    public ValueFormatterHelper setSuffix(char[] newSuffix) {
        if (newSuffix != null) {
            suffix = newSuffix;
        }
        return this;
    }
}
