/*
 * Android logger with the LOTTIE tag. Each distinct warning text is written at most once per
 * process. Debug output is written only while TraceSections.enabled is true.
 */
package com.belnevio.sports;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * A {@link Logger} implementation that logs using {@link android.util.Log}.
 * Each warning message is logged only once.
 */
public class LottieLogger implements Logger {
    /**
     * Static, so a warning logged through any instance suppresses the same text in every other
     * instance; the set only grows.
     */
    private static final Set<String> loggedMessages = new HashSet<>();

    @Override public void warning(String message) {
        warning(message, null);
    }

    @Override public void debug(String message) {
        debug(message, null);
    }

    @Override public void warning(String message, Throwable exception) {
        // The check uses the message text alone, so the same message with a different exception is
        // still dropped.
        if (loggedMessages.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, exception);
        loggedMessages.add(message);
    }

    public void debug(String message, Throwable exception) {
        if (TraceSections.enabled) {
            Log.d("LOTTIE", message, exception);
        }
    }
}
