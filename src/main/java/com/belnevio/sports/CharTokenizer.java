/*
 * Delegates scanChars to a ValueFormatterHelper whose decimal separator is refreshed once on
 * construction; formatLabel's int result is returned unchanged.
 */
package com.belnevio.sports;

public class CharTokenizer implements CharScanner {
    private ValueFormatterHelper helper = new ValueFormatterHelper();

    public CharTokenizer() {
        helper.refreshDecimalSeparator();
    }

    @Override
    public int scanChars(char[] formatedChars, ColumnValue value) {
        return helper.formatLabel(formatedChars, value.getValue(), value.getChars());
    }
}
