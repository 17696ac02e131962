package com.belnevio.sports;

/**
 * The ticks of a chart axis computed by ChartMath: the values (the first entryCount of entries) and
 * how many decimals to show.
 */
public class AxisEntries {
    public float[] entries = new float[0];
    public int entryCount;
    public int decimals;
}
