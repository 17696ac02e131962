/*
 * Plain mutable holder for bounds, spacing, column and row counts, a slot array, a current Slot
 * and a child Slot list. Only start and end have getters; the other fields are package-private and
 * read or written directly within the package.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

public class Segment {
    Slot current;
    boolean flagged;
    int cols;
    int rows;
    int bottom;
    int right;
    int top;
    int left;
    int spacing;
    int[] slots = null;

    int start = 0;
    int end = 0;

    List<Slot> children = new ArrayList<>();

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }
}
