/*
 * Abstract holder of start, end, last and total time fields, with no behavior of its own.
 */
package com.belnevio.sports;

public abstract class TimingRecord {

    public long startTime;
	public long endTime;
    public long lastTime;
	public long totalTime;
}
