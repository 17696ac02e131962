/*
 * Contract with two string-to-string conversions that implementers supply.
 */
package com.belnevio.sports;

public interface StringConverter {
    String convertPrimary(String str);

    String convertSecondary(String str);
}
