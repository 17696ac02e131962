/*
 * Static logging facade: every call goes to one shared LogFormatter and returns its string. The
 * default is ConsoleLogger2. setLogger picks the console for null and ForwardingLogFormatter
 * otherwise, while installLogger and resetLogger switch to SinkLogFormatter with the given sink or
 * with null.
 */
package com.belnevio.sports;

public class Logger5 {

    private static LogFormatter delegate = new ConsoleLogger2();

    public static String debug(String tag, String message) {
        return delegate.debug(tag, message);
    }

    public static void resetLogger() {
        // Replacements of delegate are made while holding the class lock.
        synchronized (Logger5.class) {
            synchronized (Logger5.class) {
                delegate = new SinkLogFormatter(null);
            }
        }
    }

    public static void installLogger(EventSink eventSink) {
        synchronized (Logger5.class) {
            synchronized (Logger5.class) {
                delegate = new SinkLogFormatter(eventSink);
            }
        }
    }
    public static String error(String tag, String message) {
        return delegate.error(tag, message);
    }

    public static void setLogger(EventSink eventSink) {
        synchronized (Logger5.class) {
            synchronized (Logger5.class) {
                // Here a null sink restores console output, unlike resetLogger, which keeps a
                // SinkLogFormatter with a null sink.
                if (eventSink == null) {
                    delegate = new ConsoleLogger2();
                } else {
                    delegate = new ForwardingLogFormatter(eventSink);
                }
            }
        }
    }

    public static String info(String tag, String message) {
        return delegate.info(tag, message);
    }

    public static String warn(String tag, String message) {
        return delegate.warn(tag, message);
    }

    public static String warnWithCause(String tag, String message, Throwable th) {
        return delegate.warnWithMessageAndCause(tag, message, th);
    }

    public static String warnCause(String tag, Throwable th) {
        return delegate.warnWithCause(tag, th);
    }
}
