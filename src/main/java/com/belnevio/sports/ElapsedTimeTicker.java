/*
 * Measures the time between the foreground and background callbacks and reports it to the reporter
 * in whole seconds.
 */
package com.belnevio.sports;

class ElapsedTimeTicker extends AppForegroundTracker {

    final OpenInstallEventReporter reporter;
    long startTime = System.currentTimeMillis();

    ElapsedTimeTicker(OpenInstallEventReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onForeground(long when) {
        startTime = when;
    }

    @Override
    public void onBackground(long when) {
        // Truncates: 2,500 ms gives 2. Without an earlier onForeground, counting starts at
        // construction.
        long elapsed = (when - startTime) / 1000;
        reporter.reportWakeUpDelayed(elapsed);
    }
}
