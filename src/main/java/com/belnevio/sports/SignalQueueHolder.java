/*
 * Package-private unbounded queue field, read and written directly by same-package code; there are
 * no methods here.
 */
package com.belnevio.sports;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 持有一个信号队列：QueueOfferTask 往里放一个信号，等待方用 awaitSignal 取走。
 */
public class SignalQueueHolder {
    final LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();
}
