/*
 * Plain mutable record of lifecycle flags and their times in milliseconds. Every boolean starts
 * false and every time or duration starts at -1. Nothing here keeps the fields consistent with
 * each other, so callers set each one directly.
 */
package com.belnevio.sports;

public class TimedFlags {

    public boolean isStarted = false;
    public long startTimeMillis = -1, stopTimeMillis = -1;
    public boolean isStopped = false;

    public boolean isPaused = false;
    public long pauseTimeMillis = -1;
    public boolean isResumed = false;
    public long resumeTimeMillis = -1;

    public boolean isFinished = false;
    public long finishTimeMillis = -1;
    public long elapsedMillis = -1;

    public boolean isCancelled = false;
    public long cancelTimeMillis = -1;

    public long lastTimeMillis = -1;

    public boolean isReady = false;
    public long readyTimeMillis = -1;
    public long totalMillis = -1;
}
