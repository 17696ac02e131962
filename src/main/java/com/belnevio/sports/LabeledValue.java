/*
 * Mutable pair of an int value and the text for it, both public and unchecked.
 */
package com.belnevio.sports;

public class LabeledValue {
    public int value;
    public String text;
}
