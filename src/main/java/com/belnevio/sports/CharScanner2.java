/*
 * Formats a PieSlice's value and its label chars into a char buffer through one
 * ValueFormatterHelper, whose decimal separator is refreshed once at construction.
 */
package com.belnevio.sports;

public class CharScanner2 implements ChartValueFormatter<PieSlice> {

    /**
     * 用于格式化数值的辅助对象。
     */
    private ValueFormatterHelper scanner;

    public CharScanner2() {
        scanner = new ValueFormatterHelper();
        scanner.refreshDecimalSeparator();
    }

    @Override
    public int formatValue(char[] parsedOut, PieSlice entry) {
        return scanner.formatLabel(parsedOut, entry.getValue(), entry.getLabelChars());
    }
}
