package com.belnevio.sports;

/**
 * 写到系统日志，同时把每一行交给外部的 EventSink（为 null 时只写系统日志）。
 */
class SinkLogFormatter extends ForwardingLogFormatter {
    SinkLogFormatter(EventSink eventSink) {
        super(eventSink);
    }
}
