/*
 * Plain mutable holder for a text label and four integer edges.
 */
package com.belnevio.sports;

public class LabeledRect {

    public String label;
    public int left;
    public int right;
    public int top;
    public int bottom;

}
