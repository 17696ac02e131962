/*
 * A console logger that also passes every formatted log line to an EventSink. Each of the six
 * overrides first lets ConsoleLogger2 build the string. It then emits that same string to the
 * listener when one is set and returns it unchanged. A null EventSink is accepted and only turns
 * off forwarding.
 */
package com.belnevio.sports;

class ForwardingLogFormatter extends ConsoleLogger2 {
    private EventSink listener;

    public ForwardingLogFormatter(EventSink eventSink) {
        this.listener = eventSink;
    }

    @Override
    public String debug(String tag, String msg) {
        String debug = super.debug(tag, msg);
        // The field is read into a local once, so the null check and the emit use the same
        // reference.
        EventSink listener = this.listener;
        if (listener != null) {
            listener.emit(debug);
        }
        return debug;
    }

    @Override
    public String error(String tag, String error) {
        String error2 = super.error(tag, error);
        EventSink listener = this.listener;
        if (listener != null) {
            listener.emit(error2);
        }
        return error2;
    }

    @Override
    public String info(String tag, String info) {
        String info2 = super.info(tag, info);
        EventSink listener = this.listener;
        if (listener != null) {
            listener.emit(info2);
        }
        return info2;
    }

    @Override
    public String warn(String tag, String warn) {
        String warn2 = super.warn(tag, warn);
        EventSink listener = this.listener;
        if (listener != null) {
            listener.emit(warn2);
        }
        return warn2;
    }

    @Override
    public String warnWithMessageAndCause(String tag, String message, Throwable cause) {
        // The emitted text is exactly what the superclass built from the message and cause;
        // nothing is added here.
        String warnWithMessageAndCause = super.warnWithMessageAndCause(tag, message, cause);
        EventSink listener = this.listener;
        if (listener != null) {
            listener.emit(warnWithMessageAndCause);
        }
        return warnWithMessageAndCause;
    }

    @Override
    public String warnWithCause(String tag, Throwable cause) {
        String warnWithCause = super.warnWithCause(tag, cause);
        EventSink listener = this.listener;
        if (listener != null) {
            listener.emit(warnWithCause);
        }
        return warnWithCause;
    }
}
